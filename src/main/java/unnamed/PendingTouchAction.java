/*
 * A runnable whose kind picks one delayed step of a popup's touch forwarding. Both steps act on
 * the listener's anchor view, and the second step may hand the gesture over to the popup.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * The delayed steps of a PopupTouchListener's press (AppCompat's ForwardingListener runnables):
 * kind 0, after the tap timeout, keeps the parent from stealing the touch; kind 1, after the long
 * press timeout, starts forwarding the gesture to the popup if the anchor is not long-clickable.
 */
public final class PendingTouchAction implements Runnable {
    public final PopupTouchListener listener;
    public final int kind;

    public PendingTouchAction(PopupTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PopupTouchListener listener = this.listener;
        View view = listener.view;
        if (this.kind == 0) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        listener.cancelPendingCallbacks();
        // Forwarding needs an enabled anchor that is not long-clickable, and onForwardingStarted
        // must agree; otherwise the press stays with the anchor.
        if (!view.isEnabled() || view.isLongClickable() || !listener.onForwardingStarted()) {
            return;
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        long now = SystemClock.uptimeMillis();
        // A synthetic ACTION_CANCEL makes the anchor drop its own press, so it does not also react
        // with a click once the gesture moves to the popup. The event is recycled straight after.
        MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
        view.onTouchEvent(cancelEvent);
        cancelEvent.recycle();
        listener.isForwarding = true;
    }
}
