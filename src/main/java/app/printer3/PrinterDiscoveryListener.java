/*
 * Serves three callbacks of the printer discovery screen: the permission request result, each
 * device that Epson discovery reports, and pull-to-refresh. A full grant restarts the activity,
 * discovered devices are forwarded to the UI thread, and a refresh reruns the printer scan at once
 * and then clears the spinner.
 */
package app.printer3;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;

import com.epson.epos2.discovery.DeviceInfo;
import com.epson.epos2.discovery.DiscoveryListener;

import app.dispatch.AmountBinding;
import app.dispatch.PostRunnable;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterDiscoveryListener implements SwipeRefreshLayout.OnRefreshListener, DiscoveryListener, ActivityResultCallback {
    public final PrinterDiscoveryActivity activity;

    public PrinterDiscoveryListener(PrinterDiscoveryActivity printerDiscoveryActivity) {
        this.activity = printerDiscoveryActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        int i10 = PrinterDiscoveryActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(map, "grantedMap");
        // The values are the per-permission granted flags. One false shows a toast and stops. All
        // true, or an empty map, recreates the activity so that it starts again with the new
        // grants.
        Iterable<Boolean> iterable = (Iterable) map.values();
        boolean z10 = iterable instanceof Collection;
        PrinterDiscoveryActivity printerDiscoveryActivity = this.activity;
        if (!z10 || !((Collection) iterable).isEmpty()) {
            for (Boolean bool : iterable) {
                if (!bool.booleanValue()) {
                    Toast.makeText(printerDiscoveryActivity, "Please grant permission to connect to bluetooth printers", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        printerDiscoveryActivity.recreate();
    }

    @Override
    public void onDiscovery(DeviceInfo deviceInfo) {
        int i10 = PrinterDiscoveryActivity.DEFAULT_VALUE;
        PrinterDiscoveryActivity printerDiscoveryActivity = this.activity;
        // Hands the device and the activity to PostRunnable key 24 on the UI thread, so view work
        // happens on the main thread whatever thread reported the device.
        printerDiscoveryActivity.runOnUiThread(new PostRunnable(24, deviceInfo, printerDiscoveryActivity));
    }

    @Override
    public void onRefresh() {
        int i10 = PrinterDiscoveryActivity.DEFAULT_VALUE;
        PrinterDiscoveryActivity printerDiscoveryActivity = this.activity;
        // The spinner is cleared as soon as refreshPrinters returns, not when discovery later
        // reports devices.
        printerDiscoveryActivity.refreshPrinters();
        AmountBinding amountBinding = printerDiscoveryActivity.binding;
        if (amountBinding != null) {
            ((SwipeRefreshLayout) amountBinding.refreshLayout).setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
