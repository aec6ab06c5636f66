package interpolators;

import android.view.animation.Interpolator;

import helpers.ExceptionFactory;

/**
 * Maps progress through a table of evenly spaced samples, linearly interpolating between the two
 * samples around it. Needs at least two values.
 */
public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;

    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Width of one segment in progress units: five values give four segments, so step is 0.25.
        step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float progress) {
        // Clamp progress to [0,1].
        if (progress >= 1.0f) {
            return 1.0f;
        } else if (progress <= 0.0f) {
            return 0.0f;
        }
        // progress is in range (0,1)

        // Figure out which values we're between.
        int index = Math.min((int) (progress * (values.length - 1)), values.length - 2);

        // Figure out how far between those values we are, scaled to [0f,1f]
        final float segmentProgress = (progress - index * step) / step;

        // Use the linear interpolation method.
        return ExceptionFactory.lerp(values[index + 1], values[index], segmentProgress, values[index]);
    }
}
