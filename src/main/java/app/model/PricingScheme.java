package app.model;

/** How a variant is priced (Variant.pricingSchemeValue): its fixed price, or a price typed in at sale. */
public enum PricingScheme {
    FIXED(0),
    OPEN(1);

    public final int value;

    PricingScheme(int value) {
        this.value = value;
    }
}
