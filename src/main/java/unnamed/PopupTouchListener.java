/*
 * Touch listener that lets a drag started on a view continue into a popup list. On down it posts
 * tap and long-press runnables. If a move leaves the view's bounds plus the touch slop, it cancels
 * those runnables and asks the subclass to start forwarding. While forwarding, each event is moved
 * into the list's coordinate space and handed to it until the gesture ends or the list refuses it,
 * and then the popup is dismissed. Subclasses supply the popup and the start action.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public int activePointerId;
    public boolean isForwarding;
    public final int[] mLocation = new int[2];
    public PendingTouchAction pendingTap;
    public PendingTouchAction pendingLongPress;
    public abstract ListPopup getPopup();

    public PopupTouchListener(View view) {
        this.view = view;
        // Marked long-clickable, and registered for attach changes so forwarding state can be
        // reset when the view leaves its window.
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay is the midpoint of the tap and system long-press timeouts. For
        // example, 100 ms and 500 ms give 300 ms.
        longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    public abstract boolean onForwardingStarted();

    /**
     * Always returns true. In onTouch, this means forwarding ends whenever keepForwarding is
     * false.
     */
    public boolean dismissPopup() {
        ListPopup sListPopup = getPopup();
        if (sListPopup != null && sListPopup.isOpen()) {
            sListPopup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean forwarding;
        // The state from before this event is kept so the event that ends forwarding is still
        // reported as consumed.
        boolean wasForwarding = this.isForwarding;
        View view = this.view;
        if (wasForwarding) {
            boolean res = false;
            boolean keepForwarding = false;
            ListPopup sListPopup = getPopup();
            if (sListPopup != null && sListPopup.isOpen()) {
                PopupListView sDontClickListViewWhenTrigger = sListPopup.listView();
                if (sDontClickListViewWhenTrigger != null && sDontClickListViewWhenTrigger.isShown()) {
                    // Translate the event into the list's coordinate space before forwarding it
                    MotionEvent event1 = MotionEvent.obtainNoHistory(event);
                    int[] tmp = this.mLocation;
                    view.getLocationOnScreen(tmp);
                    event1.offsetLocation(tmp[0], tmp[1]);
                    sDontClickListViewWhenTrigger.getLocationOnScreen(tmp);
                    event1.offsetLocation(-tmp[0], -tmp[1]);
                    boolean success = sDontClickListViewWhenTrigger.forwardEvent(event1, this.activePointerId);
                    event1.recycle();
                    int action = event.getActionMasked();
                    // Forwarding continues only while the gesture is still in progress and the
                    // list accepted the event.
                    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                        res = true;
                    }
                    if (success && res) {
                        keepForwarding = true;
                    }
                }
            }
            // The popup is dismissed whenever forwarding stops, because dismissPopup is always
            // evaluated when keepForwarding is false.
            forwarding = keepForwarding || !dismissPopup();
        } else {
            boolean doAction = false;
            if (view.isEnabled()) {
                int mAdapterIndex = event.getActionMasked();
                switch (mAdapterIndex) {
                    case MotionEvent.ACTION_DOWN:
                        // Only the first pointer is tracked; later move checks look it up by id,
                        // and the check is skipped if that pointer is gone.
                        this.activePointerId = event.getPointerId(0);
                        // The runnables are created once and reused, so removeCallbacks can find
                        // the exact instances that were posted.
                        if (this.pendingTap == null) {
                            this.pendingTap = new PendingTouchAction(this, 0);
                        }
                        view.postDelayed(this.pendingTap, this.tapTimeout);
                        if (this.pendingLongPress == null) {
                            this.pendingLongPress = new PendingTouchAction(this, 1);
                        }
                        view.postDelayed(this.pendingLongPress, this.longPressTimeout);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelPendingCallbacks();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mAdapterIndex = event.findPointerIndex(this.activePointerId);
                        if (mAdapterIndex >= 0) {
                            float x = event.getX(mAdapterIndex);
                            float y = event.getY(mAdapterIndex);
                            // The allowed area is the view's size extended by the slop on every
                            // side. Example: width 100 and slop 8 allow x from -8 up to, but not
                            // including, 108. A move inside this area does nothing.
                            if (x >= -this.touchSlop && y >= -this.touchSlop && x < (view.getRight() - view.getLeft()) + this.touchSlop && y < (view.getBottom() - view.getTop()) + this.touchSlop) {
                                break;
                            }
                            cancelPendingCallbacks();
                            // Stops ancestors from intercepting the rest of the gesture, such as a
                            // scrolling parent, once forwarding may begin.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            doAction = onForwardingStarted();
                        }
                        break;
                    default:
                        break;
                }
            }
            forwarding = doAction;
            if (forwarding) {
                long now = SystemClock.uptimeMillis();
                // A synthetic cancel clears the view's own pressed and click state, because its
                // gesture now belongs to the popup.
                MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        this.isForwarding = forwarding;
        return (forwarding || wasForwarding);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {

    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        this.isForwarding = false;
        // Resetting the pointer id and flag means a reattached view starts from the non-forwarding
        // branch.
        this.activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (this.pendingTap != null) {
            this.view.removeCallbacks(this.pendingTap);
        }
    }

    /**
     * Removes both delayed runnables. It is called on up or cancel and when a move leaves the
     * view's bounds.
     */
    public final void cancelPendingCallbacks() {
        if (this.pendingLongPress != null) {
            this.view.removeCallbacks(this.pendingLongPress);
        }
        if (this.pendingTap != null) {
            this.view.removeCallbacks(this.pendingTap);
        }
    }
}
