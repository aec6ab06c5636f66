package app.printing;

import F9.o_2;

import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;

import da.n_2;

public final class PrinterReceiveCallback implements ReceiveListener {
    public final Printer printer;
    public final n_2 continuation;

    public PrinterReceiveCallback(Printer printer, n_2 resumeContinuation) {
        this.printer = printer;
        this.continuation = resumeContinuation;
    }

    @Override
    public final void onPtrReceive(Printer printer, int i, PrinterStatusInfo printerStatusInfo, String str) {
        Printer printer2 = this.printer;
        printer2.disconnect();
        printer2.clearCommandBuffer();
        o_2 unit = o_2.a;
        this.continuation.resumeWith(unit);
    }
}
