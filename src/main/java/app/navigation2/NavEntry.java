package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;

// Holder for a navigation destination: a node plus its matching arguments and ranking data.
public final class NavEntry implements Comparable {

    /**
     * Entries are ordered by isPrimary, then priority, then arguments, then isSticky, then rank.
     */
    public final NavDestination destination;
    /**
     * May be null. Null sorts below any bundle, even an empty one, because presence is checked
     * before size.
     */
    public final Bundle arguments;
    public final boolean isPrimary;

    // Ordering metrics used by the comparator.
    public final int priority;
    public final boolean isSticky;
    public final int rank;

    public NavEntry(final NavDestination destination,
                    final Bundle arguments,
                    final boolean isPrimary,
                    final int priority,
                    final boolean isSticky,
                    final int rank) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.destination = destination;
        this.arguments = arguments;
        this.isPrimary = isPrimary;
        this.priority = priority;
        this.isSticky = isSticky;
        this.rank = rank;
    }

    // Typed comparison backing compareTo.
    public final int compareEntries(final NavEntry other) {
        // Every check before the last returns only -1 or 1. A positive result means this entry
        // sorts after other in an ascending sort, so primary entries end up last.
        Intrinsics.checkNotNullParameter(other, "other");

        // Primary entries rank above non-primary peers.
        if (this.isPrimary && !other.isPrimary) {
            return 1;
        }
        if (!this.isPrimary && other.isPrimary) {
            return -1;
        }

        // Higher priority wins before the arguments are considered.
        final int priorityDelta = this.priority - other.priority;
        if (priorityDelta > 0) {
            return 1;
        }
        if (priorityDelta < 0) {
            return -1;
        }

        // A populated bundle ranks above a null one.
        if (this.arguments != null && other.arguments == null) {
            return 1;
        }
        if (this.arguments == null && other.arguments != null) {
            return -1;
        }

        // With both bundles present, fall back to argument size as a tie-breaker.
        if (this.arguments != null) {
            // Reached only when both bundles are non-null, since the two checks above return when
            // exactly one is null. For example, sizes 3 and 1 give a delta of 2 and a result of 1.
            final int sizeDelta = this.arguments.size() - other.arguments.size();
            if (sizeDelta > 0) {
                return 1;
            }
            if (sizeDelta < 0) {
                return -1;
            }
        }

        // Sticky entries stay ahead of otherwise equivalent non-sticky entries.
        if (this.isSticky && !other.isSticky) {
            return 1;
        }
        if (!this.isSticky && other.isSticky) {
            return -1;
        }

        // Final tie-breaker keeps equally-qualified entries in a predictable order.
        return this.rank - other.rank;
    }

    @Override
    public final int compareTo(final Object other) {
        // Raw Comparable: an argument that is not a NavEntry throws ClassCastException.
        return this.compareEntries((NavEntry) other);
    }
}
