package unnamed;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.WeakHashMap;

/**
 * ViewCompat's static state and the insets calls made through it. The compiled callers read
 * ViewCompat's static maps (view property animators, tags, insets cache) only to initialise the
 * class before a ViewCompat call; those maps stand here, and the calls go to androidx's ViewCompat.
 */
public final class ViewCompatStore {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap viewTags = new WeakHashMap();
    public static final WeakHashMap store = new WeakHashMap();
    public static final WeakHashMap cache = new WeakHashMap();
    public static final WeakHashMap viewPropertyAnimatorMap = new WeakHashMap();
    public static final WeakHashMap views = new WeakHashMap();

    private ViewCompatStore() {
    }

    /** Hands the insets to the view as if the window had dispatched them. */
    public static WindowInsetsCompat apply(View view, WindowInsetsCompat insets) {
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
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
