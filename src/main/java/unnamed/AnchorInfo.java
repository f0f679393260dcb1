package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * This is the mutable anchor state for one flexbox layout pass. Call reset before each reuse.
 */
public final class AnchorInfo {
    public int coordinate;
    public int flexLinePosition;
    public final FlexboxLayoutManager layoutManager;
    public boolean layoutFromEnd;
    public int perpendicularCoordinate;
    public int position;
    public boolean valid;
    public boolean assignedFromSavedState;

    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        perpendicularCoordinate = 0;
    }

    /**
     * When h1() is false and t is set, a start anchor is measured from the far edge, as n minus
     * m(). Otherwise a start anchor uses m(). An end anchor uses i() in both cases.
     */
    public static void assignCoordinate(AnchorInfo anchorInfo) {
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        if (!flexboxLayoutManager.h1() && flexboxLayoutManager.t) {
            if (anchorInfo.layoutFromEnd) {
                anchorInfo.coordinate = flexboxLayoutManager.B.i();
                return;
            } else {
                anchorInfo.coordinate = flexboxLayoutManager.n - flexboxLayoutManager.B.m();
                return;
            }
        }
        if (anchorInfo.layoutFromEnd) {
            anchorInfo.coordinate = flexboxLayoutManager.B.i();
        } else {
            anchorInfo.coordinate = flexboxLayoutManager.B.m();
        }
    }

    public static void reset(AnchorInfo anchorInfo) {
        // The position and line are -1 and the coordinate is Integer.MIN_VALUE, which mark them as
        // unset until a value is assigned.
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // When q is 0, layoutFromEnd depends on p: 1 when h1() is true, 3 when it is false. For
        // any other q, layoutFromEnd is true only when q is 2.
        if (flexboxLayoutManager.h1()) {
            int i = flexboxLayoutManager.q;
            if (i == 0) {
                anchorInfo.layoutFromEnd = flexboxLayoutManager.p == 1;
                return;
            } else {
                anchorInfo.layoutFromEnd = i == 2;
                return;
            }
        }
        int i2 = flexboxLayoutManager.q;
        if (i2 == 0) {
            anchorInfo.layoutFromEnd = flexboxLayoutManager.p == 3;
        } else {
            anchorInfo.layoutFromEnd = i2 == 2;
        }
    }

    /**
     * The labels keep the m-prefixed field names.
     */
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
