package app.report2;

import com.sunmi.printerx.PrinterSdk;
import com.sunmi.printerx.api.CashDrawerApi;

import java.util.List;

public final class PrinterDrawerListener implements PrinterSdk.PrinterListen {
    public final da.n_2 continuation;

    public PrinterDrawerListener(da.n_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onDefPrinter(PrinterSdk.Printer printer) {
        da.n_2 continuation = this.continuation;
        CashDrawerApi cashDrawerApi;
        // With no default printer or no drawer API, resume at once so the caller does not stay
        // suspended.
        if (printer == null || (cashDrawerApi = printer.cashDrawerApi()) == null) {
            continuation.resumeWith(F9.o_2.a);
            return;
        }
        // Here resumption comes from PrintDrawerResult once open reports back.
        cashDrawerApi.open(new PrintDrawerResult(continuation));
    }

    @Override
    public final void onPrinters(List printers) {
    }
}
