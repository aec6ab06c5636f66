/*
 * Shows one stock take, chosen by the "code" intent extra, through a data-binding layout backed by
 * RecordViewModel. onCreate creates the adapter, inflates the binding, and pushes the view model,
 * adapter and code into it, marking a separate dirty bit for each so the binding knows what
 * changed. It then registers StockTakeDetailsObserver instances on the view model's stock take,
 * mutations and error LiveData. A refresh coroutine starts only when no stock take is loaded yet.
 * Without a code, the activity shows a toast and finishes before any content is set.
 */
package tormevel.id.android.inventory.stock_take.details;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.binding.ListRefreshBinding;
import app.ui.binding.ShipmentListBinding;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.dialogs.DispatchClickListener;
import app.dialogs.LoadingDialog2;

import app.listener.ObserverWrapper;

import records.RecordAdapter;
import records.RecordFactory;
import records.RecordRefreshCoroutine;
import records.RecordViewModel;
import records.StockTakeDetailsObserver;

public final class StockTakeDetailsActivity extends AutoLockActivity {
    public static final int ID;
    public RecordAdapter mutationsAdapter;

    static {
        ID = 0;
    }

    public ListRefreshBinding binding;
    /**
     * Under ViewModelLazy's argument order, the three RecordFactory producers supply the
     * ViewModelStore, the factory and the creation extras. The view model is created on the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RecordViewModel.class), new RecordFactory(this, 1), new RecordFactory(this, 0), new RecordFactory(this, 2));
    public LoadingDialog2 loadingDialog;

    /**
     * Throws if called before onCreate assigns binding.
     */
    public final ListRefreshBinding getBinding() {
        ListRefreshBinding listRefreshBinding = this.binding;
        if (listRefreshBinding != null) {
            return listRefreshBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final RecordViewModel getViewModel() {
        return (RecordViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created before the binding so it can be handed to the layout below.
        this.mutationsAdapter = new RecordAdapter(RecordAdapter.DIFF_CALLBACK);
        LayoutInflater layoutInflater = getLayoutInflater();
        int staticValue = ListRefreshBinding.sLocalFieldCount;
        ListRefreshBinding inflate = (ListRefreshBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_stock_take_details, null, false);
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        this.binding = inflate;
        // A lifecycle owner lets LiveData-bound expressions in the layout update while the
        // activity is active.
        getBinding().setLifecycleOwner(this);
        ListRefreshBinding binding1 = getBinding();
        RecordViewModel recordViewModel = getViewModel();
        // Mark the view model property dirty and schedule a rebind.
        ShipmentListBinding bindingImpl = (ShipmentListBinding) binding1;
        bindingImpl.viewModel = recordViewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyPropertyChanged(11);
        bindingImpl.invalidateAll();
        ListRefreshBinding binding2 = getBinding();
        RecordAdapter recordAdapter = this.mutationsAdapter;
        if (recordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mutationsAdapter");
            recordAdapter = null;
        }
        ShipmentListBinding bindingImpl2 = (ShipmentListBinding) binding2;
        // Same pattern as for the view model, but the adapter uses its own dirty bit and property
        // id so a rebind updates only what changed.
        bindingImpl2.adapter = recordAdapter;
        synchronized (bindingImpl2) {
            bindingImpl2.dirtyFlags |= 8L;
        }
        bindingImpl2.notifyPropertyChanged(2);
        bindingImpl2.invalidateAll();
        Bundle extras = getIntent().getExtras();
        // Both a missing extras bundle and a missing "code" key give null, which leads to the
        // early finish below.
        String string = extras != null ? extras.getString("code") : null;
        if (string == null) {
            Toast.makeText(this, "No stock take code provided", Toast.LENGTH_SHORT).show();
            // The early return skips setContentView and every observer registration, so a finished
            // activity never binds data.
            finish();
            return;
        }
        ShipmentListBinding bindingImpl3 = (ShipmentListBinding) getBinding();
        // The code is also stored on the binding, where the refresh below reads it back.
        bindingImpl3.code = string;
        synchronized (bindingImpl3) {
            bindingImpl3.dirtyFlags |= 4L;
        }
        bindingImpl3.notifyPropertyChanged(10);
        bindingImpl3.invalidateAll();
        // Content is set only after the view model, adapter and code are all on the binding.
        setContentView(getBinding().getRoot());
        this.loadingDialog = new LoadingDialog2(this);
        getBinding().name.setOnClickListener(new DispatchClickListener(this, 9));
        MutableLiveData stockTakeData = getViewModel().stockTakeLiveData;
        StockTakeDetailsObserver stockTakeDetailsObserver = new StockTakeDetailsObserver(this, 0);
        stockTakeData.observe(this, new ObserverWrapper(2, stockTakeDetailsObserver));
        MutableLiveData mutationsData = getViewModel().mutationsLiveData;
        StockTakeDetailsObserver stockTakeDetailsObserver2 = new StockTakeDetailsObserver(this, 1);
        mutationsData.observe(this, new ObserverWrapper(2, stockTakeDetailsObserver2));
        MutableLiveData errorData = getViewModel().errorLiveData;
        StockTakeDetailsObserver stockTakeDetailsObserver3 = new StockTakeDetailsObserver(this, 2);
        errorData.observe(this, new ObserverWrapper(2, stockTakeDetailsObserver3));
        // A view model that already holds a stock take, for example one kept across a
        // configuration change, is not refetched. The coroutine runs in viewModelScope, so it is
        // cancelled when the view model is cleared.
        if (!(getViewModel().stockTakeLiveData.getValue() != null)) {
            RecordViewModel viewModel = getViewModel();
            String code = getBinding().code;
            Intrinsics.checkNotNull(code);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordRefreshCoroutine(viewModel, code, this, false, null));
        }
    }
}
