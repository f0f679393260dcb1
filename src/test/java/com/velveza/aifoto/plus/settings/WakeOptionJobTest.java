package com.velveza.aifoto.plus.settings;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velveza.aifoto.plus.NasTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Job: logging in reads the NAS's wake-on-WAN account (option.cgi option=wow) among the NAS settings
 * the login stores, and saves it with the NAS (table_nas_login_info wowUserName / wowPwd).
 */
@RunWith(RobolectricTestRunner.class)
public class WakeOptionJobTest {
    private nas.NasStandIn stand;

    @After
    public void stopNas() {
        if (stand != null) stand.stop();
    }

    @Test
    public void theWakeOptionIsReadFromTheNasAndSavedWithIt() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        Properties settings = nas.NasStandIn.load(Paths.get("stubs/nas/nas.properties"));
        settings.setProperty("wow.username", "wakeuser");
        settings.setProperty("wow.password", "wakepass");
        stand = new nas.NasStandIn(settings);
        stand.start(0);
        NasTestSupport.forgetSavedLoginDatabases();

        NasTestSupport.login(stand);

        File db = RuntimeEnvironment.getApplication().getDatabasePath("velvezaNasLoginInfo.db");
        boolean[] saved = new boolean[1];
        NasTestSupport.waitFor(() -> saved[0] = db.exists() && wowSaved(db), 20000);
        assertTrue("the wake-on-WAN account is saved with the NAS", saved[0]);
    }

    private boolean wowSaved(File db) {
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = sql.rawQuery("SELECT wowUserName, wowPwd FROM table_nas_login_info WHERE account = ? AND port = ?",
                     new String[]{"admin", String.valueOf(stand.port())})) {
            return rows.moveToFirst() && "wakeuser".equals(rows.getString(0)) && "wakepass".equals(rows.getString(1));
        } catch (RuntimeException e) {
            return false;
        }
    }
}
