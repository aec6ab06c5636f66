/*
 * Handles the enrollment dialog's two buttons. Kind 0 closes the dialog. Any other kind turns the
 * captured template and the chosen member into a Fingerprint record and saves it through a
 * SensorInitJob launched in the fragment's lifecycle scope.
 */
package app.fingerprint;

import app.model.CacheEntry;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.machinezoo.sourceafis.FingerprintTemplate;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import app.report2.Fingerprint;

import java.util.Date;
import java.util.UUID;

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
                this.fragment.dismiss();
                return;
            default:
                // Registration needs both a captured template and a member; if either is missing,
                // the click is ignored without any feedback.
                if (this.fragment.fingerprintTemplate != null && this.fragment.member != null) {
                    Dialog dialog = this.fragment.loadingDialog;
                    if (dialog != null) {
                        // Shown here and not dismissed in this method, so it stays up while the
                        // job runs.
                        dialog.show();
                        FingerprintTemplate fingerprintTemplate = this.fragment.fingerprintTemplate;
                        Intrinsics.checkNotNull(fingerprintTemplate);
                        // Flag 2 is Base64.NO_WRAP, so the serialized template becomes a single
                        // string with no line breaks.
                        String encodeToString = Base64.encodeToString(fingerprintTemplate.toByteArray(), 2);
                        Intrinsics.checkNotNull(encodeToString);
                        Date date = new Date();
                        CacheEntry member = this.fragment.member;
                        Intrinsics.checkNotNull(member);
                        String str = member.notes;
                        Date date2 = new Date();
                        CacheEntry member2 = this.fragment.member;
                        Intrinsics.checkNotNull(member2);
                        String str2 = member2.summary;
                        CacheEntry member3 = this.fragment.member;
                        Intrinsics.checkNotNull(member3);
                        // Record fields in order: a fresh random UUID, the encoded template, the
                        // member's code, its summary and its notes, then two timestamps taken
                        // moments apart at click time.
                        SensorInitJob job = new SensorInitJob(this.fragment, new Fingerprint(UUID.randomUUID().toString(), encodeToString, member3.code, str2, str, date, date2));
                        // The job runs in the fragment's lifecycle scope, so it is cancelled if
                        // that lifecycle is destroyed before it finishes.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.run(continuation));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                return;
        }
    }
}
