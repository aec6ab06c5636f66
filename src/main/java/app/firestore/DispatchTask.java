/*
 * Shows NFC card results on screen. Kinds 5 and 7 open a balance dialog for a Balance on the
 * check-balance or top-up activity. Kinds 6 and 8 turn a card-read exception into an alert message
 * on those same activities. Target and argument are cast differently per kind, so each kind must
 * be paired with matching types or run throws ClassCastException. Any other kind does nothing.
 */
package app.firestore;

import app.model.Balance;
import app.dialog.BalanceDialog;
import androidx.appcompat.app.AlertDialog;
import app.pos.ServiceFactory;
import app.database.ViewHelpers;
import android.app.Activity;
import android.content.Context;
import android.nfc.TagLostException;
import android.os.Bundle;
import tormevel.id.android.R;
import tormevel.id.android.activities.nfc.CheckBalanceActivity;
import tormevel.id.android.activities.nfc.TopUpBalanceTapActivity;
import java.io.IOException;
import org.json.JSONException;

/**
 * Runnable whose work is selected by {@code kind}, applied to {@code target} and {@code argument}.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                int defaultCode = CheckBalanceActivity.defaultCode;
                Balance balance = (Balance) this.target;
                Context context = (Context) this.argument;

                BalanceDialog dialog = new BalanceDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "Check Balance");
                bundle.putDouble("balance", balance.value);
                // Expiry goes into the bundle in whole seconds, dropping the remainder:
                // 1,700,000,123,456 ms becomes 1,700,000,123.
                bundle.putLong("expiry", balance.expiry.getTime() / 1000L);
                // Kind 7 passes true here; this is the only bundle value, besides the title, that
                // differs between the two dialogs.
                bundle.putBoolean("finishActivity", false);
                dialog.setArguments(bundle);

                // The context must be a CheckBalanceActivity, because its support fragment manager
                // hosts the dialog.
                dialog.show(((CheckBalanceActivity) context).getSupportFragmentManager(), dialog.getTag());
                return;
            }
            case 6: {
                int code = CheckBalanceActivity.defaultCode;
                CheckBalanceActivity activity = (CheckBalanceActivity) this.target;
                Exception e = (Exception) this.argument;
                String msg;
                // TagLostException is tested before IOException because it is a subclass of it, so
                // reversing the checks would make the longer-tap hint unreachable. A null argument
                // fails every instanceof test and gets the generic message.
                if (e instanceof TagLostException)
                    msg = "Please tap the card a little bit longer";
                else if (e instanceof IOException)
                    msg = "Unable to read the card";
                else if (e instanceof JSONException)
                    msg = "Invalid card data";
                else
                    msg = "Error reading the card";

                ServiceFactory serviceFactory = new ServiceFactory(6);
                // The alert is styled with AlertDialogTheme and attached to the activity passed as
                // target.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                builder.setMessage(msg);
                ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
                return;
            }
            case 7: {
                int code = TopUpBalanceTapActivity.defaultCode;
                Balance balance = (Balance) this.target;
                Activity activity  = (Activity) this.argument;

                // Builds the same bundle layout as kind 5, but the argument here is the activity
                // and the target is the balance.
                BalanceDialog dialog = new BalanceDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "Top Up Successful");
                bundle.putDouble("balance", balance.value);
                bundle.putLong("expiry", balance.expiry.getTime() / 1000L);
                bundle.putBoolean("finishActivity", true);
                dialog.setArguments(bundle);

                // The activity must be a TopUpBalanceTapActivity, since its fragment manager hosts
                // the dialog.
                dialog.show(((TopUpBalanceTapActivity) activity).getSupportFragmentManager(), dialog.getTag());
                return;
            }
            case 8: {
                int code = TopUpBalanceTapActivity.defaultCode;
                TopUpBalanceTapActivity activity = (TopUpBalanceTapActivity) this.target;
                Exception e = (Exception) this.argument;
                String msg;
                // Uses the same check order and messages as kind 6, so null again yields the
                // generic message.
                if (e instanceof TagLostException)
                    msg = "Please tap the card a little bit longer";
                else if (e instanceof IOException)
                    msg = "Unable to read the card";
                else if (e instanceof JSONException)
                    msg = "Invalid card data";
                else
                    msg = "Error reading the card";

                ServiceFactory serviceFactory = new ServiceFactory(6);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                builder.setMessage(msg);
                ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
                return;
            }
        }
    }
}
