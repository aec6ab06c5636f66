/*
 * Shows a dialog where the user picks a reason and types notes for cancelling an order.
 * onCreateView inflates the layout, confirms that every required child view exists and wraps them
 * in an AmountBinding. It then attaches one OrderActionListener per control: action 0 on the view
 * from the lookup that is stored in view, 1 on the cancel button and 2 on the submit button. The
 * static responseListener must be set before submit is pressed, because the submit action reads
 * it. onCreateDialog clears the window background.
 */
package adapters;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.database.ViewHelpers;
import app.dispatch.AmountBinding;
import app.model.CashCountDialogFragment;
import app.report.FragmentHolder;
import tormevel.id.android.R;

public final class CancelOrderDialogFragment extends DialogFragment
{
    /**
     * Static, so one value is shared by every instance; the submit action reads it to reach the
     * NewOrderFragment and throws if it is still null.
     */
    public static FragmentHolder responseListener;
    /**
     * Null until onCreateView assigns it; the listeners throw an
     * UninitializedPropertyAccessException if they run while it is null.
     */
    public AmountBinding binding;
    /**
     * The submit action only goes ahead when this is non-null; otherwise it shows a prompt asking
     * for a reason.
     */
    public CashCountDialogFragment cancelRequest;

    /**
     * Each lookup runs only if the one before it succeeded, so the first view that is missing
     * stops the chain and falls through to the exception at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(layoutinflater, "inflater");
        View rootview = layoutinflater.inflate(R.layout.dialog_order_cancel_reason, viewgroup, false);
        // i always holds the id being looked up, so the final exception can name the view that was
        // missing.
        int i = 0x7f0a0014;
        RelativeLayout relativelayout = (RelativeLayout)ViewBindings.findChildViewById(rootview, 0x7f0a0014);
        if (relativelayout != null)
        {
            i = 0x7f0a00de;
            RelativeLayout relativelayout1 = (RelativeLayout)ViewBindings.findChildViewById(rootview, 0x7f0a00de);
            if (relativelayout1 != null)
            {
                i = 0x7f0a0132;
                // Some views are only checked for presence and are not kept in the binding.
                if ((RelativeLayout)ViewBindings.findChildViewById(rootview, 0x7f0a0132) != null)
                {
                    i = 0x7f0a01a8;
                    if ((TextView)ViewBindings.findChildViewById(rootview, 0x7f0a01a8) != null)
                    {
                        i = 0x7f0a02a1;
                        if ((ImageView)ViewBindings.findChildViewById(rootview, 0x7f0a02a1) != null)
                        {
                            i = 0x7f0a03c0;
                            EditText edittext = (EditText)ViewBindings.findChildViewById(rootview, 0x7f0a03c0);
                            if (edittext != null)
                            {
                                i = 0x7f0a03c3;
                                if ((RelativeLayout)ViewBindings.findChildViewById(rootview, 0x7f0a03c3) != null)
                                {
                                    i = 0x7f0a04a6;
                                    View view = (RelativeLayout)ViewBindings.findChildViewById(rootview, 0x7f0a04a6);
                                    if (view != null)
                                    {
                                        i = 0x7f0a04a7;
                                        TextView textview = (TextView)ViewBindings.findChildViewById(rootview, 0x7f0a04a7);
                                        if (textview != null)
                                        {
                                            i = 0x7f0a050e;
                                            if ((ImageView)ViewBindings.findChildViewById(rootview, 0x7f0a050e) != null)
                                            {
                                                // The binding keeps the root, both layouts, the edit
                                                // text, the clickable view and the text view; the
                                                // listeners read these fields back by name.
                                                binding = new AmountBinding((ConstraintLayout)rootview, relativelayout, relativelayout1, edittext, view, textview);
                                                view.setOnClickListener(new OrderActionListener(this, 0));
                                                AmountBinding amountbinding = binding;
                                                if (amountbinding != null)
                                                {
                                                    ((RelativeLayout)amountbinding.cancelButton).setOnClickListener(new OrderActionListener(this, 1));
                                                    amountbinding = binding;
                                                    if (amountbinding != null)
                                                    {
                                                        ((RelativeLayout)amountbinding.submitButton).setOnClickListener(new OrderActionListener(this, 2));
                                                        ConstraintLayout constraintlayout = (ConstraintLayout)amountbinding.root;
                                                        Intrinsics.checkNotNullExpressionValue(constraintlayout, "getRoot(...)");
                                                        return constraintlayout;
                                                    } else
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else
                                                {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returns null; getResourceName turns the id held in i into its
        // resource name for the message.
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(rootview.getResources().getResourceName(i)).toString());
    }

    /**
     * Dismissing here closes the dialog whenever its view is torn down, and the state-loss variant
     * avoids an exception if state has already been saved.
     */
    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        dismissAllowingStateLoss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle)
    {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null)
        {
            // Transparent, so the window draws no colour of its own behind the inflated layout.
            ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, window);
        }
        // Sets the fragment's style fields only after super.onCreateDialog has already built the
        // dialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        return dialog;
    }
}
