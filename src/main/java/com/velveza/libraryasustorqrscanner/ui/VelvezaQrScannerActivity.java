/*
 * Hosts a Compose-based scanner screen in three steps. Before any resources load, it rebuilds the
 * base context with a night-mode override read from ThemeSettings. In onCreate it installs the
 * scanner content. On destroy it releases the scanner controller. The controller comes from a
 * Kotlin lazy, so its initializer runs once, on first access, and the result is cast to
 * PipelineHolder for release.
 */
package com.velveza.libraryasustorqrscanner.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import unnamed.ListenerHost;
import unnamed.PipelineHolder;
import unnamed.ScannerContent;
import unnamed.ScannerControllerInitializer;
import unnamed.ThemeSettings;
import unnamed.ComposableLambdaFunction;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class VelvezaQrScannerActivity extends ComponentActivity {

    public static final int DEFAULT_MODE = 0;
    public final ListenerHost stateHolder;
    public final Lazy scannerController;

    public VelvezaQrScannerActivity() {
        this.stateHolder = new ListenerHost(5);
        this.scannerController = LazyKt.lazy(new ScannerControllerInitializer(this, 0));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The setting is read only when a base context is attached, so a later change reaches only
        // activities attached after it.
        int flagValue = ThemeSettings.nightMode;
        Resources resources;
        Configuration originalConfig;
        if (newBase != null && (resources = newBase.getResources()) != null) {
            originalConfig = resources.getConfiguration();
        } else {
            originalConfig = null;
        }
        Configuration config = new Configuration(originalConfig);
        // 1 forces the light theme, 2 the dark theme; anything else keeps the system setting
        if (flagValue == 1) {
            // Clearing the night bits before OR-ing in the new value leaves the other uiMode bits,
            // such as the UI mode type, unchanged.
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
        } else if (flagValue == 2) {
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
        }
        // A null base is not wrapped; null is passed on to the superclass as it is.
        Context wrappedContext = newBase != null
                ? newBase.createConfigurationContext(config)
                : null;
        super.attachBaseContext(wrappedContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScannerContent Content = new ScannerContent(this, 0);
        // The Compose lambda wraps the ScannerContent built for this activity; the numeric key and
        // the true flag are passed as given.
        ComponentActivityKt.setContent(this, null, new ComposableLambdaFunction(567241580, true, Content));
    }

    /**
     * getValue runs the lazy initializer if nothing has used the controller yet, so destroy always
     * ends with a controller that has been released.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((PipelineHolder) this.scannerController.getValue()).release();
    }
}
