/*
 * Immutable value pairing a text object with a selection packed in a long and an optional
 * composition. The constructor passes both ranges through v_2.m with the length of the text's a
 * field before storing them. copy$default rebuilds a value from an existing one, and equals and
 * hashCode cover all three fields.
 */
package textfield;

import I3.v_2;
import L0.K_2;
import L0.f_2;
import kotlin.jvm.internal.Intrinsics;
import U2.p_2;
import a0.n_2;
import app.util.StringUtils;

public final class TextFieldValue {
    public final f_2 text;
    public final long selection;
    public final K_2 composition;

    public TextFieldValue(f_2 annotatedText, long j, K_2 textRangeUtils) {
        this.text = annotatedText;
        // The stored selection is v_2.m of the length and j, not j itself, so equality compares
        // that result.
        this.selection = v_2.m(annotatedText.a.length(), j);
        // A null composition stays null; otherwise its a field goes through the same step.
        this.composition = textRangeUtils != null ? new K_2(v_2.m(annotatedText.a.length(), textRangeUtils.a)) : null;
    }

    // Bit 1 keeps the text, bit 2 the selection, bit 4 the composition of the original value.
    public static TextFieldValue copy$default(TextFieldValue textFieldValue, f_2 annotatedText, long j, int i) {
        f_2 annotatedText2;
        if ((i & 1) != 0) {
            annotatedText2 = textFieldValue.text;
        } else {
            annotatedText2 = annotatedText;
        }
        if ((i & 2) != 0) {
            j = textFieldValue.selection;
        }
        long j2 = j;
        // There is no composition parameter, so without bit 4 the copy gets null. With i = 4, text
        // and selection come from the arguments and the composition is kept.
        K_2 textRangeUtils = (i & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        return new TextFieldValue(annotatedText2, j2, textRangeUtils);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return K_2.a(this.selection, textFieldValue.selection) && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.text, textFieldValue.text);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        long j = this.selection;
        int i = K_2.c;
        int m = StringUtils.combineHash(hashCode, j, 31);
        K_2 textRangeUtils = this.composition;
        // A null composition adds 0; otherwise the long in its a field is hashed.
        return m + (textRangeUtils != null ? Long.hashCode(textRangeUtils.a) : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        long j = this.selection;
        return "TextFieldValue(text='" + this.text + "', selection=" + ((Object) K_2.g(j)) + ", composition=" + this.composition + ')';
    }

    static {
        p_2 saver = n_2.a;
    }

    public TextFieldValue(String str, long j, int i) {
        // Bit 1 replaces str with an empty string and bit 2 replaces j with K_2.b; the composition
        // starts as null.
        this(new f_2(6, (i & 1) != 0 ? "" : str, null), (i & 2) != 0 ? K_2.b : j, null);
    }
}
