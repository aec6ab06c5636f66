package app.model;

import java.util.Arrays;
import java.util.List;

/** Kind of an order (Order.typeValue): code is the stored value, label the name shown. */
public enum OrderType {
    UNDEFINED(0, "Undefined"),
    DINE_IN(1, "Dine In"),
    TAKE_OUT(2, "Take Out"),
    DELIVERY(3, "Delivery"),
    PICK_UP(4, "Pick Up"),
    DRIVE_THRU(5, "Drive Thru"),
    CREDIT_TOP_UP(6, "Credit Top Up"),
    SALE(7, "Sale");

    public final int code;
    public final String label;

    /** The icon drawn for the type on the order screens; none has one here. */
    public final Integer iconResId = null;

    OrderType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public Object getKey() {
        return code;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /** The constant stored as code, or null. */
    public static OrderType fromCode(int code) {
        for (OrderType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    public static List<OrderType> getEntries() {
        return Arrays.asList(values());
    }
}
