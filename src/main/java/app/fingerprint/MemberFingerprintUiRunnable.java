package app.fingerprint;

import android.view.View;

/**
 * Posted to the UI thread from the fingerprint registration's captures: kind 0 shows the loading
 * dialog; kind 1 (the first capture became the template) asks for the same finger again.
 */
public final class MemberFingerprintUiRunnable implements Runnable {
    public final int kind;
    public final MemberFingerprintFragment fragment;

    public MemberFingerprintUiRunnable(MemberFingerprintFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.loadingDialog.show();
                return;
            default:
                this.fragment.loadingDialog.dismissIfShowing();
                this.fragment.binding.btnManual.setVisibility(View.GONE);
                this.fragment.binding.btnFingerprintCapture.setVisibility(View.VISIBLE);
        }
    }
}
