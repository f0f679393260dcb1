/*
 * Passes every list touch to the view model's scale detector, then reports through callback
 * whether a pinch is on. The touch is consumed only while a pinch is on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The timeline list's touches go to the view model's pinch detector first; while a pinch is on,
 * the list and its fast scroller are locked (callback true) and the touch is consumed, and they
 * are unlocked when it ends (callback false).
 */
public final class PinchTouchListener implements View.OnTouchListener {
    public final TimelineSelectionViewModel viewModel;
    public final ResultCallback2 callback;

    public PinchTouchListener(TimelineSelectionViewModel viewModel, ResultCallback2 callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        TimelineSelectionViewModel viewModel = this.viewModel;
        if (viewModel.scaleDetector != null) {
            viewModel.scaleDetector.onTouchEvent(event);
        }
        // Read after the detector has seen this event, so it already reflects the pinch state that
        // event produced.
        boolean scaling = viewModel.isScaling;
        int action = event.getActionMasked();
        // Up and cancel always report false and leave the touch unconsumed, whatever isScaling
        // says.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.callback.invoke(Boolean.FALSE);
            return false;
        }
        this.callback.invoke(Boolean.valueOf(scaling));
        return scaling;
    }
}
