/*
 * Immutable value type for a relative line segment with a dx/dy offset, compared and hashed on
 * both coordinates.
 */
package app.svg.path;

public final class RelativeLineTo extends PathSegment {
    public final float dx;

    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeLineTo)) return false;

        RelativeLineTo that = (RelativeLineTo) other;
        // Float.compare separates signed zeros: (0, 0) and (-0.0, 0) are not equal. Their hashes,
        // 0 and -2147483648, differ to match.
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
        StringBuilder builder = new StringBuilder("RelativeLineTo(dx=");
        builder.append(this.dx);
        builder.append(", dy=");
        builder.append(this.dy);
        builder.append(')');
        return builder.toString();
    }
}
