/*
 * Runs CashDrawerOpener's suspending run to completion with runBlocking and checks that the
 * built-in printer's drawer counter rose by exactly one. drawerOpenings reads that counter through
 * PrinterSdk's default-printer callback both before and after the run.
 */
package app.printing;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import app.report2.CashDrawerOpener;

import com.sunmi.printerx.PrinterSdk;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.annotation.Config;

/** Opening the cash drawer of the terminal's built-in (Sunmi) printer. */
@RunWith(AppRunner.class)
@Config(application = android.app.Application.class)
public class CashDrawerTest {

    @Test
    public void openerOpensTheBuiltInDrawerAndReturns() throws Exception {
        int before = drawerOpenings();
        CashDrawerOpener opener = new CashDrawerOpener(RuntimeEnvironment.getApplication());

        // runBlocking holds the test thread until run's continuation resumes, so the count read
        // afterwards already includes the opening.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> opener.run(continuation));

        assertEquals(before + 1, drawerOpenings());
    }

    private static int drawerOpenings() {
        // A one-element array lets the anonymous listener write a result, since it can only
        // capture effectively final locals.
        int[] count = new int[1];
        PrinterSdk.getInstance().getPrinter(null, new PrinterSdk.PrinterListen() {
            @Override
            public void onDefPrinter(PrinterSdk.Printer printer) {
                count[0] = printer.cashDrawerApi().getOpenCount();
            }

            @Override
            public void onPrinters(java.util.List<PrinterSdk.Printer> printers) {
            }
        });
        // The value is read right after getPrinter returns, so it stays 0 unless onDefPrinter ran
        // within that call.
        return count[0];
    }
}
