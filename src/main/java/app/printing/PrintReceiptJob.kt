/*
 * Prints one stored print job by loading its printer record and dispatching on the printer type.
 * Network, label and Bluetooth jobs run on Dispatchers.IO through job classes invoked as coroutine
 * blocks, and USB jobs go through UsbDeviceLookup. Epson printers are driven directly: the job's
 * operations become buffered Epson commands, then the printer is connected and the buffer is sent
 * while the coroutine stays suspended.
 */
package app.printing

import android.graphics.BitmapFactory
import android.util.Base64
import app.printer2.Alignment
import app.printer2.OperationType
import app.printer2.PrintJob
import app.printer2.PrintOperation
import app.printer2.Printer2
import app.printer2.PrinterType
import tormevel.id.android.services.PrintService
import com.epson.epos2.printer.Printer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class PrintReceiptJob(
    private val service: PrintService,
    private val printJob: PrintJob,
) {
    suspend fun run(): Any? {
        // The DAO call receives the continuation directly, so it may return the printer at once or
        // suspend and resume later; the result is cast to Printer2.
        val printer = suspendCoroutineUninterceptedOrReturn<Any?> { service.printerDao.value.getPrinterById(printJob.printerId, it) } as Printer2

        when (printer.type) {
            PrinterType.GENERIC_NETWORK -> {
                // The block's result is discarded here and for label printers, so both end at the
                // final Unit; only the Bluetooth and USB branches return their job's result.
                withContext(Dispatchers.IO) {
                    (NetworkPrintJob(printJob, printer, null, service) as suspend CoroutineScope.() -> Any?)(this)
                }
            }

            PrinterType.BLUETOOTH_LABEL -> {
                withContext(Dispatchers.IO) {
                    (TextPrintJob(printJob, printer, null, service) as suspend CoroutineScope.() -> Any?)(this)
                }
            }

            PrinterType.BLUETOOTH -> {
                return withContext(Dispatchers.IO) {
                    (ReceiptPrintJob(printJob, printer, null, service) as suspend CoroutineScope.() -> Any?)(this)
                }
            }

            PrinterType.GENERIC_USB -> {
                return withContext(Dispatchers.IO) {
                    // Returns the EscPosPrinter session, which UsbDeviceLookup has already
                    // disconnected.
                    UsbDeviceLookup(printJob, printer, service).run()
                }
            }

            PrinterType.EPSON,
            PrinterType.EPSON_USB,
                -> {
                // cont is handed to PrinterReceiveCallback, so this call stays suspended until
                // that listener completes it or the rethrown send error ends it.
                suspendCancellableCoroutine<Unit> { cont ->
                    val printerInstance = Printer(10, 0, service)
                    printerInstance.setReceiveEventListener(PrinterReceiveCallback(printerInstance, cont))

                    val operations =
                        service.printOperationDao.value.getOperationsByJobId(printJob.jobId) as List<PrintOperation>

                    val target = printer.address
                    operations.forEach { op ->
                        when (op.type) {
                            OperationType.TEXT -> {
                                // LEFT maps to 0, CENTER to 1 and RIGHT to 2 for addTextAlign;
                                // images reuse the same mapping.
                                val align = when (op.alignment) {
                                    Alignment.LEFT -> 0
                                    Alignment.CENTER -> 1
                                    Alignment.RIGHT -> 2
                                }
                                printerInstance.addTextAlign(align)
                                // A newline is appended so each TEXT operation starts on its own
                                // line.
                                printerInstance.addText(op.content + "\n")
                            }

                            OperationType.IMAGE -> {
                                val align = when (op.alignment) {
                                    Alignment.LEFT -> 0
                                    Alignment.CENTER -> 1
                                    Alignment.RIGHT -> 2
                                }
                                printerInstance.addTextAlign(align)
                                // IMAGE content holds Base64 image bytes, and the whole decoded
                                // bitmap, from 0,0 to its full width and height, is added.
                                val decodedBytes = Base64.decode(op.content, Base64.DEFAULT)
                                val bitmap = BitmapFactory.decodeByteArray(
                                    decodedBytes, 0, decodedBytes.size
                                )
                                printerInstance.addImage(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    Printer.PARAM_DEFAULT,
                                    0,
                                    Printer.PARAM_DEFAULT,
                                    1.0,
                                    0
                                )
                            }

                            OperationType.CUT_FEED -> printerInstance.addCut(1)
                            OperationType.KICK_CASH_DRAWER -> printerInstance.addPulse(
                                Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT
                            )
                        }
                    }

                    // Commands are only buffered up to this point; nothing reaches the printer
                    // before connect and sendData.
                    printerInstance.connect(target, Printer.PARAM_DEFAULT)
                    try {
                        printerInstance.sendData(Printer.PARAM_DEFAULT)
                    } catch (e: Exception) {
                        printerInstance.setReceiveEventListener(null)
                        printerInstance.clearCommandBuffer()
                        runCatching { printerInstance.disconnect() }
                        throw e
                    }

                    // Registered only after sendData returns, so this cleanup covers cancellation
                    // while waiting for the printer's reply.
                    cont.invokeOnCancellation {
                        printerInstance.setReceiveEventListener(null)
                        printerInstance.clearCommandBuffer()
                        printerInstance.disconnect()
                    }
                }
            }
        }
        return Unit
    }
}
