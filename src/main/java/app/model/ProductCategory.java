package app.model;

/** Status of an order from an online channel (Order.statusValue as the aggregator screens read it). */
public enum ProductCategory {
    UNDEFINED(0),
    NEW(1),
    CONFIRMED(2),
    ACCEPTED(3),
    OPEN(4),
    COMPLETED(5),
    CANCELED(6),
    EXPIRED(7);

    public final int code;

    ProductCategory(int code) {
        this.code = code;
    }
}
