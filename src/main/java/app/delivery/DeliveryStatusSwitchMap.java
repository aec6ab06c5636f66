/*
 * An abstract class with no members; it can only be subclassed.
 */
package app.delivery;

public abstract class DeliveryStatusSwitchMap {
}
