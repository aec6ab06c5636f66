/*
 * Token for a punctuation symbol that also records the character right after it in the source.
 * YamlParser uses that character to tell a key separator apart from a colon inside text.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolToken implements Token {
    public final String text;
    public final char next;

    public SymbolToken(String s, char c) {
        this.text = s;
        this.next = c;
    }

    public String value() {
        return this.text();
    }

    public String text() {
        return this.text;
    }

    /**
     * Counts only space, tab, newline and carriage return, so the colon in "key: v" gives true and
     * the colon in "a:b" gives false.
     */
    public boolean isNextWhitespace() {
        char c = this.next;
        return c == ' ' || c == '\t' || c == '\n' || c == '\r';
    }

    public String toString() {
        return "SYMBOL(str=" + this.text + ", next=" + this.next + ')';
    }

    public int hashCode() {
        int result = this.text.hashCode();
        return result * 31 + Character.hashCode(this.next);
    }

    /**
     * next takes part in equality, so ':' before a space and ':' before a letter are different
     * tokens.
     */
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof SymbolToken)) {
            return false;
        } else {
            SymbolToken other = (SymbolToken)that;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else {
                return this.next == other.next;
            }
        }
    }
}
