package app.model;

/**
 * Price list an order is priced by (Order.priceModeOrdinal; InventoryAggregatorSettings.typeValue for a
 * variant's platform price): the store's own prices, or a delivery platform's.
 */
public enum CurrencyConfig {
    REGULAR(0),
    GRAB_FOOD(1),
    GO_FOOD(2),
    SHOPEE_FOOD(3);

    public final int value;

    CurrencyConfig(int value) {
        this.value = value;
    }
}
