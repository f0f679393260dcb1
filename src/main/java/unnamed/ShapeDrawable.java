/*
 * The drawable is built from a ShapeAppearanceModel whose edges are first replaced by the
 * treatments given. Only non-null entries at indexes 0 to 3 are used; extra entries are ignored,
 * and a null array keeps the model as given.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Material shape drawable whose outline is the given appearance with its edges replaced by the
 * given treatments, in the path's edge order (0 right, 1 bottom, 2 left, 3 top); a null or
 * missing entry keeps the appearance's own edge.
 */
public class ShapeDrawable extends MaterialShapeDrawable {

    public ShapeDrawable(ShapeAppearanceModel shapeAppearance, EdgeTreatment[] edgeTreatments) {
        // super must be the first statement, so the edges are merged in a static helper before the
        // drawable exists.
        super(withEdges(shapeAppearance, edgeTreatments));
    }

    private static ShapeAppearanceModel withEdges(ShapeAppearanceModel model, EdgeTreatment[] edges) {
        if (edges == null) {
            return model;
        }
        ShapeAppearanceModel.Builder builder = model.toBuilder();
        // For example, {null, cut} replaces only the bottom edge, and a two-element array leaves
        // the left and top edges as the model had them.
        if (edges.length > 0 && edges[0] != null) {
            builder.setRightEdge(edges[0]);
        }
        if (edges.length > 1 && edges[1] != null) {
            builder.setBottomEdge(edges[1]);
        }
        if (edges.length > 2 && edges[2] != null) {
            builder.setLeftEdge(edges[2]);
        }
        if (edges.length > 3 && edges[3] != null) {
            builder.setTopEdge(edges[3]);
        }
        // The builder starts from the model's own corners and edges, so anything not replaced
        // above carries over.
        return builder.build();
    }
}
