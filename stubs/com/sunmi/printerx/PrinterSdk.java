// Stand-in for the Sunmi printerx SDK (not served): the built-in printer of the terminal, with its cash drawer.
package com.sunmi.printerx;

import android.content.Context;

import com.sunmi.printerx.api.CashDrawerApi;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the Sunmi SDK's, its printer offers only the cash drawer API.
 */
public class PrinterSdk {
    private static final PrinterSdk INSTANCE = new PrinterSdk();
    private final Printer builtIn = new Printer();

    public static PrinterSdk getInstance() {
        return INSTANCE;
    }

    public void getPrinter(Context context, PrinterListen listener) {
        listener.onDefPrinter(builtIn);
        listener.onPrinters(Collections.singletonList(builtIn));
    }

    public interface PrinterListen {
        void onDefPrinter(Printer printer);

        void onPrinters(List<Printer> printers);
    }

    public static class Printer {
        private final CashDrawerApi cashDrawer = new CashDrawerApi();

        public CashDrawerApi cashDrawerApi() {
            return cashDrawer;
        }
    }
}
