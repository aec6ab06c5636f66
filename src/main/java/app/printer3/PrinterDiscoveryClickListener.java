/*
 * Handles two buttons on the printer discovery screen. Index 0 closes the screen. Any other index
 * turns the typed IP address into a new generic network printer and asks the user to name it. The
 * naming dialog gets the suggested name directly, and gets the printer through a PrinterConnection
 * placed in the static PrinterNameDialog.instance.
 */
package app.printer3;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;

import app.dialogs.PrinterNameDialog;

import app.dispatch.AmountBinding;

import kotlin.jvm.internal.Intrinsics;

import app.printer2.Printer2;
import app.printer2.PrinterType;

public final class PrinterDiscoveryClickListener implements View.OnClickListener {
    public final int index;
    public final PrinterDiscoveryActivity activity;

    public PrinterDiscoveryClickListener(PrinterDiscoveryActivity printerDiscoveryActivity, int i10) {
        this.index = i10;
        this.activity = printerDiscoveryActivity;
    }

    @Override
    public final void onClick(View view) {
        PrinterDiscoveryActivity printerDiscoveryActivity = this.activity;
        switch (this.index) {
            case 0:
                int i10 = PrinterDiscoveryActivity.DEFAULT_VALUE;
                printerDiscoveryActivity.finish();
                return;
            default:
                AmountBinding amountBinding = printerDiscoveryActivity.binding;
                if (amountBinding != null) {
                    String ipAddress = ((EditText) amountBinding.inputField).getText().toString();
                    // Only an empty field is rejected; text made of spaces passes through
                    // unchanged.
                    if (ipAddress.length() == 0) {
                        Toast.makeText(printerDiscoveryActivity, "Please input the printer IP Address", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The suggested name is the input with a prefix, so "abc" becomes "Printer
                    // abc".
                    String printerName = "Printer ".concat(ipAddress);
                    Printer2 printer2 = new Printer2(ipAddress, printerName, PrinterType.GENERIC_NETWORK);
                    PrinterConnection connection = new PrinterConnection(printer2, printerDiscoveryActivity);
                    PrinterNameDialog printerNameDialog = new PrinterNameDialog();
                    printerNameDialog.printerName = printerName;
                    // The field is static, so it holds one connection at a time and a later tap
                    // replaces it.
                    PrinterNameDialog.instance = connection;
                    printerNameDialog.show(printerDiscoveryActivity.getSupportFragmentManager(), printerNameDialog.getTag());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
