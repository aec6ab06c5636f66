package app.report2;

/** Which of an order's discounts to take: all, those on items, or those on the whole order. */
public enum PromotionScope {
    ALL,
    ITEM,
    ORDER
}
