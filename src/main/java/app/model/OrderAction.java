package app.model;

/**
 * Why the product list is opened (its "action" extra): to add or edit an order item, or to pick a
 * variant for a new delivery, an inventory request or a stock take.
 */
public enum OrderAction {
    ADD_ITEM,
    EDIT_ITEM,
    MODIFY_DELIVERY_ITEM,
    MODIFY_REQUEST_ITEM,
    MODIFY_STOCK_TAKE_ITEM,
    STOCK_TAKE,
    REQUEST_ITEM,
    NEW_DELIVERY
}
