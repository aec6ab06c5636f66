package app.model;

/**
 * The two tabs of the order list: orders still in progress (Order.activeStatuses) and closed ones
 * (Order.closedStatuses).
 */
public enum OrderState {
    OPEN,
    CLOSED
}
