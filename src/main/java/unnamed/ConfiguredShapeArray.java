/*
 * Final ShapeDrawable subclass whose constructor only forwards a shape appearance model and an
 * edge treatment array to its parent.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ConfiguredShapeArray extends ShapeDrawable {
  public ConfiguredShapeArray(ShapeAppearanceModel shapeAppearance, EdgeTreatment[] edgeTreatment) {
    super(shapeAppearance, edgeTreatment);
  }
}
