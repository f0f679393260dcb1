/*
 * Disposes one attach of an insets listener; a count shared on the holder keeps the listener until
 * the last attach goes.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

/**
 * Undoes one attach when its effect leaves the composition. Kind 6 (MultiActionCallback's default
 * case): the holder's count drops, and the last one removes the insets listener from the view.
 */
public final class AttachmentHandle implements Disposable2 {
    public final int kind;
    public final Object holder;
    public final Object view;

    public AttachmentHandle(int kind, Object holder, Object view) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void dispose() {
        // Every other kind does nothing on dispose.
        if (this.kind == 6) {
            InsetsHolder insetsHolder = (InsetsHolder) this.holder;
            View target = (View) this.view;
            insetsHolder.attachCount--;
            // For example, two attaches give count 2: the first dispose leaves 1 and keeps the
            // listeners, and the second reaches 0 and removes them.
            if (insetsHolder.attachCount == 0) {
                ViewCompat.setOnApplyWindowInsetsListener(target, null);
                ViewCompat.setWindowInsetsAnimationCallback(target, null);
                // Removed as well, so the detached view no longer calls back into the holder.
                target.removeOnAttachStateChangeListener(insetsHolder.listener);
            }
        }
    }
}
