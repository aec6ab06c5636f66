/*
 * Handles the printer detail screen's buttons, with the index given at construction choosing the
 * action. Index 0 goes back. Indexes 1 and 2 open the paper-width and QR-size dialogs for the
 * bound printer. Any other index shows the loading dialog and starts a connection check in a
 * coroutine. Both dialogs receive the printer only as an int under "printer_id", taken from the
 * binding's model.
 */
package app.printer3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import tormevel.id.android.settings.printer.PrinterDetailActivity;

import app.ui.binding.BaseItemBinding;

import app.dialogs.PaperWidthDialogFragment;
import app.dialogs.QrSizeDialog;

import kotlin.jvm.internal.Intrinsics;

import app.printer2.Printer2;

public final class PrinterDetailClickListener implements View.OnClickListener {
    /**
     * 0 means back, 1 paper width, 2 QR size, and any other value the connection check.
     */
    public final int index;
    public final PrinterDetailActivity activity;

    public PrinterDetailClickListener(PrinterDetailActivity printerDetailActivity, int i10) {
        this.index = i10;
        this.activity = printerDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        PrinterDetailActivity printerDetailActivity = this.activity;
        switch (this.index) {
            case 0:
                int i10 = PrinterDetailActivity.INITIAL_VALUE;
                printerDetailActivity.onBackPressed();
                return;
            case 1:
                BaseItemBinding paperBinding = printerDetailActivity.binding;
                if (paperBinding != null) {
                    Printer2 printer2 = paperBinding.model;
                    if (printer2 != null) {
                        // cursor is the value passed as "printer_id"; the dialog gets this int,
                        // not the Printer2 object.
                        int i11 = printer2.cursor;
                        PaperWidthDialogFragment paperWidthDialogFragment = new PaperWidthDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("printer_id", i11);
                        paperWidthDialogFragment.setArguments(bundle);
                        paperWidthDialogFragment.show(printerDetailActivity.getSupportFragmentManager(), paperWidthDialogFragment.getTag());
                        return;
                    }
                    // With no model bound yet the tap does nothing, while a binding that was never
                    // set throws.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                BaseItemBinding qrBinding = printerDetailActivity.binding;
                if (qrBinding != null) {
                    Printer2 printer22 = qrBinding.model;
                    if (printer22 != null) {
                        int i12 = printer22.cursor;
                        // Built exactly like the paper-width dialog, so both read the printer from
                        // the same "printer_id" key.
                        QrSizeDialog qrSizeDialog = new QrSizeDialog();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("printer_id", i12);
                        qrSizeDialog.setArguments(bundle2);
                        qrSizeDialog.show(printerDetailActivity.getSupportFragmentManager(), qrSizeDialog.getTag());
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int i13 = PrinterDetailActivity.INITIAL_VALUE;
                Dialog dialog = printerDetailActivity.loadingDialog;
                if (dialog != null) {
                    // Shown before the launch so it covers the screen while the check runs; the
                    // coroutine lives in the activity's lifecycle scope and is cancelled when the
                    // activity is destroyed.
                    dialog.show();
                    // The check receives the activity and the coroutine's continuation; the
                    // lambda's scope argument is not used.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(printerDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrinterDetailConnectCheckKt.printerDetailConnectCheck(printerDetailActivity, continuation));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
        }
    }
}
