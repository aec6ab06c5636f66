/*
 * Immutable value type for a relative vertical segment holding only dy. Its hash is
 * Float.hashCode(dy), and equality uses Float.compare, so NaN equals NaN.
 */
package app.svg.path;

public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3, false, false);
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeVerticalTo)) return false;

        RelativeVerticalTo that = (RelativeVerticalTo) other;
        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RelativeVerticalTo(dy=");
        builder.append(this.dy);
        builder.append(')');
        return builder.toString();
    }
}
