/*
 * Supplier used by PrinterNameDialog, chosen by kind: 0 returns the table DAO of the POSDatabase
 * instance, and any other kind returns a new LoadingDialog2. Both are built from the dialog's
 * context, so invoke must run while the dialog is attached, or requireContext throws
 * IllegalStateException.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import tormevel.id.android.models.room.POSDatabase;

public final class ProviderLambda implements Function0 {
    /**
     * 0 yields the table DAO; every other value yields a new loading dialog.
     */
    public final int kind;
    public final PrinterNameDialog fragment;

    public ProviderLambda(PrinterNameDialog printerNameDialog, int i) {
        this.kind = i;
        this.fragment = printerNameDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PrinterNameDialog printerNameDialog = this.fragment;
        switch (i) {
            case 0:
                return POSDatabase.Companion.getInstance(printerNameDialog.requireContext()).getTableDao();
            default:
                // Each call with this kind creates a fresh LoadingDialog2 instead of reusing a
                // previous one.
                return new LoadingDialog2(printerNameDialog.requireContext());
        }
    }
}
