package model;

/**
 * Delivery status of an order (Order.deliveryStatusValue, the back end's "deliveryStatus"): 10 when
 * the order is marked in delivery, 20 when it is completed; 30 and 40 (set by SyncCallback step 0)
 * follow in the screen's order.
 */
public enum OrderDeliveryStatus {
    UNDEFINED(0),
    InTransit(10),
    Completed(20),
    Confirmed(30),
    Canceled(40);

    public final int value;

    OrderDeliveryStatus(int value) {
        this.value = value;
    }
}
