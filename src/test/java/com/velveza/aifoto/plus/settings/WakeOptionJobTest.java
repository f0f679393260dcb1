/*
 * Robolectric tests log in to a local NAS server whose properties give a wake-on-WAN account and,
 * in the second test, an eth0 MAC address. They then read the app's login database directly until
 * the saved row shows them. The second test also starts a look-up server, points the app's WoW URL
 * and wake-on-LAN address at local endpoints through system properties, presses the wake button in
 * ServerListActivity, and checks both the UDP packet and the commands the look-up server received.
 * The servers and system properties are shared, so they are stopped and cleared after every test;
 * column and wowSaved read the row keyed by account admin and this NAS's port.
 */
package com.velveza.aifoto.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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
    /**
     * WoW look-up server, started only by the wake-button test; null otherwise.
     */
    private relay.LookupStandIn lookup;

    @After
    public void stopNas() {
        // The app is logged out before the servers stop; either server may be null when a test
        // failed before starting it.
        NasTestSupport.logOut();
        if (lookup != null) lookup.stop();
        if (stand != null) stand.stop();
    }

    @Test
    public void theWakeOptionIsReadFromTheNasAndSavedWithIt() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        // Loaded from a path relative to the test run's working directory; the wow.* keys set
        // below make the NAS report this wake-on-WAN account.
        Properties settings = nas.NasStandIn.load(Paths.get("stubs/nas/nas.properties"));
        settings.setProperty("wow.username", "wakeuser");
        settings.setProperty("wow.password", "wakepass");
        stand = new nas.NasStandIn(settings);
        stand.start(0);
        // Deletes earlier saved login databases, so the row checked later can only come from this
        // login.
        NasTestSupport.forgetSavedLoginDatabases();

        NasTestSupport.login(stand);

        File db = RuntimeEnvironment.getApplication().getDatabasePath("velvezaNasLoginInfo.db");
        boolean[] saved = new boolean[1];
        // waitFor retries the condition until it holds or 20000 ms pass; the array lets the lambda
        // keep its last result for the assertion.
        NasTestSupport.waitFor(() -> saved[0] = db.exists() && wowSaved(db), 20000);
        assertTrue("the wake-on-WAN account is saved with the NAS", saved[0]);
    }

    /**
     * The NAS's MAC address (network settings) is kept with it by the login, and its WoW account turns
     * wake on WAN on; the wake button of the server list, confirmed, sends the magic packet (six 0xFF,
     * then the MAC 16 times) to the broadcast address (here the setting points it at a listener on
     * loopback) and logs in to the WoW service (the look-up stand-in) to wake the NAS.
     */
    @Test
    public void theWakeButtonSendsTheMagicPacketAndWakesThroughWow() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        Properties settings = nas.NasStandIn.load(Paths.get("stubs/nas/nas.properties"));
        settings.setProperty("wow.username", "wakeuser");
        settings.setProperty("wow.password", "WakePass");
        // The MAC the NAS reports for eth0; its six bytes are what the magic packet must repeat.
        settings.setProperty("mac.eth0", "00:11:32:0a:0b:0c");
        stand = new nas.NasStandIn(settings);
        stand.start(0);
        Properties cloud = new Properties();
        // The look-up server accepts wakeuser with the same password the NAS reports; the next
        // entry gives it this NAS's local address under the key nas.standinnas.
        cloud.setProperty("wow.wakeuser", "WakePass");
        cloud.setProperty("nas.standinnas", "127.0.0.1:" + stand.port());
        lookup = new relay.LookupStandIn(cloud);
        lookup.start(0);
        // Set before login so the app sends WoW requests to the local look-up server; cleared in
        // finally so it doesn't leak into later tests in the same JVM.
        System.setProperty("velveza.wow.url", "http://127.0.0.1:" + lookup.port() + "/wow/");
        // Port 0 picks a free port on loopback; the 10000 ms timeout makes receive throw instead
        // of hanging when no packet comes.
        java.net.DatagramSocket listener = new java.net.DatagramSocket(0, java.net.InetAddress.getLoopbackAddress());
        listener.setSoTimeout(10000);
        System.setProperty("velveza.wol.address", "127.0.0.1:" + listener.getLocalPort());
        try {
            NasTestSupport.forgetSavedLoginDatabases();
            NasTestSupport.login(stand);
            File db = RuntimeEnvironment.getApplication().getDatabasePath("velvezaNasLoginInfo.db");
            assertTrue("the NAS's MAC address and WoW are kept with it",
                    NasTestSupport.waitFor(() -> db.exists() && "true".equals(column(db, "enableWow")) && String.valueOf(column(db, "macArray")).contains("00:11:32:0a:0b:0c"), 20000));

            ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class, new Intent()).setup().get();
            RecyclerView rows = list.getBinding().recyclerView;
            assertTrue("the saved NAS is listed", NasTestSupport.waitFor(() -> {
                rows.measure(0, 0);
                // Robolectric doesn't lay out the list by itself, so each try measures and lays it
                // out to bind row views; otherwise getChildCount stays 0.
                rows.layout(0, 0, 1000, 2000);
                return list.getAdapter().savedLogins != null && !list.getAdapter().savedLogins.isEmpty() && wakeButton(rows) != null;
            }, 10000));
            wakeButton(rows).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue("the wake is confirmed", NasTestSupport.clickDialogButton(list.getString(com.velveza.aifoto.plus.R.string.ok)));

            java.net.DatagramPacket packet = new java.net.DatagramPacket(new byte[256], 256);
            listener.receive(packet);
            byte[] mac = {0x00, 0x11, 0x32, 0x0a, 0x0b, 0x0c};
            // 6 + 16 × 6 = 102 bytes: the run of 0xFF, then the MAC 16 times; the 256-byte buffer
            // leaves room to notice a longer packet.
            assertEquals("a magic packet", 6 + 16 * 6, packet.getLength());
            for (int i = 0; i < packet.getLength(); i++) {
                // From i = 6 the expected byte cycles through the MAC: i = 6 gives 0x00, i = 11
                // gives 0x0c, and i = 12 gives 0x00 again.
                assertEquals("byte " + i, i < 6 ? (byte) 0xFF : mac[(i - 6) % 6], packet.getData()[i]);
            }
            // lookup.wow lists the commands the look-up server got, each starting with its verb
            // and user; both a login and a wake for wakeuser must appear.
            assertTrue("the WoW service was asked to wake the NAS: " + lookup.wow, NasTestSupport.waitFor(
                    () -> lookup.wow.stream().anyMatch(c -> c.startsWith("login wakeuser")) && lookup.wow.stream().anyMatch(c -> c.startsWith("wake wakeuser")), 10000));
        } finally {
            listener.close();
            System.clearProperty("velveza.wol.address");
            System.clearProperty("velveza.wow.url");
        }
    }

    /**
     * Returns the first visible wow icon among the laid-out rows, or null; a row whose icon is
     * hidden can't be woken from the list.
     */
    private static android.view.View wakeButton(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.View icon = rows.getChildAt(i).findViewById(com.velveza.aifoto.plus.R.id.imageView_wow_icon);
            if (icon != null && icon.getVisibility() == android.view.View.VISIBLE) return icon;
        }
        return null;
    }

    /**
     * Returns the named column of this NAS's admin row, or null when the file can't be opened, the
     * table isn't there yet or there is no row, so waitFor keeps polling.
     */
    private String column(File db, String name) {
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = sql.rawQuery("SELECT " + name + " FROM table_nas_login_info WHERE account = ? AND port = ?",
                     new String[]{"admin", String.valueOf(stand.port())})) {
            return rows.moveToFirst() ? rows.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Same query shape as column; true only when both wow fields match the account the NAS
     * reported.
     */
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
