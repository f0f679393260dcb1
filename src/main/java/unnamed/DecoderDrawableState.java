/*
 * Holds what a frame-listening drawable needs to show an animation: the decoder it listens to, the
 * handler and task that invalidate it on the UI thread, and the bitmap a frame is copied into.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

/**
 * A drawable listening to a DecoderState's frames (penfeizhou's FrameAnimationDrawable):
 * the bitmap each frame is copied into and the UI handler that runs its
 * invalidation (StateTask kind 0).
 */
public abstract class DecoderDrawableState implements FrameListener {
    public final DecoderState decoder;
    public final Handler uiHandler;
    public final Runnable invalidateTask;
    public Bitmap bitmap;

    public DecoderDrawableState(DecoderState decoder, Handler uiHandler, Runnable invalidateTask) {
        this.decoder = decoder;
        this.uiHandler = uiHandler;
        this.invalidateTask = invalidateTask;
    }
}
