package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of a bill's payment summary row (PaymentSummaryViewHolder): its root, a LinearLayout. */
public final class ItemBillPaymentSummaryBinding implements ViewBinding {
    public final View root;

    public ItemBillPaymentSummaryBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
