package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.util.Log;
import android.widget.Toast;

import unnamed.AnalyticsLogger;
import app.callbacks2.ComposeParcelUtils;
import app.constraints.BatteryChargingTag;
import app.constraints.BatteryNotLowTag;
import app.constraints.BatteryStateListener;
import app.constraints.StorageNotLowTag;
import app.dispatch.TaskRunnable;
import app.events.ReceiverCallback;
import app.fingerprint.FingerprintResult;
import app.reader.ListBinding;
import app.logging.LogFactory;
import app.cache.disk.TaggedDispatcher;
import app.sync.FirebaseSyncHolder;

import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;

import com.google.android.gms.internal.measurement.zzpn;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zkteco.android.biometric.module.fingerprintreader.FingerprintSensor;
import com.zkteco.android.biometric.module.fingerprintreader.exception.FingerprintException;

import kotlin.jvm.internal.Intrinsics;

/**
 * One receiver class serves several unrelated broadcasts. type fixes which branch of onReceive
 * runs and which class target is cast to there. A target of the wrong class fails with
 * ClassCastException on the first broadcast.
 */
public final class MultiPurposeReceiver extends BroadcastReceiver {
    /** Active dispatch variant — see {@link #onReceive}. */
    public final int type;
    /** Per-type receiver state. */
    public Object target;

    /** Connectivity variant; {@link #target} is assigned afterwards. */
    public MultiPurposeReceiver() {
        // target stays null here. Until it is set, connectivity broadcasts are ignored and
        // registerConnectivityReceiver cannot be called.
        this.type = 1;
    }

    /**
     * target must match type: 1 a FirebaseSyncHolder, 2 a BatteryStateListener, 3 a
     * PrinterDiscoveryActivity, 4 a ListBinding, and any other value a ReceiverCallback.
     */
    public MultiPurposeReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Binds the measurement variant, which logs null or unexpected intents through the config's
     * logger.
     */
    public MultiPurposeReceiver(AppMeasurementConfig config) {
        this.type = 0;
        this.target = config;
    }

