/*
 * Routes a click in CancelDeliveryDialog to the dialog's presenter: kind 0 calls onConfirm, and
 * any other kind calls onCancel. Both paths first ask the dialog to dismiss and then notify the
 * presenter. If the presenter is unset, the click throws UninitializedPropertyAccessException
 * after the dismiss has already been requested.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * 0 for the confirm button; every other value for cancel.
     */
    public final int kind;
    public final CancelDeliveryDialog fragment;

    public DialogActionListener(CancelDeliveryDialog cancelDeliveryDialog, int i) {
        this.kind = i;
        this.fragment = cancelDeliveryDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmListener confirmListener;
        int i = this.kind;
        CancelDeliveryDialog cancelDeliveryDialog = this.fragment;
        switch (i) {
            case 0:
                cancelDeliveryDialog.dismiss();
                // presenter must be assigned before the dialog is shown, or this click throws
                // instead of reporting the choice.
                confirmListener = cancelDeliveryDialog.presenter;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("responseListener");
                    throw null;
                }
            default:
                cancelDeliveryDialog.dismiss();
                confirmListener = cancelDeliveryDialog.presenter;
                if (confirmListener != null) {
                    confirmListener.onCancel();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("responseListener");
                    throw null;
                }
        }
    }
}
