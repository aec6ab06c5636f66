package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Which payments the store's rounding applies to (setting "roundOn", by code). */
public enum PaymentMode {
    ALWAYS(10),
    CASH_PAYMENT(20);

    public static final EnumEntries<PaymentMode> entries = EnumEntriesKt.enumEntries(values());
    public final int code;

    PaymentMode(int code) {
        this.code = code;
    }
}
