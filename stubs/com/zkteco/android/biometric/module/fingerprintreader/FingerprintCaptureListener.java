// Stand-in for the ZKTeco biometric SDK (vendor jar, not served): what the reader reports.
package com.zkteco.android.biometric.module.fingerprintreader;

import com.zkteco.android.biometric.module.fingerprintreader.exception.FingerprintException;

public interface FingerprintCaptureListener {
    void captureOK(byte[] image);

    void captureError(FingerprintException e);

    void extractOK(byte[] template);

    void extractError(int code);
}
