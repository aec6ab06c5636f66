package app.promo;

import corners.CornerStep;

public final class ArcStep extends CornerStep {
    @Override
    public final void drawArc(EdgePath shape, float interpolatedTime, float transformedTime) {
        shape.begin(transformedTime * interpolatedTime, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (transformedTime × interpolatedTime,
        // 0).
        double radians = Math.toRadians(90.0f);
        double sin = Math.sin(radians);
        double d = transformedTime;
        double d2 = interpolatedTime;
        float x = (float) (sin * d * d2);
        double radians2 = Math.toRadians(0.0f);
        shape.lineTo(x, (float) (Math.sin(radians2) * d * d2));
    }
}
