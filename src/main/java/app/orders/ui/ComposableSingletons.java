/*
 * Creates, once at class load, the shared composable lambda that wraps ItemLambda.INSTANCE under a
 * fixed key.
 */
package app.orders.ui;

import app.persistent.map.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda itemLambda;
    static {
        ItemLambda itemContent = ItemLambda.INSTANCE;
        itemLambda = new ComposableLambda(1798744712, itemContent, false);
    }
}
