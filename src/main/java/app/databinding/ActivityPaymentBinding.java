package app.databinding;

import android.view.View;

/**
 * View binding of the payment screen (layout activity_payment): a add-payment button, b change row,
 * c submit button, d back button, e proof photo, f change text, g remaining text, h total text,
 * i payment method list, j paid payment list, k take-photo card, l photo layout.
 */
public final class ActivityPaymentBinding {
    public final int kind;
    public View a;
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
    public View g;
    public View h;
    public View i;
    public View j;
    public View k;
    public View l;

    public ActivityPaymentBinding(int kind) {
        this.kind = kind;
    }
}
