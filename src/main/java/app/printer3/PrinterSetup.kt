package app.printer3

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.dialogs.PrinterChoiceFragment
import app.printer2.Printer2
import app.printer2.PrinterType
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity

/**
 * The name typed for a printer found or entered on the discovery screen: unless another printer has
 * it, the printer is saved under it. A Bluetooth printer is first asked whether it prints labels (the
 * choice saves it); a USB printer asks for the device permission, answered to the screen's receiver.
 */
fun PrinterConnection.savePrinterNamed(name: String) {
    activity.lifecycleScope.launch {
        val taken = suspendCoroutineUninterceptedOrReturn<Any?> { activity.printerRepository.getPrinterByName(name, it) }
        if (taken != null) {
            AlertDialog.Builder(activity)
                .setMessage("Printer with name '$name' already exists, please select a different name")
                .setPositiveButton("OK", null)
                .show()
            return@launch
        }
        val named = Printer2.copy(printer, name, null, 4)
        if (printer.type == PrinterType.BLUETOOTH) {
            val choice = PrinterChoiceFragment()
            choice.presenter = PrinterConnection(named, activity)
            choice.show(activity.supportFragmentManager, choice.tag)
            return@launch
        }
        savePrinter(activity, named)
        if (printer.type == PrinterType.GENERIC_USB) {
            val usbManager = activity.getSystemService(Context.USB_SERVICE) as UsbManager
            // The printer's address is the USB device's name, the key of the device list.
            val device = usbManager.deviceList[printer.address] ?: return@launch
            val intent = Intent("omni.id.android.USB_PERMISSION")
            intent.setPackage(activity.packageName)
            usbManager.requestPermission(device, PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_MUTABLE))
        }
    }
}

suspend fun savePrinter(activity: PrinterDiscoveryActivity, printer: Printer2) {
    suspendCoroutineUninterceptedOrReturn<Any?> { activity.printerRepository.insertPrinter(printer, it) }
}
