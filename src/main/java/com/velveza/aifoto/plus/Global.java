/*
 * Sets up process-wide state once the app starts. The passcode lock singleton is created if
 * absent, given the Application, and registered for both activity callbacks and process lifecycle
 * events. The shared dispatcher set receives the Application, and the saved theme mode is applied.
 * A discovery manager for two NSD service types is then built, published as the shared instance
 * and tied to the process lifecycle.
 */
package com.velveza.aifoto.plus;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Arrays;

import unnamed.NsdDiscoveryManager;
import unnamed.PasscodeLockManager;
import unnamed.SharedDispatcherSet;
import unnamed.ThemeSettings;

/**
 * The app's Application (named in the manifest). It hands itself to the parts that hold it: the
 * passcode lock (which also watches every activity), the connection-lost handler and the LAN
 * discovery of NASes, which follows the app's process lifecycle.
 */
public class Global extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PasscodeLockManager.application = this;
        PasscodeLockManager manager = PasscodeLockManager.instance;
        // An existing lock instance is reused, so whatever state it already holds stays with the
        // registered object; a new one is made only when none is set.
        if (manager == null) {
            manager = new PasscodeLockManager();
            PasscodeLockManager.instance = manager;
        }
        registerActivityLifecycleCallbacks(manager);
        // The lock also hears the app going to the background (ON_STOP), which starts its latency.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
        SharedDispatcherSet.DEFAULT.application = this;
        // The theme saved by the settings' theme picker (KEY_THEME_MODE: 1 light, 2 dark, else the
        // system's, which a new process follows already) is the app's from its start, as the picker
        // applies it when chosen.
        int themeMode = getSharedPreferences("AiFoto_Setting", 0).getInt("KEY_THEME_MODE", 0);
        ThemeSettings.nightMode = themeMode;
        if (themeMode == 1 || themeMode == 2) {
            AppCompatDelegate.setDefaultNightMode(themeMode == 1 ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
        }

        // The discovery object gets its Application and service types and is stored as the static
        // instance before it is added as an observer, so it is complete when lifecycle events
        // reach it.
        NsdDiscoveryManager discovery = new NsdDiscoveryManager();
        discovery.mApplication = this;
        discovery.mServiceTypes = Arrays.asList("_VELVEZA_ADM._tcp.", "_VELVEZA_INIT._tcp.");
        NsdDiscoveryManager.instance = discovery;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(discovery);
    }
}
