package app.model;

/** Whether an order item went to the server (CartItem.statusValue); the codes are inferred from the order parser (a changed quantity moves 2 back to 1). */
public enum ItemStatus {
    NEW(0),
    MODIFIED(1),
    SYNCED(2);

    public final int code;

    ItemStatus(int code) {
        this.code = code;
    }
}
