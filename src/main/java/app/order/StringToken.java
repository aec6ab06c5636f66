/*
 * Token for a string literal that keeps the raw source in text and the interpreted string in
 * value. Text wrapped in double quotes loses them, and its content is passed through
 * ComposeParcelUtils.unescapeJavaString; any other text is used as is. Equality and hashCode use
 * text only. YamlParser.parseTokens returns this value for a lone string token, so quoted content
 * such as "12" or "true" is never turned into a number or Boolean.
 */
package app.order;

import app.callbacks2.ComposeParcelUtils;
import app.report2.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class StringToken implements Token {
    public final String text;
    public final String value;

    public StringToken(String text) {
        this.text = text;
        String result = this.text;
        // a double-quoted token is unquoted and unescaped
        if( result.startsWith("\"")) {
            result = this.text;
            // Needs two distinct quote characters, so the one-character text made of a single
            // quote mark keeps itself as value, as does text with an opening quote but no closing
            // one.
            if( result.length() > 1 && result.endsWith("\"")) {
                String inner = this.text;
                int start = 1;
                int end = this.text.length() - 1;
                // Drops only the first and last characters, so the quoted text "ab" yields ab
                // before unescaping.
                inner = inner.substring(start, end);
                Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String…ing(startIndex, endIndex)");
                result = ComposeParcelUtils.unescapeJavaString(inner);
            }
        }

        this.value = result;
    }

    public String value() {
        return this.value;
    }

    public String text() {
        return this.text;
    }

    public String toString() {
        return ErrorDialogs.appendWithSuffix(new StringBuilder("STR(str="), this.text, ')');
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    /**
     * Two tokens with the same raw text are equal, and since value is derived from text, their
     * values agree as well.
     */
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof StringToken)) {
            return false;
        } else {
            StringToken other = (StringToken)that;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
