package app.dialogs

import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.printer2.PrinterType
import app.printer3.PrinterSetupListener
import app.printer3.savePrinter
import app.database.ViewHelpers
import kotlinx.coroutines.launch

/**
 * Checks that no printer uses the entered name yet and hands the renamed printer
 * on to the setup for its connection type; otherwise shows an error.
 */
suspend fun updateDbAndConnect(dialog: PrinterNameDialog, printerName: String) {
    // A null lookup means no printer uses this name yet.
    val printer = dialog.printerDao.value.getByName(printerName)
    if (printer == null) {
        val listener = PrinterNameDialog.responseListener
        val current = listener.printer
        // copy leaves the stored printer untouched; only the copy carries the new name.
        val printerToChosen = current.copy(name = printerName)
        val activity = listener.activity
        val type = current.type
        // Bluetooth printers go through BluetoothPrinterDialog before being saved. Every other
        // type is saved directly.
        if (type == PrinterType.BLUETOOTH) {
            val nextListener = PrinterSetupListener(activity, printerToChosen)
            val nextDialog = BluetoothPrinterDialog()
            nextDialog.responseListener = nextListener
            nextDialog.show(activity.supportFragmentManager, nextDialog.tag)
        } else {
            activity.lifecycleScope.launch {
                savePrinter(activity, printerToChosen)
            }
        }
        // USB printers need the user's permission before they can be opened
        if (type == PrinterType.GENERIC_USB) {
            // deviceList is keyed by device name, so the printer's address must match it. The
            // lookup is null if the device is not attached.
            val device: UsbDevice? = (activity.getSystemService(Context.USB_SERVICE) as UsbManager)
                .deviceList[current.address]
            val usbManager = activity.getSystemService(Context.USB_SERVICE) as UsbManager
            val intent = Intent("omni.id.android.USB_PERMISSION")
            // An explicit package is needed because newer Android versions reject mutable
            // PendingIntents that wrap implicit intents.
            intent.setPackage(activity.packageName)
            if (device != null) usbManager.requestPermission(
                device,
                PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_MUTABLE)
            )
        }
        dialog.dismiss()
    } else {
        val context = dialog.requireActivity()
        val error = "Printer with name '$printerName' already exists, please select a different name"
        val onOk = DialogInterface.OnClickListener { _, _ -> }
        val builder = AlertDialog.Builder(context, 2132082688)
        builder.setMessage(error)
        ViewHelpers.showAlert(onOk, builder, "OK")
    }
    // Runs on both paths, so the loading dialog closes whether or not the name was taken.
    dialog.loadingDialog.value.dismissIfShowing()
}
