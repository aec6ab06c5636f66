/*
 * String literal token holding both its source text and a processedValue, plus a
 * TokenContext.Mixin for file and position. equals and hashCode use both strings, so two tokens
 * with the same text but a different processedValue are unequal.
 */
package template;

import korlibs.template.FileContext;
import korlibs.template.TokenContext;
import app.report2.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class StringToken implements TextToken, Token {
    public final String processedValue;
    public final TokenContext.Mixin state = new TokenContext.Mixin();
    public final String text;

    /**
     * Both arguments must be non-null for hashCode to work.
     */
    public StringToken(String str, String str2) {
        this.text = str;
        this.processedValue = str2;
    }

    @Override // template.TextToken
    public final String getText() {
        return this.text;
    }

    @Override // template.Token
    public final FileContext getResult() {
        return this.state.getFile();
    }

    @Override // template.Token
    public final void setHandler(FileContext sourceText) {
        this.state.setFile(sourceText);
    }

    @Override // template.Token
    public final void setPosition(int i) {
        this.state.setPos(i);
    }

    @Override // template.Token
    public final Void fail(String str) {
        this.state.exception(str);
        // Turns a returning exception call into a NullPointerException, so fail never completes.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringToken)) {
            return false;
        }
        StringToken stringToken = (StringToken) obj;
        if (!Intrinsics.areEqual(this.text, stringToken.text)) {
            return false;
        }
        if (Intrinsics.areEqual(this.processedValue, stringToken.processedValue)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31, consistent with equals comparing both
        // fields.
        return this.processedValue.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TString(text=");
        sb.append(this.text);
        sb.append(", processedValue=");
        // Output looks like TString(text=..., processedValue=...).
        return ErrorDialogs.appendClosing(sb, this.processedValue, ')');
    }
}
