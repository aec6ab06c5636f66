/*
 * Token for an operator symbol, stored as its source text next to a TokenContext.Mixin for file
 * and position. equals and hashCode depend on the text alone, so a "+" token at one offset equals
 * a "+" at another.
 */
package template;

import korlibs.template.FileContext;
import korlibs.template.TokenContext;
import app.report2.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class OperatorToken implements TextToken, Token {
    /**
     * Shared by getResult, setHandler, setPosition and fail; each instance has its own.
     */
    public final TokenContext.Mixin state = new TokenContext.Mixin();
    public final String text;

    public OperatorToken(String str) {
        this.text = str;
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
        // Ensures fail cannot return: if the exception call returns, a NullPointerException
        // follows.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperatorToken)) {
            return false;
        }
        if (Intrinsics.areEqual(this.text, ((OperatorToken) obj).text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Output has the form TOperator(text=...), closed by the parenthesis passed to
        // appendClosing.
        return ErrorDialogs.appendClosing(new StringBuilder("TOperator(text="), this.text, ')');
    }
}
