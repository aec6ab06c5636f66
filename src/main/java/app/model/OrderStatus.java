package app.model;

import java.util.Arrays;
import java.util.List;

/**
 * Status of an order (Order.statusValue): code is the server's code, as the order parser stores it and
 * the back end reads it (a new order 5, open 20 and cancelled 30 as the app writes them, modified 60,
 * rejected 80, completed 100). The online-order screens name it ProductCategory, whose codes are these.
 */
public enum OrderStatus {
    UNDEFINED(0, "Undefined"),
    PENDING(5, "Pending"),
    NEW(10, "New"),
    CONFIRMED(15, "Confirmed"),
    OPEN(20, "Open"),
    CANCELED(30, "Canceled"),
    MODIFIED(60, "Modified"),
    ACCEPTED(70, "Accepted"),
    EXPIRED(75, "Expired"),
    REJECTED(80, "Rejected"),
    COMPLETED(100, "Completed");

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
