package unnamed;

/**
 * Shape drawable built from a fixed appearance and edge treatments.
 */
public final class ConfiguredShapeArray extends ShapeDrawable {
  public ConfiguredShapeArray(ShapeAppearance shapeAppearance, EdgeTreatment[] edgeTreatment) {
    super(shapeAppearance, edgeTreatment);
  }
}
