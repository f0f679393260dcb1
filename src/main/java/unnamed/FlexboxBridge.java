/*
 * Recomputes two parts of a FlexboxLayoutManager's layout state from its public getters: whether
 * layout runs right to left, and which OrientationHelper fits its main direction. Both depend only
 * on the manager's current flex direction, flex wrap and layout direction. Call them again after
 * any of these change.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.OrientationHelper;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * FlexboxLayoutManager's private layout state, worked out from its public API the way the manager
 * itself sets it: mIsRtl (resolveLayoutDirection) and mOrientationHelper (ensureOrientationHelper).
 */
public final class FlexboxBridge {
    private FlexboxBridge() {
    }

    /** Whether the cross/main axis runs right to left for the manager's direction and wrap. */
    public static boolean isRtl(FlexboxLayoutManager manager) {
        // Example: a ROW manager in an RTL layout gives true, and ROW_REVERSE in the same layout
        // gives false; an unknown direction gives false.
        boolean rtl = manager.getLayoutDirection() == ViewCompat.LAYOUT_DIRECTION_RTL;
        switch (manager.getFlexDirection()) {
            case FlexDirection.ROW:
                return rtl;
            case FlexDirection.ROW_REVERSE:
                return !rtl;
            case FlexDirection.COLUMN:
            case FlexDirection.COLUMN_REVERSE:
                // Columns flip the layout-direction result only under WRAP_REVERSE.
                return manager.getFlexWrap() == FlexWrap.WRAP_REVERSE ? !rtl : rtl;
            default:
                return false;
        }
    }

    /** The orientation helper of the manager's main layout direction. */
    public static OrientationHelper orientationHelper(FlexboxLayoutManager manager) {
        boolean noWrap = manager.getFlexWrap() == FlexWrap.NOWRAP;
        // A horizontal main axis with NOWRAP gives the horizontal helper, and so does a vertical
        // main axis that wraps; every call builds a new helper.
        if (manager.isMainAxisDirectionHorizontal() == noWrap) {
            return OrientationHelper.createHorizontalHelper(manager);
        }
        return OrientationHelper.createVerticalHelper(manager);
    }
}
