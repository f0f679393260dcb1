package com.velveza.aifoto.plus.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

/**
 * Job: the saved NAS shows in the server list (the login screen's server list button opens it), can
 * be edited (its description) and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedLoginsJobTest {
    private nas.NasStandIn nas;

    @Before
    public void startNas() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        nas = NasTestSupport.startNas(null);
    }

    @After
    public void stopNas() {
        NasTestSupport.logOut();
        nas.stop();
    }

    @Test
    public void savedNasIsListedEditedAndDeleted() {
        NasTestSupport.login(nas);
        File db = RuntimeEnvironment.getApplication().getDatabasePath("velvezaNasLoginInfo.db");
        assertTrue("the login is saved", NasTestSupport.waitFor(() -> rows(db, null) == 1, 10000));

        // later, the login screen offers the list of saved NASes with its server list button
        NasTestSupport.logOut();
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        View serverList = screen.findViewById(R.id.btn_server_list);
        assertTrue("the server list button shows", NasTestSupport.waitFor(() -> serverList.getVisibility() == View.VISIBLE, 10000));
        serverList.performClick();
        Intent open = NasTestSupport.nextStarted(screen, 5000);
        assertEquals(ServerListActivity.class.getName(), open == null ? null : open.getComponent().getClassName());
        ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class, open).setup().get();
        assertTrue("the saved NAS is in the server list", NasTestSupport.waitFor(() -> hasSaved(list.getAdapter().savedLogins), 10000));

        // its edit menu opens the server manager; tapping the NAS opens the edit screen
        Shadows.shadowOf(list).clickMenuItem(R.id.edit);
        Intent manage = NasTestSupport.nextStarted(list, 5000);
        assertEquals(ServerManagerActivity.class.getName(), manage == null ? null : manage.getComponent().getClassName());
        ServerManagerActivity manager = Robolectric.buildActivity(ServerManagerActivity.class, manage).setup().get();
        RecyclerView rows = manager.getBinding().recyclerView;
        assertTrue("the manager lists the NAS", NasTestSupport.waitFor(() -> manager.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0, 10000));
        rows.getChildAt(0).performClick();
        Intent edit = NasTestSupport.nextStarted(manager, 5000);
        assertEquals(EditServerActivity.class.getName(), edit.getComponent().getClassName());
        EditServerActivity editor = Robolectric.buildActivity(EditServerActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.editText_description)).setText("Living room NAS");
        Shadows.shadowOf(editor).clickMenuItem(R.id.edit_login_server);
        assertTrue("the new description is saved", NasTestSupport.waitFor(() -> rows(db, "Living room NAS") == 1, 10000));

        // select mode, select the NAS, delete, confirm
        // (the manager tells its menu items apart by the items it inflated, so they are tapped as such)
        assertTrue("the manager's menu is made", NasTestSupport.waitFor(() -> manager.selectMenuItem != null, 5000));
        manager.onOptionsItemSelected(manager.selectMenuItem);
        NasTestSupport.waitFor(() -> rows.getChildCount() > 0, 5000);
        rows.getChildAt(0).performClick();
        assertTrue("the NAS is selected", NasTestSupport.waitFor(() -> manager.selectedCount == 1, 5000));
        assertTrue("delete shows for the selection", NasTestSupport.waitFor(() -> manager.deleteMenuItem.isVisible(), 5000));
        manager.onOptionsItemSelected(manager.deleteMenuItem);
        assertTrue("the delete dialog shows", NasTestSupport.waitFor(() -> NasTestSupport.clickDialogButton(manager.getString(R.string.ok)), 10000));
        assertTrue("the NAS is deleted", NasTestSupport.waitFor(() -> rows(db, null) == 0, 10000));
    }

    private static boolean hasSaved(java.util.List<?> logins) {
        if (logins == null) return false;
        for (Object login : logins) {
            if (login instanceof NasLoginInfoEntity && "127.0.0.1".equals(((NasLoginInfoEntity) login).getHost())) return true;
        }
        return false;
    }

    /** Saved logins (with the description, when given). */
    static int rows(File db, String description) {
        if (!db.exists()) return -1;
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = description == null
                     ? sql.rawQuery("SELECT COUNT(*) FROM table_nas_login_info", null)
                     : sql.rawQuery("SELECT COUNT(*) FROM table_nas_login_info WHERE description = ?", new String[]{description})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
