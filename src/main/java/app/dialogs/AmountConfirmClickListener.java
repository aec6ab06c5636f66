/*
 * Handles clicks for a QrSizeDialog, with the branch chosen by kind: 0 only closes the dialog, and
 * any other value reads the amount field and saves it. The save path parses the text as an int. On
 * failure it shows an alert with one button and leaves the dialog open. On success it starts
 * SaveSizeCoroutine in the dialog's lifecycle scope, so the work is cancelled when that lifecycle
 * is destroyed.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.database.ViewHelpers;
import androidx.appcompat.app.AlertDialog;
import app.dispatch.AmountBinding;
import kotlin.jvm.internal.Intrinsics;
import app.pos.ServiceFactory;
import kotlin.text.StringsKt;
import tormevel.id.android.R;

public final class AmountConfirmClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means dismiss, and every other value means confirm.
     */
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
                qrSizeDialog.dismiss();
                return;
            default:
                AmountBinding amountBinding = qrSizeDialog.binding;
                if (amountBinding != null) {
                    // toIntOrNull returns null for empty text, any non-digit character and values
                    // outside int range, e.g. "12a" or "3000000000". Commas are not stripped here,
                    // so "1,000" is refused as well.
                    Integer intOrNull = StringsKt.toIntOrNull(((EditText) amountBinding.amountInput).getText().toString());
                    if (intOrNull == null) {
                        Context requireContext = qrSizeDialog.requireContext();
                        ServiceFactory serviceFactory = new ServiceFactory(6);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext, R.style.AlertDialogTheme);
                        alertDialogBuilder.setMessage("Please enter a valid number");
                        ViewHelpers.showConfirmDialog(serviceFactory, alertDialogBuilder, "OK");
                        return;
                    }
                    // onClick returns as soon as the coroutine is launched and does not wait for
                    // the save.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(qrSizeDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new SaveSizeCoroutine(qrSizeDialog, intOrNull).run(continuation));
                    return;
                }
                // Reached only when binding was never set.
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never executes.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
