package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import I3.z_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.model.StockTake;

/**
 * Writes the trip's title and creation date into the two text views.
 */
public final class DateRangeItemBinding extends DateRangeBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps one view id to slot 3.
        VIEW_IDS.put(2131363092, 3);
    }

    /**
     * This constructor sets no initial bits, so nothing is drawn until bit 1 or bit 2 is set.
     */
    public long dirtyFlags;

    @Override
    public final void J() {
        long prevFlags;
        StockTake trip;
        String title;
        Date dateObj;
        String formatted;
        synchronized (this) {
            prevFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        trip = this.trip;
        // Mask 3 covers bits 1 and 2.
        long flags = prevFlags & 3;
        if (flags != 0) {
            // A null trip or a null date clears the corresponding text.
            if (trip != null) {
                title = trip.getTitle();
                dateObj = trip.getCreatedAt();
            } else {
                title = null;
                dateObj = null;
            }
            if (dateObj != null) {
                // The date is formatted as a two-digit day, abbreviated month and four-digit year.
                // Locale.US keeps the month abbreviation English whatever the device locale.
                formatted = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(dateObj);
            } else {
                formatted = null;
            }
        } else {
            title = null;
            formatted = null;
        }
        if (flags != 0) {
            z_2.q(this.titleView, title);
            z_2.q(this.dateView, formatted);
        }
    }

    @Override
    public final boolean K() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public final boolean O(int i, Object obj, int id) {
        return false;
    }

    public DateRangeItemBinding(View view, TextView titleView, TextView dateView) {
        super(view, titleView, dateView);
    }
}
