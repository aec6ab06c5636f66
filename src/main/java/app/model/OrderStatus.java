package app.model;

import java.util.Arrays;
import java.util.List;

/** Status of an order (Order.statusValue): code is the stored value. */
public enum OrderStatus {
    PENDING(0, "Pending"),
    OPEN(1, "Open"),
    COMPLETED(2, "Completed"),
    CANCELED(3, "Canceled"),
    UNDEFINED(5, "Undefined");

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
