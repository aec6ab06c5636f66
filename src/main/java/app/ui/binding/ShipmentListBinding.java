/*
 * Binds a stock take detail list to a RecordViewModel. The stock take's batch and formatted count
 * date fill the title and subtitle, the code fills a separate code text, the adapter goes to the
 * recycler, and the loading flag drives the swipe-to-refresh spinner; a pull to refresh launches a
 * record refresh for the current code. Work is tracked as bits in dirtyFlags: 1 the stock take
 * LiveData, 2 loading, 4 the code, 8 the adapter, 16 the view model and 32 a full rebind.
 * onFieldChange sets bits 1 and 2, while the constructor and invalidateAll set 32. setVariable
 * accepts no ids, so code, adapter and viewModel are read fresh from their fields on each pass.
 */
package app.ui.binding;

import app.callbacks2.BindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.report.SwitchedCallbacks;
import listener.RefreshHandler;

import app.model.StockTake;
import records.RecordAdapter;
import records.RecordRefreshCoroutine;
import records.RecordViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ShipmentListBinding extends ListRefreshBinding implements RefreshHandler {
    // Layout view ids mapped to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds;

    public final TextView codeText;
    public final SwitchedCallbacks refreshCallback;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362443, 6);
        sViewsWithIds.put(2131363358, 7);
        sViewsWithIds.put(2131361963, 8);
        sViewsWithIds.put(2131362121, 9);
        sViewsWithIds.put(2131362120, 10);
        sViewsWithIds.put(2131362122, 11);
        sViewsWithIds.put(2131362117, 12);
        sViewsWithIds.put(2131362116, 13);
        sViewsWithIds.put(2131362118, 14);
        sViewsWithIds.put(2131362093, 15);
        sViewsWithIds.put(2131362694, 16);
    }

    public ShipmentListBinding(View view) {
        // 17 view slots: 0 is the root, 1 the code text, 2 to 5 the swipe layout, subtitle, title
        // and recycler, and 6 to 16 the views in sViewsWithIds.
        this(view, mapBindings(null, view, 17, null, sViewsWithIds));
    }

    private ShipmentListBinding(View view, Object[] objects) {
        // The base class's name view is slot 8, an ImageView from sViewsWithIds, while codeText at
        // slot 1 is kept only by this subclass.
        super(view, (ImageView) objects[8], (TextView) objects[4], (TextView) objects[3], (RecyclerView) objects[5], (SwipeRefreshLayout) objects[2]);
        Barrier barrier = (Barrier) objects[15];
        TextView price = (TextView) objects[13];
        TextView description = (TextView) objects[12];
        View separator = (View) objects[14];
        TextView bulletSeparator = (TextView) objects[10];
        TextView bulletBullet = (TextView) objects[9];
        View description2 = (View) objects[11];
        AppBarLayout toolbar = (AppBarLayout) objects[6];
        TextView note = (TextView) objects[16];
        ConstraintLayout recyclerView = (ConstraintLayout) objects[7];

        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        this.codeText = (TextView) objects[1];
        this.codeText.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);

        setRootTag(view);
        this.refreshCallback = new SwitchedCallbacks(this);

        // 0x20 forces the initial bind of every expression.
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean isRefreshing;
        String code;
        String title;
        String subtitle;

        // Bits are taken and cleared under the lock, so changes that arrive mid-pass set new bits
        // for a later pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        code = this.code;
        RecordAdapter adapter = this.adapter;
        RecordViewModel viewModel = this.viewModel;

        // hasInfo gates only the code text (bit 4 or a full rebind) and hasRecycler only the
        // adapter (bit 8 or a full rebind).
        boolean hasInfo = (0x24L & flags) != 0L;
        boolean hasRecycler = (0x28L & flags) != 0L;
        if ((0x33L & flags) != 0L) {
            if ((flags & 0x31L) != 0L) {
                // Registered as local field 0 on each such pass, so the observed LiveData follows
                // the current view model.
                MutableLiveData infoData = viewModel != null ? viewModel.stockTake : null;

                updateLiveDataRegistration(0, infoData);

                StockTake info = infoData != null ? (StockTake) infoData.getValue() : null;

                if (info != null) {
                    Date countedAt = info.getCountedAt();
                    // The count date is shown as a two-digit day, an abbreviated month and a
                    // four-digit year, with US month names. A null date leaves the subtitle null
                    // while the batch still fills the title.
                    subtitle = countedAt == null ? null : new SimpleDateFormat("dd MMM yyyy", Locale.US).format(countedAt);
                    title = info.getBatch();
                } else {
                    subtitle = null;
                    title = null;
                }
            } else {
                subtitle = null;
                title = null;
            }

            if ((flags & 0x32L) != 0L) {
                MutableLiveData loadingData = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(1, loadingData);
                Boolean loading = loadingData != null ? (Boolean) loadingData.getValue() : null;
                // A missing LiveData or a null value counts as not loading, so the spinner stops.
                boolean loadingFlag = loading != null ? loading : false;
                isRefreshing = loadingFlag;
            } else {
                isRefreshing = false;
            }
        } else {
            subtitle = null;
            title = null;
            isRefreshing = false;
        }

        // Title and subtitle are written only when the stock take, view model or full-rebind bit
        // is set, so a loading change alone leaves the text as it is.
        if ((0x31L & flags) != 0L) {
            BindingAdapters.setTextIfChanged(this.title, title);
            BindingAdapters.setTextIfChanged(this.subtitle, subtitle);
        }
        if (hasInfo) {
            BindingAdapters.setTextIfChanged(this.codeText, code);
        }
        if (hasRecycler) {
            this.recyclerView.setAdapter(adapter);
        }
        // The refresh listener is attached only on a full rebind.
        if ((0x20L & flags) != 0L) {
            this.swipeRefresh.setOnRefreshListener(this.refreshCallback);
        }
        if ((flags & 0x32L) != 0L) {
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

    // Local field 0 is the stock take data, local field 1 the loading state.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            LiveData field0 = (LiveData) object;
            // Only fieldId 0, a whole-value change, marks the field dirty and returns true to ask
            // for a rebind.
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
        String code = this.code;
        RecordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Context context = getRoot().getContext();
            // checkNotNullParameter throws a NullPointerException if code is still null, so code
            // has to be set before a pull to refresh reaches this point.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(code, "code");

            // The refresh runs in the view model's viewModelScope, so it is cancelled when that
            // view model is cleared. true is passed to RecordRefreshCoroutine along with the code
            // and context.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordRefreshCoroutine(viewModel, code, context, true, null));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask tested in executeBindings, so assigning it rebinds
            // everything.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
