/*
 * Drives the app's own login screen under Robolectric against a locally started NasStandIn, and
 * adds helpers that wait on the main looper, read and click screens and dialogs by their text, and
 * undo the login afterwards. startNas must run first, because it also reopens the saved-login
 * databases for this test's application. login then calls openLoginScreen, typeAndLogin and
 * nextStarted in that order, and each of them drains the main looper so that posted work runs.
 * Waiting is a poll: waitFor idles the looper and rechecks a condition every 50 ms, and
 * nextStarted and dialogWith build on it through one-element arrays that their lambdas fill.
 * logOut clears the shared statics a login leaves behind.
 */
package com.velveza.aifoto.plus;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velveza.aifoto.plus.login.LoginContainerActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.function.BooleanSupplier;

/**
 * Shared test help: starts the NAS stand-in in the test's process and logs in to it through the
 * app's own login screen (LoginContainerActivity -> LoginFragment -> LoginView: the person types the
 * address, port, account and password and taps "Log in"), so the app is left logged in to it (its
 * session, its saved login in velvezaNasLoginInfo.db) as after a real login.
 *
 * <pre>
 *   nas.NasStandIn nas = NasTestSupport.startNas(photosDir);      // photosDir may be null
 *   Intent main = NasTestSupport.login(nas, "admin", "admin1234"); // the MainActivity intent the app started
 *   ... Robolectric.buildActivity(MainActivity.class, main).setup() ...
 *   nas.stop();
 * </pre>
 */
public final class NasTestSupport {
    public static final String ADMIN = "admin";
    public static final String ADMIN_PASSWORD = "admin1234";

    private NasTestSupport() {
    }

    /** Starts the stand-in on a free loopback port with the accounts of stubs/nas/nas.properties. */
    public static nas.NasStandIn startNas(Path photos) throws Exception {
        Properties settings = nas.NasStandIn.load(Paths.get("stubs/nas/nas.properties"));
        // With null, the "photos" setting stays as it was loaded from the file.
        if (photos != null) settings.setProperty("photos", photos.toString());
        nas.NasStandIn nas = new nas.NasStandIn(settings);
        // Port 0 takes any free port; callers read the chosen one back through nas.port(), as
        // login does.
        nas.start(0);
        // Runs before any login, so the login the test makes is saved in this test's data folder.
        forgetSavedLoginDatabases();
        return nas;
    }

