/*
 * Wraps text for display inside a context of known direction. It adds a leading mark, an optional
 * embedding, and a trailing mark, chosen from the context direction and the text's own direction.
 * getEntryDirection and getExitDirection scan the text forward and backward with a TextScanner,
 * track embedding depth from directionality codes, and return -1, 1 or 0. unicodeWrap combines
 * these scans with the first-strong heuristic to pick the marks. Two shared instances cover the
 * two context directions.
 */
package app.text;

import android.text.SpannableStringBuilder;

import bidi.TextDirectionHeuristicImpl;

public final class BidiFormatter {
    public static final String ltrMark;
    public static final String rtlMark;
    public static final BidiFormatter defaultLtr;
    public static final BidiFormatter defaultRtl;
    /**
     * True for defaultRtl; decides which mark may be added at each end and whether the text needs
     * an embedding.
     */
    public final boolean isRtlContext;

    /**
     * Returns the direction of the first strong character outside any embedding, or that of the
     * embedding holding the first non-neutral content, and 0 when neither exists; empty text
     * returns 0.
     */
    public static int getEntryDirection(CharSequence str) {
        TextScanner textScanner = new TextScanner(str);
        textScanner.index = 0;
        // Set to the embedding level of the character that ends the forward scan; it stays 0 while
        // only level-0 neutrals are seen.
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = textScanner.index;
            // Stops at the end of text or once firstNonEmptyLevel is non-zero; a character that
            // decides the answer at level 0 returns directly from inside.
            if (index < textScanner.length && firstNonEmptyLevel == 0) {
                // Reads the next character's directionality, stepping over surrogate pairs.
                CharSequence text = textScanner.text;
                byte directionality;
                // A high surrogate is read as a whole code point, so the index moves past both
                // chars.
                if (Character.isHighSurrogate(textScanner.lastChar = text.charAt(index))) {
                    int codePoint = Character.codePointAt(text, textScanner.index);
                    textScanner.index += Character.charCount(codePoint);
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    textScanner.index++;
                    char lastChar = textScanner.lastChar;
                    if (lastChar < '\u0700') {
                        directionality = TextScanner.directionalityCache[lastChar];
                    } else {
                        directionality = Character.getDirectionality(lastChar);
                    }
                }
                // Codes 0, 1 and 2 are strong. At level 0, code 0 returns -1 and codes 1 and 2
                // return 1 at once; inside an embedding they fall through and record the level.
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        // Code 9 is skipped completely, neither ending the scan nor changing the
                        // level.
                        if (directionality == 9) {
                            continue;
                        }
                        // Codes 14 and 15 open an embedding that remembers -1, and 16 and 17 one
                        // that remembers 1; code 18 closes one and clears the remembered
                        // direction.
                        switch (directionality) {
                            case 14:
                            case 15:
                                embeddingLevel++;
                                embeddingDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                embeddingDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                embeddingDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    return -1;
                }
                // Any other character, or a strong one inside an embedding, fixes
                // firstNonEmptyLevel; at level 0 this stores 0 and the scan continues.
                firstNonEmptyLevel = embeddingLevel;
                continue;
            }
            if (firstNonEmptyLevel == 0) {
                return 0;
            }
            // The direction of the most recently opened embedding wins. For example, code 16
            // followed by a neutral gives level 1 with direction 1, so the method returns 1.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Otherwise the scan walks back from where it stopped, looking for the opener whose
            // level equals firstNonEmptyLevel; openers at other levels lower the count and closers
            // raise it.
            while (textScanner.index > 0) {
                switch (textScanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            return 0;
        }
    }

    /**
     * Mirrors getEntryDirection from the end of the text. It returns the direction of the last
     * strong character outside any embedding, or that of the opener enclosing the last non-neutral
     * content, and otherwise 0. For example, scanning codes 16, a neutral and 18 backward: 18
     * raises the level to 1, the neutral sets lastNonEmptyLevel to 1, and 16 then matches, so the
     * method returns 1.
     */
    public static int getExitDirection(CharSequence str) {
        TextScanner textScanner = new TextScanner(str);
        textScanner.index = textScanner.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (textScanner.index > 0) {
            byte previousDirectionality = textScanner.previousDirectionality();
            if (previousDirectionality != 0) {
                if (previousDirectionality != 1 && previousDirectionality != 2) {
                    if (previousDirectionality != 9) {
                        switch (previousDirectionality) {
                            case 14:
                            case 15:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return -1;
                                }
                                // An opener whose level does not match ends that embedding on the
                                // way back, so the count drops by one.
                                embeddingLevel--;
                                break;
                            case 16:
                            case 17:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return 1;
                                }
                                embeddingLevel--;
                                break;
                            case 18:
                                embeddingLevel++;
                                break;
                            default:
                                // Neutral characters record the first level seen from the end; at
                                // level 0 this leaves the value at 0.
                                if (lastNonEmptyLevel == 0) {
                                    lastNonEmptyLevel = embeddingLevel;
                                }
                                break;
                        }
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                } else if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            } else if (lastNonEmptyLevel == 0) {
                lastNonEmptyLevel = embeddingLevel;
            }
        }
        return 0;
    }

    /**
     * Returns null for null input. Otherwise it returns a new builder holding the start mark, the
     * text (embedded when its direction differs from the context) and the end mark.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.firstStrongLtr;
        if (charSequence == null) {
            return null;
        }
        // The first-strong heuristic with a left-to-right default decides the text's direction
        // over its full length.
        boolean isRtl = textDirectionHeuristicImpl.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The start mark is ltrMark in a non-RTL context when isRtlStart is true or the entry
        // direction is 1, rtlMark in an RTL context when isRtlStart is false or the entry
        // direction is -1, and empty otherwise.
        boolean isRtlStart = (isRtl ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr).isRtl(charSequence, charSequence.length());
        String rtl = rtlMark;
        String ltr = ltrMark;
        spannableStringBuilder.append((CharSequence) (this.isRtlContext || !(isRtlStart || getEntryDirection(charSequence) == 1) ? (!this.isRtlContext || (isRtlStart && getEntryDirection(charSequence) != -1)) ? "" : rtl : ltr));
        // When the text's direction differs from the context, the text is placed between an
        // opening code point chosen by isRtl and a closing one; otherwise it is appended
        // unchanged.
        if (isRtl != this.isRtlContext) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean isRtlEnd = (isRtl ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr).isRtl(charSequence, charSequence.length());
        String endMark = rtl;
        // The end mark follows the same rule as the start mark, using isRtlEnd and the exit
        // direction.
        if (!this.isRtlContext && (isRtlEnd || getExitDirection(charSequence) == 1)) {
            endMark = ltr;
        } else if (!this.isRtlContext || (isRtlEnd && getExitDirection(charSequence) != -1)) {
            endMark = "";
        }
        spannableStringBuilder.append((CharSequence) endMark);
        return spannableStringBuilder;
    }

    /**
     * Stores only the context direction that unicodeWrap reads.
     */
    public BidiFormatter(boolean isRtlContext) {
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.ltr;
        this.isRtlContext = isRtlContext;
    }

    static {
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.firstStrongLtr;
        // The two marks are built as one-character strings at class load, before the shared
        // instances that use them are created.
        ltrMark = Character.toString('\u200e');
        rtlMark = Character.toString('\u200f');
        defaultLtr = new BidiFormatter(false);
        defaultRtl = new BidiFormatter(true);
    }
}
