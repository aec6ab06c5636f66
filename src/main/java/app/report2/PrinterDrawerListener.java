/*
 * Opens the cash drawer of the printer SDK's default printer and then resumes the waiting
 * coroutine. With no printer or no drawer API it resumes at once. Otherwise PrintDrawerResult
 * resumes it when the open call reports. The printer list callback does nothing.
 */
package app.report2;

import com.sunmi.printerx.PrinterSdk;
import com.sunmi.printerx.api.CashDrawerApi;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class PrinterDrawerListener implements PrinterSdk.PrinterListen {
    public final CancellableContinuation continuation;

    public PrinterDrawerListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onDefPrinter(PrinterSdk.Printer printer) {
        CancellableContinuation continuation = this.continuation;
        CashDrawerApi cashDrawerApi;
        if (printer == null || (cashDrawerApi = printer.cashDrawerApi()) == null) {
            continuation.resumeWith(Unit.INSTANCE);
            return;
        }
        cashDrawerApi.open(new PrintDrawerResult(continuation));
    }

    @Override
    public final void onPrinters(List printers) {
    }
}