    /** Registers this receiver for connectivity changes. */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // target must already hold a FirebaseSyncHolder. The receiver registers on the same
        // context of its messaging instance that onReceive later unregisters from.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((FirebaseSyncHolder) this.target).messaging).b.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 1: {
                FirebaseSyncHolder holder = (FirebaseSyncHolder) this.target;
                // A null target means the sync already ran, so later connectivity broadcasts are
                // dropped.
                if ((holder != null) && (holder.isReady())) {
                    boolean bool = Log.isLoggable("FirebaseMessaging", 3);
                    if (bool) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    holder = (FirebaseSyncHolder) this.target;
                    ((FirebaseMessaging) holder.messaging).getClass();
                    // A delay of 0 starts the sync without waiting.
                    FirebaseMessaging.b(holder, 0L);
                    ((FirebaseMessaging) ((FirebaseSyncHolder) this.target).messaging).b.unregisterReceiver(this);
                    // Unregistering and clearing target make this a one-shot receiver: the sync
                    // starts at most once per registration.
                    this.target = null;
                }
            } break;
            case 4: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String str = intent.getAction();
                UsbDevice device = (UsbDevice) intent.getParcelableExtra("device");
                Integer productId = ComposeParcelUtils.findUsbDeviceProductId(context);

                // When no product id is found, every USB broadcast is ignored.
                if (productId != null) {
                    int expectedProductId = productId;
                    ListBinding listBinding = (ListBinding) this.target;
                    boolean permissionAction = Intrinsics.areEqual(str, (String) listBinding.expectedAction);
                    TaggedDispatcher controller = (TaggedDispatcher) listBinding.handler;
                    if (permissionAction) {
                        // Only the device with this vendor id and the looked-up product id counts.
                        // Permission results for other USB devices are dropped.
                        if ((device != null)
                                && (device.getVendorId() == 6997)
                                && (device.getProductId() == expectedProductId)) {
                            // A missing permission extra counts as denied.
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
                                // A newly attached matching reader ends the open session. Capture
                                // is stopped before the sensor is closed.
                                ListBinding binding = (ListBinding) controller.getTarget();
                                FingerprintSensor sensor = (FingerprintSensor) binding.sensor;
                                try {
                                    sensor.stopCapture(0);
                                    sensor.close(0);
                                } catch (FingerprintException e) {
                                    String msg = e.getMessage();
                                    // Close failures are logged, not rethrown, so reset below
                                    // always runs after a matching attach.
                                    String message = msg == null ? "Failed to close fingerprint device" : msg;
                                    AnalyticsLogger logger = (AnalyticsLogger) binding.analytics;
                                    logger.log(message);
                                }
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
            case 0: {
                AppMeasurementConfig appM = (AppMeasurementConfig) this.target;
                // A null intent, a null action and an unknown action are each logged as errors and
                // otherwise ignored.
                if (intent == null) {
                    AppLogger logger = appM.logger;
                    AppMeasurementConfig.checkInitialized(logger);
                    logger.error.log("App receiver called with null intent");
                } else {
                    String str = intent.getAction();
                    if (str == null) {
                        AppLogger logger = appM.logger;
                        AppMeasurementConfig.checkInitialized(logger);
                        logger.error.log("App receiver called with null action");
                    }
                    else {
                        if (str.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            // Both the feature check and the flag must hold. Otherwise the trigger
                            // broadcast is dropped without a log entry.
                            if ((zzpn.zza())
                                    && (appM.settings
                                    .isFlagEnabled(null, MeasurementFlags.TRIGGERS_ENABLED))) {
                                AppLogger logger = appM.logger;
                                AppMeasurementConfig.checkInitialized(logger);
                                logger.info.log("App receiver notified triggers are available");

                                TaskScheduler scheduler = appM.scheduler;
                                AppMeasurementConfig.checkInitialized(scheduler);
                                // The task is bound to this config and handed to its scheduler,
                                // not run on the broadcast thread.
                                TaskRunnable task = new TaskRunnable(6);
                                task.target = appM;
                                scheduler.execute(task);
                            }
                        } else {
                            AppLogger logger1 = appM.logger;
                            AppMeasurementConfig.checkInitialized(logger1);
                            logger1.error.log("App receiver called with unknown action");
                        }
                    }
                }
            } break;
            case 3: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Any other action is ignored.
                if ("omni.id.android.USB_PERMISSION".equals(intent.getAction())) {
                    PrinterDiscoveryActivity activity = (PrinterDiscoveryActivity) this.target;
                    synchronized (this) {
                        String str;
                        // A missing permission extra is reported as a failed registration.
                        boolean bool = intent.getBooleanExtra("permission", false);
                        if (!bool) {
                            str = "Device registration failed, permission denied";
                        } else {
                            str = "Device successfully saved";
                        }
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, str, 0).show();
                    }
                }
            } break;
            case 2: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BatteryStateListener listener = (BatteryStateListener)this.target;
                // listener.state picks the action set and log tag: 0 charging, 1 battery level,
                // and any other value storage.
                switch (listener.state) {
                    case 0: {
                        Intrinsics.checkNotNullParameter(intent, "intent");
                        String str = intent.getAction();
                        if (str == null) break;
                        LogFactory.getLogger().log(BatteryChargingTag.TAG, "Received ".concat(str));
                        // Power connected and charging report true, and their opposites report
                        // false. Unknown actions leave the state untouched.
                        switch (str) {
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                listener.onBatteryState(Boolean.TRUE);
                                break;
                            case "android.os.action.CHARGING":
                                listener.onBatteryState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                listener.onBatteryState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                listener.onBatteryState(Boolean.FALSE);
                                break;
                        }
                    } break;
                    case 1: {
                        Intrinsics.checkNotNullParameter(intent, "intent");
                        if (intent.getAction() == null) break;
                        LogFactory.getLogger().log(BatteryNotLowTag.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action == null) break;
                        // Switch on String.hashCode. Each case still compares the full action, so
                        // a hash collision cannot trigger the wrong update.
                        switch (action.hashCode()) {
                            case -1980154005:
                                if (!action.equals("android.intent.action.BATTERY_OKAY")) break;
                                listener.onBatteryState(Boolean.TRUE);
                                break;
                            case 490310653:
                                if (!action.equals("android.intent.action.BATTERY_LOW")) break;
                                listener.onBatteryState(Boolean.FALSE);
                                break;
                        }
                    } break;
                    default: {
                        Intrinsics.checkNotNullParameter(intent, "intent");
                        if (intent.getAction() == null) break;
                        LogFactory.getLogger().log(StorageNotLowTag.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action == null) break;
                        // Storage low reports false and storage OK reports true. Other actions are
                        // ignored.
                        switch (action.hashCode()) {
                            case -1181163412:
                                if (!action.equals("android.intent.action.DEVICE_STORAGE_LOW")) break;
                                listener.onBatteryState(Boolean.FALSE);
                                break;
                            case -730838620:
                                if (!action.equals("android.intent.action.DEVICE_STORAGE_OK")) break;
                                listener.onBatteryState(Boolean.TRUE);
                                break;
                        }
                    } break;
                }
            } break;
            // Every other type forwards the broadcast without reading context or intent.
            default: {
                ((ReceiverCallback) this.target).onBroadcastReceived();
            } break;
        }
    }
}
