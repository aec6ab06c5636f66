package app.model;

/**
 * How a cash flow counts in a {@link PaymentSummary} (by kind ordinal): 1 withdrawal (the
 * shift's expenses), 2 deposit, 3 refund, 4 sale (the shift's cash payments); 0 changes no total.
 */
public final class PaymentKindMapping {
    public static final int[] SWITCH_MAP = new int[PaymentKind.values().length];

    static {
        SWITCH_MAP[PaymentKind.WITHDRAWAL.ordinal()] = 1;
        SWITCH_MAP[PaymentKind.DEPOSIT.ordinal()] = 2;
        SWITCH_MAP[PaymentKind.REFUND.ordinal()] = 3;
        SWITCH_MAP[PaymentKind.SALE.ordinal()] = 4;
    }

    private PaymentKindMapping() {
    }
}
