package adapters;

import app.model.Order;

import java.util.Date;

/**
 * One row of the order list: a day header (viewType 1, date set) or an order (viewType 2); isLast
 * marks the last order of its day.
 */
public final class OrderListItem {
    public final Date date;
    public final Order order;
    public final int viewType;
    public final Boolean isLast;

    public OrderListItem(Date date, Order order, int viewType, Boolean isLast) {
        this.date = date;
        this.order = order;
        this.viewType = viewType;
        this.isLast = isLast;
    }
}
