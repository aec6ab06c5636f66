/*
 * Prints a job on a USB ESC/POS printer. It looks the device up by the printer's address, opens an
 * EscPosPrinter session over it and lets ReceiptFormatter render the job's stored operations.
 */
package app.printing

import android.content.Context
import android.hardware.usb.UsbManager
import app.printer.usb.UsbPrinterConnection
import app.printer2.PrintJob
import app.printer2.Printer2
import app.printer2.PrintOperation
import com.dantsu.escposprinter.EscPosPrinter
import app.report2.ReceiptFormatter
import tormevel.id.android.services.PrintService

internal class UsbDeviceLookup(
    private val printJob: PrintJob,
    private val target: Printer2,
    private val service: PrintService,
) {
    fun run(): EscPosPrinter {
        val usbManager = service
            .getSystemService(Context.USB_SERVICE) as UsbManager
        // deviceList is keyed by device name, so the printer's address must match one; an unknown
        // key yields a null device.
        val usbDevice = usbManager.deviceList[target.address]
        val connection = UsbPrinterConnection(0)
        connection.usbManager = usbManager
        connection.usbDevice = usbDevice
        val charsPerLine = target.width

        // 203 dpi and a 72 mm printable width, with the printer's width field used as characters
        // per line.
        val session = EscPosPrinter(connection, 203, 72f, charsPerLine)

        try {
            val operations =
                service.printOperationDao.value.getOperationsByJobId(printJob.jobId) as ArrayList<PrintOperation>
            ReceiptFormatter.printItems(session, operations)
        } finally {
            // Release the connection opened while printing.
            session.disconnectPrinter()
        }

        // The returned session has already been disconnected by the finally block.
        return session
    }
}
