/*
 * Concrete icon and title binding with no bindable variables. setVariable refuses every id, and
 * executeBindings writes nothing to the views and only clears the dirty flags. Whatever the views
 * show has to be set on them directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconTextItemBinding extends IconTextBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362695, 1);
        VIEW_IDS.put(2131362458, 2);
        VIEW_IDS.put(2131363092, 3);
    }

    public long dirtyFlags;

    /**
     * Clearing the flags is the whole pass, so hasPendingBindings turns false right after the
     * rebind that invalidateAll schedules.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        return false;
    }

    public IconTextItemBinding(View view, ImageView iconView, TextView titleView) {
        super(view, iconView, titleView);
    }

    /**
     * Bit 1 is the only flag used; it just marks the binding pending until the empty pass runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so content goes straight through iconView and titleView.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
