/*
 * Immutable value type for a relative horizontal segment holding only dx. Its hash is
 * Float.hashCode(dx), and equality uses Float.compare, so 0.0f and -0.0f are different segments.
 */
package app.svg.path;

public final class RelativeHorizontalTo extends PathSegment {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3, false, false);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeHorizontalTo)) return false;

        RelativeHorizontalTo that = (RelativeHorizontalTo) other;
        return Float.compare(this.dx, that.dx) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RelativeHorizontalTo(dx=");
        builder.append(this.dx);
        builder.append(')');
        return builder.toString();
    }
}
