/*
 * Shows a dialog for entering an expense: an amount field that gets an input filter, a label
 * field, and two clickable layouts. onCreateView inflates the layout, checks for each required
 * child view and builds an EditCashPositionBinding from the root and four of them, then makes the
 * dialog window transparent. onActivityCreated, which runs after that binding exists, attaches a
 * FilterTextWatcher to the amount field and a DialogButtonClickListener holding this fragment to
 * each clickable layout, mode 0 on cashLayout and mode 1 on cardLayout.
 */
package app.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.concurrent.CallbackDispatcher;
import app.database.ViewHelpers;
import app.dispatch.EditCashPositionBinding;
import androidx.fragment.app.DialogFragment;
import app.ui.adapters.FilterTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import tormevel.id.android.R;

public final class ExpenseFragment extends DialogFragment {
    public static CallbackDispatcher callback;
    /**
     * Assigned only once every lookup in onCreateView has succeeded. onActivityCreated reads it
     * and throws UninitializedPropertyAccessException if it is unset.
     */
    public EditCashPositionBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog puts the returned view into its own window.
        View topLayout = inflater.inflate(R.layout.dialog_add_expense, container, false);
        // Binds the layout; the id of the first missing view ends up in the exception below
        int id = 2131362081;
        // Lookups whose result is not kept only need to exist. cashLayout, expenseEditText,
        // labelEditText and cardLayout are held for the binding.
        if ((ImageView) ViewBindings.findChildViewById(topLayout, 2131362081) != null) {
            id = 2131362082;
            LinearLayout cashLayout = (LinearLayout) ViewBindings.findChildViewById(topLayout, 2131362082);
            if (cashLayout != null) {
                id = 2131362216;
                if ((TextView) ViewBindings.findChildViewById(topLayout, 2131362216) != null) {
                    id = 2131362335;
                    if ((TextView) ViewBindings.findChildViewById(topLayout, 2131362335) != null) {
                        id = 2131362359;
                        EditText expenseEditText = (EditText) ViewBindings.findChildViewById(topLayout, 2131362359);
                        if (expenseEditText != null) {
                            id = 2131362465;
                            if ((ImageView) ViewBindings.findChildViewById(topLayout, 2131362465) != null) {
                                id = 2131362480;
                                if ((LinearLayout) ViewBindings.findChildViewById(topLayout, 2131362480) != null) {
                                    id = 2131362749;
                                    if ((FrameLayout) ViewBindings.findChildViewById(topLayout, 2131362749) != null) {
                                        id = 2131362750;
                                        if ((TextView) ViewBindings.findChildViewById(topLayout, 2131362750) != null) {
                                            id = 2131362752;
                                            EditText labelEditText = (EditText) ViewBindings.findChildViewById(topLayout, 2131362752);
                                            if (labelEditText != null) {
                                                id = 2131362894;
                                                if ((TextView) ViewBindings.findChildViewById(topLayout, 2131362894) != null) {
                                                    id = 2131363239;
                                                    RelativeLayout cardLayout = (RelativeLayout) ViewBindings.findChildViewById(topLayout, 2131363239);
                                                    if (cardLayout != null) {
                                                        // Built only after all twelve lookups succeed, so a
                                                        // layout missing any one of them never produces a
                                                        // binding.
                                                        binding = new EditCashPositionBinding((ConstraintLayout) topLayout, cashLayout,
                                                                expenseEditText, labelEditText, cardLayout, 10);
                                                        // The window is transparent, so only the
                                                        // layout's own background shows.
                                                        ViewHelpers.setBackgroundColor(Color.TRANSPARENT, requireDialog().getWindow());
                                                        EditCashPositionBinding rootBinding = binding;
                                                        if (rootBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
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
        // Reached only when a lookup returned null. getResourceName gives the package:type/entry
        // name of the id that was last assigned.
        String missingId = topLayout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the binding set there is available for wiring.
        super.onActivityCreated(savedInstanceState);

        EditCashPositionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView expenseEditText = (EditText) binding.expenseEditText;
        Intrinsics.checkNotNullExpressionValue(expenseEditText, "expenseEditText");
        // Attached to the expense amount field only. The label field gets no watcher.
        FilterTextWatcher filterTextWatcher = new FilterTextWatcher(expenseEditText, 8);
        expenseEditText.addTextChangedListener(filterTextWatcher);

        EditCashPositionBinding binding2 = this.binding;
        // Each nested null check throws UninitializedPropertyAccessException if the binding is
        // missing. Otherwise both listeners are attached before returning: mode 0 on cashLayout
        // and mode 1 on cardLayout, each holding this fragment.
        if (binding2 != null) {
            DialogButtonClickListener cashClickListener = new DialogButtonClickListener(this, 0);
            ((LinearLayout) binding2.cashLayout).setOnClickListener(cashClickListener);
            EditCashPositionBinding binding3 = this.binding;
            if (binding3 != null) {
                DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(this, 1);
                ((RelativeLayout) binding3.cardLayout).setOnClickListener(dialogButtonClickListener);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
