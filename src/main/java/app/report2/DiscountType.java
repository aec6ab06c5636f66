package app.report2;

import java.util.Arrays;
import java.util.List;

/**
 * Kind of a discount: its ordinal is what Promotion.type and Discount.type store. ITEMLESS_TYPES apply to
 * the order, not to items.
 */
public enum DiscountType {
    NULL(0, ""),
    PERCENTAGE(1, "Percentage Discount"),
    VALUE(2, "Value Discount"),
    MANUAL_ITEM_DISCOUNT(3, "Manual Item Discount"),
    FREE_ITEMS(4, "Free Items"),
    ITEM_DISCOUNT(5, "Item Discount"),
    MANUAL_ORDER_DISCOUNT(6, "Manual Order Discount");

    public final int value;
    /** How a promotion of this kind is named in the promotion summaries. */
    public final String label;

    DiscountType(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public static List<DiscountType> getEntries() {
        return Arrays.asList(values());
    }

    public static final List<DiscountType> ITEMLESS_TYPES = Arrays.asList(PERCENTAGE, VALUE, MANUAL_ORDER_DISCOUNT);
}
