/*
 * Content frame for a window delegate's panel: the host gets each key event first, and a press
 * that starts more than 5 pixels outside the frame closes the host's panel 0 and is consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DismissOnTouchLayout extends ContentFrameLayout {
    public final WindowDelegate host;

    public DismissOnTouchLayout(WindowDelegate host, androidx.appcompat.view.ContextThemeWrapper context) {
        super(context, null);
        this.host = host;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return host.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is checked.
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch outside the bounds closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                // With width 100, x 106 closes the panel but x 105 does not.
                WindowDelegate host = this.host;
                host.closePanel(host.panelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(Drawables.get(getContext(), resId));
    }
}
