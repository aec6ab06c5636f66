package app.fingerprint;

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
        // 8 is View.GONE and 0 is View.VISIBLE.
        if (this.matched) {
            this.fragment.binding.btnFingerprintCapture.setVisibility(8);
            this.fragment.binding.btnSale.setVisibility(8);
            this.fragment.binding.btnStaffName.setVisibility(0);
            this.fragment.binding.btnSearch.setVisibility(0);
        } else {
            this.fragment.binding.btnSale.setVisibility(0);
        }
    }
}
