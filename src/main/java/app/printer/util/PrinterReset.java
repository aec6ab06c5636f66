package app.printer.util;

import android.content.Context;

import com.sunmi.printerx.PrinterSdk;

import java.util.List;

/**
 * Puts the terminal's built-in printer back after its cash drawer was opened (ReceiptPrintJob): the printer
 * service hands the default printer over again.
 */
public final class PrinterReset {
    public static void reset(Context context) {
        PrinterSdk.getInstance().getPrinter(context, new PrinterSdk.PrinterListen() {
            @Override
            public void onDefPrinter(PrinterSdk.Printer printer) {
            }

            @Override
            public void onPrinters(List<PrinterSdk.Printer> printers) {
            }
        });
    }
}
