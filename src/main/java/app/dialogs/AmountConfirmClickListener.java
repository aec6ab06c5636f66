package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.alert.AlertParams;
import app.coroutines.CoroutineLauncher;
import app.database.ViewHelpers;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.AmountBinding;
import app.kotlin.Intrinsics;
import app.pos.ServiceFactory;
import text.split.StringUtils2;

/**
 * Buttons of QrSizeDialog. Kind 0 dismisses it, and any other kind saves the typed size.
 */
public final class AmountConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final QrSizeDialog fragment;

    public AmountConfirmClickListener(QrSizeDialog qrSizeDialog, int i) {
        this.kind = i;
        this.fragment = qrSizeDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        QrSizeDialog qrSizeDialog = this.fragment;
        switch (i) {
            case 0:
                qrSizeDialog.dismissDialog(false, false);
                return;
            default:
                AmountBinding amountBinding = qrSizeDialog.binding;
                if (amountBinding != null) {
                    // Input that toIntOrNull rejects, including empty text, shows an alert and
                    // leaves the dialog open.
                    Integer intOrNull = StringUtils2.toIntOrNull(((EditText) amountBinding.amountInput).getText().toString());
                    if (intOrNull == null) {
                        Context requireContext = qrSizeDialog.requireContext();
                        ServiceFactory serviceFactory = new ServiceFactory(6);
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext, 2132082688);
                        ((AlertParams) alertDialogBuilder.params).message = "Please enter a valid number";
                        ViewHelpers.showConfirmDialog(serviceFactory, alertDialogBuilder, "OK");
                        return;
                    }
                    // The save runs as a coroutine tied to this dialog. This handler does not
                    // dismiss the dialog.
                    CoroutineLauncher.launch(androidx.lifecycle.X_2.i(qrSizeDialog), null, null, new SaveSizeCoroutine(qrSizeDialog, intOrNull, null), 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
