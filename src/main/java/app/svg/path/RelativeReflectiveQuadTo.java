/*
 * Immutable value type for a relative reflective quadratic segment with a single dx/dy pair.
 */
package app.svg.path;

public final class RelativeReflectiveQuadTo extends PathSegment {
    public final float dx;

    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        // Passes the same (1, false, true) base arguments as RelativeQuadTo.
        super(1, false, true);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveQuadTo)) return false;

        RelativeReflectiveQuadTo that = (RelativeReflectiveQuadTo) other;
        // Coordinates compare with Float.compare, so -0.0f and 0.0f count as different values.
        if (Float.compare(this.dx, that.dx) != 0) return false;
        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.dx);
        return result * 31 + Float.hashCode(this.dy);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        builder.append(this.dx);
        builder.append(", dy=");
        builder.append(this.dy);
        builder.append(')');
        return builder.toString();
    }
}
