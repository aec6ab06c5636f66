/*
 * Handles the printer name dialog's buttons. Action 0 dismisses the dialog; any other action reads
 * the typed name, shows the dialog's loading indicator, and hands the fragment's lifecycle scope
 * and a new AddPrinterCoroutine carrying that name to
 * PropertyListenerActivity.setTextAndClearButtonVisibility.
 */
package app.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import app.async.PropertyListenerActivity;
import app.dispatch.AmountBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SyncClickListener implements View.OnClickListener {
    public final int action;
    public final PrinterNameDialog fragment;

    public SyncClickListener(PrinterNameDialog printerNameDialog, int i) {
        this.action = i;
        this.fragment = printerNameDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                PrinterNameDialog printerNameDialog = this.fragment;
                AmountBinding amountBinding = printerNameDialog.binding;
                if (amountBinding != null) {
                    // The name is read once here and passed into the coroutine, so later edits to
                    // the field do not change it. The dialog is not dismissed on this path.
                    String text = ((EditText) amountBinding.input).getText().toString();
                    ((LoadingDialog2) printerNameDialog.loadingDialog.getValue()).show();
                    PropertyListenerActivity.setTextAndClearButtonVisibility(LifecycleOwnerKt.getLifecycleScope(printerNameDialog), null, null, new AddPrinterCoroutine(printerNameDialog, text, null), 3);
                    return;
                }
                // Reached only when binding was never set, meaning onCreateView has not run.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
