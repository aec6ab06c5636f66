package app.model;

/** Why an order cannot go to checkout; the new-order screen shows the message in an alert. */
public enum CheckoutError {
    CHECKOUT_DISABLED("Checkout is disabled on this device"),
    NO_ITEMS("Please add at least one item before checkout"),
    CREDIT_TOP_UP_REQUIRES_MEMBER("Please assign a member before a credit top-up");

    public final String message;

    CheckoutError(String message) {
        this.message = message;
    }
}
