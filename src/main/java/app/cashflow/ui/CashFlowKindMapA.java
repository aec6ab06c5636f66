package app.cashflow.ui;

import app.model.PaymentKind;

/**
 * The cash flow screens' case of each kind (by ordinal): 1 withdrawal, 2 deposit, 3 order,
 * 4 refund, 5 manual adjustment; 0 has no type text.
 */
public final class CashFlowKindMapA {
    public static final int[] kindOrdinalMap = new int[PaymentKind.values().length];

    static {
        kindOrdinalMap[PaymentKind.SALE.ordinal()] = 3;
        kindOrdinalMap[PaymentKind.WITHDRAWAL.ordinal()] = 1;
        kindOrdinalMap[PaymentKind.DEPOSIT.ordinal()] = 2;
        kindOrdinalMap[PaymentKind.MANUAL_ADJUSTMENT.ordinal()] = 5;
        kindOrdinalMap[PaymentKind.REFUND.ordinal()] = 4;
    }

    private CashFlowKindMapA() {
    }
}
