package model;

/**
 * Status of an order's third-party logistics delivery task (DeliveryTask.statusValue, the fleet's
 * "status"). Codes 2 to 7 follow the delivery info screen's rules (2 and 7 can be tracked, 7 can be
 * cancelled, 4 to 6 let an accepted order be sent again) and 3 is set when the order is completed.
 */
public enum CartItemResultLambda {
    REQUESTED(1),
    IN_TRANSIT(2),
    COMPLETED(3),
    CANCELED(4),
    UNABLE_TO_CONNECT(5),
    ERROR_RETURNED(6),
    PICKUP_INPROGRESS(7),
    PENDING(8),
    CONFIRM(9),
    ON_HOLD(10),
    REQUEST_INPROGRESS(11);

    public final int value;

    CartItemResultLambda(int value) {
        this.value = value;
    }
}
