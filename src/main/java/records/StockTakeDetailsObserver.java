/*
 * Routes one of the stock take detail view model's live values to the screen, with the branch
 * fixed by kind at construction.
 */
package records;

import android.widget.Toast;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tormevel.id.android.inventory.stock_take.details.StockTakeDetailsActivity;

/** The stock take detail screen's observers: 0 the stock take (loaded: the loading dialog goes), 1 its lines (the list), 2 an error (a toast). */
public final class StockTakeDetailsObserver implements Function1 {
    public final StockTakeDetailsActivity activity;
    public final int kind;

    public StockTakeDetailsObserver(StockTakeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // A null stock take leaves the loading dialog up. The dialog field itself may also
                // be null.
                if (value != null && activity.loadingDialog != null) {
                    activity.loadingDialog.dismissIfShowing();
                }
                break;
            case 1:
                // The adapter diffs the new list against the one it already shows.
                activity.mutationsAdapter.submitList((List) value);
                break;
            default:
                // A null error, such as a cleared one, shows no toast.
                if (value != null) {
                    Toast.makeText(activity, value.toString(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Kotlin's Function1 must return a value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
