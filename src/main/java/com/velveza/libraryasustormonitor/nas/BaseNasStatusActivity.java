/*
 * Shared base for the NAS status screens. Its onCreate lets a screen go on only when AppConfig
 * holds a login or the screen is NasCertificateInvalidActivity, and then registers a back-press
 * callback. Otherwise it reopens MainActivity and finishes. Subclasses call it first and build
 * their own views afterwards. It also exposes the SDK's monitor config, a reconnect task built
 * lazily on first use, and a dialog slot that onDestroy dismisses.
 */
package com.velveza.libraryasustormonitor.nas;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velveza.aifoto.plus.MainActivity;

import unnamed.AppConfig;
import unnamed.BackPressCallback;
import unnamed.StatusBackCallback;
import unnamed.CameraProvider;
import unnamed.DialogHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.MonitorSdk;
import unnamed.ReconnectTask;
import unnamed.ReconnectTaskFactory;
import unnamed.SdkConfig;
import unnamed.StatusHost;
import unnamed.ValueHolder;
import kotlin.LazyKt;

public abstract class BaseNasStatusActivity extends AppCompatActivity implements StatusHost {

    public DialogHolder dialog;
    /**
     * Built by the factory on the first getLazyHelper call. SYNCHRONIZED lets only one thread run
     * that factory.
     */
    public final Object lazyHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReconnectTaskFactory(0, this));

    @Override
    public final CameraProvider getMonitorConfig() {
        SdkConfig sdkConfig = MonitorSdk.config;
        if (sdkConfig != null) {
            CameraProvider monitorConfig = sdkConfig.monitorConfig;
            if (monitorConfig != null) {
                return monitorConfig;
            }
        }
        // Reached while MonitorSdk.config or its monitorConfig is still null, so the SDK must be
        // set up before a screen asks for it.
        throw new IllegalStateException("MonitorSdk must be initialized.");
    }

    public final void dismissDialog() {
        DialogHolder dialogHolder = this.dialog;
        if (dialogHolder != null) {
            // A dialog that is not showing is left alone; only a visible one is dismissed.
            if (!dialogHolder.isShowing()) {
                dialogHolder = null;
            }
            if (dialogHolder != null) {
                dialogHolder.dismiss();
            }
        }
    }

    public final ReconnectTask getLazyHelper() {
        return (ReconnectTask) ((kotlin.Lazy) this.lazyHelper).getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this instanceof NasCertificateInvalidActivity || AppConfig.loginInfo != null) {
            getOnBackPressedDispatcher().addCallback(this, new StatusBackCallback(this, 0));
            return;
        }
        // No login is known: restart the app from its main screen.
        getLazyHelper().getClass();
        // The lazy helper is forced just above. The intent then reopens MainActivity with fixed
        // launch flags and finish closes this screen, but a subclass's onCreate still runs on
        // after super returns.
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.setFlags(268468224);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so a showing dialog is closed while its
        // window still exists.
        dismissDialog();
        super.onDestroy();
    }
}
