/*
 * Builds once, at class load, an int table indexed by OrderType ordinal that a switch over
 * OrderType reads for its case labels.
 */
package app.model;

// Maps OrderType ordinals to the case labels of a switch over OrderType.
public abstract class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$app$model$OrderType;

    static {
        // Sized to the number of constants; slots 1, 2, 4 and 0 get labels 1 to 4, other slots
        // stay 0. Each write has its own NoSuchFieldError catch, so one failure does not skip the
        // others.
        int[] map = new int[OrderType.values().length];
        try {
            OrderType type = OrderType.SALE;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OrderType type = OrderType.SALE;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OrderType type = OrderType.SALE;
            map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OrderType type = OrderType.SALE;
            map[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$OrderType = map;
    }
}
