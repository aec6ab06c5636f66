package app.fingerprint;

import app.model.Member;

import T9.k;

import android.app.Dialog;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.X_2;

import com.machinezoo.sourceafis.FingerprintTemplate;

import da.F_2;

import app.report2.Fingerprint;

import java.util.Date;
import java.util.UUID;

/**
 * kind 0 only calls m1; any other kind stores the captured template for the current member.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final int kind;
    public final MemberFingerprintFragment fragment;

    public RegisterClickListener(MemberFingerprintFragment memberFingerprintFragment, int i) {
        this.kind = i;
        this.fragment = memberFingerprintFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.m1(false, false);
                return;
            default:
                // Nothing happens until both a template and a member exist.
                if (this.fragment.fingerprintTemplate != null && this.fragment.member != null) {
                    Dialog dialog = this.fragment.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                        FingerprintTemplate fingerprintTemplate = this.fragment.fingerprintTemplate;
                        k.c(fingerprintTemplate);
                        // Flag 2 is Base64.NO_WRAP, so the encoded template is a single line with
                        // no line breaks.
                        String encodeToString = Base64.encodeToString(fingerprintTemplate.toByteArray(), 2);
                        k.c(encodeToString);
                        Date date = new Date();
                        Member member = this.fragment.member;
                        k.c(member);
                        String str = member.notes;
                        Date date2 = new Date();
                        Member member2 = this.fragment.member;
                        k.c(member2);
                        String str2 = member2.summary;
                        Member member3 = this.fragment.member;
                        k.c(member3);
                        // Each record gets a random UUID id, and both dates are the click time;
                        // nothing here dismisses the dialog shown above.
                        F_2.y(X_2.i(this.fragment), null, null, new SensorInitJob(this.fragment, new Fingerprint(UUID.randomUUID().toString(), encodeToString, member3.code, str2, str, date, date2), null), 3);
                        return;
                    }
                    k.j("loadingDialog");
                    throw null;
                }
                return;
        }
    }
}
