/*
 * Holds the shared direction heuristics. ltr and rtl are built with no algorithm and with false
 * and true respectively. firstStrongLtr and firstStrongRtl use the FIRST_STRONG algorithm with the
 * same two flags. BidiFormatter reads these heuristics when wrapping text.
 */
package app.text;

import bidi.TextDirectionHeuristicImpl;

public abstract class TextDirectionHeuristics {
    public static final TextDirectionHeuristicImpl ltr = new TextDirectionHeuristicImpl(null, false);
    public static final TextDirectionHeuristicImpl rtl = new TextDirectionHeuristicImpl(null, true);
    public static final TextDirectionHeuristicImpl firstStrongLtr;
    public static final TextDirectionHeuristicImpl firstStrongRtl;

    static {
        TextDirectionAlgorithm textDirectionAlgorithm = TextDirectionAlgorithm.FIRST_STRONG;
        firstStrongLtr = new TextDirectionHeuristicImpl(textDirectionAlgorithm, false);
        firstStrongRtl = new TextDirectionHeuristicImpl(textDirectionAlgorithm, true);
    }
}
