/*
 * Layout modifier that sizes its child to a fraction, ratio, of the incoming maximum width, height
 * or both, as direction allows. On each bounded axis that the direction includes, measure fixes
 * the child's minimum and maximum to that fraction. Unbounded or excluded axes pass through
 * unchanged. The node then takes the child's measured size as its own.
 */
package unnamed;

public final class FractionalSizeModifier extends ModifierNode2 implements MeasuringNode {
    public FillDirection direction;
    public float ratio;

    @Override
    public final ShapeSource measure(Canvas2 measureScope, ChildMeasurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // An unbounded width has no maximum to scale, so its constraints pass through. Example:
        // max 400, min 100, ratio 0.5 gives 200, which lies inside 100..400, so min and max both
        // become 200.
        if(ConstraintsOps.hasBoundedWidth(constraints) && direction != FillDirection.Vertical) {
            int width = Math.round(ConstraintsOps.maxWidth(constraints) * ratio);
            int lower = ConstraintsOps.minWidth(constraints);
            int upper = ConstraintsOps.maxWidth(constraints);
            // Clamping keeps the result inside the incoming range, so a ratio above 1 is cut down
            // to the maximum and a tiny ratio is raised to the minimum.
            if(width < lower) {
                width = lower;
            }
            if(width > upper) {
                width = upper;
            }
            minWidth = width;
            maxWidth = width;
        }
        else {
            minWidth = ConstraintsOps.minWidth(constraints);
            maxWidth = ConstraintsOps.maxWidth(constraints);
        }

        int minHeight;
        int maxHeight;
        if(ConstraintsOps.hasBoundedHeight(constraints) && direction != FillDirection.Horizontal) {
            int height = Math.round(ConstraintsOps.maxHeight(constraints) * ratio);
            int lower = ConstraintsOps.minHeight(constraints);
            int upper = ConstraintsOps.maxHeight(constraints);
            if(height < lower) {
                height = lower;
            }
            if(height > upper) {
                height = upper;
            }
            minHeight = height;
            maxHeight = height;
        }
        else {
            minHeight = ConstraintsOps.minHeight(constraints);
            maxHeight = ConstraintsOps.maxHeight(constraints);
        }

        PositionedBox placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        // The child's originX and originY are used as its width and height and become this node's
        // reported size.
        int width = placeable.originX;
        int height = placeable.originY;
        PlacementAction action = new PlacementAction(placeable, 0);
        return measureScope.layout(width, height, EmptyEntries.INSTANCE, action);
    }
}
