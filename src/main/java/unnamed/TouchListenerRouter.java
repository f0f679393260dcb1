/*
 * One View.OnTouchListener whose type picks the behaviour: type 0 drags a fast-scroll handle and
 * scrolls its RecyclerView to the matching position, type 1 schedules or cancels a
 * ListPopupWindow's resize runnable around a press, and any other type forwards events to a
 * GestureDetector while the touched view is checked. The target is cast on every event, so it must
 * be the object its type expects.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatPopups;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorscroller.VelvezaScroller;

public final class TouchListenerRouter implements View.OnTouchListener {
    public final int type;
    public final Object target;

    /**
     * Stores the pair unchecked; types other than 0 and 1 reach the default branch.
     */
    public TouchListenerRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0:
                VelvezaScroller velvezaScroller = (VelvezaScroller) this.target;
                // VelvezaScroller's handle drag (its members: dragging, lastTouchY, initialTouchY,
                // scrollHandle, indicatorText, realHeightOf, positionForOffset, scroll listeners).
                // Action 1 is ACTION_UP and 0 is ACTION_DOWN; on down the offset between handle
                // and finger is saved so the handle does not jump.
                if (event.getAction() == 1) {
                    velvezaScroller.dragging = false;
                    velvezaScroller.performClick();
                } else if (event.getAction() == 0) {
                    velvezaScroller.dragging = true;
                    VelvezaScroller.applyViewVisible(velvezaScroller, true);
                    velvezaScroller.getX();
                    velvezaScroller.lastTouchY = velvezaScroller.getY();
                    velvezaScroller.getX();
                    event.getRawX();
                    velvezaScroller.initialTouchY = (int) (velvezaScroller.getY() - event.getRawY());
                }
                event.getRawX();
                // Movement since the previous event, with lastTouchY advancing by it. Example: on
                // down with the view at y 100 and rawY 400, initialTouchY is -300 and lastTouchY
                // 100, so that event moves nothing (400 - 300 - 100 = 0); a later move to rawY 450
                // gives 50, lastTouchY becomes 150, and the handle moves 50 down.
                float rawY = (event.getRawY() + velvezaScroller.initialTouchY) - velvezaScroller.lastTouchY;
                velvezaScroller.lastTouchY += rawY;
                float y = velvezaScroller.scrollHandle.getY() + rawY;
                // Offset that centres the indicator text on the handle: a 60 px handle with 20 px
                // text gives 20.
                int height = (velvezaScroller.scrollHandle.getHeight() - velvezaScroller.indicatorText.getHeight()) / 2;
                // The handle is clamped to the range 0 to realHeightOf, so dragging past either
                // edge pins it there.
                if (y < 0.0f) {
                    y = 0.0f;
                } else if (y > VelvezaScroller.realHeightOf(velvezaScroller)) {
                    y = VelvezaScroller.realHeightOf(velvezaScroller);
                }
                velvezaScroller.scrollHandle.setY(y);
                velvezaScroller.indicatorText.setY(velvezaScroller.scrollHandle.getY() + height);
                int position = VelvezaScroller.positionForOffset(velvezaScroller, y);
                // At exactly the bottom, the computed position is stepped back by one before
                // scrolling.
                if (y == VelvezaScroller.realHeightOf(velvezaScroller)) {
                    position--;
                }
                velvezaScroller.recyclerView.scrollToPosition(position);
                // During a drag the external listener, if set, receives state 8; after release the
                // internal and external listeners both receive 0, SCROLL_STATE_IDLE.
                if (velvezaScroller.dragging) {
                    RecyclerView.OnScrollListener listener = velvezaScroller.externalScrollListener;
                    if (listener != null) {
                        listener.onScrollStateChanged(velvezaScroller.recyclerView, 8);
                    }
                } else {
                    velvezaScroller.internalScrollListener.onScrollStateChanged(velvezaScroller.recyclerView, 0);
                    RecyclerView.OnScrollListener listener2 = velvezaScroller.externalScrollListener;
                    if (listener2 != null) {
                        listener2.onScrollStateChanged(velvezaScroller.recyclerView, 0);
                    }
                }
                // Every event is consumed in this branch.
                return true;
            case 1:
                ListPopupWindow listPopupWindow = (ListPopupWindow) this.target;
                // On ACTION_DOWN inside the popup's width and height, the resize runnable is
                // posted 250 ms later; ACTION_UP removes it, so a release within that time cancels
                // it before it runs. Every path returns false, leaving the event unconsumed.
                int action = event.getAction();
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();
                if (action == 0) {
                    PopupWindow popupWindow = AppCompatPopups.popupOf(listPopupWindow);
                    if (popupWindow != null && popupWindow.isShowing() && touchX >= 0 && touchX < popupWindow.getWidth() && touchY >= 0 && touchY < popupWindow.getHeight()) {
                        AppCompatPopups.handlerOf(listPopupWindow).postDelayed(AppCompatPopups.resizeRunnableOf(listPopupWindow), 250L);
                        return false;
                    }
                }
                if (action == 1) {
                    AppCompatPopups.handlerOf(listPopupWindow).removeCallbacks(AppCompatPopups.resizeRunnableOf(listPopupWindow));
                }
                return false;
            default:
                // The view must implement Checkable; an unchecked view returns false and the
                // detector sees nothing.
                if (((Checkable) view).isChecked()) {
                    return ((GestureDetector) this.target).onTouchEvent(event);
                }
                return false;
        }
    }
}
