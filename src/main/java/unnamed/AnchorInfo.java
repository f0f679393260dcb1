/*
 * Holds the anchor that a flexbox layout manager lays out from: adapter position, flex line, a
 * main-axis coordinate and whether filling starts from the end. reset puts the fields back to
 * unset markers and picks layoutFromEnd from the manager's wrap and direction. assignCoordinate
 * then derives coordinate from the orientation helper's padded edges, so reset must run first.
 * toString only reports the fields.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    /**
     * Integer.MIN_VALUE after reset marks that no coordinate has been assigned yet.
     */
    public int coordinate;
    /**
     * -1 after reset means no flex line is chosen.
     */
    public int flexLinePosition;
    public final FlexboxLayoutManager layoutManager;
    public boolean layoutFromEnd;
    /**
     * Set to 0 only here; reset leaves it unchanged.
     */
    public int perpendicularCoordinate;
    /**
     * -1 after reset means no adapter position is anchored.
     */
    public int position;
    public boolean valid;
    public boolean assignedFromSavedState;

    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        perpendicularCoordinate = 0;
    }

    /**
     * Uses the padded end edge when layoutFromEnd is set, and the padded start edge otherwise.
     */
    public static void assignCoordinate(AnchorInfo anchorInfo) {
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // With a vertical main axis in RTL, the start anchor is mirrored from the right side of
        // the view.
        if (!flexboxLayoutManager.isMainAxisDirectionHorizontal() && FlexboxBridge.isRtl(flexboxLayoutManager)) {
            if (anchorInfo.layoutFromEnd) {
                anchorInfo.coordinate = FlexboxBridge.orientationHelper(flexboxLayoutManager).getEndAfterPadding();
                return;
            } else {
                // Example: width 1080 and start-after-padding 40 give a coordinate of 1040.
                anchorInfo.coordinate = flexboxLayoutManager.getWidth() - FlexboxBridge.orientationHelper(flexboxLayoutManager).getStartAfterPadding();
                return;
            }
        }
        if (anchorInfo.layoutFromEnd) {
            anchorInfo.coordinate = FlexboxBridge.orientationHelper(flexboxLayoutManager).getEndAfterPadding();
        } else {
            anchorInfo.coordinate = FlexboxBridge.orientationHelper(flexboxLayoutManager).getStartAfterPadding();
        }
    }

    /**
     * Only valid and assignedFromSavedState are cleared here; perpendicularCoordinate keeps its
     * value.
     */
    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // With wrap value 0 the flex direction decides (1 for a horizontal main axis, 3 for a
        // vertical one); any other wrap value starts from the end only when it equals 2.
        if (flexboxLayoutManager.isMainAxisDirectionHorizontal()) {
            int i = flexboxLayoutManager.getFlexWrap();
            if (i == 0) {
                anchorInfo.layoutFromEnd = flexboxLayoutManager.getFlexDirection() == 1;
                return;
            } else {
                anchorInfo.layoutFromEnd = i == 2;
                return;
            }
        }
        int i2 = flexboxLayoutManager.getFlexWrap();
        if (i2 == 0) {
            anchorInfo.layoutFromEnd = flexboxLayoutManager.getFlexDirection() == 3;
        } else {
            anchorInfo.layoutFromEnd = i2 == 2;
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(position);
        sb.append(", mFlexLinePosition=");
        sb.append(flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(layoutFromEnd);
        sb.append(", mValid=");
        sb.append(valid);
        sb.append(", mAssignedFromSavedState=");
        sb.append(assignedFromSavedState);
        sb.append('}');
        return sb.toString();
    }
}
