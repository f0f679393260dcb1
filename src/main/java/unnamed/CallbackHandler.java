/*
 * Both message kinds lead to the same invalidateSelf call; any other what value is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The main-thread handler of an AnimatedBitmapDrawable: the decoder's start (1) and end (2) of
 * rendering arrive here from the decoder's worker thread and redraw the drawable's current frame.
 * Holds the drawable weakly, as the animation library's UI handler does.
 */
public final class CallbackHandler extends Handler {
    public static final int MSG_ANIMATION_START = 1;
    public static final int MSG_ANIMATION_END = 2;

    /**
     * Weak, so queued messages, which keep this handler reachable, don't also keep the drawable
     * alive.
     */
    private final WeakReference<Drawable> drawable;

    public CallbackHandler(Drawable drawable, Looper looper) {
        super(looper);
        this.drawable = new WeakReference<>(drawable);
    }

    @Override
    public void handleMessage(Message message) {
        Drawable target = this.drawable.get();
        // Once the drawable has been collected, messages still in the queue are dropped.
        if (target == null) {
            return;
        }
        if (message.what == MSG_ANIMATION_START || message.what == MSG_ANIMATION_END) {
            target.invalidateSelf();
        }
    }
}
