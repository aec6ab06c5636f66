/*
 * Delivery-return statuses stored as codes 0 to 3; each code equals the constant's ordinal.
 */
package app.model;

import java.util.Arrays;
import java.util.List;

/** Status of a delivery return (DeliveryReturn.statusValue). */
public enum ReturnStatus {
    SCHEDULED(0),
    IN_TRANSIT(1),
    ACKNOWLEDGED(2),
    CANCELED(3);

    public final int code;

    ReturnStatus(int code) {
        this.code = code;
    }

    /**
     * Each call returns a new fixed-size list of all four, in declaration order.
     */
    public static List<ReturnStatus> getEntries() {
        return Arrays.asList(values());
    }
}
