/*
 * Holds the paint, direction heuristic, break strategy and hyphenation frequency used to lay out
 * text, and compares them by value. It can be built from raw values, which on API 29 and later
 * also pass through Api29Helper's builder, or from existing PrecomputedText.Params. equals checks
 * the two integers first, then selected paint properties and the typeface, and finally the
 * identity of the direction heuristic. hashCode mixes most of the same values, and toString prints
 * them in a readable form.
 */
package app.text;

import compat.Api29Helper;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextDirectionHeuristic direction;
    public final int hyphenationFrequency;
    public final TextPaint paint;
    public final int breakStrategy;

    /**
     * On API 29 and later the four values are also handed to Api29Helper's builder before being
     * stored; on older levels they are only stored.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Helper.applyParams(Api29Helper.createBuilder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
        }
        this.paint = textPaint;
        this.direction = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) other;
        // The cheap integer checks run first, before any paint properties are read.
        if (this.breakStrategy != textLayoutParams.breakStrategy || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
            return false;
        }
        Paint otherPaint = textLayoutParams.paint;
        Paint ownPaint = this.paint;
        // Paints are compared property by property rather than by reference: size, scale, skew,
        // letter spacing, font features (null-aware through TextUtils.equals), flags, locales and
        // elegant height.
        if (ownPaint.getTextSize() != otherPaint.getTextSize() || ownPaint.getTextScaleX() != otherPaint.getTextScaleX() || ownPaint.getTextSkewX() != otherPaint.getTextSkewX() || ownPaint.getLetterSpacing() != otherPaint.getLetterSpacing() || !TextUtils.equals(ownPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) || ownPaint.getFlags() != otherPaint.getFlags() || !ownPaint.getTextLocales().equals(otherPaint.getTextLocales()) || ownPaint.isElegantTextHeight() != otherPaint.isElegantTextHeight()) {
            return false;
        }
        // Typefaces match when both are null or when equals agrees.
        if (ownPaint.getTypeface() == null) {
            if (otherPaint.getTypeface() != null) {
                return false;
            }
        } else if (!ownPaint.getTypeface().equals(otherPaint.getTypeface())) {
            return false;
        }
        // Direction heuristics are compared by reference, not by content.
        return this.direction == textLayoutParams.direction;
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.paint;
        // Hashes the fields equals checks, apart from the font feature settings.
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        StringBuilder textSizeBuilder = new StringBuilder("textSize=");
        TextPaint textPaint = this.paint;
        textSizeBuilder.append(textPaint.getTextSize());
        sb.append(textSizeBuilder.toString());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        int sdkInt = Build.VERSION.SDK_INT;
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        // Font variation settings are printed only on API 26 and later.
        if (sdkInt >= 26) {
            sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.direction);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies the four values from existing params, skipping the builder step the other constructor
     * performs.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
