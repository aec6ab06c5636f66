package app.common;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a payment method card (R.layout.item_payment_method, made by PaymentMethodAdapter): the card and
 * its label text.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View label;

    public ItemPaymentMethodBinding(int kind, View root, View label) {
        this.kind = kind;
        this.root = root;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
