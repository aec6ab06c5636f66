/*
 * End-of-input token whose text is always the empty string; its file and position live in a
 * TokenContext.Mixin set through setHandler and setPosition. Since equality and hashCode look only
 * at text, every EndToken equals every other, whatever its position.
 */
package template;

import korlibs.template.FileContext;
import korlibs.template.TokenContext;
import app.report2.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class EndToken implements TextToken, Token {
    public final TokenContext.Mixin state = new TokenContext.Mixin();
    public final String text = "";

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
        // If exception returns normally, throw null raises a NullPointerException, so this method
        // never returns.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Position and file are left out of equality, as in the other token classes.
        if (!(obj instanceof EndToken)) {
            return false;
        }
        if (Intrinsics.areEqual(this.text, ((EndToken) obj).text)) {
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
        return ErrorDialogs.appendClosing(new StringBuilder("TEnd(text="), this.text, ')');
    }
}
