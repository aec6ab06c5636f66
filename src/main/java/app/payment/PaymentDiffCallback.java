/*
 * Supplies DiffUtil comparisons for several list types and picks the type from the kind code given
 * to the constructor. areItemsTheSame matches items by one identifying field, such as an address,
 * route, id, value, cursor, name, sequence, code or merchant id. DiffUtil calls areContentsTheSame
 * only for matched pairs, and its answer decides whether a row is rebound. Each kind casts both
 * items to one type, so a callback must only receive lists of that type. Any kind other than 0 to
 * 8 falls to the StockTake branch.
 */
package app.payment;

import androidx.recyclerview.widget.DiffUtil;

import app.model.MerchantSettings;
import app.model.PaymentMethodGroup;
import app.model.Purchase;
import app.model.StockTake;
import app.printer2.PrintOperation;
import app.printer2.Printer2;
import app.printer3.PrinterRouteAssignment;
import app.printer3.PrinterRouteItem;
import app.report2.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 3:
                // Kind 3 identifies printers by address but compares their contents only by name
                // and type. A changed address therefore counts as a different printer, not as an
                // edited one.
                return Intrinsics.areEqual(((Printer2) oldItem).address, ((Printer2) newItem).address);
            case 4:
                return Intrinsics.areEqual(((PrinterRouteItem) oldItem).routeBy, ((PrinterRouteItem) newItem).routeBy);
            case 8:
                return ((Purchase) oldItem).getPurchaseId() == ((Purchase) newItem).getPurchaseId();
            case 1:
                return ((PaymentMethod) oldItem).value == ((PaymentMethod) newItem).value;
            case 6:
                // Kind 6 identifies printers by cursor and includes the address in its contents
                // check. A changed address therefore rebinds the same row.
                return ((Printer2) oldItem).cursor == ((Printer2) newItem).cursor;
            case 0:
                // For groups, name serves as both identity and content, so a matched pair always
                // counts as unchanged.
                return Intrinsics.areEqual(((PaymentMethodGroup) oldItem).name, ((PaymentMethodGroup) newItem).name);
            case 7:
                return ((PrintOperation) oldItem).sequence == ((PrintOperation) newItem).sequence;
            default:
                // Reached for any kind without its own case, for example 9 or -1, so those lists
                // must hold StockTake items.
                return Intrinsics.areEqual(((StockTake) oldItem).getCode(), ((StockTake) newItem).getCode());
            case 5:
                // Assignments are matched through their printer's cursor, so reassigning the same
                // printer keeps the row's identity.
                return ((PrinterRouteAssignment) oldItem).printer.cursor == ((PrinterRouteAssignment) newItem).printer.cursor;
            case 2:
                MerchantSettings leftItem = (MerchantSettings) oldItem;
                MerchantSettings rightItem = (MerchantSettings) newItem;
                return leftItem.getMerchantId() == rightItem.getMerchantId();
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 3:
                return Intrinsics.areEqual(((Printer2) oldItem).name, ((Printer2) newItem).name) && ((Printer2) oldItem).type == ((Printer2) newItem).type;
            case 4:
                // Contents checks that call equals depend on how each model class defines equals.
                return ((PrinterRouteItem) oldItem).equals((PrinterRouteItem) newItem);
            case 8:
                return ((Purchase) oldItem).equals((Purchase) newItem);
            case 1:
                return Intrinsics.areEqual(((PaymentMethod) oldItem).text, ((PaymentMethod) newItem).text);
            case 6:
                return Intrinsics.areEqual(((Printer2) oldItem).name, ((Printer2) newItem).name) && ((Printer2) oldItem).type == ((Printer2) newItem).type && Intrinsics.areEqual(((Printer2) oldItem).address, ((Printer2) newItem).address);
            case 0:
                return Intrinsics.areEqual(((PaymentMethodGroup) oldItem).name, ((PaymentMethodGroup) newItem).name);
            case 7:
                return ((PrintOperation) oldItem).equals((PrintOperation) newItem);
            default:
                return ((StockTake) oldItem).equals((StockTake) newItem);
            case 5:
                return ((PrinterRouteAssignment) oldItem).equals((PrinterRouteAssignment) newItem);
            case 2:
                MerchantSettings leftItem = (MerchantSettings) oldItem;
                MerchantSettings rightItem = (MerchantSettings) newItem;
                // Merchants matched by id are rebound when the name, currency or merchant code
                // differs. Other fields do not trigger a rebind.
                return Intrinsics.areEqual(leftItem.getMerchantName(), rightItem.getMerchantName()) && Intrinsics.areEqual(leftItem.getCurrency(), rightItem.getCurrency()) && Intrinsics.areEqual(leftItem.getMerchantCode(), rightItem.getMerchantCode());
        }
    }

    public PaymentDiffCallback(int kind) {
        super();
        this.kind = kind;
    }
}
