/*
 * Shows the outcome of a payment from three static fields that the caller sets beforehand. The
 * status picks the icon, title and title colour. The body fills the message line, or hides it when
 * empty. The close view is wired to DispatchClickListener action 0, which dismisses the dialog and
 * calls the static responseListener. All of this happens in onCreateView, which inflates the
 * layout, checks each required child, builds the ItemBinding and returns its root.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.database.ViewHelpers;
import androidx.fragment.app.DialogFragment;
import app.handlers.ItemBinding;
import app.model.PaymentStatus;
import androidx.core.content.ContextCompat;
import tormevel.id.android.R;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultDialogFragment extends DialogFragment {
    /**
     * Must be non-null by onCreateView. An empty string hides the body view instead of showing a
     * blank line.
     */
    public static String body;
    /**
     * Only PAID counts as success; any other non-null value is shown as a failure.
     */
    public static PaymentStatus paymentStatus;
    /**
     * Read when close is tapped, not while building the view, so it may be set after creation but
     * must be set before close.
     */
    public static PaymentResponseListener responseListener;

    public ItemBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_payment_result, viewGroup, false);
        // i follows the ID being looked up, so the exception at the end names the first missing
        // view.
        int i = 2131362215;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131362215);
        if (textView != null) {
            i = 2131362216;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, 2131362216);
            if (textView2 != null) {
                i = 2131362492;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131362492);
                if (imageView != null) {
                    i = 2131362763;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, 2131362763);
                    if (relativeLayout != null) {
                        // The inflated root, both TextViews, the ImageView and the RelativeLayout
                        // make up the binding used below as titleText, bodyText, closeButton and
                        // root.
                        this.binding = new ItemBinding((RelativeLayout) inflate, textView, textView2, imageView, relativeLayout);
                        // A null status throws an exception naming status after the binding has
                        // already been built.
                        PaymentStatus paymentStatus2 = paymentStatus;
                        if (paymentStatus2 != null) {
                            // For example, PAID sets the success icon, "PAYMENT COMPLETE" and the
                            // cash_in colour, while any other value sets the failed icon, "PAYMENT
                            // FAILED" and cash_out.
                            if (paymentStatus2 == PaymentStatus.PAID) {
                                imageView.setImageResource(R.drawable.ic_payment_success);
                                ItemBinding itemBinding = this.binding;
                                if (itemBinding != null) {
                                    itemBinding.titleText.setText("PAYMENT COMPLETE");
                                    ItemBinding itemBinding2 = this.binding;
                                    if (itemBinding2 != null) {
                                        itemBinding2.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.cash_in));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                imageView.setImageResource(R.drawable.ic_payment_failed);
                                ItemBinding itemBinding3 = this.binding;
                                if (itemBinding3 != null) {
                                    itemBinding3.titleText.setText("PAYMENT FAILED");
                                    ItemBinding itemBinding4 = this.binding;
                                    if (itemBinding4 != null) {
                                        itemBinding4.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.cash_out));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // A null body throws an exception naming body, so callers with no
                            // message must pass the empty string.
                            String str = body;
                            if (str != null) {
                                // For example, "Card declined" is shown as is, while "" sets the
                                // body view to GONE so it takes no space.
                                if (str.length() > 0) {
                                    ItemBinding itemBinding5 = this.binding;
                                    if (itemBinding5 != null) {
                                        String str2 = body;
                                        if (str2 != null) {
                                            ((TextView) itemBinding5.bodyText).setText(str2);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("body");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    ItemBinding itemBinding6 = this.binding;
                                    if (itemBinding6 != null) {
                                        ((TextView) itemBinding6.bodyText).setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                ItemBinding itemBinding7 = this.binding;
                                if (itemBinding7 != null) {
                                    ((RelativeLayout) itemBinding7.closeButton).setOnClickListener(new DispatchClickListener(this, 0));
                                    // checkNotNull throws if the fragment has no dialog, such as
                                    // when it is added as a plain fragment. A null window only
                                    // skips the transparent background.
                                    Dialog dialog = getDialog();
                                    Intrinsics.checkNotNull(dialog);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, window);
                                    }
                                    ItemBinding itemBinding8 = this.binding;
                                    if (itemBinding8 != null) {
                                        RelativeLayout relativeLayout2 = (RelativeLayout) itemBinding8.root;
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "getRoot(...)");
                                        return relativeLayout2;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("status");
                        throw null;
                    }
                }
            }
        }
        // Reached only when a required child is missing, and the message carries its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
