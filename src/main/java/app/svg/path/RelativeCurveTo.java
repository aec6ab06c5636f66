/*
 * Immutable value type for one relative cubic curve segment holding three dx/dy pairs. Equality
 * and hashing use every coordinate in declaration order.
 */
package app.svg.path;

public final class RelativeCurveTo extends PathSegment {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public final float dx3;

    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // Passes the same (2, true, false) base arguments as RelativeReflectiveCurveTo.
        super(2, true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeCurveTo)) return false;

        RelativeCurveTo that = (RelativeCurveTo) other;
        // Float.compare treats NaN as equal to itself and distinguishes 0.0f from -0.0f.
        if (Float.compare(this.dx1, that.dx1) != 0) return false;
        if (Float.compare(this.dy1, that.dy1) != 0) return false;
        if (Float.compare(this.dx2, that.dx2) != 0) return false;
        if (Float.compare(this.dy2, that.dy2) != 0) return false;
        if (Float.compare(this.dx3, that.dx3) != 0) return false;
        return Float.compare(this.dy3, that.dy3) == 0;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold over the six coordinates. For example, with dx1 = 1.0f and the rest
        // 0.0f, the result is Float.hashCode(1.0f) multiplied by 31 five times, with the int
        // wrapping on overflow.
        int result = Float.hashCode(this.dx1);
        result = result * 31 + Float.hashCode(this.dy1);
        result = result * 31 + Float.hashCode(this.dx2);
        result = result * 31 + Float.hashCode(this.dy2);
        result = result * 31 + Float.hashCode(this.dx3);
        return result * 31 + Float.hashCode(this.dy3);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RelativeCurveTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        builder.append(this.dy2);
        builder.append(", dx3=");
        builder.append(this.dx3);
        builder.append(", dy3=");
        builder.append(this.dy3);
        builder.append(')');
        return builder.toString();
    }
}
