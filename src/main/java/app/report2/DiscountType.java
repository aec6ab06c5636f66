package app.report2;

import java.util.Arrays;
import java.util.List;

/**
 * Kind of a discount: its ordinal is what Promotion.type and Discount.type store. ITEMLESS_TYPES apply to
 * the order, not to items.
 */
public enum DiscountType {
    NULL(0),
    PERCENTAGE(1),
    VALUE(2),
    MANUAL_ITEM_DISCOUNT(3),
    FREE_ITEMS(4),
    ITEM_DISCOUNT(5),
    MANUAL_ORDER_DISCOUNT(6);

    public final int value;

    DiscountType(int value) {
        this.value = value;
    }

    public static List<DiscountType> getEntries() {
        return Arrays.asList(values());
    }

    public static final List<DiscountType> ITEMLESS_TYPES = Arrays.asList(PERCENTAGE, VALUE, MANUAL_ORDER_DISCOUNT);
}
