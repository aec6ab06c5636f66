/*
 * Token that starts a new line, whose line field YamlParser reads as that line's indentation and
 * compares with its current indent to enter or leave blocks. value and text both return text.
 * Equality needs both an equal text and an equal line, while toString is built from line alone.
 */
package app.order;

import app.database.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class LineToken implements Token {
    public final String text;
    public final int line;

    public LineToken(String text, int line) {
        this.text = text;
        this.line = line;
    }

    public String value() {
        return this.text();
    }

    public String text() {
        return this.text;
    }

    public String toString() {
        return ViewHelpers.appendIntChar(new StringBuilder("LINE("), this.line, ')');
    }

    /**
     * The hash is the text hash times 31 plus line, which agrees with equals; text must not be
     * null here.
     */
    public int hashCode() {
        int result = this.text.hashCode();
        return result * 31 + Integer.hashCode(this.line);
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof LineToken)) {
            return false;
        } else {
            LineToken other = (LineToken)that;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else {
                return this.line == other.line;
            }
        }
    }
}
