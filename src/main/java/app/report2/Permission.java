package app.report2;

import java.util.Arrays;
import java.util.List;

/**
 * What an employee may do; value is the number the server lists in an employee's (or group's) permissions,
 * and the code the guarded actions send to the lock screen as requiredPermission (104 cancel order,
 * 110/111 delete/change a sent item, 112 payment, 1000 stock, 3400 cancel a closed order, 3500 settings).
 */
public enum Permission {
    ORDER_ADD(101),
    ORDER_MODIFY(102),
    ORDER_CANCEL(104),
    ORDER_PRINT_PRE_SETTLEMENT(105),
    ORDER_ITEM_DELETE(110),
    ORDER_ITEM_MODIFY(111),
    ORDER_PAYMENT(112),
    POS_CANCEL_CLOSED_ORDER(3400),
    POS_MANAGE_SETTINGS(3500),
    CASH_FLOW_ADD_EXPENSE(2100),
    CASH_FLOW_ADJUST_CASH_POSITION(2200),
    DELIVERY_MANAGE(4100),
    DELIVERY_IN_TRANSIT(4200),
    DELIVERY_ACKNOWLEDGE(4300),
    DELIVERY_CANCEL(4400),
    INVENTORY_VIEW_STOCK(1000),
    INVENTORY_MANAGE_STOCK(1100),
    INVENTORY_REQUEST_ADD(1200),
    INVENTORY_REQUEST_ACKNOWLEDGE(1300),
    INVENTORY_REQUEST_CANCEL(1400),
    STOCK_TAKE_ADD(1500);

    public final int value;

    Permission(int value) {
        this.value = value;
    }

    public static List<Permission> getEntries() {
        return Arrays.asList(values());
    }
}
