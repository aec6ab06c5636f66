/*
 * Stock-mutation statuses stored as codes 0 to 2, in declaration order.
 */
package app.model;

import java.util.Arrays;
import java.util.List;

/** Status of a stock mutation (Mutation.statusValue). */
public enum PurchaseStatus {
    PENDING(0),
    COMPLETED(1),
    CANCELED(2);

    public final int code;

    PurchaseStatus(int code) {
        this.code = code;
    }

    /**
     * Each call wraps a new values() array in a new fixed-size list.
     */
    public static List<PurchaseStatus> getEntries() {
        return Arrays.asList(values());
    }
}
