/*
 * Runs UI updates for the member search dialog on the main thread. Kind 0 shows the loading
 * dialog; any other kind dismisses it and switches the dialog to its no-match layout.
 * FingerprintCaptureCallback posts kind 0 when a fingerprint is captured, so the loading dialog
 * covers the member lookup that follows.
 */
package app.fingerprint;

import app.encoding.RedeemBinding;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.dialogs.LoadingDialog2;

public final class FingerprintUiRunnable implements Runnable {
    /**
     * 0 shows the loading dialog, and any other value shows the no-match state.
     */
    public final int kind;
    public final SearchMemberFragment fragment;

    public FingerprintUiRunnable(SearchMemberFragment searchMemberFragment, int i) {
        this.kind = i;
        this.fragment = searchMemberFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // loadingDialog is assigned in SearchMemberFragment.onViewCreated; running this
                // before then throws UninitializedPropertyAccessException.
                Dialog dialog = this.fragment.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            default:
                LoadingDialog2 loadingDialog2 = this.fragment.loadingDialog;
                if (loadingDialog2 != null) {
                    // The resulting state matches SearchMemberFragment.showMemberError: only the
                    // invalid layout is visible, while the empty layout, save button and member
                    // details are hidden.
                    loadingDialog2.dismissIfShowing();
                    // The binding is reread before each change; if it is null at any read, the
                    // changes already made stay applied and the method throws naming binding.
                    RedeemBinding redeemBinding = this.fragment.binding;
                    if (redeemBinding != null) {
                        LinearLayout emptyLayout = (LinearLayout) redeemBinding.emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(emptyLayout, "emptyLayout");
                        emptyLayout.setVisibility(View.GONE);
                        RedeemBinding redeemBinding2 = this.fragment.binding;
                        if (redeemBinding2 != null) {
                            LinearLayout invalidLayout = (LinearLayout) redeemBinding2.invalidLayout;
                            Intrinsics.checkNotNullExpressionValue(invalidLayout, "invalidLayout");
                            invalidLayout.setVisibility(View.VISIBLE);
                            RedeemBinding redeemBinding3 = this.fragment.binding;
                            if (redeemBinding3 != null) {
                                Button saveButton = (Button) redeemBinding3.saveButton;
                                Intrinsics.checkNotNullExpressionValue(saveButton, "saveButton");
                                saveButton.setVisibility(View.GONE);
                                RedeemBinding redeemBinding4 = this.fragment.binding;
                                if (redeemBinding4 != null) {
                                    LinearLayout memberLayout = (LinearLayout) redeemBinding4.memberLayout;
                                    Intrinsics.checkNotNullExpressionValue(memberLayout, "memberLayout");
                                    memberLayout.setVisibility(View.GONE);
                                    RedeemBinding redeemBinding5 = this.fragment.binding;
                                    if (redeemBinding5 != null) {
                                        ((Button) redeemBinding5.closeButton).setText("Close");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when the binding is null at any of the five reads above.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached only when loadingDialog is null, before any view has been touched.
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
        }
    }
}
