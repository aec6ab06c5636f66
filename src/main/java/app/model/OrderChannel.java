package app.model;

import java.util.Arrays;
import java.util.List;

/** Where an order came from (Order.channelValue). */
public enum OrderChannel {
    UNDEFINED(0, "Undefined"),
    POS(1, "POS"),
    WEB(2, "Web"),
    KIOSK(3, "Kiosk"),
    GRAB_FOOD(4, "GrabFood"),
    GO_FOOD(5, "GoFood"),
    SHOPEE_FOOD(6, "ShopeeFood");

    public final int code;
    public final String label;

    OrderChannel(int code, String label) {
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
    public static OrderChannel fromCode(int code) {
        for (OrderChannel value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    public static List<OrderChannel> getEntries() {
        return Arrays.asList(values());
    }
}
