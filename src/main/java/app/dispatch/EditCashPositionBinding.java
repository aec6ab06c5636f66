package app.dispatch;

import android.view.View;
import android.widget.EditText;

/**
 * View binding shared by several small layouts of a root and four views; the last constructor
 * argument names the layout: 10 expense dialog, 12 edit cash position dialog, 18 payment row (delete
 * icon, method, status and amount texts), 20 shift card.
 */
public final class EditCashPositionBinding {
    public final View root;
    public final int layout;
    public View rootLayout;
    public View containerLayout;
    public View firstView;
    public View secondaryView;
    public View thirdView;
    public View cashLayout;
    public View expenseEditText;
    public View cardLayout;
    public View cancelLayout;
    public View cashPositionText;
    public View confirmLayout;
    public EditText amountInput;
    public EditText notesInput;
    public View deleteButton;
    public View detailView;
    public View valueView;
    public View trailingView;
    public View titleView;
    public View actionLayout;
    public View closeButton;
    public View cancelButton;
    public View okButton;

    public EditCashPositionBinding(View root, View first, View second, View third, View fourth, int layout) {
        this.root = root;
        this.layout = layout;
        switch (layout) {
            case 10:
                this.cashLayout = first;
                this.expenseEditText = second;
                this.amountInput = (EditText) second;
                this.notesInput = (EditText) third;
                this.cardLayout = fourth;
                break;
            case 12:
                this.amountInput = (EditText) first;
                this.cancelLayout = second;
                this.cashPositionText = third;
                this.confirmLayout = fourth;
                break;
            case 21:
                // A split bill line: its name, unit price, the tappable area and the divider.
                this.titleView = first;
                this.detailView = second;
                this.actionLayout = third;
                this.trailingView = fourth;
                break;
            case 18:
                this.deleteButton = first;
                this.detailView = second;
                this.valueView = third;
                this.trailingView = fourth;
                break;
            case 19:
                // A promotion of the promotion list (RecyclerAdapter mode 8): its apply button, description,
                // value and divider.
                this.rootLayout = root;
                this.firstView = first;
                this.detailView = second;
                this.valueView = third;
                this.trailingView = fourth;
                break;
            case 14:
                // The order reject dialog (OrderOptionsDialog): close, the reason, cancel and reject.
                this.closeButton = first;
                this.notesInput = (EditText) second;
                this.cancelButton = third;
                this.okButton = fourth;
                break;
            case 20:
                this.rootLayout = root;
                this.firstView = first;
                this.secondaryView = second;
                this.thirdView = third;
                this.containerLayout = fourth;
                break;
            default:
                // The rows of ItemAdapter: the group requirement (16) and the cart line (15).
                this.second = first;
                this.third = second;
                this.fourth = third;
                this.fifth = fourth;
                break;
        }
    }

    public View second;
    public View third;
    public View fourth;
    public View fifth;

    /**
     * The variant creation form: its root (also the tappable rootLayout) and the code, name, price
     * and SKU inputs.
     */
    public EditCashPositionBinding(View root, View rootLayout, View codeField, View nameField, View priceField, View skuField) {
        this.root = root;
        this.layout = 0;
        this.rootLayout = rootLayout;
        this.codeField = codeField;
        this.nameField = nameField;
        this.priceField = priceField;
        this.skuField = skuField;
    }

    public View codeField;
    public View nameField;
    public View priceField;
    public View skuField;

    // The order type and price mode pickers (OrderTypeFragment, PriceModeFragment): title, close,
    // the choices and the confirm button.
    public View recyclerView;
    public View confirmButton;

    public static EditCashPositionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        View root = inflater.inflate(tormevel.id.android.R.layout.dialog_option_picker, parent, false);
        EditCashPositionBinding binding = new EditCashPositionBinding(root, null, null, null, null, 0);
        binding.titleView = root.findViewById(tormevel.id.android.R.id.option_picker_title);
        binding.closeButton = root.findViewById(tormevel.id.android.R.id.option_picker_close);
        binding.recyclerView = root.findViewById(tormevel.id.android.R.id.option_picker_list);
        binding.confirmButton = root.findViewById(tormevel.id.android.R.id.option_picker_confirm);
        return binding;
    }
}
