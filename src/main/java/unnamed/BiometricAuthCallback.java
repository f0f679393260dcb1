/*
 * Turns the platform BiometricPrompt callbacks into one two-argument result callback that carries
 * a success flag and an integer code. An error reports false with the platform error code, and a
 * rejected attempt reports false with -1. Success first calls onResult(1) on each listener in the
 * lock manager's list, then marks the manager verified, then reports true with 0.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import java.util.ArrayList;

public final class BiometricAuthCallback
extends BiometricPrompt.AuthenticationCallback {
    public final PasscodeLockManager authSession;
    public final AuthResultCallback resultCallback;

    public BiometricAuthCallback(PasscodeLockManager lockEntranceStore, AuthResultCallback resultCallback) {
        this.authSession = lockEntranceStore;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onAuthenticationError(int n, CharSequence charSequence) {
        Intrinsics.e(charSequence, "errString");
        Intrinsics.e("Authentication Failed with Error : " + n + ", " + charSequence, "message");
        AuthResultCallback callback = this.resultCallback;
        Boolean bl = false;
        Integer code = n;
        callback.invoke(bl, code);
    }

    @Override
    public final void onAuthenticationFailed() {
        AuthResultCallback callback = this.resultCallback;
        Boolean bl = false;
        Integer code = -1;
        callback.invoke(bl, code);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.e(result, "result");
        PasscodeLockManager session = this.authSession;
        ArrayList arrayList = session.listeners;
        int n2 = arrayList.size();
        int n = 0;
        // The size is read once before the loop, so a listener added while the loop runs is not
        // reached.
        while (n < n2) {
            Object object = arrayList.get(n);
            n++;
            ((LockListener)object).onResult(1);
        }
        // This is set only after every listener has been called, so a listener that reads
        // isVerified inside onResult still sees the earlier value.
        session.isVerified = true;
        AuthResultCallback callback = this.resultCallback;
        Boolean bl = true;
        Integer code = 0;
        callback.invoke(bl, code);
    }
}
