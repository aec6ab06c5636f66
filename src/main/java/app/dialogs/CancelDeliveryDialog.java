/*
 * Confirmation dialog that inflates the confirm layout, checks that each required child view
 * exists and fills a ConfirmDialogBinding from them. The title comes from the content handler's
 * owner and the message from its payload. The highlighted flag restyles the yes button and both
 * labels for cancelling a delivery. Both buttons get a DialogActionListener, mode 0 for yes and
 * mode 1 for no. The caller must set content before the view is created, and the fragment must be
 * shown as a dialog.
 */
package app.dialogs;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.database.ViewHelpers;
import app.handlers.RequestHandler;
import app.layouts.ConfirmDialogBinding;
import tormevel.id.android.R;

public final class CancelDeliveryDialog extends DialogFragment {
    /**
     * Its owner is the title and its payload the message, both cast to String; it must be set
     * before onCreateView or that method throws.
     */
    public RequestHandler content;
    public ConfirmListener presenter;
    /**
     * When true, onCreateView swaps in the highlighted yes background and the cancel-delivery
     * labels; it is read only during view creation.
     */
    public boolean highlighted;
    /**
     * Set in onCreateView once every required view has been found; any later access throws if it
     * is still unset.
     */
    public ConfirmDialogBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_confirm, container, false);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view.
        int i = 2131362098;
        // This view is only checked for presence; it is not kept in the binding.
        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362098) != null) {
            i = 2131362215;
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131362215);
            if (messageTextView != null) {
                i = 2131362216;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131362216);
                // The title view is written to directly below and is not stored in the binding.
                if (titleTextView != null) {
                    i = 2131362744;
                    TextView noTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131362744);
                    if (noTextView != null) {
                        i = 2131362788;
                        RelativeLayout noLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362788);
                        if (noLayout != null) {
                            i = 2131362789;
                            RelativeLayout yesLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362789);
                            if (yesLayout != null) {
                                i = 2131363468;
                                TextView yesTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131363468);
                                if (yesTextView != null) {
                                    ConfirmDialogBinding dialogBinding = new ConfirmDialogBinding();
                                    // The layout's root must be a ConstraintLayout or this cast
                                    // throws.
                                    dialogBinding.root = (ConstraintLayout) inflate;
                                    dialogBinding.messageTextView = messageTextView;
                                    dialogBinding.noTextView = noTextView;
                                    dialogBinding.noLayout = noLayout;
                                    dialogBinding.yesLayout = yesLayout;
                                    dialogBinding.yesTextView = yesTextView;
                                    this.binding = dialogBinding;
                                    RequestHandler requestHandler = this.content;
                                    if (requestHandler == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("content");
                                        throw null;
                                    }
                                    // The title comes straight from the handler's owner; an owner
                                    // that is not a String would throw ClassCastException here.
                                    titleTextView.setText((String) requestHandler.owner);
                                    if (this.highlighted) {
                                        ConfirmDialogBinding dialogBinding2 = this.binding;
                                        if (dialogBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RelativeLayout) dialogBinding2.yesLayout).setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_highlight));
                                        ConfirmDialogBinding dialogBinding3 = this.binding;
                                        if (dialogBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RelativeLayout) dialogBinding3.yesLayout).setPadding(10, 25, 10, 25);
                                        ConfirmDialogBinding dialogBinding4 = this.binding;
                                        if (dialogBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) dialogBinding4.yesTextView).setText("Yes, Cancel Delivery");
                                        ConfirmDialogBinding dialogBinding5 = this.binding;
                                        if (dialogBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) dialogBinding5.noTextView).setText("No, Take Me Back");
                                    }
                                    RequestHandler requestHandler2 = this.content;
                                    if (requestHandler2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("content");
                                        throw null;
                                    }
                                    // An empty payload hides the message line instead of showing
                                    // it blank: payload "" gives length 0 and takes the GONE
                                    // branch. A null payload would fail on length().
                                    if (((String) requestHandler2.payload).length() > 0) {
                                        ConfirmDialogBinding dialogBinding6 = this.binding;
                                        if (dialogBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        RequestHandler requestHandler3 = this.content;
                                        if (requestHandler3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("content");
                                            throw null;
                                        }
                                        ((TextView) dialogBinding6.messageTextView).setText((String) requestHandler3.payload);
                                    } else {
                                        ConfirmDialogBinding dialogBinding7 = this.binding;
                                        if (dialogBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) dialogBinding7.messageTextView).setVisibility(View.GONE);
                                    }
                                    // getDialog() is null when the fragment is not shown as a
                                    // dialog, and checkNotNull then throws, so this fragment must
                                    // be shown through a dialog.
                                    Dialog dialog = getDialog();
                                    Intrinsics.checkNotNull(dialog);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // Applied only when the dialog has a window.
                                        ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, window);
                                    }
                                    ConfirmDialogBinding dialogBinding8 = this.binding;
                                    if (dialogBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RelativeLayout) dialogBinding8.yesLayout).setOnClickListener(new DialogActionListener(this, 0));
                                    ConfirmDialogBinding dialogBinding9 = this.binding;
                                    if (dialogBinding9 != null) {
                                        ((RelativeLayout) dialogBinding9.noLayout).setOnClickListener(new DialogActionListener(this, 1));
                                        return (ConstraintLayout) dialogBinding9.root;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findChildViewById call returned null; getResourceName turns the id
        // held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The dialog is closed whenever its view is torn down. The state-loss variant avoids the
        // IllegalStateException that dismiss() raises once the host's state has been saved.
        dismissAllowingStateLoss();

    }
}
