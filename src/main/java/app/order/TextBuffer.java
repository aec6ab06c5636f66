/*
 * Mutable holder for one String, which is null until assigned.
 */
package app.order;

public final class TextBuffer {
    public String text;
}
