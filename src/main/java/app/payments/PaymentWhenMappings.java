package app.payments;

import app.model.PaymentStatus;

/** The case labels of the switch over PaymentStatus in ItemAdapter's payment row: PAID is case 1. */
public final class PaymentWhenMappings {
    public static final int[] $SwitchMap$app$model$PaymentStatus;

    static {
        int[] map = new int[PaymentStatus.values().length];
        map[PaymentStatus.PAID.ordinal()] = 1;
        $SwitchMap$app$model$PaymentStatus = map;
    }

    private PaymentWhenMappings() {
    }
}
