/*
 * Kotlin function object that maps a Token to its value(). YamlParser.parseTokens uses the shared
 * instance when it joins tokens into one string.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenValue extends Lambda implements Function1 {
    public TokenValue(int i) {
        super(i);
    }

    public final String invoke(Object token) {
        return ((Token)token).value();
    }

    public static final TokenValue instance = new TokenValue(1);
}
