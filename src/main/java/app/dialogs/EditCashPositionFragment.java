/*
 * Dialog that shows the current cash position and accepts a new one. onCreateView inflates the
 * layout, checks that each required child view exists, and builds the binding. onActivityCreated
 * runs later and uses that binding to attach the input filter, show the formatted current value,
 * and wire cancel and confirm to CashPositionClickListener. The displayed value and the callback
 * target are static fields, so they must be set before the dialog is shown, and every instance
 * shares them.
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

import androidx.fragment.app.DialogFragment;
import app.concurrent.CallbackDispatcher;
import app.database.ViewHelpers;
import app.dispatch.EditCashPositionBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapters.FilterTextWatcher;
import androidx.viewbinding.ViewBindings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import tormevel.id.android.R;

public final class EditCashPositionFragment extends DialogFragment {

    /**
     * Static, so it outlives any single dialog instance. CashPositionClickListener reads it on
     * both buttons and casts its target to EditCashPositionActivity.
     */
    public static CallbackDispatcher responseListener;
    /**
     * Shown in the dialog and compared with the typed value on confirm. Because it is static,
     * whatever value was set last applies to any instance that is showing.
     */
    public static int cashPosition;
    /**
     * Assigned in onCreateView and null until then. Each read below checks it and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public EditCashPositionBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        EditCashPositionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView paymentAmountInput = (EditText) binding.amountInput;
        // Attached before the user can type, so every edit of the field passes through this
        // watcher.
        FilterTextWatcher watcher = new FilterTextWatcher(paymentAmountInput, 8);
        paymentAmountInput.addTextChangedListener(watcher);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The int is widened to double for DecimalFormat; every int converts exactly, so no value
        // is altered.
        Double cashPositionDouble = (double) cashPosition;

        // Locale.US fixes ',' as the grouping mark and '.' as the decimal mark. For example,
        // 1250000 is shown as "1,250,000", and since the value is whole, no decimals appear.
        DecimalFormat formatter = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
        String formattedCash = formatter.format(cashPositionDouble);

        TextView textView = (TextView) binding.cashPositionText;
        textView.setText(formattedCash);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The kind tells the listener what to do: 0 dismisses, and 1 (like any non-zero value)
        // validates and saves.
        CashPositionClickListener cancelListener = new CashPositionClickListener(this, 0);
        LinearLayout cancelLayout = (LinearLayout) binding.cancelLayout;
        cancelLayout.setOnClickListener(cancelListener);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CashPositionClickListener confirmListener = new CashPositionClickListener(this, 1);
        RelativeLayout confirmLayout = (RelativeLayout) binding.confirmLayout;
        confirmLayout.setOnClickListener(confirmListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_edit_cash_position, container, false);
        // id always holds the id of the lookup in progress, so when a lookup fails the exception
        // at the end names that view.
        int id = 2131362033;
        EditText amountInput = (EditText) ViewBindings.findChildViewById(rootView, 2131362033);
        if (amountInput != null) {
            id = 2131362034;
            // Some lookups only test that a view exists. Those views are required by the layout
            // but are not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362034) != null) {
                id = 2131362081;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362081) != null) {
                    id = 2131362082;
                    LinearLayout cancelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362082);
                    if (cancelLayout != null) {
                        id = 2131362127;
                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131362127) != null) {
                            id = 2131362128;
                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362128) != null) {
                                id = 2131362129;
                                TextView cashPositionText = (TextView) ViewBindings.findChildViewById(rootView, 2131362129);
                                if (cashPositionText != null) {
                                    id = 2131362216;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131362216) != null) {
                                        id = 2131363042;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363042) != null) {
                                            id = 2131363049;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131363049) != null) {
                                                id = 2131363239;
                                                RelativeLayout confirmLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363239);
                                                if (confirmLayout != null) {
                                                    // The binding is built only when every lookup has
                                                    // succeeded, and it keeps just the root, the input,
                                                    // both buttons and the cash text.
                                                    binding = new EditCashPositionBinding(
                                                            (ConstraintLayout) rootView,
                                                            amountInput,
                                                            cancelLayout,
                                                            cashPositionText,
                                                            confirmLayout,
                                                            12
                                                    );

                                                    // Clears the dialog window's background so only the
                                                    // inflated layout is drawn. requireDialog throws
                                                    // IllegalStateException if the fragment has no
                                                    // dialog.
                                                    ViewHelpers.setBackgroundColor(Color.TRANSPARENT, requireDialog().getWindow());

                                                    EditCashPositionBinding localRef = binding;
                                                    if (localRef == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    return (ConstraintLayout) localRef.root;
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
        // Every failed lookup falls through to here. getResourceName turns the remembered id into
        // its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
