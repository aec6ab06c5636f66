/*
 * Handles broadcasts in one of several ways chosen by type, acting on whatever target holds. Type
 * 1 watches connectivity: once its FirebaseSyncHolder is ready, it starts a background sync,
 * unregisters itself and drops target. Type 0 checks the intent for the measurement triggers
 * action and, when both checks allow it, queues a TaskRunnable on the config's scheduler. Type 2
 * passes charging, battery and storage broadcasts to a BatteryStateListener as TRUE or FALSE, and
 * any other type calls the target's ReceiverCallback.
 */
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

/** The library code (Firebase Messaging's connectivity sync receiver, Measurement's trigger receiver, WorkManager's battery, storage and broadcast constraint trackers) merged into MultiPurposeReceiver; kept apart, out of the build. */
public abstract class MultiPurposeReceiverOther extends BroadcastReceiver {
    /**
     * Fixed by the constructor used: 1 for the no-argument one and 0 for the config one. Every
     * onReceive call reads it.
     */
    public final int type;
    /**
     * onReceive casts this to the class its type needs, so a target of another class fails there
     * with ClassCastException.
     */
    public Object target;

    /** Connectivity variant; {@link #target} is assigned afterwards. */
    public MultiPurposeReceiverOther() {
        // Until target is set, a type 1 broadcast finds no holder and is ignored.
        this.type = 1;
    }
    public MultiPurposeReceiverOther(AppMeasurementConfig config) {
        this.type = 0;
        this.target = config;
    }

    /** Registers this receiver for connectivity changes. */
    public void registerConnectivityReceiver() {
        // Level 3 is Log.DEBUG, so the line is written only when debug logging is on for the tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // target must already be a FirebaseSyncHolder. Registration here and the unregistering in
        // onReceive both go through the same b of its messaging, so they pair up.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((FirebaseSyncHolder) this.target).messaging).b.registerReceiver(this, filter);
    }

    public void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 1: {
                FirebaseSyncHolder holder = (FirebaseSyncHolder) this.target;
                // While the holder is missing or not ready, the broadcast is ignored and the
                // receiver stays registered for the next change.
                if ((holder != null) && (holder.isReady())) {
                    boolean bool = Log.isLoggable("FirebaseMessaging", 3);
                    if (bool) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    holder = (FirebaseSyncHolder) this.target;
                    ((FirebaseMessaging) holder.messaging).getClass();
                    // The sync starts with 0 as its second argument. The receiver then
                    // unregisters, so one connectivity change starts at most one sync, and
                    // clearing target makes a late broadcast find no holder.
                    FirebaseMessaging.b(holder, 0L);
                    ((FirebaseMessaging) ((FirebaseSyncHolder) this.target).messaging).b.unregisterReceiver(this);
                    this.target = null;
                }
            } break;
            case 0: {
                // A null intent, a null action or an unknown action each writes one line to the
                // error channel and stops there. checkInitialized throws if the logger is null.
                AppMeasurementConfig appM = (AppMeasurementConfig) this.target;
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
                        // Both zzpn.zza() and the TRIGGERS_ENABLED flag must hold; otherwise the
                        // triggers action is dropped with no log line.
                        if (str.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            if ((zzpn.zza())
                                    && (appM.settings
                                    .isFlagEnabled(null, MeasurementFlags.TRIGGERS_ENABLED))) {
                                AppLogger logger = appM.logger;
                                AppMeasurementConfig.checkInitialized(logger);
                                logger.info.log("App receiver notified triggers are available");

                                // The scheduler is checked like the logger. The TaskRunnable built
                                // with 6 gets the config as its target before execute.
                                TaskScheduler scheduler = appM.scheduler;
                                AppMeasurementConfig.checkInitialized(scheduler);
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
            case 2: {
                // A null context or intent throws NullPointerException here, before the listener
                // is read.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BatteryStateListener listener = (BatteryStateListener)this.target;
                // The listener's state picks the tracker: 0 for charging, 1 for battery level and
                // any other value for storage.
                switch (listener.state) {
                    case 0: {
                        Intrinsics.checkNotNullParameter(intent, "intent");
                        String str = intent.getAction();
                        // An intent with no action is dropped before anything is logged.
                        if (str == null) break;
                        LogFactory.getLogger().log(BatteryChargingTag.TAG, "Received ".concat(str));
                        // Power connected and charging both report TRUE, while power disconnected
                        // and discharging both report FALSE. Any other action is logged and
                        // changes nothing.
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
                        // The action is read again after logging, and this second null check keeps
                        // the switch off null.
                        if (action == null) break;
                        // The hash case only narrows the match and equals confirms it, so a
                        // different string with the same hash reports nothing.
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
                    // Storage low reports FALSE and storage OK reports TRUE, through the same
                    // onBatteryState call the battery states use.
                    default: {
                        Intrinsics.checkNotNullParameter(intent, "intent");
                        if (intent.getAction() == null) break;
                        LogFactory.getLogger().log(StorageNotLowTag.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action == null) break;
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
            // Every other type ignores context and intent and only calls onBroadcastReceived on
            // target.
            default: {
                ((ReceiverCallback) this.target).onBroadcastReceived();
            } break;
        }
    }
}
