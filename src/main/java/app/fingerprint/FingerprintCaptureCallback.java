/*
 * Receives sensor capture events and routes each captured image by kind: kind 0 drives the member
 * search dialog, and any other kind drives the fingerprint enrollment dialog. Each path posts UI
 * updates through the fragment's activity with runOnUiThread. Each path also builds a
 * FingerprintTemplate from the raw image, sized by the sensor's reported width and height. The
 * search path hands the template to a MemberLoadJob launched in the fragment's lifecycle scope.
 * The enrollment path keeps the first template on the fragment and scores every later capture
 * against it, so the fragment's fingerprintSensor must be set before any capture arrives.
 */
package app.fingerprint;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.machinezoo.sourceafis.FingerprintImage;
import com.machinezoo.sourceafis.FingerprintMatcher;
import com.machinezoo.sourceafis.FingerprintTemplate;
import com.zkteco.android.biometric.module.fingerprintreader.FingerprintCaptureListener;
import com.zkteco.android.biometric.module.fingerprintreader.FingerprintSensor;
import com.zkteco.android.biometric.module.fingerprintreader.exception.FingerprintException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class FingerprintCaptureCallback implements FingerprintCaptureListener {
    /**
     * Selects the branch in captureOK: 0 casts fragment to SearchMemberFragment, and any other
     * value casts it to MemberFingerprintFragment; a mismatched pair fails with ClassCastException
     * at the first successful capture.
     */
    public final int kind;
    /**
     * Held for the listener's whole life; the capture path reads its sensor and, for enrollment,
     * reads and writes its stored template.
     */
    public final DialogFragment fragment;

    public FingerprintCaptureCallback(DialogFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    /**
     * Capture failures are ignored; nothing is shown, and the listener simply waits for the next
     * successful capture.
     */
    @Override
    public final void captureError(FingerprintException fingerprintException) {
    }

    @Override
    public final void captureOK(byte[] image) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(image, "image");
                SearchMemberFragment searchMemberFragment = (SearchMemberFragment) this.fragment;
                // A capture arriving while the search fragment is not added is dropped entirely:
                // no dialog, no template and no job.
                if (searchMemberFragment.isAdded()) {
                    Activity activity = searchMemberFragment.getActivity();
                    if (activity != null) {
                        // Shows the loading dialog before the search starts; if the activity is
                        // gone only this UI step is skipped and the search still proceeds.
                        activity.runOnUiThread(new FingerprintUiRunnable(searchMemberFragment, 0));
                    }
                    // The sensor is read twice, once for width and once for height; a null at
                    // either read throws UninitializedPropertyAccessException naming
                    // fingerprintSensor.
                    FingerprintSensor fingerprintSensor = searchMemberFragment.fingerprintSensor;
                    if (fingerprintSensor != null) {
                        int imageWidth = fingerprintSensor.getImageWidth();
                        FingerprintSensor fingerprintSensor2 = searchMemberFragment.fingerprintSensor;
                        if (fingerprintSensor2 != null) {
                            // The byte array is treated as a width × height grayscale image from
                            // the same sensor, so a 256 × 360 sensor, for example, implies 92,160
                            // bytes.
                            MemberLoadJob job = new MemberLoadJob(searchMemberFragment, new FingerprintTemplate(new FingerprintImage(imageWidth, fingerprintSensor2.getImageHeight(), image)));
                            // Launched in the fragment's lifecycle scope, so the job is cancelled
                            // when the fragment's lifecycle is destroyed; default start schedules
                            // it immediately.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchMemberFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.run(continuation));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("fingerprintSensor");
                            // Never reached, because throwUninitializedPropertyAccessException
                            // always throws; the throw only ends the branch for the compiler.
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fingerprintSensor");
                        throw null;
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(image, "image");
                // Unlike the search branch there is no isAdded check here; a missing activity only
                // skips the UI posts, while the template is still stored or matched.
                MemberFingerprintFragment memberFingerprintFragment = (MemberFingerprintFragment) this.fragment;
                Activity activity = memberFingerprintFragment.getActivity();
                if (activity != null) {
                    // Posted for every capture, before the template is stored or compared.
                    activity.runOnUiThread(new MemberFingerprintUiRunnable(memberFingerprintFragment, 0));
                }
                // The first capture becomes the template; later captures are matched against it.
                if (memberFingerprintFragment.fingerprintTemplate == null) {
                    FingerprintSensor fingerprintSensor3 = memberFingerprintFragment.fingerprintSensor;
                    if (fingerprintSensor3 != null) {
                        int imageWidth2 = fingerprintSensor3.getImageWidth();
                        FingerprintSensor fingerprintSensor4 = memberFingerprintFragment.fingerprintSensor;
                        if (fingerprintSensor4 != null) {
                            // Stored on the fragment, where RegisterClickListener later encodes
                            // it; this class never clears it, so every further capture takes the
                            // matching branch.
                            memberFingerprintFragment.fingerprintTemplate = new FingerprintTemplate(new FingerprintImage(imageWidth2, fingerprintSensor4.getImageHeight(), image));
                            Activity activity2 = memberFingerprintFragment.getActivity();
                            if (activity2 != null) {
                                // Runnable kind 1 follows only the capture that produced the
                                // stored template.
                                activity2.runOnUiThread(new MemberFingerprintUiRunnable(memberFingerprintFragment, 1));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("fingerprintSensor");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fingerprintSensor");
                        throw null;
                    }
                } else {
                    FingerprintSensor fingerprintSensor5 = memberFingerprintFragment.fingerprintSensor;
                    if (fingerprintSensor5 != null) {
                        int imageWidth3 = fingerprintSensor5.getImageWidth();
                        FingerprintSensor fingerprintSensor6 = memberFingerprintFragment.fingerprintSensor;
                        if (fingerprintSensor6 != null) {
                            // Built the same way as the stored template, from the same sensor
                            // dimensions, so both sides of the comparison come from images of the
                            // same size.
                            FingerprintTemplate fingerprintTemplate = new FingerprintTemplate(new FingerprintImage(imageWidth3, fingerprintSensor6.getImageHeight(), image));
                            FingerprintTemplate storedTemplate = memberFingerprintFragment.fingerprintTemplate;
                            Intrinsics.checkNotNull(storedTemplate);
                            // A score of 40 or more counts as a match.
                            boolean matched = new FingerprintMatcher(storedTemplate).match(fingerprintTemplate) >= 40.0d;
                            Activity activity3 = memberFingerprintFragment.getActivity();
                            if (activity3 != null) {
                                // The stored template is kept whatever the result, so a failed
                                // match can be retried with another capture against the same
                                // enrollment.
                                activity3.runOnUiThread(new FingerprintMatchRunnable(matched, memberFingerprintFragment));
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("fingerprintSensor");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fingerprintSensor");
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * Extraction callbacks are ignored; templates come from the raw image in captureOK instead.
     */
    @Override
    public final void extractError(int i) {
    }

    @Override
    public final void extractOK(byte[] data) {
        // Both branches only reject a null array; the extracted data itself is not used.
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(data, "p0");
        } else {
            Intrinsics.checkNotNullParameter(data, "p0");
        }
    }
}
