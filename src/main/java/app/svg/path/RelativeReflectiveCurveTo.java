/*
 * Immutable value type for a relative reflective curve segment holding two dx/dy pairs, compared
 * and hashed on all four.
 */
package app.svg.path;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        // Passes the same (2, true, false) base arguments as RelativeCurveTo.
        super(2, true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveCurveTo)) return false;

        RelativeReflectiveCurveTo that = (RelativeReflectiveCurveTo) other;
        // Float.compare keeps equals consistent with Float.hashCode for NaN and signed zeros.
        if (Float.compare(this.dx1, that.dx1) != 0) return false;
        if (Float.compare(this.dy1, that.dy1) != 0) return false;
        if (Float.compare(this.dx2, that.dx2) != 0) return false;
        return Float.compare(this.dy2, that.dy2) == 0;
    }

    @Override
    public int hashCode() {
        // For example, with dx1 = 1.0f and the rest 0.0f, the result is 1065353216 multiplied by
        // 31 three times, wrapping within int.
        int result = Float.hashCode(this.dx1);
        result = result * 31 + Float.hashCode(this.dy1);
        result = result * 31 + Float.hashCode(this.dx2);
        return result * 31 + Float.hashCode(this.dy2);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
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
