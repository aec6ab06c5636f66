package app.model;

import java.util.Arrays;
import java.util.List;

/**
 * Where an order came from (Order.channelValue). A POS order is channel 2, as the code writes it: a new order
 * (OrderRepository.newOrder), a redemption's request, the new-orders query that leaves the POS's own out.
 */
public enum OrderChannel {
    UNDEFINED(0, "Undefined"),
    WEB(1, "Web"),
    POS(2, "POS"),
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
