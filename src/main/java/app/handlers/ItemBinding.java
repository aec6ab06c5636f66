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
        }
    }

    // The item picker's lists (ItemSelectionFragment).
    public View groupList;
    public View groupChildList;
    public View variantList;
    public View addCard;

    public ItemBinding(View root, View groupList, View groupChildList, View variantList, View addCard, int layout) {
        this.root = root;
        this.layout = layout;
        this.groupList = groupList;
        this.groupChildList = groupChildList;
        this.variantList = variantList;
        this.addCard = addCard;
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
    public View titleText;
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
}
