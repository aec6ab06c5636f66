// Stand-in for the ZKTeco biometric SDK (vendor jar, not served): how the reader is attached.
package com.zkteco.android.biometric.core.device;

public enum TransportType {
    USB,
    BLUETOOTH,
    SERIALPORT
}
