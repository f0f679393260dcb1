/*
 * Before API 29 there is no public getter, so the delegate is read by reflection and the Field is
 * cached once found. Any failure sets fieldFailed, and from then on every call on an older version
 * returns null at once without trying again.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

/**
 * The platform accessibility delegate set on a view: View.getAccessibilityDelegate from API 29,
 * before that the view's mAccessibilityDelegate field (null when it cannot be read).
 */
public final class AccessibilityDelegates {
    private static Field delegateField;
    private static boolean fieldFailed;

    private AccessibilityDelegates() {
    }

    public static View.AccessibilityDelegate get(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        if (fieldFailed) {
            return null;
        }
        try {
            if (delegateField == null) {
                delegateField = View.class.getDeclaredField("mAccessibilityDelegate");
                delegateField.setAccessible(true);
            }
            Object delegate = delegateField.get(view);
            // A field value of another type, or null, yields null.
            return delegate instanceof View.AccessibilityDelegate ? (View.AccessibilityDelegate) delegate : null;
        } catch (Throwable t) {
            fieldFailed = true;
            return null;
        }
    }
}
