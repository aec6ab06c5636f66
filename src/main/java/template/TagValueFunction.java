/*
 * Lazy initializer for TagToken. Kind 0 parses the tag content into an ExprNode, and any other
 * kind tokenizes it; both pass the owner's position context from its TokenContext.Mixin.
 */
package template;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import korlibs.template.ExprNode;
import korlibs.template.FilePosContext;

public final class TagValueFunction extends Lambda implements Function0 {
    public final int kind;
    public final TagToken owner;

    public TagValueFunction(TagToken tagToken, int i) {
        super(0);
        this.kind = i;
        this.owner = tagToken;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This is only a null check on the static defaultResolver; the parse call goes
                // straight to ExprNode.Companion.
                VariableResolver.defaultResolver.getClass();
                TagToken tagToken = this.owner;
                return ExprNode.Companion.parse(tagToken.content, tagToken.state.getPosContext());
            default:
                ExprNode.Token.Companion valueFormatter = TextToken.defaultEngine;
                TagToken tagToken2 = this.owner;
                String str = tagToken2.content;
                FilePosContext result = tagToken2.state.getPosContext();
                // Null check only; tokenize is called on the companion directly.
                valueFormatter.getClass();
                return ExprNode.Token.Companion.tokenize(str, result);
        }
    }
}
