package tormevel.id.android.inventory.stock_take.details;

import B7.C_2;

import K1.c_2;
import K1.h_2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.D_2;
import androidx.lifecycle.X_2;

import app.ui.binding.ListRefreshBinding;
import bindings.ListRefreshBindingImpl;

import tormevel.id.android.activities.AutoLockActivity;

import da.F_2;

import app.dialogs.DispatchClickListener;
import dialogs.LoadingDialog;

import app.listener.ObserverWrapper;

import records.RecordAdapter;
import records.RecordFactory;
import records.RecordRefreshCoroutine;
import records.RecordViewModel;
import records.StockTakeDetailsObserver;

/**
 * Shows one stock take, identified by the "code" intent extra, together with its mutations list.
 */
public final class StockTakeDetailsActivity extends AutoLockActivity {
    public static final int ID;
    public RecordAdapter mutationsAdapter;

    static {
        ID = 0;
    }

    public ListRefreshBinding binding;
    public final C_2 viewModelDelegate = new C_2(T9.y_2.a(RecordViewModel.class), new RecordFactory(this, 1), new RecordFactory(this, 0), new RecordFactory(this, 2));
    public LoadingDialog loadingDialog;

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
        // The adapter must exist before it is handed to the binding below.
        this.mutationsAdapter = new RecordAdapter(RecordAdapter.DIFF_CALLBACK);
        LayoutInflater layoutInflater = getLayoutInflater();
        int staticValue = ListRefreshBinding.C;
        DataBinderMapperImpl mapper = c_2.a;
        ListRefreshBinding inflate = (ListRefreshBinding) h_2.L(layoutInflater, 2131558482, null, false, null);
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        this.binding = inflate;
        getBinding().R(this);
        ListRefreshBinding binding1 = getBinding();
        RecordViewModel recordViewModel = getViewModel();
        // Mark the view model property dirty and schedule a rebind.
        ListRefreshBindingImpl bindingImpl = (ListRefreshBindingImpl) binding1;
        bindingImpl.viewModel = recordViewModel;
        // Each bound property has its own dirty bit in this binding: 0x10 for the view model, 8
        // for the adapter, 4 for the code. The bit is OR-ed in under the binding's lock so flags
        // set concurrently are not lost.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.C(11);
        bindingImpl.Q();
        ListRefreshBinding binding2 = getBinding();
        RecordAdapter recordAdapter = this.mutationsAdapter;
        if (recordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mutationsAdapter");
            recordAdapter = null;
        }
        ListRefreshBindingImpl bindingImpl2 = (ListRefreshBindingImpl) binding2;
        bindingImpl2.adapter = recordAdapter;
        synchronized (bindingImpl2) {
            bindingImpl2.dirtyFlags |= 8L;
        }
        bindingImpl2.C(2);
        bindingImpl2.Q();
        Bundle extras = getIntent().getExtras();
        String string = extras != null ? extras.getString("code") : null;
        // Without a code, the screen closes before setContentView, and no observer or load is
        // started.
        if (string == null) {
            Toast.makeText(this, "No stock take code provided", 0).show();
            finish();
            return;
        }
        ListRefreshBindingImpl bindingImpl3 = (ListRefreshBindingImpl) getBinding();
        // The code is kept on the binding, and the initial load reads it back from there.
        bindingImpl3.code = string;
        synchronized (bindingImpl3) {
            bindingImpl3.dirtyFlags |= 4L;
        }
        bindingImpl3.C(10);
        bindingImpl3.Q();
        setContentView(getBinding().h);
        this.loadingDialog = new LoadingDialog(this);
        getBinding().iconView.setOnClickListener(new DispatchClickListener(this, 9));
        D_2 stockTakeData = getViewModel().stockTakeLiveData;
        StockTakeDetailsObserver stockTakeDetailsObserver = new StockTakeDetailsObserver(this, 0);
        stockTakeData.e(this, new ObserverWrapper(2, stockTakeDetailsObserver));
        D_2 mutationsData = getViewModel().mutationsLiveData;
        StockTakeDetailsObserver stockTakeDetailsObserver2 = new StockTakeDetailsObserver(this, 1);
        mutationsData.e(this, new ObserverWrapper(2, stockTakeDetailsObserver2));
        D_2 errorData = getViewModel().errorLiveData;
        StockTakeDetailsObserver stockTakeDetailsObserver3 = new StockTakeDetailsObserver(this, 2);
        errorData.e(this, new ObserverWrapper(2, stockTakeDetailsObserver3));
        // Loads only when no stock-take value is held yet, so an existing value is not fetched
        // again.
        if (!(getViewModel().stockTakeLiveData.d() != null)) {
            RecordViewModel viewModel = getViewModel();
            String code = getBinding().code;
            Intrinsics.checkNotNull(code);
            F_2.y(X_2.k(viewModel), null, null, new RecordRefreshCoroutine(viewModel, code, this, false, null), 3);
        }
    }
}
