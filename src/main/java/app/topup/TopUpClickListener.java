package app.topup;

import android.view.View;

import tormevel.id.android.activities.nfc.TopUpBalanceActivity;

/**
 * Clicks of the top-up screen: kinds 0 to 2 are its three amount cards (the third, first and second
 * card), each starting the tap screen with its amount; kind 3 is the close button.
 */
public final class TopUpClickListener implements View.OnClickListener {
    public final int kind;
    public final TopUpBalanceActivity activity;

    public TopUpClickListener(TopUpBalanceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.startTopUpTap(200000.0d);
                return;
            case 1:
                this.activity.startTopUpTap(50000.0d);
                return;
            case 2:
                this.activity.startTopUpTap(100000.0d);
                return;
            default:
                this.activity.finish();
        }
    }
}
