package app.model;

import java.util.Arrays;
import java.util.List;

/**
 * Status of an order (Order.statusValue): code is the server's code, as the order parser stores it and
 * the back end reads it, as the app writes them: a new POS order open 5, completed 20 (orders/complete, a
 * modified order's copy; the sync sends 20 and cancelled 30, the reports count 20), expired 60 (an original
 * superseded by its modified copy: it can't be modified again), accepted 70, ready for pickup 75, rejected 80,
 * out for delivery 100. The online-order screens name it ProductCategory, whose codes are these.
 */
public enum OrderStatus {
    UNDEFINED(0, "Undefined"),
    PENDING(1, "Pending"),
    NEW(10, "New"),
    CONFIRMED(15, "Confirmed"),
    OPEN(5, "Open"),
    CANCELED(30, "Canceled"),
    ACCEPTED(70, "Accepted"),
    EXPIRED(60, "Expired"),
    READY_FOR_PICKUP(75, "Ready for Pickup"),
    REJECTED(80, "Rejected"),
    COMPLETED(20, "Completed"),
    IN_TRANSIT(100, "In Transit");

    public final int code;
    public final String label;

    OrderStatus(int code, String label) {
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
    public static OrderStatus fromCode(int code) {
        for (OrderStatus value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    public static List<OrderStatus> getEntries() {
        return Arrays.asList(values());
    }
}
