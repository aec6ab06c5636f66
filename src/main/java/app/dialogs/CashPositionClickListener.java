/*
 * Handles the cancel and confirm buttons of EditCashPositionFragment, chosen by kind (0 cancels,
 * any other value confirms). Confirm validates the typed cash position and then applies it through
 * the activity held by the fragment's static responseListener. It stores the value in the
 * "preferences" SharedPreferences, records the difference as a manual-adjustment cash flow, builds
 * an upload task carrying the device's android_id and the old and new positions, refreshes the
 * activity, shows a success message and closes the dialog. Empty, non-numeric or unchanged input
 * shows a message and leaves the dialog open. Any Throwable, checked or not, is rethrown unchanged
 * through sneakyThrow.
 */
package app.dialogs;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import app.cashflow.CashFlowsKt;
import app.concurrent.CallbackDispatcher;
import app.dispatch.EditCashPositionBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.DeliverySource;
import app.model.UploadType;
import app.model.PaymentKind;
import app.model.TerminalConfig;
import app.ui.DialogFactory;
import app.report2.DialogType;
import app.support.AppUtils;
import app.user.MemberTemplateLoader;
import tormevel.id.android.settings.terminal.EditCashPositionActivity;


import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

public final class CashPositionClickListener implements View.OnClickListener {
    /**
     * 0 selects the cancel path; any other value selects the validate-and-save path.
     */
    public final int kind;
    public final EditCashPositionFragment fragment;

    public CashPositionClickListener(EditCashPositionFragment editCashPositionFragment, int i) {
        this.kind = i;
        this.fragment = editCashPositionFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    this.fragment.dismiss();
                    // The cancel path calls no listener method. This check only throws when
                    // responseListener was never set, and by then the dialog has already been
                    // asked to dismiss.
                    if (EditCashPositionFragment.responseListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("responseListener");
                        throw null;
                    }
                    return;
                default:
                    EditCashPositionFragment editCashPositionFragment = this.fragment;
                    EditCashPositionBinding editCashPositionBinding = editCashPositionFragment.binding;
                    if (editCashPositionBinding != null) {
                        CharSequence text = editCashPositionBinding.amountInput.getText();
                        // A null or empty field skips parsing and goes to the else branch below,
                        // which shows the same invalid-value message as a parse failure.
                        if (text != null && text.length() != 0) {
                            EditCashPositionBinding editCashPositionBinding2 = editCashPositionFragment.binding;
                            if (editCashPositionBinding2 != null) {
                                // Grouping commas are removed before parsing, so "1,250,000"
                                // becomes 1250000. Text that is no int (another non-digit, or a
                                // value past Integer.MAX_VALUE) is refused as an invalid value.
                                String replace = editCashPositionBinding2.amountInput.getText().toString().replace(",", "");
                                int parseInt;
                                try {
                                    parseInt = Integer.parseInt(replace);
                                } catch (NumberFormatException e) {
                                    MessageDialogFragment invalid = DialogFactory.create("Please input valid value", null, 29);
                                    invalid.show(editCashPositionFragment.getChildFragmentManager(), invalid.getTag());
                                    return;
                                }
                                // The comparison uses the static cashPosition that the fragment
                                // displayed, not the terminal value read further down. For
                                // example, with 500000 shown, typing "500,000" parses to 500000
                                // and is refused.
                                int currentCashPosition = EditCashPositionFragment.cashPosition;
                                if (parseInt == currentCashPosition) {
                                    MessageDialogFragment create = DialogFactory.create("New cash position must be different than " + currentCashPosition + ".", null, 29);
                                    create.show(editCashPositionFragment.getChildFragmentManager(), create.getTag());
                                } else {
                                    CallbackDispatcher callbackDispatcher2 = EditCashPositionFragment.responseListener;
                                    if (callbackDispatcher2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("responseListener");
                                        throw null;
                                    }
                                    // The dispatcher's target is cast to EditCashPositionActivity,
                                    // so responseListener must wrap that activity; any other
                                    // target type throws ClassCastException here.
                                    EditCashPositionActivity editCashPositionActivity = (EditCashPositionActivity) callbackDispatcher2.target;
                                    TerminalConfig terminalConfig = editCashPositionActivity.terminal;
                                    if (terminalConfig == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("terminal");
                                        throw null;
                                    }
                                    // The old position is read from the terminal config and is
                                    // used both for the recorded delta and for starting_position
                                    // in the payload.
                                    int i2 = terminalConfig.cashPosition;
                                    SharedPreferences.Editor edit = editCashPositionActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                                    edit.putInt("cashPosition", parseInt);
                                    // commit writes synchronously and returns only after the new
                                    // value is stored, before the cash flow is recorded.
                                    edit.commit();
                                    // The amount is new minus old. Going from 500000 to 750000
                                    // records +250000, and lowering the position records a
                                    // negative value. The note text is built from both positions.
                                    CashFlowsKt.recordCashFlow(editCashPositionActivity, PaymentKind.MANUAL_ADJUSTMENT, parseInt - i2, AppUtils.concatWithInts(i2, parseInt, "from ", " to "), null);
                                    JSONObject jSONObject = new JSONObject();
                                    ContentResolver contentResolver = editCashPositionActivity.getContentResolver();
                                    // JSONObject.put declares the checked JSONException. If it
                                    // were thrown, the outer catch would pass it on through
                                    // sneakyThrow.
                                    String string = Settings.Secure.getString(contentResolver, "android_id");
                                    jSONObject.put("hardware_id", string);
                                    jSONObject.put("starting_position", i2);
                                    jSONObject.put("ending_position", parseInt);
                                    UploadType deliveryStatus = UploadType.AdjustPointsBalance;
                                    String jSONObject2 = jSONObject.toString();
                                    MemberTemplateLoader.Companion.buildTask(editCashPositionActivity, deliveryStatus, jSONObject2, DeliverySource.ORDERING_SYSTEM, null).fetchAsync(editCashPositionActivity, new MemberTemplateLoader(1));
                                    editCashPositionActivity.displayAmount();
                                    DialogType dialogType = DialogType.SUCCESS;
                                    Double newPosition = (double) parseInt;
                                    // Locale.US symbols fix ',' as the grouping mark whatever the
                                    // device locale, so 750000 is shown as "750,000". An int has
                                    // no fraction, so the ".##" part never adds digits.
                                    String formatted = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(newPosition);
                                    MessageDialogFragment create2 = DialogFactory.create("Cash position changed to Rp.".concat(formatted), dialogType, 21);
                                    // The success message goes on the activity's fragment manager
                                    // rather than this dialog's child manager, so it stays visible
                                    // after this dialog is dismissed on the next line.
                                    create2.show(editCashPositionActivity.getSupportFragmentManager(), create2.getTag());
                                    editCashPositionFragment.dismiss();
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            MessageDialogFragment create3 = DialogFactory.create("Please input valid value", null, 29);
                            create3.show(editCashPositionFragment.getChildFragmentManager(), create3.getTag());

                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
            }
        } catch (Throwable th) {
            // onClick cannot declare checked exceptions. sneakyThrow passes them on as they are,
            // without wrapping them.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
