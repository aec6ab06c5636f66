/*
 * Checks the printer discovery screen that the settings menu opens. Helpers simulate a paired
 * Bluetooth device, plugged-in USB devices and entries in the Discovery device list, then read the
 * screen's available and saved adapters. They also drive the dialogs that follow a tap: the name
 * dialog, and for Bluetooth the label-or-receipt choice. Each test closes the shared Room database
 * afterwards and destroys its activity controller when done.
 */
package tormevel.id.android.settings.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import com.epson.epos2.discovery.DeviceInfo;
import com.epson.epos2.discovery.Discovery;
import org.robolectric.RuntimeEnvironment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.function.BooleanSupplier;

import app.dialogs.PrinterChoiceFragment;
import app.dialogs.PrinterNameDialog;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.models.room.POSDatabase;

/**
 * The printer discovery screen, opened from the settings: the printers it finds (paired, plugged in, Epson on the
 * network); a network printer added by its address and named is saved and listed.
 */
@RunWith(AppRunner.class)
public class PrinterDiscoveryTest {

    /** The app's one Room database is opened per test run: closed here, so the next test opens its own. */
    @After
    public void closeDatabase() {
        // POSDatabase.sharedInstance is static, so the test resets it to null here. Otherwise the
        // next test would reuse a database that has already been closed.
        if (POSDatabase.sharedInstance != null) POSDatabase.sharedInstance.close();
        POSDatabase.sharedInstance = null;
    }

    /**
     * This polls up to 100 times, running the main looper and then sleeping 50 ms, which is about
     * 5 seconds at most. It returns quietly even if the condition never holds, so the caller's
     * assertions must report the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * This is a linear search of the saved printers adapter by exact name. It returns the first
     * match, or null if no printer has that name.
     */
    private static Printer2 saved(PrinterDiscoveryActivity activity, String name) {
        for (Printer2 printer : activity.savedPrinterAdapter.items) {
            if (printer.name.equals(name)) return printer;
        }
        return null;
    }

