/*
 * Token for a run of plain text, such as the trimmed text that flushText emits, where value and
 * text are the same string. Equality and hashCode depend only on that text, and toString starts
 * with "ID(str=" followed by the text.
 */
package app.order;

import app.report2.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class IdToken implements Token {
    public final String text;

    public IdToken(String s) {
        this.text = s;
    }

    public String value() {
        return this.text();
    }

    public String text() {
        return this.text;
    }

    public String toString() {
        return ErrorDialogs.appendWithSuffix(new StringBuilder("ID(str="), this.text, ')');
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof IdToken)) {
            return false;
        } else if (!Intrinsics.areEqual(this.text, ((IdToken) that).text)) {
            return false;
        } else {
            return true;
        }
    }
}
