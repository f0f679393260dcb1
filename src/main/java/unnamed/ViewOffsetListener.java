/*
 * Nested-scroll host that also receives per-child offset updates and an array for the consumed
 * amounts.
 */
package unnamed;

import android.view.View;

public interface ViewOffsetListener extends NestedScrollHost {
    void applyOffsets(View child,int parentId,int childId,int offsetType,int value,int isFromScroll,int[] consumed);
}
