/*
 * Keeps the lock settings screen in step with stored state. Each click handler does one of three
 * things: it launches LockedEditActivity through editLauncher, flips a flag in
 * PasscodeLockManager, or writes a key to AppSingletons.sharedState. Every path ends in
 * refreshViews, which re-reads all the values and redraws the switches, the enabled rows and the
 * latency text. Latency and the screenshot setting live in the shared preferences, while the
 * passcode and biometric flags live in PasscodeLockManager.
 */
package com.velveza.libraryasustorpasscodelock.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velveza.libraryasustorpasscodelock.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActionRouter;
import unnamed.AppSingletons;
import unnamed.BackPressCallback;
import unnamed.BiometricHelper;
import unnamed.DialogClickHandler;
import unnamed.LockedSettingBinding;
import unnamed.LatencyBottomSheetDialog;
import unnamed.ManagerHelper;
import unnamed.PasscodeLockManager;

/**
 * Settings of the app lock: turn the passcode on or off, change it, and unlock with a biometric.
 * Turning the passcode on, off or changing it runs LockedEditActivity in the matching flow.
 */
public final class LockedSettingActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int STABILITY = 0;
    public static final int stability = 0;
    public static final int stableFlag = 0;

    /**
     * LazyKt.lazy builds the binding on the first getBinding call and returns that same object
     * afterwards.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new ActionRouter(28, this));

    /**
     * These stay null until onCreate looks them up, and refreshViews dereferences them, so it must
     * not run before onCreate.
     */
    public SwitchMaterial passcodeSwitch;
    public SwitchMaterial biometricSwitch;
    public SwitchMaterial screenshotSwitch;

    /** Back from the passcode screen: the switches show the stored state. */
    public final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> refreshViews());

    /** Back from the system's biometric enrollment. */
    public final ActivityResultLauncher<Intent> enrollLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Stores whether a biometric can be used now, so enrolling turns the biometric
                // unlock on and coming back without enrolling turns it off.
                PasscodeLockManager.saveBiometricState(isBiometricAvailable());
                refreshViews();
            });

    public final LockedSettingBinding getBinding() {
        return (LockedSettingBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locked_setting);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.lib_passcode_lock_title_passcode_lock);
        toolbar.setNavigationIcon(R.drawable.ic_menu_back);
        // The arrow goes through the dispatcher, so the callback registered below handles both the
        // toolbar arrow and the system back.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(9, this));
        this.passcodeSwitch = findViewById(R.id.switch_enable_passcode);
        this.biometricSwitch = findViewById(R.id.switch_biometric);
        this.screenshotSwitch = findViewById(R.id.switch_screenshot);
        // The same row serves both ways: with the passcode on it starts the revoke flow, and with
        // it off it starts the enable flow.
        findViewById(R.id.layout_enable_passcode).setOnClickListener(v -> startEdit(
                PasscodeLockManager.isPasscodeEnabled() ? "LOCK_ENTRANCE_STATUS_REVOKE" : "LOCK_ENTRANCE_STATUS_ENABLE"));
        findViewById(R.id.layout_change_passcode).setOnClickListener(v -> startEdit("LOCK_ENTRANCE_STATUS_RESET"));
        findViewById(R.id.layout_biometric).setOnClickListener(v -> toggleBiometric());
        // The new value is the opposite of the stored preference, not of the switch, so the toggle
        // always follows what is stored.
        findViewById(R.id.layout_screenshot).setOnClickListener(v -> saveScreenshotAllowed(!isScreenshotAllowed()));
        // The dialog gets the stored latency and calls saveLatency with the user's choice.
        findViewById(R.id.layout_latency).setOnClickListener(v ->
                new LatencyBottomSheetDialog(getLatency(), this::saveLatency).show(getSupportFragmentManager(), "latency"));
        // The first redraw runs only after the switches above have been found.
        refreshViews();
    }

    /** How long the app may stay in the background before the passcode is asked again. */
    private long getLatency() {
        // The pool is given this activity before sharedState is read; with no preferences or no
        // stored value the latency is 0, which shows as immediately.
        AppSingletons.POOL.init(this);
        SharedPreferences preferences = AppSingletons.sharedState;
        return preferences != null ? preferences.getLong("LOCK_PREF_LATENCY", 0L) : 0L;
    }

    private void saveLatency(long latency) {
        AppSingletons.POOL.init(this);
        SharedPreferences preferences = AppSingletons.sharedState;
        if (preferences != null) {
            // commit finishes the write before refreshViews reads the value back.
            preferences.edit().putLong("LOCK_PREF_LATENCY", latency).commit();
        }
        refreshViews();
    }

    /**
     * Whether screenshots of the app are allowed (LOCK_PREF_SCREENSHOT_STATE, allowed unless set):
     * while the passcode lock is on, PasscodeLockManager blocks them on every screen (FLAG_SECURE)
     * when they are not.
     */
    private boolean isScreenshotAllowed() {
        AppSingletons.POOL.init(this);
        SharedPreferences preferences = AppSingletons.sharedState;
        // Missing preferences or an unset key count as allowed.
        return preferences == null || preferences.getBoolean("LOCK_PREF_SCREENSHOT_STATE", true);
    }

    private void saveScreenshotAllowed(boolean allowed) {
        AppSingletons.POOL.init(this);
        SharedPreferences preferences = AppSingletons.sharedState;
        if (preferences != null) {
            preferences.edit().putBoolean("LOCK_PREF_SCREENSHOT_STATE", allowed).commit();
        }
        refreshViews();
    }

    private void startEdit(String state) {
        // The state string tells LockedEditActivity which flow to run; editLauncher ignores the
        // result code and only redraws.
        this.editLauncher.launch(new Intent(this, LockedEditActivity.class).putExtra("BUNDLE_KEY_LOCK_ENTRANCE_STATE", state));
    }

    private void toggleBiometric() {
        // With the passcode off, a tap on the biometric row does nothing, not even a redraw.
        if (!PasscodeLockManager.isPasscodeEnabled()) {
            return;
        }
        if (PasscodeLockManager.isBiometricEnabled()) {
            PasscodeLockManager.saveBiometricState(false);
        } else if (isBiometricAvailable()) {
            PasscodeLockManager.saveBiometricState(true);
        } else {
            // No biometric enrolled yet: the user is offered the system's enrollment.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.lib_passcode_lock_msg_no_biometric_enrolled)
                    .setPositiveButton(R.string.ok, new DialogClickHandler(9, this))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
        // Every branch redraws, the dialog branch too, before the user has answered it.
        refreshViews();
    }

    private boolean isBiometricAvailable() {
        // With no manager, biometrics count as unavailable.
        BiometricManager manager = BiometricHelper.get(this);
        if (manager == null) {
            return false;
        }
        // API 30 and up ask ManagerHelper with 255, older versions ask BiometricHelper; only a
        // status of 0 counts as available.
        int status = Build.VERSION.SDK_INT >= 30 ? ManagerHelper.canAuthenticate(manager, 255) : BiometricHelper.canAuthenticate(manager);
        return status == 0;
    }

    /** Shows the stored state; changing the passcode and the biometric need the passcode on. */
    public final void refreshViews() {
        boolean enabled = PasscodeLockManager.isPasscodeEnabled();
        this.passcodeSwitch.setChecked(enabled);
        // The biometric switch shows off whenever the passcode is off, even if the stored
        // biometric flag is still true.
        this.biometricSwitch.setChecked(enabled && PasscodeLockManager.isBiometricEnabled());
        findViewById(R.id.layout_change_passcode).setEnabled(enabled);
        findViewById(R.id.layout_biometric).setEnabled(enabled);
        // The switch means blocking, so it is checked when screenshots are not allowed.
        this.screenshotSwitch.setChecked(!isScreenshotAllowed());
        long latency = getLatency();
        ((TextView) findViewById(R.id.text_auth_latency_value)).setText(latency == 0L
                ? getString(R.string.lib_passcode_lock_latency_immediately)
                : getString(R.string.lib_passcode_lock_latency_minutes, String.valueOf(latency / 60_000L)));
    }
}
