package app.databinding;

import android.view.View;

/**
 * View binding of the payment screen (layout activity_payment), a field a view id: the pay button submits,
 * dialogReceiptTextView shows the change.
 */
public final class ActivityPaymentBinding {
    public final int kind;
    public View addPaymentButton;
    public View changeLayout;
    public View payButton;
    public View backButton;
    public View proofImage;
    public View dialogReceiptTextView;
    public View remainingText;
    public View totalAmountText;
    public View paymentMethodList;
    public View paidPaymentList;
    public View takePhotoCard;
    public View photoLayout;

    public ActivityPaymentBinding(int kind) {
        this.kind = kind;
    }
}
