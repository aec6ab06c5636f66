package app.callbacks2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Shared by several callers; here the view binding of the cash position screen: the back button
 * and the amount field that opens the edit dialog.
 */
public final class DeliveryPresenter {
    public View root;
    public ImageView backButton;
    public EditText amountField;

    public DeliveryPresenter(View root, ImageView backButton, EditText amountField) {
        this.root = root;
        this.backButton = backButton;
        this.amountField = amountField;
    }
}
