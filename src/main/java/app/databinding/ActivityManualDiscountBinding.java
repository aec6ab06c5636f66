package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import tormevel.id.android.R;

/**
 * One binding class for several small layouts of the same shape (R8 merged their bindings into this
 * one): a root and eight or nine views, each screen passing them in its layout's order plus a kind
 * tag, and each reading them under its own names. The fields below are those names; a view can sit
 * under several of them.
 */
public final class ActivityManualDiscountBinding implements ViewBinding {
    public final int kind;
    public View root;
    public View second;
    public View third;
    public View fourth;
    public View fifth;
    public View sixth;
    public View seventh;
    public View eighth;
    public View ninth;
    // member search (MemberSelectFragment, kind 11)
    public View cardNumberInput;
    // table order (TableFragment, kind 12)
    public View closeButton;
    public View openOrderButton;
    public View customerNameInput;
    public View paxRangeText;
    public View decreaseButton;
    public View increaseButton;
    public View paxInput;
    public View tableTitle;
    // cash tender (OrderPaymentFragment, kind 8)
    public View firstOptionLayout;
    public View secondOptionLayout;
    public View thirdOptionLayout;
    public View amountInput;
    public View cancelLayout;
    public View confirmLayout;
    public View amountText;
    // stamps balance payment (StampsPaymentFragment, kind 10)
    public View orderView;
    public View balanceLayout;
    public View loadingBar;
    public View balanceView;
    public View outstandingView;
    public View payLayout;
    // inventory request row (RecyclerAdapter, kind 14)
    public View titleView;
    public View dateView;
    public View requestingStoreView;
    public View divider;
    public View statusView;
    public View destinationView;
    // the row itself, which takes the taps (the layout's fifth slot)
    public View detailLayout;
    // payment amount dialog (inflate: OrderAmountDialogFragment, PaymentAmountFragment)
    public View labelText;
    public View optionsLayout;
    public View totalText;
    public EditText tenderInput;
    public View referenceInput;
    public View cancelButton;
    public View confirmButton;
    // print settings (PrintSettingsActivity, 7): three spinners and five switches
    public View checkerCopiesSpinner;
    public View copiesSpinner;
    public View delaySpinner;
    public View completeOrderSwitch;
    public View itemCodeSwitch;
    public View itemNotesSwitch;
    public View orderAcceptedSwitch;
    public View receiptSwitch;

    /** A root and eight views: print settings (7), member search (11), table order (12). */
    public ActivityManualDiscountBinding(View root, View v2, View v3, View v4, View v5, View v6, View v7, View v8, View v9, int kind) {
        this.kind = kind;
        this.root = root;
        second = v2;
        third = v3;
        fourth = v4;
        fifth = v5;
        sixth = v6;
        seventh = v7;
        eighth = v8;
        ninth = v9;
        cardNumberInput = v3;
        closeButton = v2;
        openOrderButton = v3;
        customerNameInput = v4;
        paxRangeText = v5;
        decreaseButton = v6;
        increaseButton = v7;
        paxInput = v8;
        tableTitle = v9;
        checkerCopiesSpinner = v2;
        copiesSpinner = v3;
        delaySpinner = v4;
        completeOrderSwitch = v5;
        itemCodeSwitch = v6;
        itemNotesSwitch = v7;
        orderAcceptedSwitch = v8;
        receiptSwitch = v9;
        btnDashboard = v2;
        btnSale = v3;
        btnManual = v4;
        btnFingerprintCapture = v5;
        btnStaffName = v6;
        lblAccountNumber = v7;
        lblWeightColon = v8;
        btnSearch = v9;
    }

    // the member fingerprint screen (MemberFingerprintFragment, 13): its buttons and labels
    public View btnDashboard;
    public View btnSale;
    public View btnManual;
    public View btnFingerprintCapture;
    public View btnStaffName;
    public View lblAccountNumber;
    public View lblWeightColon;
    public View btnSearch;

    /** A root and seven views: cash tender (8), stamps payment (10), inventory request row (14). */
    public ActivityManualDiscountBinding(View root, View v2, View v3, View v4, View v5, View v6, View v7, View v8, int kind) {
        this.kind = kind;
        this.root = root;
        firstOptionLayout = v2;
        secondOptionLayout = v3;
        thirdOptionLayout = v4;
        cancelLayout = v6;
        confirmLayout = v7;
        amountText = v8;
        orderView = v2;
        balanceLayout = v4;
        loadingBar = v5;
        balanceView = v6;
        outstandingView = v7;
        payLayout = v8;
        titleView = v2;
        dateView = v3;
        requestingStoreView = v4;
        divider = v6;
        statusView = v7;
        destinationView = v8;
        detailLayout = v5;
        amountInput = v5;
        if (kind == 8) {
            tenderInput = (EditText) v5;
        }
        if (kind == 10) {
            // the stamps sheet's amount input comes third; its pay button's listener reads it as fourth
            amountInput = v3;
            fourth = v3;
        }
    }

    /** The payment amount dialog: a total, an amount, an optional reference code and two buttons. */
    public static ActivityManualDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_payment_amount, parent, false);
        ActivityManualDiscountBinding binding = new ActivityManualDiscountBinding(root, root,
                root.findViewById(R.id.payment_amount_options), root.findViewById(R.id.payment_amount_label),
                root.findViewById(R.id.payment_amount_cancel), root.findViewById(R.id.payment_amount_input),
                root.findViewById(R.id.payment_amount_reference), root.findViewById(R.id.payment_amount_confirm),
                root.findViewById(R.id.payment_amount_total), 0);
        binding.optionsLayout = binding.third;
        binding.labelText = binding.fourth;
        binding.cancelButton = binding.fifth;
        binding.amountInput = binding.sixth;
        binding.tenderInput = (EditText) binding.sixth;
        binding.referenceInput = binding.seventh;
        binding.confirmButton = binding.eighth;
        binding.totalText = binding.ninth;
        return binding;
    }

    // the PIN confirmation screens (logout, PIN): under the logout screen's names and the PIN screen's
    public View titleText;
    public View messageLayout;
    public View messageText;
    public View promptText;
    public View clHeader;
    public View button;
    public View imageView;
    public View contentText;
    public View warningLayout;
    public View warningText;

    /** The PIN confirmation screens: a title, a warning, the prompt, the PIN, confirm and close. */
    public static ActivityManualDiscountBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_pin_confirmation, null, false);
        View close = root.findViewById(R.id.confirmation_close);
        View confirm = root.findViewById(R.id.confirmation_confirm);
        View pin = root.findViewById(R.id.confirmation_pin);
        View prompt = root.findViewById(R.id.confirmation_prompt);
        View title = root.findViewById(R.id.confirmation_title);
        View warningLayout = root.findViewById(R.id.confirmation_warning_layout);
        View warning = root.findViewById(R.id.confirmation_warning);
        ActivityManualDiscountBinding binding = new ActivityManualDiscountBinding(root, close, confirm, pin, prompt, title,
                warningLayout, warning, 15);
        binding.imageView = binding.closeButton = close;
        binding.button = binding.confirmButton = confirm;
        binding.clHeader = pin;
        binding.promptText = binding.contentText = prompt;
        binding.titleText = title;
        binding.messageLayout = binding.warningLayout = warningLayout;
        binding.messageText = binding.warningText = warning;
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
