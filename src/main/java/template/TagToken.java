/*
 * Tag token built from a name and its content string, with file and position in a
 * TokenContext.Mixin and negated and optional flags from ParsedFlags. Two lazy values derive from
 * content: parsedValue tokenizes it and textValue parses it into an ExprNode. Each is computed on
 * first access, using the position context current at that moment. Equality looks only at name and
 * content.
 */
package template;

import korlibs.template.FileContext;
import korlibs.template.TokenContext;
import app.report2.ErrorDialogs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import korlibs.template.util.ListReader;

public final class TagToken extends ParsedFlags {
    public final String content;
    public final String name;
    public final Lazy parsedValue;
    public final TokenContext.Mixin state = new TokenContext.Mixin();
    /**
     * Both lazy values read state.getPosContext() when first read, so setHandler and setPosition
     * need to run before that; later changes do not affect a value already computed.
     */
    public final Lazy textValue;

    public TagToken(String str, String str2) {
        this.name = str;
        this.content = str2;
        this.parsedValue = LazyKt.lazy(new TagValueFunction(this, 1));
        // Kind 1 tokenizes and kind 0 parses, so parsedValue holds the tokenize result and
        // textValue the parse result.
        this.textValue = LazyKt.lazy(new TagValueFunction(this, 0));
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

    public final ListReader getParsedValue() {
        // Casts the formatted value, so the formatter must return a ListReader.
        return (ListReader) this.parsedValue.getValue();
    }

    @Override // template.Token
    public final Void fail(String str) {
        this.state.exception(str);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagToken)) {
            return false;
        }
        TagToken tagToken = (TagToken) obj;
        if (!Intrinsics.areEqual(this.name, tagToken.name)) {
            return false;
        }
        if (Intrinsics.areEqual(this.content, tagToken.content)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Flags, file and position are ignored, matching equals.
        return this.content.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TTag(name=");
        sb.append(this.name);
        sb.append(", content=");
        return ErrorDialogs.appendClosing(sb, this.content, ')');
    }
}
