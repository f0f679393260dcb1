/*
 * Checks logins by address against a NAS server that the tests start locally and that records
 * every API call the app makes. Each test opens LoginContainerActivity, or reaches it through
 * NasTestSupport.login, and follows the activities it starts by polling for started intents.
 * Results between separately built activities are delivered by hand. The checks look at what the
 * user sees (dialog and screen text), at what the NAS recorded (calls, accounts) and at the
 * saved-login SQLite database. Static app state such as AppPreferences, AppConfig and the
 * StatePresenter keep-alive job is shared across tests, so tests that need a kept login reset the
 * preferences before they log in.
 */
package com.velveza.aifoto.plus.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.libraryasustormonitor.nas.NasCertificateInvalidActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import nas.NasStandIn;

/**
 * Job: log in to a NAS by address, port, account and password; the app starts MainActivity and saves the NAS.
 * An untrusted certificate is viewed and accepted on the way; the main screen's log out ends the NAS session
 * and the session's keep-alive.
 * A NAS without the photo app refuses the login. Another saved login picked in the main screen's
 * server list logs in to it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginByAddressJobTest {
    /**
     * A fresh server for each test, created in startNas and stopped in stopNas.
     */
    private nas.NasStandIn nas;

    @Before
    public void startNas() throws Exception {
        // Sends Android log output to standard out so that app logs show in the test run.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Starts the server with default settings; the tests read its port back with nas.port()
        // rather than assume a fixed one.
        nas = NasTestSupport.startNas(null);
    }

    @After
    public void stopNas() {
        // Logs out before stopping the server, so that the logout can still reach a running NAS
        // and no session carries over into the next test.
        NasTestSupport.logOut();
        nas.stop();
    }

    @Test
    public void loginByAddressReachesMain() {
        // NasTestSupport.login returns the intent the login screen started next, which on success
        // is MainActivity's.
        Intent main = NasTestSupport.login(nas, "admin", "admin1234");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void loginByAddressSavesTheNas() {
        Intent main = NasTestSupport.login(nas, "admin", "admin1234");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        Context app = RuntimeEnvironment.getApplication();
        File db = app.getDatabasePath("velvezaNasLoginInfo.db");
        // The NAS is saved after the login has already returned, so both the file and the row are
        // polled for up to 10 s.
        assertTrue("the saved-login database exists", NasTestSupport.waitFor(db::exists, 10000));
        // A one-element array lets the lambda store each poll's result; the final value, not
        // waitFor's return, is what gets asserted.
        boolean[] saved = new boolean[1];
        NasTestSupport.waitFor(() -> saved[0] = hasLogin(db, "admin", "127.0.0.1", String.valueOf(nas.port())), 10000);
        assertTrue("the NAS is saved in table_nas_login_info", saved[0]);
    }

    @Test
    public void savedLoginSignsInAgainWhenTheLoginScreenOpens() {
        // the app's preferences, opened by LauncherActivity at the start (the login screen opened
        // directly skips it; an earlier test's are forgotten)
        unnamed.AppPreferences.loginPrefs = null;
        unnamed.AppPreferences.initPrefs(RuntimeEnvironment.getApplication());
        NasTestSupport.login(nas, "admin", "admin1234");
        File db = RuntimeEnvironment.getApplication().getDatabasePath("velvezaNasLoginInfo.db");
        assertTrue("the NAS is saved", NasTestSupport.waitFor(() -> hasLogin(db, "admin", "127.0.0.1", String.valueOf(nas.port())), 10000));

        // the next time the login screen opens (the app's next start), it shows the saved NAS and,
        // the login being the one kept signed in, logs in to it by itself
        LoginContainerActivity again = NasTestSupport.openLoginScreen();
        // Opening the screen alone must lead to MainActivity within 30 s; nothing is typed or
        // clicked.
        Intent main = NasTestSupport.nextStarted(again, 30000);
        // The host field is filled from the saved NAS before or while it signs in.
        assertEquals("127.0.0.1", ((android.widget.EditText) again.findViewById(com.velveza.aifoto.plus.R.id.editText_host)).getText().toString());
        assertEquals("the saved login signs in again: " + NasTestSupport.dialogText(),
                MainActivity.class.getName(), main == null ? null : main.getComponent().getClassName());
    }

    @Test
    public void aNasWithoutThePhotoAppRefusesTheLogin() throws Exception {
        // Starts a second server from the same properties file, minus the app.photogallery entry.
        java.util.Properties settings = NasStandIn.load(java.nio.file.Paths.get("stubs/nas/nas.properties"));
        settings.remove("app.photogallery");
        NasStandIn bare = new NasStandIn(settings);
        bare.start(0);
        // The try/finally stops this server even when an assertion fails, so its port is not left
        // open.
        try {
            LoginContainerActivity screen = NasTestSupport.openLoginScreen();
            NasTestSupport.typeAndLogin(screen, "127.0.0.1", bare.port(), "admin", "admin1234");
            String failed = screen.getString(com.velveza.aifoto.plus.R.string.dialog_title_login_failed);
            assertTrue("the app shows its login-failed dialog", NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(failed), 20000));
            // A null next activity means MainActivity was never started.
            assertEquals("still on the login screen", null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
            // The calls log shows the app did reach the NAS's status check before it refused, so
            // the refusal comes from that check and not from a failed connection.
            assertTrue(bare.calls.toString(), bare.calls.contains("check-status true"));
        } finally {
            bare.stop();
        }
    }

    @Test
    public void wrongPasswordShowsTheLoginFailedError() {
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        // A known account with the wrong password; the NAS answers with code 5001, which the next
        // check relies on.
        NasTestSupport.typeAndLogin(screen, "127.0.0.1", nas.port(), "alice", "not-her-password");
        String failed = screen.getString(com.velveza.aifoto.plus.R.string.dialog_title_login_failed);
        assertTrue("the app shows its login-failed dialog", NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(failed), 20000));
        // the NAS's code 5001 is shown with the app's own message for it
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.dialogText().contains(unnamed.ErrorMessages.getMessage(screen, 5001)));
        assertEquals("still on the login screen", null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void untrustedCertificateIsViewedAcceptedAndTheLoginGoesThrough() throws Exception {
        // the NAS answers HTTPS with its own certificate, which the phone does not trust
        int https = nas.startHttps(java.nio.file.Paths.get("stubs/nas/standin-tls.p12"));
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        ((android.widget.EditText) screen.findViewById(com.velveza.aifoto.plus.R.id.editText_host)).setText("127.0.0.1");
        ((android.widget.EditText) screen.findViewById(com.velveza.aifoto.plus.R.id.editText_port)).setText(String.valueOf(https));
        ((android.widget.EditText) screen.findViewById(com.velveza.aifoto.plus.R.id.editText_account)).setText("admin");
        ((android.widget.EditText) screen.findViewById(com.velveza.aifoto.plus.R.id.editText_password)).setText("admin1234");
        // A new login defaults to HTTPS, so the handshake with the untrusted certificate really
        // happens.
        assertTrue("a new login uses HTTPS", ((android.widget.CompoundButton) screen.findViewById(com.velveza.aifoto.plus.R.id.switch_https)).isChecked());
        screen.findViewById(com.velveza.aifoto.plus.R.id.btn_login).performClick();
        // the failed handshake (9224) opens the certificate screen for that address
        Intent next = NasTestSupport.nextStarted(screen, 30000);
        assertEquals("the certificate screen opens: " + NasTestSupport.dialogText(),
                NasCertificateInvalidActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        NasCertificateInvalidActivity certificateScreen = Robolectric.buildActivity(NasCertificateInvalidActivity.class, next).setup().get();
        String address = "127.0.0.1:" + https;
        assertTrue("the screen names the NAS's address", NasTestSupport.screenText(certificateScreen).contains(address));

        // "View certificate" shows the chain the NAS presented
        certificateScreen.findViewById(com.velveza.aifoto.plus.R.id.certificate).performClick();
        // The dialog must show the subject of the certificate from the keystore the server was
        // started with.
        assertTrue("the NAS's certificate is shown: " + NasTestSupport.dialogText(),
                NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains("CN=127.0.0.1,O=NAS stand-in"), 5000));
        // clickDialogButton returns false if no button with that text was found, so the assert
        // also proves the dialog had an OK button.
        assertTrue(NasTestSupport.clickDialogButton(certificateScreen.getString(android.R.string.ok)));

        // Continue trusts it: the login starts again and reaches the main screen over HTTPS
        certificateScreen.findViewById(com.velveza.aifoto.plus.R.id.continue_button).performClick();
        // Continue finishes the certificate screen at once, and its result is then handed back to
        // the login screen.
        assertTrue(certificateScreen.isFinishing());
        org.robolectric.shadows.ShadowActivity closed = Shadows.shadowOf(certificateScreen);
        Shadows.shadowOf(screen).receiveResult(next, closed.getResultCode(), closed.getResultIntent());
        Intent main = NasTestSupport.nextStarted(screen, 30000);
        assertEquals("the login goes through: " + NasTestSupport.dialogText(),
                MainActivity.class.getName(), main == null ? null : main.getComponent().getClassName());
        // The session must use the HTTPS port, not some other port the NAS might have fallen back
        // to.
        assertTrue("the session is the HTTPS one", unnamed.AppConfig.loginInfo.getIpUrl().startsWith("https://127.0.0.1:" + https));
    }

    @Test
    public void logOutFromTheMainScreenEndsTheSessionOnTheNas() {
        // Resets the shared preferences so the login below is the one kept signed in; that is what
        // makes the later check of no second sign-in meaningful.
        unnamed.AppPreferences.loginPrefs = null;
        unnamed.AppPreferences.initPrefs(RuntimeEnvironment.getApplication());
        Intent intent = NasTestSupport.login(nas, "admin", "admin1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // the server icon opens the server list, whose "log out" ends the session
        main.findViewById(com.velveza.aifoto.plus.R.id.server_icon).performClick();
        // Runs the tasks posted to the main looper so the server-list dialog exists before it is
        // searched for.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // dialogWith finds the open dialog that contains the given view, and the click goes to
        // that view.
        NasTestSupport.dialogWith(com.velveza.aifoto.plus.R.id.logout_layout).findViewById(com.velveza.aifoto.plus.R.id.logout_layout).performClick();
        // The NAS records each call as the act followed by a flag, and "logout true" is the logout
        // it received.
        assertTrue("the NAS is told (act=logout)", NasTestSupport.waitFor(() -> nas.calls.contains("logout true"), 10000));
        // The intent is taken straight from the shadow, since the logout started the login screen
        // synchronously by the time the NAS saw the call.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LoginContainerActivity.class.getName(), next.getComponent().getClassName());
        // the next start shows the login screen and does not sign in again
        assertEquals(null, NasTestSupport.nextStarted(Robolectric.buildActivity(LoginContainerActivity.class, next).setup().get(), 5000));
        // the session's keep-alive (act=revive every three minutes, started by the login) ends with it
        assertTrue("the keep-alive has stopped", !((kotlinx.coroutines.Job) unnamed.StatePresenter.holder.getInstance().job).isActive());
    }

    @Test
    public void anotherSavedLoginPickedOnTheMainScreenLogsInToIt() {
        // Logs alice in first only to save her login, then logs in as admin, so admin's is the
        // current session.
        NasTestSupport.login(nas, "alice", "alice1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas, "admin", "admin1234")).setup().get();
        // the server icon's list offers the other saved login, alice's; picking it ends admin's
        // session and logs in as alice through the login screen
        main.findViewById(com.velveza.aifoto.plus.R.id.server_icon).performClick();
        androidx.recyclerview.widget.RecyclerView logins = NasTestSupport.dialogWith(com.velveza.aifoto.plus.R.id.server_list_recyclerView).findViewById(com.velveza.aifoto.plus.R.id.server_list_recyclerView);
        assertTrue("alice's login is listed", NasTestSupport.waitFor(() -> logins.getChildCount() > 1, 5000));
        // Records how many calls the NAS has seen so far, so that only calls made after the click
        // are checked.
        int from = nas.accounts.size();
        // The test takes row 0 to be alice's login, the one other than the current session.
        logins.getChildAt(0).performClick();
        Intent open = NasTestSupport.nextStarted(main, 5000);
        assertEquals(LoginContainerActivity.class.getName(), open == null ? null : open.getComponent().getClassName());
        // The login screen signs in by itself with the picked login; nothing is typed.
        Intent next = NasTestSupport.nextStarted(Robolectric.buildActivity(LoginContainerActivity.class, open).setup().get(), 30000);
        assertEquals("the login goes through: " + NasTestSupport.dialogText(), MainActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        // the main screen asks alice's session for the timeline, albums and folders
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // containsAll checks only that these calls happened, not in what order.
        java.util.List<String> asked = java.util.Arrays.asList("logout admin", "login alice", "timelineSpan alice", "listAlbum alice", "listFolderItem alice");
        assertTrue(nas.accounts.toString(), NasTestSupport.waitFor(() -> nas.accounts.subList(from, nas.accounts.size()).containsAll(asked), 20000));
    }

    @Test
    public void aSessionTheNasEndsLeadsToTheLoginScreenWhichSignsInAgain() throws Exception {
        unnamed.AppPreferences.loginPrefs = null;
        unnamed.AppPreferences.initPrefs(RuntimeEnvironment.getApplication());
        // Shares the same reset and login as the logout test, with the kept login in place so the
        // return to the login screen can sign in again.
        Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas, "admin", "admin1234")).setup();
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Each call removes one queued intent, so the loop empties the queue and the later wait
        // sees only screens started after the session ends.
        while (app.getNextStartedActivity() != null) {
            // screens started before the session ends are not this job's
        }
        // the NAS ends the session (its sid is refused with 5000) and tells its event watchers
        for (String act : new String[]{"logout&sid=" + unnamed.AppConfig.getSid(), "standin_event"}) {
            // Each URL is opened and closed at once: the GET reaches the NAS and its body is not
            // needed.
            new java.net.URL("http://127.0.0.1:" + nas.port() + "/portal/apis/login.cgi?act=" + act).openStream().close();
        }
        Intent[] login = new Intent[1];
        // The intent is stored in the array from inside the lambda so it can be inspected once the
        // wait has succeeded.
        assertTrue("the app goes back to the login screen", NasTestSupport.waitFor(() -> (login[0] = app.getNextStartedActivity()) != null, 20000));
        assertEquals(LoginContainerActivity.class.getName(), login[0].getComponent().getClassName());
        // The login screen built from that intent must reach MainActivity again within 30 s
        // without any input.
        Intent main = NasTestSupport.nextStarted(Robolectric.buildActivity(LoginContainerActivity.class, login[0]).setup().get(), 30000);
        assertEquals("the kept login signs in again: " + NasTestSupport.dialogText(), MainActivity.class.getName(), main == null ? null : main.getComponent().getClassName());
    }

    /**
     * Opens the database read-only with the values bound as query parameters, and returns true
     * only if the matching row exists and its password column is not "admin1234".
     */
    static boolean hasLogin(File db, String account, String host, String port) {
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = sql.rawQuery("SELECT password FROM table_nas_login_info WHERE account = ? AND host = ? AND port = ?",
                     new String[]{account, host, port})) {
            // the password is kept encrypted, never as plain text
            return rows.moveToFirst() && !"admin1234".equals(rows.getString(0));
        } catch (RuntimeException e) {
            // Any RuntimeException, for example when the table does not exist yet, counts as not
            // saved, so the callers' polling simply tries again.
            return false;
        }
    }
}
