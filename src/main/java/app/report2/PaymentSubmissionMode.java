package app.report2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** When an order is sent to the back end during checkout (setting "paymentSubmissionMode", by code). */
public enum PaymentSubmissionMode {
    ON_PAYMENT_COMPLETION(10),
    ON_EVERY_PAYMENT(20);

    public static final EnumEntries<PaymentSubmissionMode> entries = EnumEntriesKt.enumEntries(values());
    public final int code;

    PaymentSubmissionMode(int code) {
        this.code = code;
    }
}
