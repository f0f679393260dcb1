/*
 * Holds one relative elliptical-arc command of a vector path as an immutable value. It has
 * field-by-field equality, a hash that agrees with it, and a readable text form listing every
 * field.
 */
package unnamed;

public final class RelativeArcToSegment extends VectorPathNode {
    public final float arcStartDx;
    public final float arcStartDy;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float horizontalEllipseRadius;
    public final float theta;
    public final float verticalEllipseRadius;

    public RelativeArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcToSegment)) {
            return false;
        }
        RelativeArcToSegment arc = (RelativeArcToSegment) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches Float.hashCode, so equal arcs always hash alike.
        return Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) == 0 && Float.compare(this.theta, arc.theta) == 0 && this.isMoreThanHalf == arc.isMoreThanHalf && this.isPositiveArc == arc.isPositiveArc && Float.compare(this.arcStartDx, arc.arcStartDx) == 0 && Float.compare(this.arcStartDy, arc.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts with the first radius times 31. Each helper call is passed the running
        // value, the next field in declaration order and 31. The last field is added on its own,
        // so changing the field order changes every hash.
        int hash = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int temp1 = DataClassHelpers.hashFloat(hash, this.verticalEllipseRadius, 31);
        int temp2 = DataClassHelpers.hashFloat(temp1, this.theta, 31);
        int temp3 = DataClassHelpers.hashBoolean(temp2, 31, this.isMoreThanHalf);
        int temp4 = DataClassHelpers.hashBoolean(temp3, 31, this.isPositiveArc);
        int temp5 = DataClassHelpers.hashFloat(temp4, this.arcStartDx, 31);
        return Float.hashCode(this.arcStartDy) + temp5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        // The last field and the closing parenthesis go through endToString, which produces the
        // returned text.
        return DataClassHelpers.endToString(sb, this.arcStartDy, ')');
    }
}
