/*
 * Pairs each delivery status with the int code stored for it, codes 0 to 3 in declaration order.
 */
package app.model;

import java.util.Arrays;
import java.util.List;

/** Status of a delivery (Delivery.statusValue). */
public enum DeliveryStatus {
    SCHEDULED(0),
    IN_TRANSIT(1),
    ACKNOWLEDGED(2),
    CANCELED(3);

    public final int value;

    DeliveryStatus(int value) {
        this.value = value;
    }

    /**
     * Returns a fixed-size list over a fresh values() array.
     */
    public static List<DeliveryStatus> getEntries() {
        return Arrays.asList(values());
    }
}