    /** The settings' printers row: the discovery screen. */
    private static ActivityController<PrinterDiscoveryActivity> openDiscovery(Activity main) throws Exception {
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.printer_discovery_layout)).performClick();
        // The activity is built from the recorded intent because starting one only records it. The
        // assertion catches a settings row that opens the wrong screen.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PrinterDiscoveryActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(PrinterDiscoveryActivity.class, opened).setup();
    }

    @Test
    public void pairedAttachedAndEpsonPrintersListed() throws Exception {
        Activity main = StartApp.signIn();
        // Pairing before the screen opens means the Bluetooth printer is among the devices found
        // when the screen is set up.
        pair(main, "RPP02N");
        // a USB printer (interface class 7) and a USB keyboard (class 3) plugged in
        UsbManager usb = (UsbManager) main.getSystemService(Context.USB_SERVICE);
        shadowOf(usb).addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/002", 7, "Xprinter", "XP-80"), true);
        shadowOf(usb).addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/003", 3, "Logi", "K120"), true);
        // and an Epson printer on the network
        Discovery.DEVICES.add(new DeviceInfo(1, "TCP:192.0.2.15", "TM-m30", "192.0.2.15"));
        try {
            ActivityController<PrinterDiscoveryActivity> controller = openDiscovery(main);
            // Each found printer is turned into the text type, name and address, so a single list
            // comparison checks which printers appear and in what order.
            java.util.List<String> found = new java.util.ArrayList<>();
            for (Printer2 printer : controller.get().availablePrinterAdapter.items) {
                found.add(printer.type + " " + printer.name + " " + printer.address);
            }
            // The keyboard, whose interface class is 3, must not appear. Only the class 7 device
            // is listed as GENERIC_USB, named by its manufacturer and product.
            assertEquals(java.util.List.of("BLUETOOTH RPP02N 00:11:22:33:44:55", "GENERIC_USB Xprinter XP-80 /dev/bus/usb/001/002",
                    "EPSON TM-m30 TCP:192.0.2.15"), found);
            controller.pause().stop().destroy();
        } finally {
            Discovery.DEVICES.clear();
        }
    }

    /** A Bluetooth printer paired with the device, 00:11:22:33:44:55 (and the app may read the paired devices). */
    private static void pair(Activity main, String name) {
        // Both Bluetooth permissions are granted on the application, so the screen's query of
        // paired devices is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) main.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice paired = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(paired).setName(name);
        // The bonded set holds just this one device, so it is the only Bluetooth printer found.
        shadowOf(adapter).setBondedDevices(java.util.Set.of(paired));
    }

    /** The name dialog that the screen shows: the name it suggests, replaced by the given one, saved. */
    private static String name(PrinterDiscoveryActivity activity, String name) {
        // Running the main looper first lets the dialog fragment be attached before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        PrinterNameDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // If several name dialogs are attached, the last one listed is used. If there is none,
            // dialog stays null and the next line fails.
            if (fragment instanceof PrinterNameDialog) dialog = (PrinterNameDialog) fragment;
        }
        EditText input = dialog.requireView().findViewById(R.id.single_input_field);
        // The suggested text is read before being overwritten, so callers can assert on the
        // default name the screen proposes.
        String suggested = input.getText().toString();
        input.setText(name);
        dialog.requireView().findViewById(R.id.single_input_save).performClick();
        return suggested;
    }

    /** The available printers' row that shows this text, tapped. */
    private static void tapAvailable(PrinterDiscoveryActivity activity, String text) {
        androidx.recyclerview.widget.RecyclerView available = activity.binding.availablePrinterList;
        // The list is measured and laid out at 1080 by 1920 pixels so its rows are bound to views.
        // Without this, findViewsWithText would find nothing.
        available.measure(0, 0);
        available.layout(0, 0, 1080, 1920);
        java.util.ArrayList<View> row = new java.util.ArrayList<>();
        available.findViewsWithText(row, text, View.FIND_VIEWS_WITH_TEXT);
        // The tap goes to the item view that contains the first matching text view. If no row
        // shows the text, row.get(0) throws.
        available.findContainingItemView(row.get(0)).performClick();
    }

    @Test
    public void pairedBluetoothPrinterAddedAsALabelPrinter() throws Exception {
        Activity main = StartApp.signIn();
        pair(main, "RPP02N");
        ActivityController<PrinterDiscoveryActivity> controller = openDiscovery(main);
        PrinterDiscoveryActivity activity = controller.get();
        tapAvailable(activity, "RPP02N");

        // The suggested name equals the paired device's name, and the printer is renamed to
        // Labels.
        assertEquals("RPP02N", name(activity, "Labels"));
        // asked whether it prints labels or receipts
        StartApp.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrinterChoiceFragment).findFirst().orElse(null)).requireView()
                .findViewById(R.id.label_printer_button).performClick();
        // Choosing the label button must save the printer as BLUETOOTH_LABEL at the paired
        // device's address.
        waitFor(() -> saved(activity, "Labels") != null);
        assertEquals(PrinterType.BLUETOOTH_LABEL, saved(activity, "Labels").type);
        assertEquals("00:11:22:33:44:55", saved(activity, "Labels").address);
        controller.pause().stop().destroy();
    }

    @Test
    public void usbPrinterUnpluggedWhileNamedIsStillSaved() throws Exception {
        Activity main = StartApp.signIn();
        UsbManager usb = (UsbManager) main.getSystemService(Context.USB_SERVICE);
        UsbDevice device = usbDevice("/dev/bus/usb/001/002", 7, "Xprinter", "XP-80");
        shadowOf(usb).addOrUpdateUsbDevice(device, true);
        ActivityController<PrinterDiscoveryActivity> controller = openDiscovery(main);
        PrinterDiscoveryActivity activity = controller.get();
        tapAvailable(activity, "Xprinter XP-80");
        // pulled out before the name is saved: no device to ask permission for
        shadowOf(usb).removeUsbDevice(device);
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions from any thread are collected instead of ending the run. The previous handler
        // is put back in the finally block even if naming fails.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            name(activity, "Bar");
            waitFor(() -> saved(activity, "Bar") != null);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // what would end the app on a device
        assertEquals(java.util.List.of(), crashes);
        assertEquals(PrinterType.GENERIC_USB, saved(activity, "Bar").type);
        controller.pause().stop().destroy();
    }

    /** A USB device plugged in: one interface of the class. */
    public static UsbDevice usbDevice(String path, int interfaceClass, String manufacturer, String product) {
        // This builds one configuration with a single interface whose class is the given one. That
        // class is what tells the USB printer apart from the keyboard in the listing test.
        UsbConfiguration configuration = new UsbConfiguration(1, "", 0, 0);
        configuration.setInterfaces(new UsbInterface[] {new UsbInterface(0, 0, "", interfaceClass, 1, 2)});
        return new UsbDevice.Builder(path, 0x0416, 0x5011, 0, 0, 0, manufacturer, product, "1.0",
                new UsbConfiguration[] {configuration}, "", false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "";
                    }
                });
    }

    @Test
    public void namedNetworkPrinterIsSavedAndListed() throws Exception {
        Activity main = StartApp.signIn();
        ActivityController<PrinterDiscoveryActivity> controller = openDiscovery(main);
        PrinterDiscoveryActivity activity = controller.get();

        ((EditText) activity.binding.inputField).setText("127.0.0.1");
        activity.binding.actionButton.performClick();
        // The screen suggests "Printer " followed by the entered address. The padded name checks
        // that the surrounding spaces are dropped, since the printer is later found as Kitchen.
        assertEquals("Printer 127.0.0.1", name(activity, "  Kitchen "));

        waitFor(() -> saved(activity, "Kitchen") != null);
        Printer2 saved = saved(activity, "Kitchen");
        assertEquals("127.0.0.1", saved.address);
        assertEquals(PrinterType.GENERIC_NETWORK, saved.type);
        // A cursor above zero shows that the saved row was given a positive value when it was
        // stored.
        assertTrue(saved.cursor > 0);
        controller.pause().stop().destroy();
        // The screen gone, nothing is left listening for the USB permission's answer.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("omni.id.android.USB_PERMISSION")).isEmpty());
    }
}
