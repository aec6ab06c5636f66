package app.dispatch;

import com.androidnetworking.common.ANRequest;

import com.epson.epos2.discovery.DeviceInfo;

import java.util.List;

import app.printer2.Printer2;
import app.printer2.PrinterType;
import kotlin.jvm.internal.Ref;
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;

/**
 * Runnable whose work is selected by kind. Kind 24: adds the discovered Epson printer (first) to the
 * discovery screen's (second) found printers. Kind 7: runs the upload task's request on the calling
 * thread and keeps its response in the holder.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24: {
                // An Epson printer found by discovery joins the found printers once per target.
                DeviceInfo device = (DeviceInfo) first;
                PrinterDiscoveryActivity activity = (PrinterDiscoveryActivity) second;
                List<Printer2> printers = activity.getDiscoveredPrinters();
                for (Printer2 printer : printers) {
                    if (printer.address.equals(device.getTarget())) return;
                }
                // Epson targets name their interface: "USB:..." for USB, "TCP:..." or "BT:..." otherwise.
                PrinterType type = device.getTarget().startsWith("USB:") ? PrinterType.EPSON_USB : PrinterType.EPSON;
                printers.add(new Printer2(device.getTarget(), device.getDeviceName(), type));
                activity.availablePrinterAdapter.replaceItems(printers);
                return;
            }
            default:
                ((Ref.ObjectRef) first).element = ((ANRequest) second).executeForJSONObject();
        }
    }
}
