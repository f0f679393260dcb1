/*
 * Callers must test a delegate with isBridge before calling compatOf: isBridge is a plain
 * instanceof check, while compatOf casts without checking and reads the adapter's mCompat field.
 */
package androidx.core.view;

import android.view.View;

/**
 * AccessibilityDelegateCompat's package-private bridge (the platform delegate it installs on a
 * view), as the app's accessibility property setter (unnamed.TagIterator, as in ViewCompat)
 * reads it: whether a view's delegate is such a bridge, and the compat delegate behind it.
 */
public final class DelegateBridgeAccess {
    private DelegateBridgeAccess() {
    }

    public static boolean isBridge(View.AccessibilityDelegate delegate) {
        return delegate instanceof AccessibilityDelegateCompat.AccessibilityDelegateAdapter;
    }

    /**
     * A delegate that fails isBridge makes this cast throw ClassCastException; a null delegate
     * gives a NullPointerException on the field read.
     */
    public static AccessibilityDelegateCompat compatOf(View.AccessibilityDelegate delegate) {
        return ((AccessibilityDelegateCompat.AccessibilityDelegateAdapter) delegate).mCompat;
    }
}
