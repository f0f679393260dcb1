/*
 * Collects the four corner treatments, four corner sizes and four edge treatments of a shape and
 * copies them into a new ShapeAppearance. The fields are typed as Object and are cast to their
 * concrete types only in build.
 */
package unnamed;

public final class ShapeAppearanceBuilder {
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    /**
     * Defaults are default corner treatments, zero absolute corner sizes and default edges on all
     * four sides.
     */
    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new DefaultCornerTreatment();
        this.topRightCorner = new DefaultCornerTreatment();
        this.bottomRightCorner = new DefaultCornerTreatment();
        this.bottomLeftCorner = new DefaultCornerTreatment();
        this.topLeftCornerSize = new AbsoluteSize(0.0f);
        this.topRightCornerSize = new AbsoluteSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteSize(0.0f);
        this.topEdge = new EdgeTreatmentEntry();
        this.rightEdge = new EdgeTreatmentEntry();
        this.bottomEdge = new EdgeTreatmentEntry();
        this.leftEdge = new EdgeTreatmentEntry();
    }

    /**
     * The casts in build throw ClassCastException if a field was set to an object of another type.
     */
    public ShapeAppearance build() {
        // The result gets the builder's own objects, not copies, so shapes built from one builder
        // share them.
        ShapeAppearance shapeAppearance = new ShapeAppearance(0);
        shapeAppearance.topLeftCorner = (CornerTreatment) this.topLeftCorner;
        shapeAppearance.topRightCorner = (CornerTreatment) this.topRightCorner;
        shapeAppearance.bottomRightCorner = (CornerTreatment) this.bottomRightCorner;
        shapeAppearance.bottomLeftCorner = (CornerTreatment) this.bottomLeftCorner;
        shapeAppearance.topLeftCornerSize = (RectMeasurer) this.topLeftCornerSize;
        shapeAppearance.topRightCornerSize = (RectMeasurer) this.topRightCornerSize;
        shapeAppearance.bottomRightCornerSize = (RectMeasurer) this.bottomRightCornerSize;
        shapeAppearance.bottomLeftCornerSize = (RectMeasurer) this.bottomLeftCornerSize;
        shapeAppearance.topEdge = (EdgeTreatmentEntry) this.topEdge;
        shapeAppearance.rightEdge = (EdgeTreatmentEntry) this.rightEdge;
        shapeAppearance.bottomEdge = (EdgeTreatmentEntry) this.bottomEdge;
        shapeAppearance.leftEdge = (EdgeTreatmentEntry) this.leftEdge;
        return shapeAppearance;
    }

    /**
     * Each corner gets its own AbsoluteSize object holding the same value.
     */
    public void setAllCornerSizes(float f) {
        this.topLeftCornerSize = new AbsoluteSize(f);
        this.topRightCornerSize = new AbsoluteSize(f);
        this.bottomRightCornerSize = new AbsoluteSize(f);
        this.bottomLeftCornerSize = new AbsoluteSize(f);
    }

    /**
     * Leaves every field null; build then passes the nulls through, since casting null succeeds.
     */
    public ShapeAppearanceBuilder(int i) {
    }
}
