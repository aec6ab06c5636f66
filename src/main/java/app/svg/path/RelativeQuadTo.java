/*
 * Immutable value type for a relative quadratic segment with two dx/dy pairs. Equality, hash and
 * string form all cover the four coordinates in declaration order.
 */
package app.svg.path;

public final class RelativeQuadTo extends PathSegment {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        // Passes the same (1, false, true) base arguments as RelativeReflectiveQuadTo.
        super(1, false, true);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeQuadTo)) return false;

        RelativeQuadTo that = (RelativeQuadTo) other;
        // Float.compare is used for each coordinate, so NaN coordinates compare equal and signed
        // zeros do not.
        if (Float.compare(this.dx1, that.dx1) != 0) return false;
        if (Float.compare(this.dy1, that.dy1) != 0) return false;
        if (Float.compare(this.dx2, that.dx2) != 0) return false;
        return Float.compare(this.dy2, that.dy2) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the four float hashes with multiplier 31; a segment whose coordinates are all 0.0f
        // hashes to 0.
        int result = Float.hashCode(this.dx1);
        result = result * 31 + Float.hashCode(this.dy1);
        result = result * 31 + Float.hashCode(this.dx2);
        return result * 31 + Float.hashCode(this.dy2);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RelativeQuadTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        builder.append(this.dy2);
        builder.append(')');
        return builder.toString();
    }
}
