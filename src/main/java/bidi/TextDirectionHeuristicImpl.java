/*
 * Tells whether the first count characters of a text run right to left, by the algorithm or else
 * by a fixed default.
 */
package bidi;

import app.text.TextDirectionAlgorithm;

// A text direction heuristic: the algorithm decides, else (or without one) the default does.
public final class TextDirectionHeuristicImpl {
    public final TextDirectionAlgorithm algorithm;

    public final boolean defaultIsRtl;

    public TextDirectionHeuristicImpl(TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
        this.algorithm = algorithm;
        this.defaultIsRtl = defaultIsRtl;
    }

    public boolean isRtl(CharSequence text, int count) {
        // Count may equal the text's length; a null text or a count out of that range throws.
        if (text == null || count < 0 || text.length() < count) {
            throw new IllegalArgumentException();
        }
        if (algorithm == null) {
            return defaultIsRtl;
        }
        int result = algorithm.checkRtl(text, 0, count);
        // A result of 2 defers to the default; 0 means right to left, and any other value left to
        // right.
        return result == 2 ? defaultIsRtl : result == 0;
    }
}
