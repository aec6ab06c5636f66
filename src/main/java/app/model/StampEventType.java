package app.model;

/**
 * What one entry of a member's stamp history (StampEvent.type) was: stamps earned with a
 * purchase, a reward redeemed, stamps awarded by hand, the balance set.
 */
public enum StampEventType {
    TRANSACTION(1),
    REDEMPTION(2),
    AWARD(3),
    BALANCE_UPDATE(4);

    public final int code;

    StampEventType(int code) {
        this.code = code;
    }
}
