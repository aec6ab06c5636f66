/*
 * Pairs each promotion application kind with its stored int code. No constant has code 3, so from
 * FREE_ITEMS on, code and ordinal differ (ordinal 3, code 4).
 */
package app.model;

import java.util.Arrays;
import java.util.List;

/** Kind of a promotion application (PromotionApplication.type). */
public enum LineType {
    NULL(0),
    PERCENTAGE(1),
    VALUE(2),
    FREE_ITEMS(4),
    ITEM_DISCOUNT(5);

    public final int code;

    LineType(int code) {
        this.code = code;
    }

    public static List<LineType> getEntries() {
        return Arrays.asList(values());
    }
}
