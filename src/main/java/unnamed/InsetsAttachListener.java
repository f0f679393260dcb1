/*
 * Caches the newest WindowInsetsCompat in lastInsets from two sources: the apply-insets pass and
 * each frame of a running insets animation. It returns the insets unchanged, so other listeners
 * still see them. On attach it calls requestApplyInsets, so a newly attached view gets a fresh
 * apply pass and lastInsets is filled.
 */
package unnamed;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.List;

/**
 * A view's window insets listener (Compose's WindowInsetsHolder listener, MultiActionCallback's
 * default case): keeps the latest insets, applied or animated, and asks for them again when the
 * view is attached.
 */
public class InsetsAttachListener extends WindowInsetsAnimationCompat.Callback
        implements OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public WindowInsetsCompat lastInsets;

    public InsetsAttachListener() {
        // DISPATCH_MODE_CONTINUE_ON_SUBTREE keeps animation callbacks going to the view's children
        // as well.
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        this.lastInsets = insets;
        return insets;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        this.lastInsets = insets;
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
