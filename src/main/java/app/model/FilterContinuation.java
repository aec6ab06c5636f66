/*
 * Pairs each stock mutation kind with its stored int code, codes 0 to 4 in declaration order.
 */
package app.model;

import java.util.Arrays;
import java.util.List;

/** Kind of a stock mutation (Mutation.typeValue). */
public enum FilterContinuation {
    DELIVERY(0),
    DELIVERY_RETURN(1),
    STOCK_TAKE(2),
    SALE(3),
    ADJUSTMENT(4);

    public final int code;

    FilterContinuation(int code) {
        this.code = code;
    }

    /**
     * Returns a fixed-size list in declaration order.
     */
    public static List<FilterContinuation> getEntries() {
        return Arrays.asList(values());
    }
}
