/*
 * Binds one stock take to a row: its code goes into the title view and its counted date into the
 * date view, formatted as day, short month and year in US English. setVariable stores the stock
 * take and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes the flags under
 * the lock and writes both views only when either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.model.StockTake;

public final class DateRangeItemBinding extends DateRangeBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Registers one layout view id against binding slot 3.
        VIEW_IDS.put(2131363092, 3);
    }

    public long dirtyFlags;

    /**
     * Both views are written together, so a stock take with a code but no date still shows its
     * code next to an empty date.
     */
    @Override
    public final void executeBindings() {
        long prevFlags;
        StockTake trip;
        String title;
        Date dateObj;
        String formatted;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and gets a later pass instead of being lost.
            prevFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        trip = this.trip;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll; e.g. after
        // invalidateAll the flags are 2, 2 & 3 = 2, so the views are rewritten even if the stock
        // take did not change.
        long flags = prevFlags & 3;
        if (flags != 0) {
            if (trip != null) {
                title = trip.getCode();
                dateObj = trip.getCountedAt();
            } else {
                title = null;
                dateObj = null;
            }
            // A null stock take or a null date gives null text, which a TextView shows as empty.
            if (dateObj != null) {
                // A new formatter each pass, since SimpleDateFormat keeps mutable state; the fixed
                // US locale keeps month names in English whatever the device language.
                formatted = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(dateObj);
            } else {
                formatted = null;
            }
        } else {
            title = null;
            formatted = null;
        }
        if (flags != 0) {
            this.titleView.setText(title);
            this.dateView.setText(formatted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        return false;
    }

    public DateRangeItemBinding(View view, TextView titleView, TextView dateView) {
        super(view, titleView, dateView);
    }

    /**
     * Replaces the flags with bit 2 instead of adding it, which is enough because executeBindings
     * treats bits 1 and 2 the same.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    // Variable 9 is the stock take (the adapter sets trip, then marks bit 1 and notifies 9).
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false and leaves the binding unchanged.
        if (variableId != 9) {
            return false;
        }
        this.trip = (StockTake) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers of this binding hear about variable 9 before the rebind is scheduled.
        notifyPropertyChanged(9);
        requestRebind();
        return true;
    }
}
