package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import com.velveza.libraryasustorscroller.VelvezaScroller;

public final class TouchListenerRouter implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchListenerRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0:
                VelvezaScroller velvezaScroller = (VelvezaScroller) this.target;
                // Action 1 is ACTION_UP and 0 is ACTION_DOWN; on down the offset between handle
                // and finger is saved so the handle does not jump.
                if (event.getAction() == 1) {
                    velvezaScroller.isTouching = false;
                    velvezaScroller.performClick();
                } else if (event.getAction() == 0) {
                    velvezaScroller.isTouching = true;
                    VelvezaScroller.updateHandleState(velvezaScroller, true);
                    velvezaScroller.getX();
                    velvezaScroller.lastY = velvezaScroller.getY();
                    velvezaScroller.getX();
                    event.getRawX();
                    velvezaScroller.touchOffset = (int) (velvezaScroller.getY() - event.getRawY());
                }
                event.getRawX();
                // Moves the handle by the finger's change since the last event; for example lastY
                // 100, raw 130 and offset -20 gives a 10 pixel move.
                float rawY = (event.getRawY() + velvezaScroller.touchOffset) - velvezaScroller.lastY;
                velvezaScroller.lastY += rawY;
                float y = velvezaScroller.handleView.getY() + rawY;
                // Half the height difference centres the bubble on the handle.
                int height = (velvezaScroller.handleView.getHeight() - velvezaScroller.bubbleView.getHeight()) / 2;
                if (y < 0.0f) {
                    y = 0.0f;
                } else if (y > VelvezaScroller.getMaxHandleY(velvezaScroller)) {
                    y = VelvezaScroller.getMaxHandleY(velvezaScroller);
                }
                velvezaScroller.handleView.setY(y);
                velvezaScroller.bubbleView.setY(velvezaScroller.handleView.getY() + height);
                int position = VelvezaScroller.positionForY(velvezaScroller, y);
                // At the bottom limit the position is stepped back one so it stays inside the
                // list.
                if (y == VelvezaScroller.getMaxHandleY(velvezaScroller)) {
                    position--;
                }
                velvezaScroller.recyclerView.i0(position);
                // While dragging, state 8 is reported; on release both listeners receive idle
                // state 0.
                if (velvezaScroller.isTouching) {
                    ScrollerCallback listener = velvezaScroller.scrollListener;
                    if (listener != null) {
                        listener.a(velvezaScroller.recyclerView, 8);
                    }
                } else {
                    velvezaScroller.onScrollListener.a(velvezaScroller.recyclerView, 0);
                    ScrollerCallback listener2 = velvezaScroller.scrollListener;
                    if (listener2 != null) {
                        listener2.a(velvezaScroller.recyclerView, 0);
                    }
                }
                return true;
            case 1:
                ListPopupWindow listPopupWindow = (ListPopupWindow) this.target;
                int action = event.getAction();
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();
                if (action == 0) {
                    PopupWindow popupWindow = listPopupWindow.z0;
                    // Only a press inside the popup's bounds schedules the 250 ms action; the
                    // release below cancels it.
                    if (popupWindow != null && popupWindow.isShowing() && touchX >= 0 && touchX < listPopupWindow.z0.getWidth() && touchY >= 0 && touchY < listPopupWindow.z0.getHeight()) {
                        listPopupWindow.v0.postDelayed(listPopupWindow.r0, 250L);
                        return false;
                    }
                }
                if (action == 1) {
                    listPopupWindow.v0.removeCallbacks(listPopupWindow.r0);
                }
                return false;
            default:
                if (((Checkable) view).isChecked()) {
                    return ((GestureDetector) this.target).onTouchEvent(event);
                }
                return false;
        }
    }
}
