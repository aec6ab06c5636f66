package app.model;

/**
 * An order's price mode (its position is what the order keeps as priceModeValue): the store's own
 * prices, or those of the GrabFood or GoFood delivery channel.
 */
public enum DeliveryChannel {
    REGULAR,
    GRAB_FOOD,
    GO_FOOD;

    /** The platform price list of this mode; none for the store's own prices. */
    public CurrencyConfig getCurrencyConfig() {
        return this == REGULAR ? null : CurrencyConfig.values()[ordinal()];
    }
}
