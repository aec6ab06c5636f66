/*
 * Kotlin function reference that turns CharsKt.isWhitespace into a one-argument predicate over
 * boxed Characters. It accepts Unicode whitespace in general, a wider set than the four characters
 * that TextScanner.skipWhitespace and SymbolToken.isNextWhitespace check.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.CharsKt;

public final class WhitespacePredicate extends FunctionReferenceImpl implements Function1 {
    public WhitespacePredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object invoke(Object value) {
        return CharsKt.isWhitespace((Character)value) ;
    }

    public static final WhitespacePredicate instance = new WhitespacePredicate(1, CharsKt.class, "isWhitespace", "isWhitespace(C)Z", 1);
}
