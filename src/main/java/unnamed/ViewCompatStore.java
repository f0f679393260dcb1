/*
 * Offers static pass-throughs to androidx ViewCompat for insets, insets animations, property
 * animators and accessibility actions, plus six weak-keyed maps that carry no logic here.
 * notifyAccessibilityStateChanged is the only method with logic of its own. It first asks the
 * system accessibility service whether it is enabled, and only then forwards the change to the
 * view's parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import java.util.WeakHashMap;

/**
 * ViewCompat's static state and the insets calls made through it. The compiled callers read
 * ViewCompat's static maps (view property animators, tags, insets cache) only to initialise the
 * class before a ViewCompat call; those maps stand here, and the calls go to androidx's ViewCompat.
 */
public final class ViewCompatStore {
    /**
     * Weak keys let an entry disappear once nothing else holds its key View.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap viewTags = new WeakHashMap();
    public static final WeakHashMap store = new WeakHashMap();
    public static final WeakHashMap cache = new WeakHashMap();
    public static final WeakHashMap viewPropertyAnimatorMap = new WeakHashMap();
    public static final WeakHashMap views = new WeakHashMap();

    private ViewCompatStore() {
    }

    /** The view's property animator (ViewCompat.animate). */
    public static androidx.core.view.ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }

    /** Hands the insets to the view as if the window had dispatched them. */
    public static WindowInsetsCompat apply(View view, WindowInsetsCompat insets) {
        // Same call as dispatchApplyWindowInsets below. It returns whatever insets the view's own
        // handling returns.
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }

    /** Lets the listener follow the view's insets animations (keyboard, system bars). */
    public static void register(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // Replaces any listener set earlier, since a view holds only one apply-insets listener.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    // Accessibility actions of a view (the pager's page actions).

    public static void removeAccessibilityAction(View view, int actionId) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }

    /** Replaces the view's action of the same id; the label stays the platform's default. */
    public static void replaceAccessibilityAction(View view, AccessibilityActionCompat action, AccessibilityViewCommand command) {
        ViewCompat.replaceAccessibilityAction(view, action, null, command);
    }

    /** Installs compat as the view's accessibility delegate (ViewCompat.setAccessibilityDelegate). */
    public static void setDelegate(View view, androidx.core.view.AccessibilityDelegateCompat compat) {
        ViewCompat.setAccessibilityDelegate(view, compat);
    }

    /** The form TagIterator calls: tells accessibility services that the view's state changed. */
    public static void notifyChanged(View view, int changeType) {
        notifyAccessibilityStateChanged(view, changeType);
    }

    /** Tells accessibility services that the view's state changed (changeType 0: undefined). */
    public static void notifyAccessibilityStateChanged(View view, int changeType) {
        // The service lookup can return null. Both a null manager and a disabled one end the call
        // without sending anything, because no service would receive the event.
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        // A view that is not in a hierarchy has no parent, so nothing is sent for it.
        ViewParent parent = view.getParent();
        if (parent != null) {
            try {
                // The view is passed both as the changed child and as the source, so the parent is
                // told about this view itself rather than one of its descendants.
                parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
            } catch (AbstractMethodError e) {
                // A parent that does not implement the call has nothing to tell.
            }
        }
    }
}
