/*
 * Binds the stock take list screen to its view model: it shows the recycler or the empty-state
 * group depending on the stock take list, keeps the swipe-to-refresh spinner in step with the
 * loading flag, and turns a pull to refresh into a sync call. Changes are recorded as bits in
 * dirtyFlags. setVariable and invalidateAll set bits and request a rebind, and onFieldChange sets
 * bits and reports that one is needed. executeBindings later takes and clears the bits and updates
 * only the views whose masks they hit. Bit 1 is the list, 2 loading, 4 the adapter, 8 the view
 * model and 16 a full rebind.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.report.SwitchedCallbacks;
import listener.RefreshHandler;

import app.stocktake.ItemAdapter;
import app.stocktake.StockTakeIndexViewModel;

import java.util.List;

public final class ImageListBindingImpl extends ImageListBinding implements RefreshHandler {
    // Layout view ids mapped to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * Built with this binding as its RefreshHandler and attached as the swipe layout's refresh
     * listener on a full rebind.
     */
    public final SwitchedCallbacks refreshCallback;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362443, 4);
        sViewsWithIds.put(2131363358, 5);
        sViewsWithIds.put(2131361963, 6);
        sViewsWithIds.put(2131362577, 7);
        sViewsWithIds.put(2131362250, 8);
        sViewsWithIds.put(2131362742, 9);
        sViewsWithIds.put(2131362743, 10);
    }

    public ImageListBindingImpl(View view) {
        // 11 is the number of view slots: index 0 is the root, 1 to 3 the swipe layout, recycler
        // and empty group, and 4 to 10 the views listed in sViewsWithIds.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private ImageListBindingImpl(View view, Object[] objects) {
        super(view, (ImageView) objects[6], (ImageView) objects[8], (ImageView) objects[7], (Group) objects[3], (RecyclerView) objects[2], (SwipeRefreshLayout) objects[1]);
        AppBarLayout toolbar = (AppBarLayout) objects[4];
        ImageView icon = (ImageView) objects[9];
        TextView title = (TextView) objects[10];
        ConstraintLayout recyclerView = (ConstraintLayout) objects[5];

        ((CoordinatorLayout) objects[0]).setTag(null);
        this.emptyGroup.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);

        setRootTag(view);
        this.refreshCallback = new SwitchedCallbacks(this);

        // 0x10 forces the initial bind of every expression.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        ItemAdapter adapter;
        StockTakeIndexViewModel viewModel;
        int emptyVisibility;
        int recyclerVisibility;
        boolean isRefreshing;
        List items;

        // Taking and clearing the bits in one locked step means a change that lands during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        adapter = this.adapter;
        viewModel = this.viewModel;

        // 0x1b covers the list, loading, view model and full-rebind bits, the only ones for which
        // the view model's LiveData must be read.
        if ((0x1bL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                MutableLiveData itemsData = viewModel != null ? viewModel.publicStockTakes : null;

                // Registers the list LiveData as local field 0 on every such pass, so after a new
                // view model is set, its list is the one observed.
                updateLiveDataRegistration(0, itemsData);

                items = itemsData != null ? (List) itemsData.getValue() : null;

                // Example: a list of 3 shows the recycler (0) and hides the empty group (8). A
                // null list gives count 0, which hides the recycler (8) and shows the empty group
                // (0). An empty but non-null list leaves both visible.
                int count = items != null ? items.size() : 0;
                boolean hasItems = items != null;

                if ((flags & 0x19L) != 0L) {
                    flags |= hasItems ? 256L : 128L;
                }

                boolean isEmpty = count == 0;

                recyclerVisibility = hasItems ? 0 : 8;
                if ((flags & 0x19L) != 0L) {
                    flags |= isEmpty ? 64L : 32L;
                }
                emptyVisibility = isEmpty ? 0 : 8;
            } else {
                // These defaults never reach a view, because the setVisibility calls below are
                // gated by the same 0x19 mask.
                emptyVisibility = 0;
                recyclerVisibility = 0;
            }

            if ((flags & 0x1aL) != 0L) {
                MutableLiveData loadingData = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(1, loadingData);
                // A missing LiveData or a null value counts as not loading, so the spinner is
                // turned off.
                Boolean loading = loadingData != null ? (Boolean) loadingData.getValue() : null;
                boolean loadingFlag = loading != null ? loading : false;
                isRefreshing = loadingFlag;
            } else {
                isRefreshing = false;
            }
        } else {
            emptyVisibility = 0;
            recyclerVisibility = 0;
            isRefreshing = false;
        }

        if ((0x19L & flags) != 0L) {
            this.emptyGroup.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        // The adapter is set only when it changed (bit 4) or on a full rebind; setting a new view
        // model alone does not reset it.
        if ((0x14L & flags) != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((0x10L & flags) != 0L) {
            this.swipeRefresh.setOnRefreshListener(this.refreshCallback);
        }
        if ((flags & 0x1aL) != 0L) {
            this.swipeRefresh.setRefreshing(isRefreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    // Local field 0 is the stock take list, local field 1 the loading state.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole value changed; returning true reports that a rebind is needed,
        // while any other id changes nothing.
        if (localFieldId == 0) {
            LiveData field0 = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            LiveData field1 = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void refresh() {
        StockTakeIndexViewModel viewModel = this.viewModel;
        // With no view model set, a pull to refresh makes no sync call; otherwise the root view's
        // context and true are passed to syncStockTakes.
        if (viewModel != null) {
            Context context = getRoot().getContext();
            viewModel.syncStockTakes(context, true);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because bit 16 is part of every mask that
            // executeBindings tests.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    // Variable 2 is the adapter and 11 the view model, as the stock take list sets them.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false before any state changes. Accepted ones set their bit, notify
        // listeners of that id and request a rebind. Setting the view model (bit 8) rereads both
        // LiveData and updates visibility and refreshing, but leaves the adapter alone.
        if (variableId == 2) {
            this.adapter = (ItemAdapter) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else if (variableId == 11) {
            this.viewModel = (StockTakeIndexViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else {
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }
}
