/*
 * Draws a corner as a straight diagonal cut rather than a curve, from (0, s) to (s, 0), with s =
 * transformedTime × interpolatedTime.
 */
package app.promo;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcStep extends CornerTreatment {
    @Override
    public final void getCornerPath(ShapePath shape, float angle, float interpolatedTime, float transformedTime) {
        shape.reset(0.0f, transformedTime * interpolatedTime, 180.0f, 90.0f);
        double radians = Math.toRadians(90.0f);
        double sin = Math.sin(radians);
        double d = transformedTime;
        double d2 = interpolatedTime;
        // sin(90°) is 1 and sin(0°) is 0, so with 8 × 0.5 the line ends at (4, 0).
        float x = (float) (sin * d * d2);
        double radians2 = Math.toRadians(0.0f);
        shape.lineTo(x, (float) (Math.sin(radians2) * d * d2));
    }
}
