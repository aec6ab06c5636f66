/*
 * Wraps the API 29 PrecomputedText.Params builder, so callers build text measuring parameters from
 * a paint in two steps.
 */
package compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

// PrecomputedText.Params, which exists from API 29 on.
public final class Api29Helper {
    private Api29Helper() {
    }

    /**
     * Starts from the paint; it only runs on API 29 or later.
     */
    public static PrecomputedText.Params.Builder createBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params applyParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
