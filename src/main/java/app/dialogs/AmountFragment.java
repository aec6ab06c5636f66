/*
 * Shows a dialog that displays an order's outstanding amount and pre-fills an editable amount
 * field with the same value. onCreateView inflates the layout, checks for every required child
 * view in turn and builds an AmountBinding from six of them; if a lookup fails, it throws with
 * that view's resource name instead. After binding, it reads the static appSettings order, which
 * must be set before the view is created. It stores the outstanding amount in the amount field and
 * writes it twice: grouped in the label and ungrouped in the input. Two TenderDialogClickListener
 * instances holding this fragment, with modes 0 and 1, handle the close and action views.
 */
package app.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import app.database.ViewHelpers;
import app.dispatch.AmountBinding;
import androidx.fragment.app.DialogFragment;
import app.model.Order;
import app.ui.adapters.FilterTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import tormevel.id.android.R;

public final class AmountFragment extends DialogFragment {
    /**
     * Static, so it is shared by every instance and must be assigned before onCreateView runs.
     * checkNotNull throws NullPointerException if it is still null then.
     */
    public static Order appSettings;
    /**
     * Set once in onCreateView from the order's outstanding amount. The input field's first text
     * is formatted from this value, not read again from the order.
     */
    public double amount;
    /**
     * Assigned only after every required view was found. Each later read re-checks it and throws
     * UninitializedPropertyAccessException if it is unset.
     */
    public AmountBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog puts the returned view into its own window.
        View view = inflater.inflate(R.layout.dialog_voucher_payment, container, false);
        // Binds the layout; the id of the first missing view ends up in the exception below
        int id = 2131361926;
        // Views tested only for non-null must exist in the layout but are not kept. The ones held
        // in locals (buttonLayout, extraInput, actionLayout, amountText, amountEdit) go into the
        // binding along with the root.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361926) != null) {
            id = 2131361938;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131361938) != null) {
                id = 2131362031;
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362031) != null) {
                    id = 2131362081;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362081) != null) {
                        id = 2131362082;
                        LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362082);
                        if (buttonLayout != null) {
                            id = 2131362098;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362098) != null) {
                                id = 2131362216;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362216) != null) {
                                    id = 2131362335;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362335) != null) {
                                        id = 2131362894;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362894) != null) {
                                            id = 2131363000;
                                            EditText extraInput = (EditText) ViewBindings.findChildViewById(view, 2131363000);
                                            if (extraInput != null) {
                                                id = 2131363049;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363049) != null) {
                                                    id = 2131363239;
                                                    RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363239);
                                                    if (actionLayout != null) {
                                                        id = 2131363368;
                                                        TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131363368);
                                                        if (amountText != null) {
                                                            id = 2131363442;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363442) != null) {
                                                                id = 2131363444;
                                                                EditText amountEdit = (EditText) ViewBindings.findChildViewById(view, 2131363444);
                                                                if (amountEdit != null) {
                                                                    // Built only after all fifteen lookups succeed, so a
                                                                    // layout lacking any of them never yields a binding.
                                                                    binding = new AmountBinding((ConstraintLayout) view, buttonLayout,
                                                                            extraInput, actionLayout, amountText, amountEdit);
                                                                    // The window is transparent, so only the
                                                                    // layout's own background shows.
                                                                    ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, ViewHelpers.windowOf(getDialog()));
                                                                    Order order = appSettings;
                                                                    Intrinsics.checkNotNull(order);
                                                                    // The outstanding amount is read once here and kept
                                                                    // both in the field and in the local used for the
                                                                    // label.
                                                                    double value = amount = order.getOutstandingAmount();
                                                                    AmountBinding labelBinding = binding;
                                                                    if (labelBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Double boxedValue = value;
                                                                    // Uses Locale.US symbols with comma grouping and up
                                                                    // to two decimals. So 1234.567 shows as "1,234.57",
                                                                    // and 1200.0 shows as "1,200" because zero decimals
                                                                    // are dropped.
                                                                    String formatted = new DecimalFormat("#,###.##",
                                                                            new DecimalFormatSymbols(Locale.US))
                                                                            .format(boxedValue);
                                                                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                                                                    ((TextView) labelBinding.amountText).setText(formatted);
                                                                    AmountBinding inputBinding = binding;
                                                                    if (inputBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    TextView amountField = (EditText) inputBinding.amountField;
                                                                    // The watcher is added before the field is
                                                                    // pre-filled below, so it also sees that initial
                                                                    // setText.
                                                                    amountField.addTextChangedListener(new FilterTextWatcher(amountField, 8));
                                                                    // This formatter uses the Locale.US symbols, no
                                                                    // grouping and at most two fraction digits. So
                                                                    // 1234.56 becomes "1234.56" whatever the device
                                                                    // locale is, matching the decimals of the label.
                                                                    NumberFormat format = new DecimalFormat("0.##",
                                                                            new DecimalFormatSymbols(Locale.US));
                                                                    AmountBinding formatBinding = binding;
                                                                    if (formatBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Reads the stored amount. For example, 1234.567
                                                                    // becomes "1234.57" and 0.0 becomes "0", with no
                                                                    // grouping commas that would not parse back as a
                                                                    // plain number.
                                                                    String text = format.format(amount).toString();
                                                                    ((EditText) formatBinding.amountField).setText(text);
                                                                    AmountBinding closeBinding = binding;
                                                                    if (closeBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Mode 0 goes on the close button and mode 1 on the
                                                                    // amountInput view. Both listeners receive this
                                                                    // fragment, so they act on this dialog instance.
                                                                    TenderDialogClickListener closeListener = new TenderDialogClickListener(this, 0);
                                                                    ((LinearLayout) closeBinding.closeButton).setOnClickListener(closeListener);
                                                                    AmountBinding actionBinding = binding;
                                                                    if (actionBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    TenderDialogClickListener actionListener = new TenderDialogClickListener(this, 1);
                                                                    ((RelativeLayout) actionBinding.amountInput).setOnClickListener(actionListener);
                                                                    AmountBinding rootBinding = binding;
                                                                    if (rootBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The root is the inflated view cast to
                                                                    // ConstraintLayout, returned as the dialog's
                                                                    // content.
                                                                    return (ConstraintLayout) rootBinding.root;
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id kept in the
        // variable into its package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
