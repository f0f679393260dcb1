package com.velveza.aifoto.plus.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nas.NasStandIn;

/**
 * Job: an expired password leads through PasswordChangeActivity to a working login with the new password;
 * a first login leads there too, without the choice of keeping the current password.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeJobTest {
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
    public void expiredPasswordIsChangedAndTheNewOneLogsIn() {
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        NasTestSupport.typeAndLogin(screen, "127.0.0.1", nas.port(), "bob", "bob1234");
        // the app says the password has expired and offers to change it
        String change = screen.getString(R.string.lib_velveza_login_label_change_passsword);
        assertTrue("the expired-password dialog offers the change: " + NasTestSupport.dialogText(),
                NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(change), 20000));
        assertTrue(NasTestSupport.clickDialogButton(change));
        Intent next = NasTestSupport.nextStarted(screen, 5000);
        assertNotNull("the change opens a screen", next);
        assertEquals(PasswordChangeActivity.class.getName(), next.getComponent().getClassName());

        PasswordChangeActivity passwordScreen = Robolectric.buildActivity(PasswordChangeActivity.class, next).setup().get();
        assertOpensWithoutError(passwordScreen);
        // an expired password may also be kept (the NAS sends keep_current_pwd=1)
        assertEquals(View.VISIBLE, passwordScreen.findViewById(R.id.keep_password_text).getVisibility());
        ((EditText) passwordScreen.findViewById(R.id.password_edittext)).setText("bobNew5678");
        ((EditText) passwordScreen.findViewById(R.id.password_confirm_edittext)).setText("bobNew5678");
        NasTestSupport.waitFor(() -> false, 300);
        passwordScreen.findViewById(R.id.apply_button).performClick();
        // the current password is asked for, then whether to keep the other connections
        assertTrue("the old-password dialog shows", NasTestSupport.waitFor(
                () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                        && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.input_text) != null, 5000));
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.input_text)).setText("bob1234");
        assertTrue(NasTestSupport.clickDialogButton(passwordScreen.getString(R.string.ok)));
        String keep = passwordScreen.getString(R.string.lib_velveza_login_label_keep_connections);
        assertTrue("the connections dialog shows", NasTestSupport.waitFor(() -> NasTestSupport.clickDialogButton(keep), 5000));
        // the NAS now takes the new password
        assertTrue("the password screen closes after the change", NasTestSupport.waitFor(passwordScreen::isFinishing, 20000));

        // its result goes back to the login screen, where the person logs in with the new password
        org.robolectric.shadows.ShadowActivity closed = org.robolectric.Shadows.shadowOf(passwordScreen);
        org.robolectric.Shadows.shadowOf(screen).receiveResult(next, closed.getResultCode(), closed.getResultIntent());
        // (screens started meanwhile by something else, e.g. an earlier test's session ending, are not this login's)
        while (org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity() != null) {
            // (a screen started meanwhile by something else, e.g. an earlier test's session ending, is not this login's)
        }
        NasTestSupport.typeAndLogin(screen, "127.0.0.1", nas.port(), "bob", "bobNew5678");
        Intent main = NasTestSupport.nextStarted(screen, 30000);
        assertNotNull("the new password logs in: " + NasTestSupport.dialogText(), main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /**
     * A NAS added from the main screen's server list (its last row) whose password has expired: backing out of
     * the change goes back to the main screen of the current session, still watched (events long poll) and kept alive.
     */
    @Test
    public void backingOutOfTheChangeKeepsTheCurrentSession() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, NasTestSupport.login(nas)).setup().get();
        main.findViewById(R.id.server_icon).performClick();
        androidx.recyclerview.widget.RecyclerView rows = NasTestSupport.dialogWith(R.id.server_list_recyclerView).findViewById(R.id.server_list_recyclerView);
        assertTrue(NasTestSupport.waitFor(() -> rows.getChildCount() > 0, 5000));
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Intent add = NasTestSupport.nextStarted(main, 5000);
        LoginContainerActivity screen = Robolectric.buildActivity(LoginContainerActivity.class, add).setup().get();
        NasTestSupport.typeAndLogin(screen, "127.0.0.1", nas.port(), "bob", "bob1234");
        String change = screen.getString(R.string.lib_velveza_login_label_change_passsword);
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.waitFor(() -> NasTestSupport.clickDialogButton(change), 20000));
        Intent next = NasTestSupport.nextStarted(screen, 5000);
        PasswordChangeActivity passwordScreen = Robolectric.buildActivity(PasswordChangeActivity.class, next).setup().get();
        int before = nas.calls.size();
        passwordScreen.getOnBackPressedDispatcher().onBackPressed();
        org.robolectric.shadows.ShadowActivity closed = org.robolectric.Shadows.shadowOf(passwordScreen);
        org.robolectric.Shadows.shadowOf(screen).receiveResult(next, closed.getResultCode(), closed.getResultIntent());
        Intent back = NasTestSupport.nextStarted(screen, 5000);
        assertEquals(MainActivity.class.getName(), back == null ? null : back.getComponent().getClassName());
        assertTrue("the NAS is polled for events: " + nas.calls, NasTestSupport.waitFor(
                () -> nas.calls.subList(before, nas.calls.size()).contains("longpolling true"), 10000));
        assertTrue("the keep-alive runs", ((kotlinx.coroutines.Job) unnamed.StatePresenter.holder.getInstance().job).isActive());
    }

    /** The screen turned (a configuration change recreates it) still shows bob and asks for the current password on submit. */
    @Test
    public void turnedPasswordScreenKeepsTheAccountAndItsSteps() {
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        NasTestSupport.typeAndLogin(screen, "127.0.0.1", nas.port(), "bob", "bob1234");
        String change = screen.getString(R.string.lib_velveza_login_label_change_passsword);
        assertTrue(NasTestSupport.dialogText(), NasTestSupport.waitFor(() -> NasTestSupport.clickDialogButton(change), 20000));
        org.robolectric.android.controller.ActivityController<PasswordChangeActivity> controller =
                Robolectric.buildActivity(PasswordChangeActivity.class, NasTestSupport.nextStarted(screen, 5000)).setup();
        assertOpensWithoutError(controller.get());
        PasswordChangeActivity turned = controller.recreate().get();
        assertEquals("bob", turned.getBinding().accountText.getText().toString());
        ((EditText) turned.findViewById(R.id.password_edittext)).setText("bobNew5678");
        ((EditText) turned.findViewById(R.id.password_confirm_edittext)).setText("bobNew5678");
        NasTestSupport.waitFor(() -> false, 300);
        turned.findViewById(R.id.apply_button).performClick();
        assertTrue("the old-password dialog shows", NasTestSupport.waitFor(
                () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                        && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.input_text) != null, 5000));
    }

    @Test
    public void firstLoginMustSetANewPassword() {
        LoginContainerActivity screen = NasTestSupport.openLoginScreen();
        NasTestSupport.typeAndLogin(screen, "127.0.0.1", nas.port(), "carol", "carol1234");
        String change = screen.getString(R.string.lib_velveza_login_label_change_passsword);
        assertTrue("the first login asks for a new password: " + NasTestSupport.dialogText(),
                NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(change), 20000));
        assertTrue(NasTestSupport.clickDialogButton(change));
        Intent next = NasTestSupport.nextStarted(screen, 5000);
        assertEquals(PasswordChangeActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        PasswordChangeActivity passwordScreen = Robolectric.buildActivity(PasswordChangeActivity.class, next).setup().get();
        assertOpensWithoutError(passwordScreen);
        // the NAS sends keep_current_pwd=0: the current password can't be kept
        assertEquals(View.GONE, passwordScreen.findViewById(R.id.keep_password_text).getVisibility());
    }

    @Test
    public void olderPasswordServiceOpensTheNasWebPagesToChangeIt() throws Exception {
        java.util.Properties settings = NasStandIn.load(java.nio.file.Paths.get("stubs/nas/nas.properties"));
        settings.setProperty("advpwd_ver", "1");
        NasStandIn older = new NasStandIn(settings);
        older.start(0);
        try {
            LoginContainerActivity screen = NasTestSupport.openLoginScreen();
            NasTestSupport.typeAndLogin(screen, "localhost", older.port(), "bob", "bob1234");
            // 56210: the password is changed in the NAS's own web pages (ADM)
            String inAdm = screen.getString(R.string.lib_velveza_login_error_password_expired_proceed_in_adm);
            assertTrue(NasTestSupport.dialogText(), NasTestSupport.waitFor(() -> NasTestSupport.dialogText().contains(inAdm), 20000));
            assertTrue(NasTestSupport.clickDialogButton(screen.getString(R.string.lib_velveza_login_label_change_passsword)));
            Intent next = NasTestSupport.nextStarted(screen, 5000);
            assertEquals(com.velveza.libraryasustorlogin.ui.password.PasswordInvalidActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
            android.app.Activity invalid = Robolectric.buildActivity(com.velveza.libraryasustorlogin.ui.password.PasswordInvalidActivity.class, next).setup().get();
            Intent web = org.robolectric.Shadows.shadowOf(invalid).getNextStartedActivity();
            assertEquals("http://localhost:" + older.port() + "/", web == null ? null : web.getDataString());
        } finally {
            older.stop();
        }
    }

    /** The screen's check of the NAS's password rules (act=verify) passes: its loading ends and no error shows. */
    private void assertOpensWithoutError(PasswordChangeActivity passwordScreen) {
        assertTrue("the password screen's check ends", NasTestSupport.waitFor(() -> passwordScreen.loadingDialog == null, 10000));
        assertEquals("no error as the screen opens", "", NasTestSupport.dialogText());
        assertTrue(nas.calls.contains("verify true"));
    }
}
