/*
 * Casts an untyped callback to OnBackInvokedCallback; any other object throws ClassCastException
 * here.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/** The Android 14 back callback as the OnBackInvokedCallback the dispatcher registers. */
public final class Api34Casts {
    private Api34Casts() {
    }

    public static Object wrap(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
