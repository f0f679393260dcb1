/*
 * A measure policy chosen by kind. Kind 0 measures every child with the same constraints and lays
 * them out in one box sized to the largest child. Any other kind throws. UNDEFINED uses kind 0 and
 * passes its message to MeasurePolicyBase.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends MeasurePolicyBase {

    public static final IntrinsicMeasurePolicy UNDEFINED;
    public final int kind;

    static {
        IntrinsicMeasurePolicy intrinsicMeasurePolicy;
        UNDEFINED = intrinsicMeasurePolicy = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);
    }

    public IntrinsicMeasurePolicy(String string2, int n) {
        super(string2);
        this.kind = n;
    }

    @Override
    public ShapeSource measure(Canvas2 canvas2, List list, long l) {
        switch (this.kind) {
            case 0: {
                int n2 = list.size();
                Placement placement = Placement.NONE;
                ShapeSource result;
                // With no children, the layout takes the minimum size the constraints allow and
                // gets the Collapse placement action.
                if (n2 != 0) {
                    int i = 0;
                    // A single child is measured and placed through ClosureFunction, with no
                    // intermediate list.
                    if (n2 != 1) {
                        ArrayList placeables = new ArrayList<>(list.size());
                        int n4 = list.size();
                        int n3 = 0;
                        int n5 = 0;
                        // Keeps the running maxima of originX and originY, e.g. children at 40x10
                        // and 20x30 give 40x30, which SizeUtils then fits into the constraints l.
                        // ListApplier(1) places every measured child.
                        for (; i < n4; i++) {
                            PositionedBox placeable = ((Measurable)list.get(i)).measure(l);
                            n3 = Math.max(placeable.originX, n3);
                            n5 = Math.max(placeable.originY, n5);
                            placeables.add(placeable);
                        }
                        result = canvas2.layout(SizeUtils.width(n3, l), SizeUtils.height(n5, l), placement, new ListApplier(1, placeables));
                    } else {
                        PositionedBox placeable = ((Measurable)list.get(0)).measure(l);
                        result = canvas2.layout(SizeUtils.width(placeable.originX, l), SizeUtils.height(placeable.originY, l), placement, new ClosureFunction(placeable, 1));
                    }
                } else {
                    result = canvas2.layout(ConstraintSizes.zeroWidth(l), ConstraintSizes.zeroHeight(l), placement, ConsumedAction.Collapse);
                }
                return result;
            }
            default: {
                // Any kind other than 0 has no measure behavior and fails at measure time.
                throw new IllegalStateException("Undefined measure and it is required");
            }
        }
    }
}
