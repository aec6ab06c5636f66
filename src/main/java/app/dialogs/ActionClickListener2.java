/*
 * Handles taps on the buttons of a PaperWidthDialogFragment, with one listener instance per button
 * and mode choosing the action. Mode 0 closes the dialog. Any other mode reads the fragment's
 * amountInput text as an integer, then either shows an error alert or launches a coroutine in the
 * fragment's lifecycle scope that passes the number to savePaperLabel.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.database.ViewHelpers;
import androidx.appcompat.app.AlertDialog;
import app.dispatch.AmountBinding;
import app.pos.ServiceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import tormevel.id.android.R;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction. 0 takes the dismiss branch and every other value takes the
     * parse-and-save path.
     */
    public final int mode;
    public final PaperWidthDialogFragment owner;

    public ActionClickListener2(PaperWidthDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 dismisses; any other mode validates the entered number and saves it
        switch (this.mode) {
            case 0: {
                this.owner.dismiss();
                return;
            }
        }
        PaperWidthDialogFragment paperWidthDialogFragment = this.owner;
        // The binding is read at tap time, so it must already be set. If it is unset,
        // UninitializedPropertyAccessException is thrown instead of anything being saved.
        AmountBinding amountBinding = paperWidthDialogFragment.binding;
        if (amountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int processType = 6;
        // toIntOrNull returns null for empty text, letters, decimals such as "12.5" or values
        // beyond Int range. So "58" saves 58, while "" or "abc" shows the alert.
        Integer success = StringsKt.toIntOrNull(((EditText) amountBinding.amountInput).getText().toString());
        if (success == null) {
            Context context = paperWidthDialogFragment.requireContext();
            ServiceFactory computerName = new ServiceFactory(processType);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            alertDialogBuilder.setMessage("Please enter a valid number");
            ViewHelpers.showConfirmDialog(computerName, alertDialogBuilder, "OK");
        } else {
            // lifecycleScope cancels its coroutines when the fragment's lifecycle is destroyed, so
            // a save still running at that point stops with it.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(paperWidthDialogFragment);
            BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> SaveLabelCoroutineKt.savePaperLabel(paperWidthDialogFragment, success, continuation));
        }
    }
}
