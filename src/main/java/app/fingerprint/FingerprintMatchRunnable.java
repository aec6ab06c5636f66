package app.fingerprint;

import android.view.View;

/**
 * Posted to the UI thread once a later capture was matched against the template: a match offers
 * to save the fingerprint for the member; a mismatch asks for another capture.
 */
public final class FingerprintMatchRunnable implements Runnable {
    public final boolean matched;
    public final MemberFingerprintFragment fragment;

    public FingerprintMatchRunnable(boolean matched, MemberFingerprintFragment fragment) {
        this.matched = matched;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.loadingDialog.dismissIfShowing();
        if (this.matched) {
            this.fragment.binding.btnFingerprintCapture.setVisibility(View.GONE);
            this.fragment.binding.btnSale.setVisibility(View.GONE);
            this.fragment.binding.btnStaffName.setVisibility(View.VISIBLE);
            this.fragment.binding.btnSearch.setVisibility(View.VISIBLE);
        } else {
            this.fragment.binding.btnSale.setVisibility(View.VISIBLE);
        }
    }
}
