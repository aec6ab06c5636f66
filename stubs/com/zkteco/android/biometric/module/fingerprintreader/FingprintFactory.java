// Stand-in for the ZKTeco biometric SDK (vendor jar, not served): makes the reader for a transport.
package com.zkteco.android.biometric.module.fingerprintreader;

import android.content.Context;

import com.zkteco.android.biometric.core.device.TransportType;

import java.io.File;
import java.util.Map;

public final class FingprintFactory {
    private FingprintFactory() {
    }

    /** The reader looks for finger images in the app's files/fingerprint folder. */
    public static FingerprintSensor createFingerprintSensor(Context context, TransportType type, Map<String, Object> params) {
        return new FingerprintSensor(new File(context.getFilesDir(), "fingerprint"));
    }
}
