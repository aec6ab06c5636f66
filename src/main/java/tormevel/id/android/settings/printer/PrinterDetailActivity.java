package tormevel.id.android.settings.printer;

import app.callbacks.SupplierLambda;

import kotlin.Lazy;
import kotlin.LazyKt;


import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import app.printer3.PrinterDetailStartedCollectorKt;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.binding.BaseItemBinding;

import app.dialogs.LoadingDialog2;

import app.printer3.PrinterDetailClickListener;

/**
 * Shows printer details. Four views each get their own PrinterDetailClickListener instance,
 * differing only in the integer argument.
 */
public final class PrinterDetailActivity extends AutoLockActivity {
    public static final int INITIAL_VALUE = 0;
    public BaseItemBinding binding;
    public LoadingDialog2 loadingDialog;
    public final Lazy printerDaoLazy = LazyKt.lazy(new SupplierLambda(this, 13));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The inflated object is cast to BaseItemBinding. The layout passed here must produce that
        // binding type.
        BaseItemBinding inflate = (BaseItemBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_printer_detail, null, false, null);
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        // The collector is started before loadingDialog is assigned and before any click listener
        // is attached. Moving lines here changes what exists when it first runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrinterDetailStartedCollectorKt.printerDetailStartedCollector(this, continuation));
        this.loadingDialog = new LoadingDialog2(this);
        BaseItemBinding baseItemBinding = this.binding;
        if (baseItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseItemBinding = null;
        }
        // Each listener is set only after binding is assigned. The throw check above always passes
        // once onCreate reaches this point.
        baseItemBinding.iconImage.setOnClickListener(new PrinterDetailClickListener(this, 0));
        BaseItemBinding baseItemBinding2 = this.binding;
        if (baseItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseItemBinding2 = null;
        }
        baseItemBinding2.contentLayout.setOnClickListener(new PrinterDetailClickListener(this, 1));
        BaseItemBinding baseItemBinding3 = this.binding;
        if (baseItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseItemBinding3 = null;
        }
        baseItemBinding3.footerLayout.setOnClickListener(new PrinterDetailClickListener(this, 2));
        BaseItemBinding baseItemBinding4 = this.binding;
        if (baseItemBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            baseItemBinding4 = null;
        }
        baseItemBinding4.actionButton.setOnClickListener(new PrinterDetailClickListener(this, 3));
    }
}
