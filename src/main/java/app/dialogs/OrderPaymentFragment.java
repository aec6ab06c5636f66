/*
 * Dialog for taking a cash payment on an order. onCreateView checks that each required view of the
 * layout exists and hands the result to bindViews. bindViews loads the order named by the
 * "order-number" argument, takes its outstanding amount, and rounds it when the stored "roundOn"
 * code maps to CASH_PAYMENT. It then shows that amount and wires five layouts to
 * PaymentClickListener with kinds 0 to 4. addAmount adds a fixed value to the typed amount. order
 * and amountDue are public fields, filled during view creation, that code holding the fragment can
 * read afterwards.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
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
import kotlin.collections.MapsKt;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import app.database.ViewHelpers;
import app.databinding.ActivityManualDiscountBinding;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import app.model.Order;
import app.order.OrderUtils;
import app.report2.PaymentMode;
import app.report2.StoreSessionHelper;
import app.ui.adapters.FilterTextWatcher;
import tormevel.id.android.R;
import views.ViewFinder;
import tormevel.id.android.models.room.POSDatabase;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OrderPaymentFragment extends DialogFragment {
    /**
     * Set in bindViews from the order-number argument. After that it is non-null, because a
     * missing order throws first.
     */
    public Order order;
    /**
     * The order's outstanding amount, possibly rounded in bindViews. This is the figure shown in
     * amountText, not the raw order value.
     */
    public double amountDue;
    /**
     * Assigned at the start of bindViews. Each later access checks it and throws
     * UninitializedPropertyAccessException if it is unset.
     */
    public ActivityManualDiscountBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_cash_payment, container, false);
        // id is updated before each lookup, so a failed lookup reports that view's resource name.
        int id = 2131361886;
        LinearLayout firstOptionLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131361886);
        if (firstOptionLayout != null) {
            id = 2131361887;
            LinearLayout secondOptionLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131361887);
            if (secondOptionLayout != null) {
                id = 2131361888;
                LinearLayout thirdOptionLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131361888);
                if (thirdOptionLayout != null) {
                    id = 2131361926;
                    if ((LinearLayout) ViewFinder.findChildViewById(root, 2131361926) != null) {
                        id = 2131362031;
                        if ((LinearLayout) ViewFinder.findChildViewById(root, 2131362031) != null) {
                            id = 2131362032;
                            EditText amountInputText = (EditText) ViewFinder.findChildViewById(root, 2131362032);
                            if (amountInputText != null) {
                                id = 2131362081;
                                if ((ImageView) ViewFinder.findChildViewById(root, 2131362081) != null) {
                                    id = 2131362082;
                                    LinearLayout cancelLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131362082);
                                    if (cancelLayout != null) {
                                        id = 2131362098;
                                        if ((RelativeLayout) ViewFinder.findChildViewById(root, 2131362098) != null) {
                                            id = 2131362216;
                                            if ((TextView) ViewFinder.findChildViewById(root, 2131362216) != null) {
                                                id = 2131362335;
                                                if ((TextView) ViewFinder.findChildViewById(root, 2131362335) != null) {
                                                    id = 2131362856;
                                                    if ((LinearLayout) ViewFinder.findChildViewById(root, 2131362856) != null) {
                                                        id = 2131362894;
                                                        if ((TextView) ViewFinder.findChildViewById(root, 2131362894) != null) {
                                                            id = 2131363049;
                                                            if ((TextView) ViewFinder.findChildViewById(root, 2131363049) != null) {
                                                                id = 2131363239;
                                                                RelativeLayout confirmLayout = (RelativeLayout) ViewFinder.findChildViewById(root,
                                                                        2131363239);
                                                                if (confirmLayout != null) {
                                                                    id = 2131363368;
                                                                    TextView amountText = (TextView) ViewFinder.findChildViewById(root,
                                                                            2131363368);
                                                                    if (amountText != null) {
                                                                        // Reached only when all sixteen lookups succeed.
                                                                        // Seven of the views are kept in the binding, and
                                                                        // the rest only have to exist.
                                                                        return bindViews(new ActivityManualDiscountBinding((ConstraintLayout) root,
                                                                                firstOptionLayout, secondOptionLayout, thirdOptionLayout,
                                                                                amountInputText, cancelLayout, confirmLayout, amountText, 8));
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
        }

        String resName = root.getResources().getResourceName(id);
        // Every failed lookup ends here with the resource name of the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Stores the binding before anything else, because each later step reads this.binding instead
     * of the parameter.
     */
    private View bindViews(ActivityManualDiscountBinding inflatedBinding) {
        binding = inflatedBinding;
        // Makes the dialog window background transparent so only the layout is drawn.
        ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, ViewHelpers.windowOf(getDialog()));

        List activeOrders = Order.activeStatuses;
        // The creator of the fragment must put "order-number" in its arguments. A missing key, or
        // a number that findOrderByNumber cannot match, makes checkNotNull throw and the view is
        // never created.
        String orderNumber = requireArguments().getString("order-number");
        Intrinsics.checkNotNull(orderNumber);
        final Order foundOrder = OrderUtils.findOrderByNumber(orderNumber);
        Intrinsics.checkNotNull(foundOrder);
        order = foundOrder;
        // The raw outstanding amount; it may be replaced by its rounded value a few steps below.
        amountDue = foundOrder.getOutstandingAmount();

        Context context = requireContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        POSDatabase.Companion.getInstance(context).getBannerDao();

        // When roundOn has never been stored, code 10 is looked up. A code with no matching
        // PaymentMode falls back to ALWAYS below.
        int code = sharedPreferences.getInt("roundOn", 10);
        EnumEntries entries = PaymentMode.entries;
        // Sizes the map the way Kotlin's collection helpers do, with at least 16 slots, so filling
        // it with all entries never causes a resize.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)),
                capacity = mapCapacity < 16 ? 16 : mapCapacity;

        // Look up the configured rounding mode by its stored code
        Map<Integer, PaymentMode> map = new LinkedHashMap<>(capacity);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            PaymentMode item = (PaymentMode) iterator.next();
            // Keys are the enum's code values. If two modes shared a code, the later entry would
            // replace the earlier one.
            map.put(item.code, item);
        }

        PaymentMode mode = map.get(code);
        if (mode == null) {
            mode = PaymentMode.ALWAYS;
        }

        // Only CASH_PAYMENT triggers rounding. ALWAYS, the fallback, and every other mode keep the
        // exact outstanding amount.
        if (mode == PaymentMode.CASH_PAYMENT) {
            // Uses the store session's rounding mode, and the rounded result overwrites amountDue,
            // so both the label and any later reader of the field see the rounded figure.
            amountDue = StoreSessionHelper.getRoundingMode(requireContext()).round(amountDue);
        }

        ActivityManualDiscountBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView amountTextView = (TextView) binding.amountText;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        String pattern = "#,###.##";

        DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
        Double doubleValue = amountDue;

        // With Locale.US symbols, 12500.5 is shown as "12,500.5" and 12500.456 as "12,500.46".
        // DecimalFormat rounds half-even by default, and trailing zeros are dropped by the '#'
        // digits.
        String formatted = decimalFormat.format(doubleValue);
        amountTextView.setText(formatted);

        ActivityManualDiscountBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView amountInput = (EditText) binding2.amountInput;
        // The filter is attached before any typing, so the amount field is filtered from the first
        // keystroke.
        TextWatcher textWatcher = new FilterTextWatcher(amountInput, 8);
        amountInput.addTextChangedListener(textWatcher);

        ActivityManualDiscountBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The kind tells PaymentClickListener which view was tapped: 0 cancel, 1 confirm, and 2 to
        // 4 the three option layouts in order.
        PaymentClickListener listener1 = new PaymentClickListener(this, 0);
        ((LinearLayout) binding3.cancelLayout).setOnClickListener(listener1);

        ActivityManualDiscountBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        PaymentClickListener listener2 = new PaymentClickListener(this, 1);
        ((RelativeLayout) binding4.confirmLayout).setOnClickListener(listener2);

        ActivityManualDiscountBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        PaymentClickListener listener3 = new PaymentClickListener(this, 2);
        ((LinearLayout) binding5.firstOptionLayout).setOnClickListener(listener3);

        ActivityManualDiscountBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        PaymentClickListener listener4 = new PaymentClickListener(this, 3);
        ((LinearLayout) binding6.secondOptionLayout).setOnClickListener(listener4);

        ActivityManualDiscountBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        PaymentClickListener listener5 = new PaymentClickListener(this, 4);
        ((LinearLayout) binding7.thirdOptionLayout).setOnClickListener(listener5);

        ActivityManualDiscountBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The returned root becomes the fragment's view, so the binding and all listeners are in
        // place before the dialog appears.
        ConstraintLayout rootLayout = (ConstraintLayout) binding8.root;
        return rootLayout;
    }

    /**
     * Adds `amount` to the whole number in the input, or writes `amount` alone when the input is
     * empty. Commas are stripped first, so "1,000" plus 500 becomes "1500", written back without
     * grouping. Text that is not a plain integer makes parseLong throw. The sum is long arithmetic,
     * so a typed amount past Integer.MAX_VALUE still adds up.
     */
    public void addAmount(int amount) {
        ActivityManualDiscountBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CharSequence textCs = ((EditText) binding.amountInput).getText();

        if (textCs != null && textCs.length() != 0) {
            ActivityManualDiscountBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            String original = ((EditText) binding2.amountInput).getText().toString();
            String replaced = StringsKt.replace(original, ",", "", false);
            // A negative amount lowers the value. For example, "1,000" with -200 gives 800.
            long newValue = Long.parseLong(replaced) + amount;

            ActivityManualDiscountBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((EditText) binding3.amountInput).setText(String.valueOf(newValue));
        } else {
            ActivityManualDiscountBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((EditText) binding4.amountInput).setText(String.valueOf(amount));
        }
    }
}
