package app.report2;

import java.util.Arrays;
import java.util.List;

/** What an employee may do; value is the number the server lists in an employee's (or group's) permissions. */
public enum Permission {
    ORDER_ADD(1),
    ORDER_MODIFY(2),
    ORDER_CANCEL(3),
    ORDER_PRINT_PRE_SETTLEMENT(4),
    POS_CANCEL_CLOSED_ORDER(5),
    POS_MANAGE_SETTINGS(6),
    CASH_FLOW_ADD_EXPENSE(7),
    CASH_FLOW_ADJUST_CASH_POSITION(8),
    DELIVERY_MANAGE(9),
    DELIVERY_IN_TRANSIT(10),
    DELIVERY_ACKNOWLEDGE(11),
    DELIVERY_CANCEL(12),
    INVENTORY_VIEW_STOCK(13),
    INVENTORY_MANAGE_STOCK(14),
    INVENTORY_REQUEST_ADD(15),
    INVENTORY_REQUEST_ACKNOWLEDGE(16),
    INVENTORY_REQUEST_CANCEL(17),
    STOCK_TAKE_ADD(18);

    public final int value;

    Permission(int value) {
        this.value = value;
    }

    public static List<Permission> getEntries() {
        return Arrays.asList(values());
    }
}
