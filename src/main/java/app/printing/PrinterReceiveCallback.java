/*
 * Turns an Epson ePOS2 receive callback into the resumption of a waiting coroutine. onPtrReceive
 * first disconnects the printer and clears its command buffer, on success and failure alike, then
 * resumes with Unit on CODE_SUCCESS.
 */
package app.printing;

import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class PrinterReceiveCallback implements ReceiveListener {
    public final Printer printer;
    public final CancellableContinuation continuation;

    public PrinterReceiveCallback(Printer printer, CancellableContinuation resumeContinuation) {
        this.printer = printer;
        this.continuation = resumeContinuation;
    }

    @Override
    public final void onPtrReceive(Printer printer, int i, PrinterStatusInfo printerStatusInfo, String str) {
        Printer printer2 = this.printer;
        printer2.disconnect();
        printer2.clearCommandBuffer();
        if (i != Printer.CODE_SUCCESS) {
            // createFailure wraps the exception so the suspended caller sees it thrown, with the
            // printer's code in the message.
            this.continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Printer reported error code " + i)));
            return;
        }
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
