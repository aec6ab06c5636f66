package app.model;

/**
 * How a cash flow counts in a {@link PaymentSummary} (by kind ordinal): 1 withdrawal, 2 sale,
 * 3 refund, 4 deposit; 0 changes no total.
 */
public final class PaymentKindMapping {
    public static final int[] SWITCH_MAP = new int[PaymentKind.values().length];

    static {
        SWITCH_MAP[PaymentKind.WITHDRAWAL.ordinal()] = 1;
        SWITCH_MAP[PaymentKind.SALE.ordinal()] = 2;
        SWITCH_MAP[PaymentKind.REFUND.ordinal()] = 3;
        SWITCH_MAP[PaymentKind.DEPOSIT.ordinal()] = 4;
    }

    private PaymentKindMapping() {
    }
}
