/*
 * Routes touch events for a timeline view: while gestures are enabled, events with more than one
 * pointer feed the view model's scale detector, when one is set, and report true to the callback,
 * and single-pointer events report false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class MultiTouchListener implements View.OnTouchListener {
    public final TimelineSelectionViewModel viewModel;
    public final ScrollerCallback scrollerCallback;

    public MultiTouchListener(TimelineSelectionViewModel timelineSelectionViewModel, ScrollerCallback scrollerCallback) {
        this.viewModel = timelineSelectionViewModel;
        this.scrollerCallback = scrollerCallback;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.viewModel.gesturesDisabled) {
            ScrollerCallback scrollerCallback = this.scrollerCallback;
            if (motionEvent.getPointerCount() > 1) {
                ScaleGestureDetector scaleGestureDetector = this.viewModel.scaleDetector;
                if (scaleGestureDetector != null) {
                    scaleGestureDetector.onTouchEvent(motionEvent);
                }
                scrollerCallback.invoke(Boolean.TRUE);
            } else {
                scrollerCallback.invoke(Boolean.FALSE);
            }
        }
        // Never consumes the event, so the view's own touch handling still runs after this
        // listener.
        return false;
    }
}
