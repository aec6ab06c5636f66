// Stand-in for the ZKTeco biometric SDK (vendor jar, not served): a reader failure.
package com.zkteco.android.biometric.module.fingerprintreader.exception;

public class FingerprintException extends Exception {
    public FingerprintException(String message) {
        super(message);
    }
}
