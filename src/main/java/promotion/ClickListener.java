package promotion;

import android.view.View;

import tormevel.id.android.promotion.ManualDiscountActivity;

/** The manual discount screen's value (0) and percentage (1) rows: a tap puts the cursor in that row's field, with the keyboard. */
public final class ClickListener implements View.OnClickListener {
    public final ManualDiscountActivity activity;
    public final int kind;

    public ClickListener(ManualDiscountActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.discountEditTextOnClick(kind == 0 ? activity.binding.discountValueEditText : activity.binding.discountPercentageEditText);
    }
}
