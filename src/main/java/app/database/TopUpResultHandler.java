package app.database;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import tormevel.id.android.activities.nfc.TopUpBalanceActivity;

/**
 * Result of the tap screen for the top-up screen (kind 9): once a card has been topped up, the
 * top-up screen closes too.
 */
public final class TopUpResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final TopUpBalanceActivity activity;

    public TopUpResultHandler(TopUpBalanceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            this.activity.finish();
        }
    }
}
