package app.model;

/**
 * The kind of a cash flow (schema CashFlow, model {@link Payment}), stored as its code. The order
 * of the constants is the one the cash flow screens map to their type texts.
 */
public enum PaymentKind {
    SALE(1),
    WITHDRAWAL(2),
    DEPOSIT(3),
    MANUAL_ADJUSTMENT(4),
    REFUND(5),
    START_OF_SHIFT_ADJUSTMENT(6);

    public final int code;

    PaymentKind(int code) {
        this.code = code;
    }
}
