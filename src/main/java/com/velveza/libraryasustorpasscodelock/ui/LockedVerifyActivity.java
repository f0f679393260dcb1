/*
 * Runs the unlock screen on two pieces of state: input, which holds the typed digits, and
 * inputLocked, which blocks taps while a wrong passcode is shown. Each key press edits input,
 * redraws the four dots and, at the fourth digit, checks the code with
 * PasscodeLockManager.instance. A match, or a matched biometric, unlocks through
 * AnimationEndCallback. A miss locks the keypad and schedules resetInput on the main-thread
 * handler.
 */
package com.velveza.libraryasustorpasscodelock.ui;

import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velveza.libraryasustorpasscodelock.R;

import unnamed.AnimationEndCallback;
import unnamed.BackPressCallback;
import unnamed.BiometricAuthCallback;
import unnamed.LockedEditBinding;
import unnamed.PasscodeLockManager;

/**
 * The lock screen shown when the app comes back after the lock latency: the passcode (or a
 * biometric, when the user turned it on) unlocks the app; a wrong passcode is refused and the
 * entry is cleared after a pause. Back leaves to the home screen, never into the app.
 */
public final class LockedVerifyActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int staticState = 0;

    public LockedEditBinding.Header header;
    public LockedEditBinding.Indicator indicator;
    public LockedEditBinding.Keypad keypad;
    /**
     * Holds at most four digits, because onClick stops appending at four.
     */
    public final StringBuilder input = new StringBuilder();
    /**
     * The handler is bound to the main looper, so the delayed resetInput updates views on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set from a wrong passcode until resetInput runs; while it is set, onClick ignores every key,
     * delete included.
     */
    public boolean inputLocked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_locked_verify, null, false);
        setContentView(root);
        this.header = LockedEditBinding.Header.bind(root.findViewById(R.id.layout_header));
        this.keypad = LockedEditBinding.Keypad.bind(root.findViewById(R.id.layout_num_pad));
        this.indicator = LockedEditBinding.Indicator.bind(root.findViewById(R.id.layout_ping));
        // Each digit button appends its tag as text, which onClick reads.
        View[] digits = {keypad.digitButton0, keypad.digitButton1, keypad.digitButton2, keypad.digitButton3, keypad.digitButton4,
                keypad.digitButton5, keypad.digitButton6, keypad.digitButton7, keypad.digitButton8, keypad.digitButton9};
        for (View digit : digits) {
            digit.setOnClickListener(this);
        }
        keypad.deleteButton.setOnClickListener(this);
        header.icon.setImageResource(R.drawable.ic_lock);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(10, this));
        // Starts with no digits, unlit dots and the enter-passcode prompt.
        resetInput();
        if (PasscodeLockManager.isBiometricEnabled()) {
            showBiometricPrompt();
        }
    }

    @Override
    public final void onClick(View view) {
        if (this.inputLocked) {
            return;
        }
        if (view == keypad.deleteButton) {
            // Delete on an empty entry changes nothing.
            if (input.length() > 0) {
                input.setLength(input.length() - 1);
            }
        } else if (input.length() < 4) {
            input.append(view.getTag().toString());
        }
        updateDots();
        // The check runs when the fourth digit arrives; for example, typing 1, 2, 3, 4 checks
        // "1234".
        if (input.length() == 4) {
            verify(input.toString());
        }
    }

    private void verify(String code) {
        PasscodeLockManager manager = PasscodeLockManager.instance;
        // A missing manager is treated like a wrong passcode.
        if (manager != null && manager.verifyPasscode(code)) {
            unlock();
            return;
        }
        // Wrong passcode: refused, shown for three seconds, then the entry starts over.
        this.inputLocked = true;
        header.message.setText(R.string.lib_passcode_lock_label_wrong_passcode);
        header.message.setEnabled(false);
        // After 3000 ms, resetInput unlocks the keypad and clears the digits; taps made before
        // then are dropped.
        handler.postDelayed(this::resetInput, 3000L);
    }

    private void unlock() {
        new AnimationEndCallback(this, 2).invoke();
    }

    /** Clears the typed digits and shows the prompt again. */
    public final void resetInput() {
        this.inputLocked = false;
        input.setLength(0);
        updateDots();
        header.message.setText(R.string.lib_passcode_lock_label_enter_your_passcode);
        header.message.setEnabled(true);
    }

    private void updateDots() {
        View[] dots = {indicator.dot1, indicator.dot2, indicator.dot3, indicator.dot4};
        for (int i = 0; i < dots.length; i++) {
            // Dot i is lit while i is below the number of digits: with two digits, dot1 and dot2
            // are enabled and dot3 and dot4 are disabled.
            dots[i].setEnabled(i < input.length());
        }
    }

    private void showBiometricPrompt() {
        // && binds tighter than ||, so this returns below API 28, where BiometricPrompt does not
        // exist, and on API 28 when no fingerprint feature is reported; from API 29 on, the prompt
        // is always tried.
        if (Build.VERSION.SDK_INT < 28 || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                && Build.VERSION.SDK_INT < 29) {
            return;
        }
        BiometricPrompt prompt = new BiometricPrompt.Builder(this)
                .setTitle(getString(R.string.lib_passcode_lock_label_enter_your_passcode))
                .setNegativeButton(getString(R.string.cancel), getMainExecutor(), (dialog, which) -> {
                })
                .build();
        // A match tells the lock's listeners and marks the lock verified, as a right passcode does.
        prompt.authenticate(new CancellationSignal(), getMainExecutor(), new BiometricAuthCallback(PasscodeLockManager.instance, (matched, code) -> {
            // When matched is false, nothing happens here and the passcode can still be typed.
            if ((Boolean) matched) {
                unlock();
            }
            return kotlin.Unit.INSTANCE;
        }));
    }
}
