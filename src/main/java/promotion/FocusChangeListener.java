package promotion;

import android.view.View;

import tormevel.id.android.promotion.ManualDiscountActivity;

/** The manual discount screen's value (0) and percentage (1) fields: gaining focus brings up the keyboard. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ManualDiscountActivity activity;
    public final int kind;

    public FocusChangeListener(ManualDiscountActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.discountEditTextOnClick(view);
        }
    }
}
