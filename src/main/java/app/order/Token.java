/*
 * Common token shape, where text is the raw source form and value is the interpreted content.
 */
package app.order;

public interface Token {
    String value();

    String text();
}
