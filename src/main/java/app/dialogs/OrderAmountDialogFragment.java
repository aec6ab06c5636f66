/*
 * Builds a dialog for entering an amount against the static order, prefilled with its outstanding
 * amount. onCreateView reuses the manual discount layout and hides its label and options rows. It
 * shows the outstanding amount with grouping, puts an editable copy without grouping in the input,
 * and attaches TenderClickListener actions 0 and 1 to cancel and confirm. It also prepares a
 * non-cancelable LoadingDialog with a transparent background and stores it in loadingDialog
 * without showing it. order must be assigned before the dialog is shown.
 */
package app.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.database.ViewHelpers;
import app.databinding.ActivityManualDiscountBinding;
import androidx.fragment.app.DialogFragment;
import app.model.Order;
import app.report2.PaymentMethod;
import app.ui.adapters.FilterTextWatcher;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import tormevel.id.android.R;

public final class OrderAmountDialogFragment extends DialogFragment {
    /**
     * Read once in onCreateView, where checkNotNull throws if it is still null.
     */
    public static Order order;
    public static PaymentMethod orderUpdater;

    /**
     * A copy of the outstanding amount at the moment the view was created, so later changes to the
     * order are not reflected here.
     */
    public double amount;
    public ActivityManualDiscountBinding binding;
    public LoadingDialog loadingDialog;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ActivityManualDiscountBinding inflated = ActivityManualDiscountBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflated;
        ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, ViewHelpers.windowOf(getDialog()));
        Order order2 = order;
        Intrinsics.checkNotNull(order2);
        this.amount = order2.getOutstandingAmount();
        // FEATURE_NO_TITLE must be requested before setContentView, which Android enforces by
        // throwing otherwise.
        LoadingDialog loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_loading);
        Window window = loadingDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // ColorDrawable(0) is fully transparent, so only the loading layout itself is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so back press and outside taps cannot close it.
        loadingDialog.setCancelable(false);
        this.loadingDialog = loadingDialog;
        ActivityManualDiscountBinding activityManualDiscountBinding = this.binding;
        if (activityManualDiscountBinding != null) {
            ((TextView) activityManualDiscountBinding.labelText).setVisibility(View.GONE);
            ActivityManualDiscountBinding activityManualDiscountBinding2 = this.binding;
            if (activityManualDiscountBinding2 != null) {
                ((LinearLayout) activityManualDiscountBinding2.optionsLayout).setVisibility(View.GONE);
                ActivityManualDiscountBinding activityManualDiscountBinding3 = this.binding;
                if (activityManualDiscountBinding3 != null) {
                    // Grouped display with US symbols, for example 1500.75 shows as 1,500.75 and
                    // 2000.0 as 2,000. Digits beyond two decimals are rounded with DecimalFormat's
                    // default HALF_EVEN mode.
                    String format = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(Double.valueOf(this.amount));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    ((TextView) activityManualDiscountBinding3.totalText).setText(format);
                    ActivityManualDiscountBinding activityManualDiscountBinding4 = this.binding;
                    if (activityManualDiscountBinding4 != null) {
                        EditText editText = (EditText) activityManualDiscountBinding4.amountInput;
                        // The watcher is attached before the prefill, so the setText below also
                        // passes through it.
                        editText.addTextChangedListener(new FilterTextWatcher(editText, 8));
                        // The input prefill has at most two decimals, no grouping and a US
                        // separator, e.g. 1500.75 gives "1500.75".
                        String format2 = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US)).format(this.amount);
                        ActivityManualDiscountBinding activityManualDiscountBinding5 = this.binding;
                        if (activityManualDiscountBinding5 != null) {
                            ((EditText) activityManualDiscountBinding5.amountInput).setText(format2);
                            ActivityManualDiscountBinding activityManualDiscountBinding6 = this.binding;
                            if (activityManualDiscountBinding6 != null) {
                                ((LinearLayout) activityManualDiscountBinding6.cancelButton).setOnClickListener(new TenderClickListener(this, 0));
                                ActivityManualDiscountBinding activityManualDiscountBinding7 = this.binding;
                                if (activityManualDiscountBinding7 != null) {
                                    ((RelativeLayout) activityManualDiscountBinding7.confirmButton).setOnClickListener(new TenderClickListener(this, 1));
                                    ActivityManualDiscountBinding activityManualDiscountBinding8 = this.binding;
                                    if (activityManualDiscountBinding8 != null) {
                                        // The binding's root becomes the dialog's content view.
                                        return (ConstraintLayout) activityManualDiscountBinding8.root;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
