/*
 * A touch listener for a dialog's window view that lets touches inside the content area through
 * and hands the rest to the dialog, turning a finger lift outside the content into an
 * outside-touch event.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int windowLeft;
    public final int windowTop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        // The rect's left and top are the window's offset; they are added to the content's
        // position so that the bounds match the event's coordinates.
        this.windowLeft = rect.left;
        this.windowTop = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        int left = content.getLeft() + this.windowLeft;
        int right = content.getWidth() + left;
        int top = content.getTop() + this.windowTop;
        int bottom = content.getHeight() + top;
        RectF rectF = new RectF(left, top, right, bottom);
        // Returning false leaves a touch inside the content to normal view handling.
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        // A copy is changed, so the event passed in is left untouched.
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        // Action 1 is ACTION_UP and 4 is ACTION_OUTSIDE; other actions are forwarded unchanged.
        if (event.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        view.performClick();
        // The dialog's answer decides whether the touch counts as consumed.
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
