/*
 * Tests whether a configured printer can be reached, choosing the probe by its PrinterType. Epson
 * types connect through ePOS and read the status. Bluetooth types open a session to a bonded
 * device. The generic network type makes a TCP connect to port 9100, and generic USB looks the
 * address up in the USB device list. The Bluetooth, network and USB probes turn any failure into
 * false, while the Epson probe catches only Epos2Exception.
 */
package app.printer2

import android.content.Context
import android.hardware.usb.UsbManager
import app.bluetooth.BluetoothCommand
import app.bluetooth.BluetoothPrinterSession
import app.report2.StoreSessionHelper
import com.epson.epos2.Epos2Exception
import com.epson.epos2.printer.Printer
import java.net.InetSocketAddress
import java.net.Socket

class ConnectionChecker(private val check: Printer2, private val context: Context) {
    /**
     * EPSON and EPSON_USB use the same Epson check; BLUETOOTH_LABEL goes over Bluetooth like BLUETOOTH.
     */
    fun isReachable(): Boolean = when (check.type) {
        PrinterType.EPSON -> eposReachable()
        PrinterType.EPSON_USB -> eposReachable()
        PrinterType.BLUETOOTH -> bluetoothReachable()
        PrinterType.GENERIC_NETWORK -> runCatching {
            Socket().apply {
                // The connect gives up after 5000 ms, and any failure, including that timeout,
                // becomes false through runCatching.
                connect(InetSocketAddress(check.address, 9100), 5000)
                close()
            }
            true
        }.getOrDefault(false)
        PrinterType.GENERIC_USB -> runCatching {
            val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            // The lookup has to succeed and name an attached device.
            manager.deviceList[check.address] != null
        }.getOrDefault(false)
        PrinterType.BLUETOOTH_LABEL -> bluetoothReachable()
    }
    private fun bluetoothReachable(): Boolean = runCatching {
        val device = StoreSessionHelper.findBondedPrinter(context, check)
        val session = BluetoothPrinterSession()
        // Because the lambda is inline, this return exits bluetoothReachable with false before any
        // commands are written.
        if (!session.connect(device)) return false
        try {
            session.write(BluetoothCommand.INITIALIZE)
            session.write(BluetoothCommand.STATUS)
            session.flush()
            // The probe sends real initialize, status and cut commands rather than only opening
            // the connection.
            session.write(BluetoothCommand.CUT)
            session.flush()
            try {
                Thread.sleep(25)
            } catch (ignored: Exception) {
            }
        } finally {
            // The session closes even when a write throws, and that exception then becomes false
            // through runCatching.
            session.close()
        }
        true
    }.getOrDefault(false)
    private fun eposReachable(): Boolean {
        return try {
            val printer = Printer(10, 0, context)
            printer.connect(check.address, Printer.PARAM_DEFAULT)
            val status = printer.status
            // The printer counts as reachable only if a status came back and neither its
            // connection nor its online field equals Printer.FALSE.
            status != null && status.connection != Printer.FALSE && status.online != Printer.FALSE
        } catch (ignored: Epos2Exception) {
            false
        }
    }
}
