/*
 * Immutable value type for a relative move holding a dx/dy offset, with equality and hash over
 * both values.
 */
package app.svg.path;

public final class RelativeMoveTo extends PathSegment {
    public final float dx;

    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeMoveTo)) return false;

        RelativeMoveTo that = (RelativeMoveTo) other;
        // Compared by bits through Float.compare, so NaN equals NaN. For example, (0, 1) hashes to
        // 0 * 31 + 1065353216 = 1065353216.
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
        StringBuilder builder = new StringBuilder("RelativeMoveTo(dx=");
        builder.append(this.dx);
        builder.append(", dy=");
        builder.append(this.dy);
        builder.append(')');
        return builder.toString();
    }
}
