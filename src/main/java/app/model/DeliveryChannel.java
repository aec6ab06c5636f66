package app.model;

/**
 * An order's price mode (its position is what the order keeps as priceModeValue): the store's own
 * prices, or those of the GrabFood or GoFood delivery channel.
 */
public enum DeliveryChannel {
    REGULAR("Regular", tormevel.id.android.R.drawable.price_mode_regular),
    GRAB_FOOD("GrabFood", tormevel.id.android.R.drawable.price_mode_grab_food),
    GO_FOOD("GoFood", tormevel.id.android.R.drawable.price_mode_go_food);

    /** Name and icon of the mode in the price-mode picker. */
    public final String label;
    public final int iconRes;

    DeliveryChannel(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    /** The platform price list of this mode; none for the store's own prices. */
    public CurrencyConfig getCurrencyConfig() {
        return this == REGULAR ? null : CurrencyConfig.values()[ordinal()];
    }
}
