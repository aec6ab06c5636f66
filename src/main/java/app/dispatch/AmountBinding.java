package app.dispatch;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tormevel.id.android.R;

/**
 * View binding shared by several layouts; each constructor, told apart by its view types, fills
 * the fields of its layout.
 */
public final class AmountBinding {
    public View root;
    public View amount;
    public View rowLayout;
    public View amountText;
    public View dateText;
    public View timeText;
    public View typeText;
    public View date;
    public TextView title;
    public View noteContainer;
    public View note;
    public View type;

    /** Cash flow row: the row (also the click target), amount, date, time and type. */
    public AmountBinding(ConstraintLayout rowLayout, TextView amountText, TextView dateText, ConstraintLayout noteContainer,
            TextView timeText, TextView typeText) {
        this.root = rowLayout;
        this.amount = rowLayout;
        this.rowLayout = rowLayout;
        this.amountText = amountText;
        this.dateText = dateText;
        this.noteContainer = noteContainer;
        this.timeText = timeText;
        this.typeText = typeText;
    }

    /** Cash flow detail: amount, date, title, the notes block and its text, type. */
    public AmountBinding(ConstraintLayout root, TextView amount, TextView date, TextView title, RelativeLayout noteContainer,
            TextView note, TextView type) {
        this.root = root;
        this.amount = amount;
        this.date = date;
        this.title = title;
        this.noteContainer = noteContainer;
        this.note = note;
        this.type = type;
    }

    /**
     * The delivery list (fragment_delivery): its refresh layout is the root, then back, the empty
     * state, the list, the search field, the refresh layout again and the empty message.
     */
    public AmountBinding(tormevel.id.android.core.TormevelSwipeRefreshLayout root, android.widget.ImageView backButton,
            RelativeLayout emptyLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText searchInput,
            tormevel.id.android.core.TormevelSwipeRefreshLayout refreshLayout, TextView emptyDeliveryText) {
        this.root = root;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
        this.emptyDeliveryText = emptyDeliveryText;
    }

    public View backButton;
    public View emptyLayout;
    public View recyclerView;
    public View searchInput;
    public View refreshLayout;
    public View emptyDeliveryText;

    // The member search screen (activity_search_member): statusText is also read as infoText.
    public View fingerprintButton;
    public View progressBar;
    public View statusText;
    public View infoText;

    public AmountBinding(android.widget.LinearLayout root, android.widget.ImageView backButton, android.widget.EditText searchInput,
            android.widget.ImageView fingerprintButton, android.widget.ProgressBar progressBar, TextView statusText,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.fingerprintButton = fingerprintButton;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.infoText = statusText;
        this.recyclerView = recyclerView;
    }
    /** The message dialog (MessageDialogFragment): icon, title, body and its one button. */
    public AmountBinding(ConstraintLayout root, TextView buttonLabel, TextView bodyLabel, TextView titleLabel, android.widget.ImageView icon,
            RelativeLayout button) {
        this.root = root;
        this.buttonLabel = buttonLabel;
        this.bodyLabel = bodyLabel;
        this.titleLabel = titleLabel;
        this.icon = icon;
        this.button = button;
    }

    /** The voucher tender dialog (AmountFragment): outstanding amount, tender and code inputs, close and pay. */
    public AmountBinding(ConstraintLayout root, android.widget.LinearLayout closeButton, android.widget.EditText extraInput,
            RelativeLayout amountInput, TextView amountText, android.widget.EditText amountField) {
        this.root = root;
        this.closeButton = closeButton;
        this.extraInput = extraInput;
        this.textField = extraInput;
        this.amountInput = amountInput;
        this.amountText = amountText;
        this.amountField = amountField;
    }

    public View buttonLabel;
    public View bodyLabel;
    public View titleLabel;
    public View icon;
    public View button;
    public View closeButton;
    public View extraInput;
    public View amountInput;
    public View amountField;

    /**
     * The one-field input dialogs (pax, table number, vehicle number, printer name, paper width, QR
     * size): a title, the input, cancel and save. Each dialog reads them under its own names.
     */
    public static AmountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_single_input, parent, false);
        return new AmountBinding((ConstraintLayout) root, (TextView) root.findViewById(R.id.single_input_title),
                (android.widget.EditText) root.findViewById(R.id.single_input_field), (View) root.findViewById(R.id.single_input_cancel),
                (View) root.findViewById(R.id.single_input_save), (TextView) root.findViewById(R.id.single_input_save_text));
    }

    private AmountBinding(ConstraintLayout root, TextView title, android.widget.EditText input, View cancel, View save, TextView saveText) {
        this.root = root;
        this.title = title;
        this.titleText = title;
        this.textField = title;
        this.input = input;
        this.inputEdit = input;
        this.inputField = input;
        this.tableNumberInput = input;
        this.amountInput = input;
        this.cancelButton = cancel;
        this.cancelLayout = cancel;
        this.saveButton = save;
        this.confirmLayout = save;
        this.saveText = saveText;
    }

    public TextView titleText;
    public View textField;
    public android.widget.EditText input;
    public android.widget.EditText inputEdit;
    public View inputField;
    public View tableNumberInput;
    public View cancelButton;
    public View cancelLayout;
    public View saveButton;
    public View confirmLayout;
    public TextView saveText;

    // The online order's voucher block (AggregatorFragment): subtitle, footer, key, tag, title, status.
    public View first;
    public View second;
    public View third;
    public View fourth;
    public View fifth;
    public View sixth;

    /** The voucher block of an online order: its texts in the order the screen reads them. */
    public AmountBinding(TextView first, TextView second, TextView third, TextView fourth, TextView fifth, TextView sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /** The customer detail screen: address, its icon, e-mail, name, mobile number and the save action, in that order. */
    public AmountBinding(ConstraintLayout root, android.widget.EditText first, android.widget.ImageView second, android.widget.EditText third,
            android.widget.EditText fourth, android.widget.EditText fifth, RelativeLayout sixth) {
        this(first, null, third, fourth, fifth, null);
        this.root = root;
        this.second = second;
        this.sixth = sixth;
    }

    public androidx.recyclerview.widget.RecyclerView availablePrinterList;
    public androidx.recyclerview.widget.RecyclerView savedPrinterList;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public View actionButton;

    /**
     * The printer discovery screen (activity_printer_discovery): its refresh layout is the root, then
     * the add button, back, the found printers, the IP address field, the saved printers and the
     * refresh layout again.
     */
    public AmountBinding(androidx.swiperefreshlayout.widget.SwipeRefreshLayout root, android.widget.Button actionButton,
            android.widget.ImageView backButton, androidx.recyclerview.widget.RecyclerView availablePrinterList,
            android.widget.EditText inputField, androidx.recyclerview.widget.RecyclerView savedPrinterList,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.availablePrinterList = availablePrinterList;
        this.inputField = inputField;
        this.savedPrinterList = savedPrinterList;
        this.swipeRefresh = swipeRefresh;
        this.refreshLayout = swipeRefresh;
    }

    // The order cancel dialog (CancelOrderDialogFragment): submit, cancel, the notes, the reason
    // selector row and the chosen reason's text.
    public View submitButton;
    public View notesInput;
    public View reasonSelector;
    public View reasonText;

    public AmountBinding(ConstraintLayout root, RelativeLayout submitButton, RelativeLayout cancelButton, android.widget.EditText notesInput,
            View reasonSelector, TextView reasonText) {
        this.root = root;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.notesInput = notesInput;
        this.reasonSelector = reasonSelector;
        this.reasonText = reasonText;
    }
}
