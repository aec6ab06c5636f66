/*
 * Handles clicks for an NFC fragment: kind 0 opens the balance-check screen and any other kind
 * opens the top-up screen, both started through the fragment.
 */
package app.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import tormevel.id.android.activities.baseFragment.NFCFragment;
import tormevel.id.android.activities.nfc.CheckBalanceActivity;
import tormevel.id.android.activities.nfc.TopUpBalanceActivity;

public final class NfcBalanceClickListener implements View.OnClickListener {
    public final int kind;
    public final NFCFragment fragment;

    public NfcBalanceClickListener(NFCFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException if the click arrives after the
                // fragment has detached; starting through the fragment lets its host launch the
                // activity.
                Context context = this.fragment.requireContext();
                Intent intent = new Intent(context, CheckBalanceActivity.class);
                this.fragment.startActivity(intent);
                break;
            default:
                Context context2 = this.fragment.requireContext();
                Intent intent2 = new Intent(context2, TopUpBalanceActivity.class);
                this.fragment.startActivity(intent2);
                break;
        }
    }
}
