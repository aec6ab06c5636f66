/*
 * Concrete binding for the progress list layout, which carries no data expressions: the views come
 * in through the constructor, no variable is accepted and no field is observed. Its only state is
 * dirtyFlags, which invalidateAll sets and executeBindings clears, so hasPendingBindings reports
 * true only between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBindingImpl extends ProgressListBinding {
    // Layout view ids mapped to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362646, 1);
        sViewsWithIds.put(2131363343, 2);
        sViewsWithIds.put(2131362478, 3);
        sViewsWithIds.put(2131362576, 4);
        sViewsWithIds.put(2131362790, 5);
        sViewsWithIds.put(2131362648, 6);
        sViewsWithIds.put(2131361817, 7);
        sViewsWithIds.put(2131362320, 8);
        sViewsWithIds.put(2131362321, 9);
        sViewsWithIds.put(2131362305, 10);
        sViewsWithIds.put(2131362944, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, since no expression has a view to update.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProgressListBindingImpl(View view, RecyclerView recyclerView, Group group, ImageView imageView, ProgressBar progressBar, ConstraintLayout rootLayout) {
        super(view, recyclerView, group, imageView, progressBar, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false, so setting a layout variable through the
        // generic API changes nothing.
        return false;
    }
}
