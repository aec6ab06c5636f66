/*
 * Shared token whose value and text are both empty; YamlParser reads it when no token is left.
 */
package app.order;

public final class EmptyToken implements Token {
    public static final EmptyToken empty = new EmptyToken();

    public String value() {
        return "";
    }

    public String text() {
        return "";
    }
}
