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
    private nas.NasStandIn nas;

    @After
    public void cleanUp() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        AppConfig.loginInfo = null;
        if (nas != null) nas.stop();
    }

    @Test
    public void settingsOpenFromTheServerListAndKeepTheTheme() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        // A new process: the settings holder (made once per process over the app's preferences) is made anew.
        java.lang.reflect.Field made = unnamed.KindHandler.class.getDeclaredField("instance");
        made.setAccessible(true);
        made.set(unnamed.MultiRoleHandler.pool, null);
        nas = NasTestSupport.startNas(null);
        NasLoginInfoEntity info = new NasLoginInfoEntity();
        info.setAccount("admin");
        info.setHost("127.0.0.1");
        info.setPort(String.valueOf(nas.port()));
        info.setServerName("standin-nas");
        info.setIpUrl("http://127.0.0.1:" + nas.port() + "/");
        AppConfig.loginInfo = info;

        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        Activity main = mainScreen.get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.server_icon).performClick();
        ShadowLooper.idleMainLooper();
        Dialog serverList = ShadowDialog.getLatestDialog();
        assertNotNull("the server list opens", serverList);
        serverList.findViewById(R.id.settings_icon).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, next).setup();
        settings.get().findViewById(R.id.layout_theme).performClick();
        ShadowLooper.idleMainLooper();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        String dark = settings.get().getString(R.string.action_dark);
        assertEquals(dark, ((TextView) settings.get().findViewById(R.id.text_theme)).getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        settings.pause().stop().destroy();

        ActivityController<SettingActivity> reopened = Robolectric.buildActivity(SettingActivity.class, next).setup();
        assertEquals("the dark theme is kept", dark, ((TextView) reopened.get().findViewById(R.id.text_theme)).getText().toString());
        reopened.pause().stop().destroy();
        mainScreen.pause().stop().destroy();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("AiFoto_Setting", 0).getInt("KEY_THEME_MODE", 0) == 2);
    }

    /**
     * The app started again (a new process) after the dark theme was picked in an earlier run: the
     * settings preferences already hold that choice when the app starts.
     */
    public static class RestartedAfterDarkWasPicked extends com.velveza.aifoto.plus.TestGlobal {
        @Override
        public void onCreate() {
            getSharedPreferences("AiFoto_Setting", 0).edit().putInt("KEY_THEME_MODE", 2).commit();
            try { // a new process: the settings holder is made anew
                java.lang.reflect.Field made = unnamed.KindHandler.class.getDeclaredField("instance");
                made.setAccessible(true);
                made.set(unnamed.MultiRoleHandler.pool, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    @Config(application = RestartedAfterDarkWasPicked.class)
    public void theThemePickedBeforeIsTheAppsAfterARestart() {
        assertEquals("the saved dark theme is applied at start", AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup();
        int night = settings.get().getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        assertEquals("the screen draws dark", android.content.res.Configuration.UI_MODE_NIGHT_YES, night);
        assertEquals(settings.get().getString(R.string.action_dark), ((TextView) settings.get().findViewById(R.id.text_theme)).getText().toString());
        settings.pause().stop().destroy();
    }
}
