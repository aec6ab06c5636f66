/*
 * Walks a string from pos, the index of the next unread character. hasMore, peek and next signal
 * the end by returning '\0' instead of throwing. readWhile and skipWhitespace move pos over a run
 * of matching characters, and substring extracts by start and length. pos is public and advance
 * does not check bounds, so a pos past the end simply reads as exhausted.
 */
package app.order;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextScanner {
    public final String text;
    public int pos;

    /**
     * With this constructor, pos starts at 0.
     */
    public TextScanner(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        boolean result;
        if (this.pos < this.text.length()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * A '\0' inside the text looks the same as the end, so callers that need to tell them apart
     * must check hasMore.
     */
    public char peek() {
        char res;
        if (this.hasMore()) {
            res = this.text.charAt(this.pos);
        } else {
            res = 0;
        }

        return res;
    }

    public char next() {
        char res;
        if (this.hasMore()) {
            res = this.text.charAt(this.pos++);
        } else {
            res = 0;
        }

        return res;
    }

    /**
     * Returns the run of characters for which predicate gives true and leaves pos on the first
     * character that fails. The predicate receives a boxed Character and must return a Boolean.
     * For example, on "aab" at pos 0, CharEquals('a') returns "aa" and moves pos to 2; with no
     * match it returns "" and pos stays.
     */
    public String readWhile(Function1 predicate) {
        int start = this.pos;

        while(this.hasMore() && (Boolean)predicate.invoke(this.peek())) {
            this.advance(1);
        }

        return this.substring(start, this.pos - start);
    }

    public void advance(int l) {
        this.pos += l;
    }

    /**
     * Skips only space, tab, newline and carriage return; any other whitespace stops the loop.
     */
    public void skipWhitespace() {
        while(this.hasMore()) {
            char ch = this.peek();
            switch (ch) {
                case ' ':
                case '\t':
                case '\n':
                case '\r':
                    this.advance(1);
                    break;
                default:
                    return;
            }
        }

    }

    // endIndex is a length counted from startIndex; both ends are clamped to the text
    public String substring(int startIndex, int endIndex) {
        String source = this.text;
        int start =  RangesKt.coerceIn(startIndex, 0, source.length());
        // The end is measured from the clamped start, so on "hello", substring(2, 5) clamps 7 down
        // to 5 and returns "llo", and a negative start is raised to 0.
        int end =  RangesKt.coerceIn(start + endIndex, 0, source.length());
        source = source.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(source, "this as java.lang.String(…ing(startIndex, endIndex)");
        return source;
    }

    /**
     * The given pos is not checked against the text length.
     */
    public TextScanner(int pos, String text) {
        this.pos = pos;
        this.text = text;
    }
}
