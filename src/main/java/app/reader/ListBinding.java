package app.reader;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import androidx.core.content.ContextCompat;

import app.cache.disk.TaggedDispatcher;
import app.fingerprint.FingerprintResult;
import app.receiver.MultiPurposeReceiver;

import com.zkteco.android.biometric.module.fingerprintreader.FingerprintCaptureListener;
import com.zkteco.android.biometric.module.fingerprintreader.FingerprintSensor;
import com.zkteco.android.biometric.module.fingerprintreader.exception.FingerprintException;

import unnamed.AnalyticsLogger;

/**
 * The ZKTeco reader of the member fingerprint screens (search and enrolment): asks for the USB
 * permission of the reader (vendor 6997), then opens it and reports captures to the listener. The
 * receiver hears the permission answer and a re-attached reader, which is closed and opened again.
 */
public final class ListBinding {
    public final Context context;
    public final Object sensor;
    public final Object captureListener;
    public final Object analytics;
    public final Object errorLogger;
    public final Object expectedAction;
    public final Object handler;
    public final MultiPurposeReceiver receiver;

    public ListBinding(Context context, FingerprintSensor sensor, FingerprintCaptureListener captureListener) {
        this.context = context;
        this.sensor = sensor;
        this.captureListener = captureListener;
        this.analytics = AnalyticsLogger.factory.create(context);
        this.errorLogger = this.analytics;
        this.expectedAction = context.getPackageName() + ".USB_PERMISSION";
        this.handler = new TaggedDispatcher(this, 0);
        this.receiver = new MultiPurposeReceiver(this, 4);
        IntentFilter filter = new IntentFilter((String) this.expectedAction);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        ContextCompat.registerReceiver(context, this.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Opens the reader, first asking for its USB permission when it is attached without one. */
    public void open() {
        Context context = this.context;
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        UsbDevice reader = null;
        if (usbManager != null) {
            for (UsbDevice device : usbManager.getDeviceList().values()) {
                if (device.getVendorId() == 6997) {
                    reader = device;
                }
            }
        }
        if (reader != null && !usbManager.hasPermission(reader)) {
            Intent intent = new Intent((String) this.expectedAction).setPackage(context.getPackageName());
            usbManager.requestPermission(reader, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE));
            return;
        }
        ((TaggedDispatcher) this.handler).startFingerprintCapture(FingerprintResult.SUCCESS);
    }

    public void openDevice() {
        open();
    }

    public void startCapture() {
        try {
            ((FingerprintSensor) this.sensor).startCapture(0);
        } catch (FingerprintException e) {
            ((AnalyticsLogger) this.analytics).log(e.getMessage() == null ? "Failed to start fingerprint capture" : e.getMessage());
        }
    }

    /** Stops the capture and closes the reader, so that it is free once its screen is gone. */
    public void close() {
        try {
            ((FingerprintSensor) this.sensor).stopCapture(0);
            ((FingerprintSensor) this.sensor).close(0);
        } catch (FingerprintException e) {
            ((AnalyticsLogger) this.analytics).log(e.getMessage() == null ? "Failed to close fingerprint device" : e.getMessage());
        }
    }

    /** After the reader was closed for a re-attach: opens it again. */
    public void reset() {
        open();
    }
}
