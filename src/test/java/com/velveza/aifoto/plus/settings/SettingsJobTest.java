/*
 * Robolectric tests drive the settings screen the way a person does and check the intents,
 * dialogs, toasts, labels and saved preferences that result. The first test reaches
 * SettingActivity from the main screen's server list; the others build SettingActivity directly
 * from an empty intent. The tests share process-wide state: the AppCompatDelegate night mode,
 * AppConfig.loginInfo, and a settings holder kept in a field reached by reflection. cleanUp resets
 * the first two after every test, and the theme tests null the holder first so it is rebuilt from
 * the current preferences. The restart test runs under RestartedAfterDarkWasPicked, which writes
 * the preference and resets the holder before the application's own onCreate.
 */
package com.velveza.aifoto.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.NasTestSupport;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.more.SettingActivity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppConfig;

/**
 * Job: on the main screen the person opens the server list (the server icon), taps its settings
 * icon, and in the settings picks the dark theme; opened again, the settings still show it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * NAS server started only by the first test; it stays null in the others, which is why cleanUp
     * checks it before stopping.
     */
    private nas.NasStandIn nas;

    @After
    public void cleanUp() {
        // Night mode is static in AppCompatDelegate and outlives a test in the same JVM, so a test
        // that picked dark would otherwise leave later tests drawing dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Clearing the login keeps later tests' main screens from starting as if logged in to this
        // test's NAS.
        AppConfig.loginInfo = null;
        if (nas != null) nas.stop();
    }

    @Test
    public void settingsOpenFromTheServerListAndKeepTheTheme() throws Exception {
        // Installed before any activity is built, so every keystore use by the screens below finds
        // it.
        keystore.AndroidKeyStoreStandIn.install();
        // A new process: the settings holder (made once per process over the app's preferences) is made anew.
        java.lang.reflect.Field made = unnamed.KindHandler.class.getDeclaredField("instance");
        made.setAccessible(true);
        // Sets the field named instance, declared on KindHandler, to null on the object
        // MultiRoleHandler.pool; the next use then builds the holder over the current preferences
        // instead of reusing one from an earlier test.
        made.set(unnamed.MultiRoleHandler.pool, null);
        nas = NasTestSupport.startNas(null);
        NasLoginInfoEntity info = new NasLoginInfoEntity();
        info.setAccount("admin");
        info.setHost("127.0.0.1");
        info.setPort(String.valueOf(nas.port()));
        info.setServerName("standin-nas");
        info.setIpUrl("http://127.0.0.1:" + nas.port() + "/");
        // Setting the login directly makes the main screen start as logged in to this NAS without
        // going through the login screens.
        AppConfig.loginInfo = info;

        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        Activity main = mainScreen.get();
        // Drains tasks posted during setup so the screen is settled before the server icon is
        // clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.server_icon).performClick();
        ShadowLooper.idleMainLooper();
        // The server list shows as a dialog; dialogWith returns the open one that holds a
        // settings_icon view, or null.
        Dialog serverList = NasTestSupport.dialogWith(R.id.settings_icon);
        assertNotNull("the server list opens", serverList);
        serverList.findViewById(R.id.settings_icon).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records started intents instead of launching them, so SettingActivity is
        // built by hand below from this intent.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, next).setup();
        settings.get().findViewById(R.id.layout_theme).performClick();
        ShadowLooper.idleMainLooper();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 of the theme list; the checks below tie it to the dark label, MODE_NIGHT_YES
        // and a stored KEY_THEME_MODE of 2.
        choices.performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        String dark = settings.get().getString(R.string.action_dark);
        assertEquals(dark, ((TextView) settings.get().findViewById(R.id.text_theme)).getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The first screen is destroyed before the second is built, so the reopened screen can
        // only get the theme from storage.
        settings.pause().stop().destroy();

        ActivityController<SettingActivity> reopened = Robolectric.buildActivity(SettingActivity.class, next).setup();
        assertEquals("the dark theme is kept", dark, ((TextView) reopened.get().findViewById(R.id.text_theme)).getText().toString());
        reopened.pause().stop().destroy();
        mainScreen.pause().stop().destroy();
        // The choice is stored as 2 in the AiFoto_Setting preferences; 0 is what getInt returns
        // when the key is absent, so a missing write fails here.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("AiFoto_Setting", 0).getInt("KEY_THEME_MODE", 0) == 2);
    }

    /**
     * The battery row asks; OK takes the person to the system's request to let the app run without
     * battery optimization, and once the app is let, back in the settings, they are told so.
     */
    @Test
    public void theBatteryRowLetsTheBackupRunWithoutOptimization() {
        keystore.AndroidKeyStoreStandIn.install();
        // An empty intent opens the settings screen directly, with no login.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup();
        settings.get().findViewById(R.id.layout_battery).performClick();
        ShadowLooper.idleMainLooper();
        // clickDialogButton presses the shown dialog's button with the given text and reports
        // whether it found one.
        assertTrue(NasTestSupport.clickDialogButton(settings.get().getString(R.string.ok)));
        // The request was started for a result, so it is taken from the for-result queue, which
        // keeps the request code used when the result is delivered below.
        Intent request = Shadows.shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        // The app is named by a package: URI, e.g. package:com.example for a package named
        // com.example.
        assertEquals("package:" + settings.get().getPackageName(), request.getDataString());
        // The exemption is granted on the shadow power manager before the result is delivered, so
        // the screen's check after the result finds the app exempt.
        Shadows.shadowOf((android.os.PowerManager) settings.get().getSystemService(android.content.Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(settings.get().getPackageName(), true);
        // Delivers RESULT_OK for this request, running the screen's result handling as if the
        // system dialog had returned.
        Shadows.shadowOf(settings.get()).receiveResult(request, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(settings.get().getString(R.string.battery_optimization_disabled), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        settings.pause().stop().destroy();
    }

    /** The notifications row opens the system's notification settings of the app. */
    @Test
    public void theNotificationRowOpensTheAppsNotificationSettings() {
        keystore.AndroidKeyStoreStandIn.install();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup();
        settings.get().findViewById(R.id.layout_notification).performClick();
        // No looper idling is done here, so the click must start the intent synchronously.
        Intent next = Shadows.shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        // The app is named by EXTRA_APP_PACKAGE, the extra that the notification settings action
        // reads.
        assertEquals(settings.get().getPackageName(), next.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
        settings.pause().stop().destroy();
    }

    /**
     * The help row opens the help page, which shows the app's version; its instructions open the
     * introduction, whose Close button closes it, and its licenses row opens the about page.
     */
    @Test
    public void theHelpRowOpensTheHelpPage() {
        keystore.AndroidKeyStoreStandIn.install();
        Activity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        settings.findViewById(R.id.layout_about).performClick();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(com.velveza.aifoto.plus.more.HelpActivity.class.getName(), next.getComponent().getClassName());
        Activity help = Robolectric.buildActivity(com.velveza.aifoto.plus.more.HelpActivity.class, next).setup().get();
        assertEquals("1.0", ((TextView) help.findViewById(R.id.current_version)).getText().toString());
        help.findViewById(R.id.instructions).performClick();
        next = Shadows.shadowOf(help).getNextStartedActivity();
        Activity intro = Robolectric.buildActivity(com.velveza.aifoto.plus.introduction.IntroductionActivity.class, next).setup().get();
        // findText searches the introduction's view tree for the view that shows the close string.
        NasTestSupport.findText(intro.getWindow().getDecorView(), intro.getString(R.string.close)).performClick();
        // isFinishing turns true once finish() is called, even though the activity is not yet
        // destroyed.
        assertTrue("Close closes the introduction", intro.isFinishing());
        help.findViewById(R.id.open_source_licenses).performClick();
        assertEquals(com.velveza.aifoto.plus.more.AboutLibrariesActivity.class.getName(), Shadows.shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The app started again (a new process) after the dark theme was picked in an earlier run: the
     * settings preferences already hold that choice when the app starts.
     */
    public static class RestartedAfterDarkWasPicked extends com.velveza.aifoto.plus.TestGlobal {
        @Override
        public void onCreate() {
            // commit writes synchronously, so the value is in place before super.onCreate runs the
            // app's start-up.
            getSharedPreferences("AiFoto_Setting", 0).edit().putInt("KEY_THEME_MODE", 2).commit();
            try { // a new process: the settings holder is made anew
                java.lang.reflect.Field made = unnamed.KindHandler.class.getDeclaredField("instance");
                made.setAccessible(true);
                // Same reset as in the first test, done before super.onCreate so the app's start
                // builds the holder from the preference just written.
                made.set(unnamed.MultiRoleHandler.pool, null);
            } catch (ReflectiveOperationException e) {
                // A missing field or denied access fails application start, and so the test,
                // instead of letting it run with a holder left from before.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    @Config(application = RestartedAfterDarkWasPicked.class)
    public void theThemePickedBeforeIsTheAppsAfterARestart() {
        // No activity has been built yet, so this night mode comes from application start alone.
        assertEquals("the saved dark theme is applied at start", AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup();
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits; UI_MODE_NIGHT_YES
        // means the activity's resources were resolved as dark.
        int night = settings.get().getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        assertEquals("the screen draws dark", android.content.res.Configuration.UI_MODE_NIGHT_YES, night);
        assertEquals(settings.get().getString(R.string.action_dark), ((TextView) settings.get().findViewById(R.id.text_theme)).getText().toString());
        settings.pause().stop().destroy();
    }
}
