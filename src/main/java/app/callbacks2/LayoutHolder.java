package app.callbacks2;

import android.view.View;

/** View binding of the payment voucher screen (R.layout.activity_payment_voucher): its root, back button and refresh layout. */
public final class LayoutHolder {
    public final View rootLayout;
    public final View backButton;
    public final View refreshLayout;

    public LayoutHolder(View rootLayout, View backButton, View refreshLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
    }
}
