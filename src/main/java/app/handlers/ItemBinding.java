package app.handlers;

import android.view.View;

/**
 * View binding shared by several small layouts; the last constructor argument names the layout:
 * 16 the terminal name dialog (cancel, register, name field), 22 a voucher row (redeem button, expiry
 * and title texts). The five-view constructor is the
 * top-up screen (close button and three amount cards).
 */
public final class ItemBinding {
    public final View root;
    public final int layout;
    public View cancelButton;
    public View confirmButton;
    public View nameInput;
    public View closeButton;
    public View cardOne;
    public View cardTwo;
    public View cardThree;
    public View button;
    public View extraView;
    public View labelView;

    public ItemBinding(View root, View first, View second, View third, int layout) {
        this.root = root;
        this.layout = layout;
        if (layout == 16) {
            this.cancelButton = first;
            this.confirmButton = second;
            this.nameInput = third;
        } else if (layout == 22) {
            this.button = first;
            this.extraView = second;
            this.labelView = third;
        } else {
            // The rows of ItemAdapter: the stamp history (19) and the master data state (21).
            this.second = first;
            this.third = second;
            this.fourth = third;
        }
    }

    public View second;
    public View third;
    public View fourth;

    // The item picker's lists (ItemSelectionFragment, layout 17) and the split bill's sides (layout 13).
    public View groupList;
    public View groupChildList;
    public View variantList;
    public View addCard;
    public View leftList;
    public View rightList;

    public ItemBinding(View root, View first, View second, View third, View fourth, int layout) {
        this.root = root;
        this.layout = layout;
        if (layout == 13) {
            this.closeButton = first;
            this.leftList = second;
            this.confirmButton = third;
            this.rightList = fourth;
        } else {
            this.groupList = first;
            this.groupChildList = second;
            this.variantList = third;
            this.addCard = fourth;
        }
    }

    public ItemBinding(View root, View closeButton, View cardOne, View cardTwo, View cardThree) {
        this.root = root;
        this.layout = 0;
        this.closeButton = closeButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
    }

    // The payment result dialog (PaymentResultDialogFragment): its message, title, icon and close button.
    public View bodyText;
    public android.widget.TextView titleText;
    public View iconView;

    public ItemBinding(android.widget.RelativeLayout root, android.widget.TextView bodyText, android.widget.TextView titleText,
            android.widget.ImageView iconView, android.widget.RelativeLayout closeButton) {
        this.root = root;
        this.layout = 0;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.closeButton = closeButton;
    }

    // The order type and price mode choice rows (RecyclerAdapter kinds 1 and 2): the row, its icon,
    // its label and the mark of the chosen one.
    public View rowLayout;

    public static ItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        View row = inflater.inflate(tormevel.id.android.R.layout.item_icon_choice, parent, false);
        ItemBinding binding = new ItemBinding(row, null, null, null, 0);
        binding.rowLayout = row;
        binding.iconView = row.findViewById(tormevel.id.android.R.id.choice_icon);
        binding.labelView = row.findViewById(tormevel.id.android.R.id.choice_label);
        binding.extraView = row.findViewById(tormevel.id.android.R.id.choice_mark);
        return binding;
    }

    // The printer route screens (PrintingRouteByDocTypeActivity, PrintingRouteByGroupActivity): back,
    // the document type's or item group's name and the printers.
    public View backButton;
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    public static ItemBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(tormevel.id.android.R.layout.activity_printing_route, null, false);
        ItemBinding binding = new ItemBinding(root, null, null, null, 0);
        binding.backButton = root.findViewById(tormevel.id.android.R.id.back_button);
        binding.titleText = root.findViewById(tormevel.id.android.R.id.printing_route_title);
        binding.recyclerView = root.findViewById(tormevel.id.android.R.id.printing_route_list);
        return binding;
    }
}
