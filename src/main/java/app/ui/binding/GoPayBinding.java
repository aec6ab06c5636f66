package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the two QR wallet payment sheets (DANA, R.layout.dialog_dana_payment; GoPay, R.layout.dialog_gopay_payment):
 * the amount input, the pay button, the QR and the countdown. Each sheet passes its views in the
 * order of its own layout (the countdown is 2131362362, the total 2131363368 in both).
 */
public final class GoPayBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout countdownLayout;
    public final LinearLayout cancelButton;
    public final EditText amountEditText;
    public final TextView totalTextView;
    public final RelativeLayout payButton;
    public final RelativeLayout amountInputLayout;
    public final ImageView qrImageView;
    public final View qrLayout;
    public final TextView timerTextView;

    /** DANA sheet. */
    public GoPayBinding(ConstraintLayout root, LinearLayout countdownLayout, LinearLayout cancelButton, EditText amountEditText,
            TextView timerTextView, RelativeLayout payButton, RelativeLayout amountInputLayout, ImageView qrImageView, View qrLayout,
            TextView totalTextView) {
        this.root = root;
        this.countdownLayout = countdownLayout;
        this.cancelButton = cancelButton;
        this.amountEditText = amountEditText;
        this.totalTextView = totalTextView;
        this.payButton = payButton;
        this.amountInputLayout = amountInputLayout;
        this.qrImageView = qrImageView;
        this.qrLayout = qrLayout;
        this.timerTextView = timerTextView;
    }

    /** GoPay sheet: its countdown text comes before its buttons, its total last. */
    public GoPayBinding(ConstraintLayout root, LinearLayout countdownLayout, LinearLayout cancelButton, TextView timerTextView,
            RelativeLayout payButton, RelativeLayout amountInputLayout, EditText amountEditText, ImageView qrImageView, View qrLayout,
            TextView totalTextView) {
        this(root, countdownLayout, cancelButton, amountEditText, timerTextView, payButton, amountInputLayout, qrImageView, qrLayout,
                totalTextView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
