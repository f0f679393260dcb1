/*
 * Resets the process-wide state that a previous test's app left in the shared JVM, runs Global's
 * own start-up, and then sets up ML Kit's context. The order in onCreate matters: the key store is
 * installed and the preference statics are emptied before super.onCreate, so Global starts against
 * this test's key store and finds no objects bound to an earlier application.
 * endThePreviousSession stops the earlier session's background work and listeners through plain
 * fields and reflection. A field that cannot be found turns into an IllegalStateException, which
 * fails the app's start.
 */
package com.velveza.aifoto.plus;

/**
 * The application Robolectric runs in place of Global (its rule: "Test" + the manifest's application
 * class, same package): Global itself, after the test stand-in of the device's key store is installed
 * (stubs/keystore/AndroidKeyStoreStandIn), which the app's encrypted preferences and saved passwords need from the start.
 * Each test is a new start of the app's process: the statics that hold the app's preferences start empty,
 * as in a new process (the tests share one JVM).
 */
public class TestGlobal extends Global {
    @Override
    public void onCreate() {
        keystore.AndroidKeyStoreStandIn.install();
        System.setProperty("java.vm.name", "Dalvik"); // the libraries see a phone (Retrofit's callbacks on the main thread)
        unnamed.AppPreferences.appPrefs = null;
        unnamed.AppPreferences.loginPrefs = null;
        unnamed.AppPreferences.pretaskWizardPrefs = null;
        try {
            // and the backup settings read from them
            java.lang.reflect.Field backupData = unnamed.AppPreferences.class.getDeclaredField("backupData");
            backupData.setAccessible(true);
            backupData.set(null, null);
            // and the full-screen settings' preferences ("Load original images")
            java.lang.reflect.Field fullscreen = unnamed.AppPreferences.class.getDeclaredField("fullscreenPrefs");
            fullscreen.setAccessible(true);
            fullscreen.set(null, null);
            // and the app-wide view model factory, which gives its view models the application it was made with
            java.lang.reflect.Field viewModelFactory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            viewModelFactory.setAccessible(true);
            viewModelFactory.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field stops the start at once instead of letting stale state
            // carry over.
            throw new IllegalStateException(e);
        }
        // Runs before super.onCreate, so the new app's start does not meet the earlier session's
        // jobs or listeners.
        endThePreviousSession();
        super.onCreate();
        // what ML Kit's start-up provider of the manifest does as a device starts the process (Robolectric makes
        // a manifest's provider only when it is asked for); its context is a static the tests' JVM keeps
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(this);
    }

    /**
     * The session of the test before ends with its process: its status monitoring (events long-polling,
     * to a stand-in that is stopped now), refresh login and reconnect stop, its status listeners go, no
     * login is current; the app-wide login manager is made anew (its scopes, once cancelled, stay so).
     */
    static void endThePreviousSession() {
        try {
            // Called before the instance field is cleared, so it reaches the LoginManager the
            // earlier test used.
            unnamed.LoginManager.getInstance().stopMonitoring();
            java.lang.reflect.Field manager = unnamed.LoginManager.class.getDeclaredField("instance");
            manager.setAccessible(true);
            manager.set(null, null);
            unnamed.SessionHolder session = unnamed.SessionHolder.instance;
            // Cancelled before the field is nulled, so the job is stopped and not just dropped.
            if (session.getJob() != null) session.getJob().cancel(null);
            session.setJob(null);
            session.loginInfo = null;
            java.lang.reflect.Field sessionManager = unnamed.SessionHolder.class.getField("loginManager");
            sessionManager.setAccessible(true);
            // The lazy is replaced so that the session's loginManager resolves, on first use, to
            // the new LoginManager and not to a value it cached before.
            sessionManager.set(session, kotlin.LazyKt.lazy(unnamed.LoginManager::getInstance));
            session.listeners.getValue().clear();
            // the activities of the test before are gone with its process: a theme set at this start must not recreate them
            java.lang.reflect.Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A null reconnect job is skipped; an existing one is cancelled before the field is
        // cleared.
        if (unnamed.SharedDispatcherSet.DEFAULT.reconnectJob != null) unnamed.SharedDispatcherSet.DEFAULT.reconnectJob.cancel(null);
        unnamed.SharedDispatcherSet.DEFAULT.reconnectJob = null;
        unnamed.StatusMonitor.instance.listener = null;
        unnamed.StatusMonitor.instance.listeners.getValue().clear();
        unnamed.AppConfig.loginInfo = null;
        unnamed.LoginInfoHolder.currentLoginInfo = null;
        unnamed.LoginInfoHolder.savedLoginInfo = null;
        // the LAN discovery of the app before leaves the process lifecycle (a test that attaches it would
        // otherwise stop that app's discovery on this app's NSD service)
        if (unnamed.NsdDiscoveryManager.instance != null) {
            androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(unnamed.NsdDiscoveryManager.instance);
        }
    }
}
