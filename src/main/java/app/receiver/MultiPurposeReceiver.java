/*
 * A broadcast receiver whose work is picked by the int type given at construction, with target
 * holding the object that branch needs. Type 4 handles USB permission results and device attaches
 * for one device, identified by vendor id 6997 and a product id looked up from the context. A
 * permission result is passed to the dispatcher held by the ListBinding target. An attach stops
 * and closes the fingerprint sensor and resets its binding. Type 3 shows a toast in a
 * PrinterDiscoveryActivity telling whether USB permission was granted, and every other type
 * ignores the broadcast.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.widget.Toast;

import unnamed.AnalyticsLogger;
import app.callbacks2.ComposeParcelUtils;
import app.fingerprint.FingerprintResult;
import app.reader.ListBinding;
import app.cache.disk.TaggedDispatcher;

import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;

import com.zkteco.android.biometric.module.fingerprintreader.FingerprintSensor;
import com.zkteco.android.biometric.module.fingerprintreader.exception.FingerprintException;

import kotlin.jvm.internal.Intrinsics;

public final class MultiPurposeReceiver extends BroadcastReceiver {
    /** Active dispatch variant — see {@link #onReceive}. */
    public final int type;
    /** Per-type receiver state. */
    public Object target;

    /**
     * The target must be of the class its branch casts to, a ListBinding for type 4 and a
     * PrinterDiscoveryActivity for type 3, or onReceive throws ClassCastException.
     */
    public MultiPurposeReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 4: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String str = intent.getAction();
                UsbDevice device = (UsbDevice) intent.getParcelableExtra("device");
                // When no product id is found, the whole type-4 branch is skipped and the
                // broadcast has no effect.
                Integer productId = ComposeParcelUtils.findUsbDeviceProductId(context);

                if (productId != null) {
                    int expectedProductId = productId;
                    ListBinding listBinding = (ListBinding) this.target;
                    // The expected permission action comes from the binding rather than a
                    // constant, and areEqual treats a null action as unequal to a non-null
                    // expected action.
                    boolean permissionAction = Intrinsics.areEqual(str, (String) listBinding.expectedAction);
                    TaggedDispatcher controller = (TaggedDispatcher) listBinding.handler;
                    if (permissionAction) {
                        // Events from other devices are ignored: with a looked-up product id of
                        // 300, a device with vendor 6997 and product 300 passes, while product 301
                        // does not.
                        if ((device != null)
                                && (device.getVendorId() == 6997)
                                && (device.getProductId() == expectedProductId)) {
                            // A missing permission extra reads as false, so it is reported as
                            // DEVICE_NO_PERMISSION.
                            boolean bool = intent.getBooleanExtra("permission", false);
                            if (bool) {
                                controller.startFingerprintCapture(FingerprintResult.SUCCESS);
                            } else {
                                controller.startFingerprintCapture(FingerprintResult.DEVICE_NO_PERMISSION);
                            }
                        }
                    } else {
                        if (Intrinsics.areEqual(str, "android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                            if ((device != null)
                                    && (device.getVendorId() == 6997)
                                    && (device.getProductId() == expectedProductId)) {
                                ListBinding binding = (ListBinding) controller.target;
                                FingerprintSensor sensor = (FingerprintSensor) binding.sensor;
                                // Capture is stopped before the sensor is closed, and an exception
                                // from either call is logged, with a fixed text used when the
                                // exception has no message.
                                try {
                                    sensor.stopCapture(0);
                                    sensor.close(0);
                                } catch (FingerprintException e) {
                                    String msg = e.getMessage();
                                    String message = msg == null ? "Failed to close fingerprint device" : msg;
                                    AnalyticsLogger logger = (AnalyticsLogger) binding.analytics;
                                    logger.log(message);
                                }
                                // The reset sits after the catch, so it still runs when stopping
                                // or closing the sensor failed.
                                binding.reset();
                            }
                        } else {
                            if (Intrinsics.areEqual(str, "android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                                if ((device != null)
                                        && (device.getVendorId() == 6997)
                                        && (device.getProductId() == expectedProductId)) {
                                    controller.getClass();
                                }
                            }
                        }
                    }
                }
            } break;
            case 3: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Any other action reaching this receiver is ignored.
                if ("omni.id.android.USB_PERMISSION".equals(intent.getAction())) {
                    PrinterDiscoveryActivity activity = (PrinterDiscoveryActivity) this.target;
                    synchronized (this) {
                        String str;
                        // A missing permission extra counts as a denial and shows the failure
                        // text.
                        boolean bool = intent.getBooleanExtra("permission", false);
                        if (!bool) {
                            str = "Device registration failed, permission denied";
                        } else {
                            str = "Device successfully saved";
                        }
                        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
                    }
                }
            } break;
        }
    }
}
