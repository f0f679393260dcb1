/*
 * Animates a fling on a zoomable image. Each run advances the OverScroller, shifts the owner's
 * zoomMatrix by the change since the last frame, applies it, and reposts itself until the scroller
 * finishes.
 */
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {
    public final PhotoZoomAttacher owner;
    public final OverScroller scroller;
    public int lastX;
    public int lastY;

    public FlingRunnable(final PhotoZoomAttacher owner, final Context context) {
        this.owner = owner;
        this.scroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        if (!this.scroller.isFinished() && this.scroller.computeScrollOffset()) {
            final int newX = this.scroller.getCurrX();
            final int newY = this.scroller.getCurrY();

            // The shift is lastX - newX. For example, lastX 100 and newX 80 translate by +20,
            // opposite to the scroller's movement.
            this.owner.zoomMatrix.postTranslate(lastX - newX, lastY - newY);
            this.owner.updateMatrix();

            this.lastX = newX;
            this.lastY = newY;

            this.owner.imageView.postOnAnimation(this);
        }
    }
}