    /**
     * Robolectric gives each test a new data folder, but the app's saved-login databases are
     * singletons (LoginDatabaseKt.instance, LoginDatabase.instance): one opened by an earlier test
     * of the same JVM (or reopened by its still-running work, with its application) would keep
     * writing into that test's deleted folder. They are opened anew with this test's application,
     * in its folder, as at a fresh start of the app.
     */
    public static void forgetSavedLoginDatabases() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Both singletons are cleared before either getter runs, so each getter opens a new
        // instance with this test's application instead of returning the earlier one.
        com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt.instance = null;
        com.velveza.libraryasustorlogin.login.database.LoginDatabase.instance = null;
        com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt.getInstance(app);
        com.velveza.libraryasustorlogin.login.database.LoginDatabase.getDatabase(app);
    }

    /** Opens the login screen as the program does (no extras) and returns it, its fragment shown. */
    public static LoginContainerActivity openLoginScreen() {
        // setup() takes the activity through create, start and resume; the idle after it lets
        // posted work finish before callers look up the form's views.
        ActivityController<LoginContainerActivity> controller = Robolectric.buildActivity(LoginContainerActivity.class, new Intent()).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Fills the login form as a person types it (host, port, account, password) and taps the login button. */
    public static void typeAndLogin(Activity screen, String host, int port, String account, String password) {
        // Idles first so that a screen just opened has its views in place; an id missing from the
        // layout makes findViewById return null and the setText below throw.
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.editText_host)).setText(host);
        ((EditText) screen.findViewById(R.id.editText_port)).setText(String.valueOf(port));
        ((EditText) screen.findViewById(R.id.editText_account)).setText(account);
        ((EditText) screen.findViewById(R.id.editText_password)).setText(password);
        // the stand-in speaks plain HTTP: HTTPS (on for a new login) is switched off in the advanced part
        android.widget.CompoundButton https = screen.findViewById(R.id.switch_https);
        // Clicked only when the switch is on, because a click flips it: an unconditional click
        // would turn HTTPS back on for a form that already had it off.
        if (https.isChecked()) {
            // The switch sits in the advanced part, so the arrow opens that part first, as a
            // person would, before the switch is clicked.
            if (screen.findViewById(R.id.advanced_detail_layout).getVisibility() != android.view.View.VISIBLE) {
                screen.findViewById(R.id.arrow_advanced).performClick();
            }
            https.performClick();
        }
        ShadowLooper.idleMainLooper();
        // The idle before lets the switch's change handling finish, and the idle after runs what
        // the button posts; the login itself may go on in other threads, and nextStarted waits for
        // that.
        screen.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper and waits (real threads run the app's coroutines) until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        // Wall-clock deadline; for example, timeoutMillis 5000 allows about 100 rounds of idle,
        // check and 50 ms sleep.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the sleep cleared and gives up at once with
                // false, so the caller's assertion fails at that point.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last idle and check after the deadline, so a condition that becomes true during the
        // final sleep still counts; a timeout of 0 or less skips the loop, and this is then the
        // only check.
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    /** The next activity the screen started, or null (waits for it up to timeoutMillis). */
    public static Intent nextStarted(Activity screen, long timeoutMillis) {
        Intent[] found = new Intent[1];
        // The lambda stores the intent as it tests it, because getNextStartedActivity takes the
        // intent off Robolectric's queue, and a second call would return the one after it.
        waitFor(() -> (found[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null, timeoutMillis);
        return found[0];
    }

    /**
     * Logs in to the stand-in at 127.0.0.1:port with the account through the login screen and returns
     * the intent the app started for MainActivity (the app is then logged in). Fails if the app did not
     * start MainActivity within 30 s.
     */
    public static Intent login(nas.NasStandIn nas, String account, String password) {
        LoginContainerActivity screen = openLoginScreen();
        typeAndLogin(screen, "127.0.0.1", nas.port(), account, password);
        Intent next = nextStarted(screen, 30000);
        // Null means nothing started within 30 s; an intent with no component or with another
        // class also fails, and its toString goes into the message.
        if (next == null || next.getComponent() == null || !next.getComponent().getClassName().equals(MainActivity.class.getName())) {
            throw new AssertionError("the login did not start MainActivity: " + next);
        }
        return next;
    }

    /** All text the dialog in front shows (title, message, buttons), or "" when none is showing. */
    public static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A latest dialog that is already dismissed, or that has no window, counts as no dialog.
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) return "";
        StringBuilder text = new StringBuilder();
        collectText(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    /** The showing dialog that holds the view of this id (a start-up dialog may show over it), or null after 5 s. */
    public static android.app.Dialog dialogWith(int viewId) {
        android.app.Dialog[] found = {null};
        waitFor(() -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            // Walks from the newest shown dialog back, so the most recent dialog holding the view
            // wins when several do, and the loop stops at the first match.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) found[0] = shown.get(i);
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    /** Clicks the button with this text of the dialog in front; false when there is none. */
    public static boolean clickDialogButton(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) return false;
        // The match ignores case, so "OK" finds a button labelled "ok"; the first visible match in
        // depth-first order is the one clicked.
        android.view.View button = findText(dialog.getWindow().getDecorView(), text);
        if (button == null) return false;
        button.performClick();
        ShadowLooper.idleMainLooper();
        return true;
    }

    /** The visible view showing exactly this text (case ignored), or null. */
    public static android.view.View findText(android.view.View view, String text) {
        // A view that is not visible hides its whole subtree, so the search does not go into it.
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equalsIgnoreCase(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** All text a screen shows. */
    public static String screenText(Activity screen) {
        StringBuilder text = new StringBuilder();
        collectText(screen.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collectText(android.view.View view, StringBuilder text) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        // Every visible TextView adds its text and a newline, empty text included, so labels and
        // buttons come out in layout order.
        if (view instanceof android.widget.TextView) text.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), text);
        }
    }

    /**
     * Logs the app out as its logout does (MainActivity.logout / SessionHolder.Session.logout: the
     * stay-signed-in login forgotten, the session's monitoring and refresh login stopped, no current
     * login), so a test's session (statics, events long-polling) does not run on into the next test
     * of the same JVM. Call it in @After before stopping the stand-ins.
     */
    public static void logOut() {
        // Clears the saved login, resets the current session and drops AppConfig.loginInfo, in
        // that order.
        unnamed.LoginCache.clear(org.robolectric.RuntimeEnvironment.getApplication());
        unnamed.SessionHolder.instance.current().reset();
        unnamed.AppConfig.loginInfo = null;
        // the session's keep-alive (act=revive every 3 minutes, started by AppConfig.login) would
        // otherwise wake in a later test, fail at the stopped stand-in and send that test's app back
        // to the login screen
        Object keepAlive = unnamed.StatePresenter.holder.getInstance().job;
        if (keepAlive instanceof kotlinx.coroutines.Job) ((kotlinx.coroutines.Job) keepAlive).cancel(null);
        // Runs any main-thread work the reset and the cancel posted while this test's looper is
        // still in use.
        ShadowLooper.idleMainLooper();
    }

    /** Logs in as the administrator (admin/admin1234). */
    public static Intent login(nas.NasStandIn nas) {
        return login(nas, ADMIN, ADMIN_PASSWORD);
    }
}
