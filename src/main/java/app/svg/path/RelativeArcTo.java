/*
 * Immutable value type for one relative arc segment of a path. It stores two radii, theta, two
 * flags and a dx/dy offset pair. equals, hashCode and toString all cover these seven fields in
 * declaration order.
 */
package app.svg.path;

public final class RelativeArcTo extends PathSegment {
    public final float horizontalEllipseRadius;

    public final float verticalEllipseRadius;

    public final float theta;

    public final boolean isMoreThanHalf;

    public final boolean isPositiveArc;

    public final float arcStartDx;

    public final float arcStartDy;

    public RelativeArcTo(
        float horizontalEllipseRadius,
        float verticalEllipseRadius,
        float theta,
        boolean isMoreThanHalf,
        boolean isPositiveArc,
        float arcStartDx,
        float arcStartDy
    ) {
        // Passes the same (3, false, false) base arguments as the relative line, move, horizontal
        // and vertical segments.
        super(3, false, false);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeArcTo)) return false;

        RelativeArcTo that = (RelativeArcTo) other;
        // Float.compare makes NaN equal to NaN and 0.0f different from -0.0f. This matches
        // Float.hashCode, which is based on the float's bits, so equal segments always hash alike.
        if (Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) != 0) return false;
        if (Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) != 0) return false;
        if (Float.compare(this.theta, that.theta) != 0) return false;
        if (this.isMoreThanHalf != that.isMoreThanHalf) return false;
        if (this.isPositiveArc != that.isPositiveArc) return false;
        if (Float.compare(this.arcStartDx, that.arcStartDx) != 0) return false;
        return Float.compare(this.arcStartDy, that.arcStartDy) == 0;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash; overflow simply wraps around.
        int result = Float.hashCode(this.horizontalEllipseRadius);
        result = result * 31 + Float.hashCode(this.verticalEllipseRadius);
        result = result * 31 + Float.hashCode(this.theta);
        // Booleans contribute 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode.
        result = 31 * result + (isMoreThanHalf ? 1231 : 1237);
        result = 31 * result + (isPositiveArc ? 1231 : 1237);
        result = result * 31 + Float.hashCode(this.arcStartDx);
        return result * 31 + Float.hashCode(this.arcStartDy);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        builder.append(this.horizontalEllipseRadius);
        builder.append(", verticalEllipseRadius=");
        builder.append(this.verticalEllipseRadius);
        builder.append(", theta=");
        builder.append(this.theta);
        builder.append(", isMoreThanHalf=");
        builder.append(this.isMoreThanHalf);
        builder.append(", isPositiveArc=");
        builder.append(this.isPositiveArc);
        builder.append(", arcStartDx=");
        builder.append(this.arcStartDx);
        builder.append(", arcStartDy=");
        builder.append(this.arcStartDy);
        builder.append(')');
        return builder.toString();
    }
}
