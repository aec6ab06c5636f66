/*
 * Kotlin predicate that returns a boxed Boolean telling whether its Character argument equals
 * expected, suited to TextScanner.readWhile. A non-Character argument fails the cast.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CharEquals extends Lambda implements Function1 {
    public final char expected;

    public CharEquals(char expected) {
        super(1);
        this.expected = expected;
    }

    public final Object invoke(Object value) {
        char it = ((Character) value).charValue();
        boolean matches = it == this.expected;
        return matches;
    }
}
