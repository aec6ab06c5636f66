/*
 * Handles the two buttons of PrinterChoiceFragment: kind 0 chooses a Bluetooth label printer, and
 * any other kind a plain Bluetooth printer. Each path copies the presenter's current printer with
 * the chosen type, launches PrinterDiscoveryStore in the discovery activity's lifecycle scope, and
 * then dismisses the dialog. Without a presenter, only the dismiss happens.
 */
package app.dialogs;

import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer3.PrinterConnection;
import app.printer3.PrinterDiscoveryStore;
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;

public final class PrinterDiscoveryClickListener implements View.OnClickListener {
    /**
     * 0 for the label-printer button; every other value for the plain Bluetooth button.
     */
    public final int kind;
    public final PrinterChoiceFragment fragment;

    public PrinterDiscoveryClickListener(PrinterChoiceFragment printerChoiceFragment, int i) {
        this.kind = i;
        this.fragment = printerChoiceFragment;
    }

    @Override
    public final void onClick(View view) {
        PrinterConnection printerConnection;
        int i = this.kind;
        PrinterChoiceFragment printerChoiceFragment = this.fragment;
        switch (i) {
            case 0:
                printerConnection = printerChoiceFragment.presenter;
                if (printerConnection != null) {
                    PrinterType printerType = PrinterType.BLUETOOTH_LABEL;
                    int i2 = PrinterDiscoveryActivity.REQUEST_CODE;
                    Printer2 copy = Printer2.copy(printerConnection.printer, null, printerType, 3);
                    PrinterDiscoveryActivity printerDiscoveryActivity = printerConnection.activity;
                    // The coroutine runs in the activity's lifecycle scope rather than the
                    // fragment's, so dismissing this dialog on the next line does not cancel it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(printerDiscoveryActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrinterDiscoveryStore(printerDiscoveryActivity, copy, null));
                }
                // Dismissal happens whether or not a presenter was set.
                printerChoiceFragment.dismiss();
                return;
            default:
                printerConnection = printerChoiceFragment.presenter;
                if (printerConnection != null) {
                    PrinterType printerType2 = PrinterType.BLUETOOTH;
                    int i3 = PrinterDiscoveryActivity.REQUEST_CODE;
                    Printer2 copy2 = Printer2.copy(printerConnection.printer, null, printerType2, 3);
                    PrinterDiscoveryActivity printerDiscoveryActivity2 = printerConnection.activity;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(printerDiscoveryActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrinterDiscoveryStore(printerDiscoveryActivity2, copy2, null));
                }
                printerChoiceFragment.dismiss();
                return;
        }
    }
}
