/*
 * Compares values by natural Comparable order, ascending for kind 0 and descending for any other
 * kind by swapping the operands; reversed returns the opposite shared instance instead of wrapping
 * this one.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class OrderedComparator implements Comparator {
    public final int kind;

    public static final OrderedComparator ASCENDING = new OrderedComparator(0);
    public static final OrderedComparator DESCENDING = new OrderedComparator(1);

    public OrderedComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // Both arguments are cast to Comparable, so non-Comparable values throw
                // ClassCastException, and nulls are rejected before compareTo runs.
                Intrinsics.checkNotNullParameter((Comparable) first, "a");
                Intrinsics.checkNotNullParameter((Comparable) second, "b");
                return ((Comparable) first).compareTo((Comparable) second);
            default:
                Intrinsics.checkNotNullParameter((Comparable) first, "a");
                Intrinsics.checkNotNullParameter((Comparable) second, "b");
                return ((Comparable) second).compareTo((Comparable) first);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (kind) {
            case 0:
                return DESCENDING;

            // Any non-zero kind counts as descending here.
            default:
                return ASCENDING;
        }
    }
}
