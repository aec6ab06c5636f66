/*
 * Regex for a format directive made of '%', an optional signed width and one word character, as in
 * %-10s or %d.
 */
package app.order;

import kotlin.text.Regex;

public abstract class FormatPatterns {
    public static final Regex formatPattern = new Regex("%([-]?\\d+)?(\\w)");
}
