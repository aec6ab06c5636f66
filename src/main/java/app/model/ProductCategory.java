package app.model;

/** The order status (Order.statusValue) under the name the online-order screens give it: OrderStatus's codes. */
public enum ProductCategory {
    UNDEFINED(OrderStatus.UNDEFINED.code),
    NEW(OrderStatus.NEW.code),
    CONFIRMED(OrderStatus.CONFIRMED.code),
    ACCEPTED(OrderStatus.ACCEPTED.code),
    OPEN(OrderStatus.OPEN.code),
    COMPLETED(OrderStatus.COMPLETED.code),
    CANCELED(OrderStatus.CANCELED.code),
    EXPIRED(OrderStatus.EXPIRED.code);

    public final int code;

    ProductCategory(int code) {
        this.code = code;
    }
}
