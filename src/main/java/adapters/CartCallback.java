package adapters;

/**
 * The screen a floating cart belongs to; the cart's button closes it to show the order.
 */
public interface CartCallback {
}
