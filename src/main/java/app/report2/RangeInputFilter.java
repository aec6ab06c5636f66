package app.report2;

import android.text.InputFilter;
import android.text.Spanned;
import kotlin.jvm.internal.Intrinsics;

public final class RangeInputFilter implements InputFilter {
    public int minValue;
    public int maxValue;

    public RangeInputFilter() {
    }

    /** Accepts only text that reads as a number between min and max (either order). */
    public RangeInputFilter(String min, String max) {
        this.minValue = Integer.parseInt(min);
        this.maxValue = Integer.parseInt(max);
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        try {
            // The candidate is the old text with the replaced range swapped for source. Text that Double
            // cannot parse is rejected.
            Double co = Double.valueOf("" + dest.subSequence(0, dstart) + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length()));
            // Bounds may be set in either order. Returning null keeps the edit and "" drops it.
            boolean reversedChecker = maxValue > minValue;
            boolean result = !reversedChecker
                    ? co >= maxValue && co <= minValue
                    : co >= minValue && co <= maxValue;
            return result
                    ? null
                    : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
