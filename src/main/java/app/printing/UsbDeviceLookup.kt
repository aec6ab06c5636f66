package app.printing

import android.content.Context
import android.hardware.usb.UsbManager
import app.printer.usb.UsbPrinterConnection
import app.printer2.PrintJob
import app.printer2.Printer2
import app.report2.PrinterSession
import app.report2.ReceiptFormatter
import tormevel.id.android.services.PrintService

internal class UsbDeviceLookup(
    private val printJob: PrintJob,
    private val target: Printer2,
    private val service: PrintService,
) {
    fun run(): PrinterSession {
        val usbManager = service
            .getSystemService(Context.USB_SERVICE) as UsbManager
        // deviceList is keyed by device name, so target.address has to match one. Otherwise
        // usbDevice is null.
        val usbDevice = usbManager.deviceList[target.address]
        val connection = UsbPrinterConnection(0)
        connection.usbManager = usbManager
        connection.usbDevice = usbDevice
        // The printer's width is used as the number of characters per line.
        val charsPerLine = target.width

        val session = PrinterSession(connection, charsPerLine)

        val operations =
            service.printOperationDao.value.getOperationsByJobId(printJob.jobId)
        ReceiptFormatter.printItems(session, operations)

        // Release the connection opened while printing.
        val opened = session.openedConnection
        // Clearing openedConnection means a caller holding the returned session will not release
        // the channel again.
        if (opened != null) {
            opened.channel.release()
            session.openedConnection = null
        }

        return session
    }
}
