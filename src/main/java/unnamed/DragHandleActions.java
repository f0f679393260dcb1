/*
 * Toggles the bottom sheet that holds a drag handle, as a tap on the handle does. expandOrCollapse
 * climbs the view tree through findParentBehavior to the first ancestor whose CoordinatorLayout
 * params carry a BottomSheetBehavior. It then picks the next state from the current one and sets
 * it. When no such ancestor exists it returns false and changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

/**
 * What a click on Material's BottomSheetDragHandleView does (its private
 * expandOrCollapseBottomSheetIfPossible), through BottomSheetBehavior's public API: the sheet of the
 * nearest parent with a BottomSheetBehavior goes from collapsed to expanded (or half-expanded when
 * it has that state) and back.
 */
public final class DragHandleActions {
    private DragHandleActions() {
    }

    /**
     * Returns true whenever a behavior was found, even when the sheet is dragging or settling; in
     * those states it is sent to expanded.
     */
    public static boolean expandOrCollapse(BottomSheetDragHandleView view) {
        BottomSheetBehavior behavior = findParentBehavior(view);
        if (behavior == null) {
            return false;
        }
        // Half-expanded is a stop only when the sheet is not fit-to-contents and dragging does not
        // skip it. For example, with fitToContents false and the skip flag false, both collapsed
        // and expanded go to half-expanded.
        boolean canHalfExpand = !behavior.isFitToContents() && !behavior.shouldSkipHalfExpandedStateWhenDragging();
        int state = behavior.getState();
        int nextState;
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            nextState = canHalfExpand ? BottomSheetBehavior.STATE_HALF_EXPANDED : BottomSheetBehavior.STATE_EXPANDED;
        } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
            nextState = canHalfExpand ? BottomSheetBehavior.STATE_HALF_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED;
        } else {
            // Half-expanded, dragging, settling and hidden all lead here, so a tap on a
            // half-expanded sheet always opens it fully.
            nextState = BottomSheetBehavior.STATE_EXPANDED;
        }
        behavior.setState(nextState);
        return true;
    }

    /**
     * Starts at the view's parent, not the view itself, and stops at the first match, so an inner
     * sheet wins over an outer one.
     */
    private static BottomSheetBehavior findParentBehavior(View view) {
        View parent = parentView(view);
        while (parent != null) {
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                if (behavior instanceof BottomSheetBehavior) {
                    return (BottomSheetBehavior) behavior;
                }
            }
            parent = parentView(parent);
        }
        return null;
    }

    /**
     * Null once the parent is not a View, such as at the top of the hierarchy, which ends the
     * walk.
     */
    private static View parentView(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
