/*
 * Keeps one line of cells, where each slot of items holds a cell or null, values holds the widths
 * last applied, and maxSize caches the largest cell height. layoutItems places the cells left to
 * right from an array of widths and marks the height stale. The next getMaxSize call then
 * recomputes the height through recalculate. The copying constructor gives the new layout its own
 * cell copies and width values but shares the cache object and state with the source.
 */
package app.layout;

import continuation.Continuation2;
import graphics.LayoutCache;
import java.util.HashMap;
import sales.SaleQueries;

public final class FlexLayout {
    public final SaleQueries pool = Continuation2.get();
    public final CustomLinkColumnInfo[] items;
    public float maxSize = 0.0F;
    public float[] values;
    public final float[] accumulators;
    // true once maxSize holds the value computed from the current items
    public boolean dirty = false;
    public boolean flagged = false;
    public SharedDefault state;
    public HashMap extras;
    public LayoutCache cache;

    /**
     * Uses the given array itself, not a copy, and starts values and accumulators at zero. When
     * other is given, its cache object and state are shared and its extras map is copied
     * shallowly. Otherwise the layout keeps a fresh LayoutCache, SharedDefault.C2 and null extras.
     */
    public FlexLayout(CustomLinkColumnInfo[] items, FlexLayout other) {
        this.state = SharedDefault.C2;
        this.extras = null;
        this.cache = new LayoutCache();
        this.items = items;
        this.values = new float[this.items.length];
        this.accumulators = new float[this.items.length];

        for (int i = 0; i < this.accumulators.length; i++) {
            this.accumulators[i] = 0.0F;
        }

        if (other != null) {
            this.cache = other.cache;
            this.state = other.state;
            if (other.extras != null) {
                this.extras = new HashMap(other.extras);
            }
        }

    }

    /**
     * Each non-null cell is rebuilt through its copy constructor, and ExtendedColumnInfo cells
     * also take other's extra by reference; null slots stay null. maxSize, dirty and values are
     * copied and accumulators restart at zero. The cache object and state are shared, and extras
     * gets a shallow copy.
     */
    public FlexLayout(FlexLayout other) {
        this.state = SharedDefault.C2;
        this.extras = null;
        this.cache = new LayoutCache();
        this.maxSize = other.maxSize;
        this.dirty = other.dirty;
        this.items = new CustomLinkColumnInfo[other.items.length];

        int i;
        for (i = 0; i < this.items.length; ++i) {
            CustomLinkColumnInfo otherChild = other.items[i];
            if (otherChild != null) {
                if (otherChild instanceof ExtendedColumnInfo) {
                    ExtendedColumnInfo otherRow = (ExtendedColumnInfo) otherChild;
                    ExtendedColumnInfo r = new ExtendedColumnInfo(otherRow);
                    r.extra = otherRow.extra;
                    this.items[i] = r;
                } else {
                    this.items[i] = new CustomLinkColumnInfo(otherChild);
                }
            }
        }

        this.values = new float[this.items.length];
        // Copies items.length entries, so other.values must be at least as long as other.items.
        System.arraycopy(other.values, 0, this.values, 0, this.items.length);
        this.accumulators = new float[this.items.length];

        for (i = 0; i < this.accumulators.length; ++i) {
            this.accumulators[i] = 0.0F;
        }

        this.cache = other.cache;
        this.state = other.state;
        if (other.extras != null) {
            this.extras = new HashMap(other.extras);
        }

    }

    /**
     * Takes the largest height among non-null cells whose rowSpan is 1, so cells spanning several
     * rows never raise maxSize. For example, a cell with fixedHeight 12 and a cell with
     * fixedHeight 0 whose computeHeight() returns 15 give maxSize 15. With no qualifying cells,
     * maxSize stays 0.
     */
    public final void recalculate() {
        this.maxSize = 0.0F;
        this.pool.getClass();

        for (int i = 0; i < this.items.length; ++i) {
            CustomLinkColumnInfo c = this.items[i];
            if (c != null) {
                float s = c.fixedHeight;
                // Written as !(s > 0) so that a zero, negative or NaN fixedHeight all fall back to
                // computeHeight().
                if (!(s > 0.0F)) {
                    s = c.computeHeight();
                }

                if (s > this.maxSize && c.rowSpan == 1) {
                    this.maxSize = s;
                }
            }
        }

        this.dirty = true;
    }

    /**
     * Recomputes only while dirty is false, so repeated calls after one recalculate reuse the
     * cached value until layoutItems runs again.
     */
    public final float getMaxSize() {
        if (!this.dirty) {
            this.recalculate();
        }

        return this.maxSize;
    }

    /**
     * Does nothing when hs.length differs from the number of slots. Otherwise a running sum sets
     * each cell's left edge and, after its colSpan widths, its right edge; a null slot only adds
     * its own width. For example, hs = {10, 20, 30} with a colSpan 2 cell at slot 0 and a colSpan
     * 1 cell at slot 2 gives 0–30 and 30–60, and slot 1 is skipped as covered.
     */
    public final void layoutItems(float[] hs) {
        if (hs.length == this.items.length) {
            System.arraycopy(hs, 0, this.values, 0, this.items.length);
            // Marks maxSize stale so that the next getMaxSize call recomputes it.
            this.dirty = false;
            float s = 0.0F;

            for (int i = 0; i < hs.length; ++i) {
                CustomLinkColumnInfo c = this.items[i];
                if (c == null) {
                    s += hs[i];
                } else {
                    c.left = s;

                    // an item covers colSpan consecutive values
                    for (int end = c.colSpan + i; i < end; ++i) {
                        // A colSpan that runs past the end of hs makes hs[i] throw
                        // ArrayIndexOutOfBoundsException.
                        s += hs[i];
                    }

                    // The inner loop leaves i one past the last covered slot, and stepping back
                    // lets the outer ++i land on the next uncovered slot.
                    --i;
                    c.right = s;
                    c.offset = 0.0F;
                }
            }

        }
    }
}
