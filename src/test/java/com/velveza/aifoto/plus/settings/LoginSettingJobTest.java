/*
 * Runs LoginSettingActivity on its own. A theme choice must be written to the AiFoto_Setting
 * preferences and still show in a new instance. Each help row must start its page, whose WebView
 * loads a given address, and the notification row must follow the system setting. Before each test
 * the key store is installed and the cached settings holder is reset by reflection. After each
 * test the default night mode goes back to follow-system.
 */
package com.velveza.aifoto.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.more.LoginSettingActivity;
import com.velveza.aifoto.plus.more.help.PrivacyActivity;
import com.velveza.aifoto.plus.more.help.SupportActivity;
import com.velveza.aifoto.plus.more.help.TermOfUseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: the login screen's settings (LoginView starts LoginSettingActivity): the person picks the dark
 * theme, which is kept when the settings are opened again; the help rows open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSettingJobTest {
    @org.junit.Before
    public void keyStore() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        // A new process: the settings holder (made once per process over the app's preferences) is made anew.
        java.lang.reflect.Field made = unnamed.KindHandler.class.getDeclaredField("instance");
        // The field is declared on KindHandler, and the object written is MultiRoleHandler.pool.
        // setAccessible allows the write whatever the field's access.
        made.setAccessible(true);
        made.set(unnamed.MultiRoleHandler.pool, null);
    }

    @After
    public void systemTheme() {
        // AppCompatDelegate holds the night mode process-wide, so without this reset the dark mode
        // chosen below would carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void aThemeChangeIsKeptAfterARestart() {
        ActivityController<LoginSettingActivity> settings = Robolectric.buildActivity(LoginSettingActivity.class, new Intent()).setup();
        // the app's version (the build's, in the manifest)
        assertEquals("1.0", ((android.widget.TextView) settings.get().findViewById(R.id.current_version)).getText().toString());
        settings.get().findViewById(R.id.theme_layout).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull("the theme picker opens", picker);
        ListView choices = ((AlertDialog) picker).getListView();
        // Item 2 of the picker must be stored as KEY_THEME_MODE 2 and set MODE_NIGHT_YES, as the
        // asserts below require.
        choices.performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();

        String dark = settings.get().getString(R.string.action_dark);
        // 0 is the default returned when nothing is stored, so reading 2 shows the choice was
        // written.
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("AiFoto_Setting", 0).getInt("KEY_THEME_MODE", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The first screen is destroyed before the second is built, so the second screen's label
        // comes from the kept setting, not from the first screen's views.
        settings.pause().stop().destroy();

        ActivityController<LoginSettingActivity> reopened = Robolectric.buildActivity(LoginSettingActivity.class, new Intent()).setup();
        ShadowLooper.idleMainLooper();
        // find looks for a visible TextView whose text equals the dark label. A null result means
        // the chosen theme is not shown.
        assertNotNull("the settings show the dark theme again", find(reopened.get().getWindow().getDecorView(), dark));
        reopened.pause().stop().destroy();
    }

    @Test
    public void eachHelpRowOpensItsPage() {
        ActivityController<LoginSettingActivity> opened = Robolectric.buildActivity(LoginSettingActivity.class, new Intent()).setup();
        Activity settings = opened.get();
        // open returns the address the page's WebView last loaded. Only the support address's
        // prefix is fixed, and the lan value is not checked.
        assertTrue(open(settings, R.id.contact_support, SupportActivity.class).startsWith("https://www.nasvendor.example/about/contact_support?lan="));
        assertEquals("https://www.photo-storage.example/privacy", open(settings, R.id.privacy_statement, PrivacyActivity.class));
        String terms = open(settings, R.id.terms_of_use, TermOfUseActivity.class);
        assertTrue(terms, terms.startsWith("https://"));
        // The instructions and passcode rows are checked only by the intent they start, without
        // building the target screens.
        settings.findViewById(R.id.instructions).performClick();
        assertEquals(com.velveza.aifoto.plus.introduction.IntroductionActivity.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.passcode_lock).performClick();
        assertEquals(com.velveza.libraryasustorpasscodelock.ui.LockedSettingActivity.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        opened.pause().stop().destroy();
    }

    /**
     * The notifications row shows whether the app's notifications are on and opens the system's
     * notification settings of the app; turned off there, the row shows it on the return.
     */
    @Test
    public void theNotificationRowShowsTheirState() {
        ActivityController<LoginSettingActivity> opened = Robolectric.buildActivity(LoginSettingActivity.class, new Intent()).setup();
        TextView state = opened.get().findViewById(R.id.notification_state);
        assertEquals(opened.get().getString(R.string.settings_notification_state_enabled), state.getText().toString());
        opened.get().findViewById(R.id.notification_layout).performClick();
        Intent next = Shadows.shadowOf(opened.get()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(opened.get().getPackageName(), next.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
        // Notifications are turned off on the shadow NotificationManager, the way the person would
        // turn them off in the system settings.
        Shadows.shadowOf(opened.get().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        // Restarting and resuming brings the screen back so it reads the state again, and the same
        // TextView must then show the disabled text.
        opened.pause().stop().restart().resume();
        assertEquals(opened.get().getString(R.string.settings_notification_state_disabled), state.getText().toString());
        opened.pause().stop().destroy();
    }

    /** Taps the row, opens the screen the app started and returns the address its WebView loads. */
    private static String open(Activity settings, int row, Class<? extends Activity> page) {
        settings.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so each call to open sees only its
        // own row's start.
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(page.getName(), next.getComponent().getClassName());
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(page, next).setup();
        // The idle lets the page load its address. The URL is read before the screen is destroyed.
        ShadowLooper.idleMainLooper();
        WebView web = findWeb(shown.get().getWindow().getDecorView());
        assertNotNull("the page has its WebView", web);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        shown.pause().stop().destroy();
        assertNotNull("the page loads its address", url);
        return url;
    }

    /**
     * Searches depth-first for the first WebView under the view, or returns null.
     */
    private static WebView findWeb(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWeb(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // Views that are not visible are skipped along with everything under them, so text that
        // exists but is hidden does not count.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the CharSequence contents, so styled text matches by its
        // characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
