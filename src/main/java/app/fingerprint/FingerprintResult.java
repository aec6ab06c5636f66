package app.fingerprint;

/** The answer to the fingerprint reader's USB permission request. */
public enum FingerprintResult {
    SUCCESS,
    DEVICE_NO_PERMISSION
}
