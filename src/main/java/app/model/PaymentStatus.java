package app.model;

import java.util.Arrays;
import java.util.List;

/** Payment status of an order or a payment (Order.paymentStatusValue, Payment.statusValue). */
public enum PaymentStatus {
    // The wallet payment sheets (GoPay, DANA) tell a status check's answer apart by position: waiting,
    // paid, expired, cancelled, failed.
    PENDING_PAYMENT(1, "Pending Payment"),
    PAID(2, "Paid"),
    EXPIRED(3, "Expired"),
    CANCELED(4, "Canceled"),
    FAILED(5, "Failed"),
    UNDEFINED(0, "Undefined");

    public final int code;
    public final String label;

    PaymentStatus(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /** The constant stored as code, or null. */
    public static PaymentStatus fromCode(int code) {
        for (PaymentStatus value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    public static List<PaymentStatus> getEntries() {
        return Arrays.asList(values());
    }
}
