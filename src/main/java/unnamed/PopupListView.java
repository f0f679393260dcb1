/*
 * Lets an anchor's forwarder check that the list is shown, find it on screen and pass it events.
 * location receives x and y, so it needs two elements.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * The list view of a ListPopup that takes touches forwarded from the popup's anchor
 * (AppCompat's DropDownListView.onForwardedEvent).
 */
public interface PopupListView {
    boolean isShown();

    void getLocationOnScreen(int[] location);

    /** Handles a forwarded event of the given pointer; false once it no longer accepts them. */
    boolean forwardEvent(MotionEvent event, int activePointerId);
}
