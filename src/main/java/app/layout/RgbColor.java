/*
 * Color base that keeps its own int alpha beside the RGB values held by BaseColor.
 */
package app.layout;

import graphics.BaseColor;

public abstract class RgbColor extends BaseColor {
    public static final int DEFAULT;
    public final int alpha;

    static {
        DEFAULT = 0;
    }

    public RgbColor(int alpha) {
        super(0, 0, 0);
        this.alpha = alpha;
    }

    /**
     * Each component is clamped to [0, 1], scaled by 255 and rounded by adding 0.5 before
     * truncating, so 0.5 gives 128, 1.2 gives 255 and -0.3 gives 0. The fourth argument is always
     * 255, and alpha is stored only in this.alpha.
     */
    public RgbColor(float red, float green, float blue, int alpha) {
        super(
                (int)(clamp01(red) * 255.0f + 0.5),
                (int)(clamp01(green) * 255.0f + 0.5),
                (int)(clamp01(blue) * 255.0f + 0.5),
                (int)(255.0f + 0.5)
        );
        this.alpha = alpha;
    }

    public static final float clamp01(float v) {
        if (v < 0.0f) return 0.0f;
        if (v > 1.0f) return 1.0f;
        return v;
    }
}
