/*
 * Handles the two buttons of StampsPaymentFragment: code 0 dismisses the dialog, and any other
 * code validates the entered amount and starts the stamps payment. Checks run in a fixed order,
 * and the first failure shows an info dialog and stops. So an empty field is reported before a
 * zero amount, and a low balance before an amount above what the order still owes. Once all checks
 * pass, the stored deduct-balance authorization setting decides whether payment goes ahead at once
 * or a MemberDialog is opened first.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.ActivityManualDiscountBinding;
import app.model.CacheEntry;
import app.report2.OrderSettingsStore;
import app.report2.VoucherAuthType;

public final class PayClickListener implements View.OnClickListener {
    public final int action;
    public final StampsPaymentFragment fragment;

    public PayClickListener(StampsPaymentFragment stampsPaymentFragment, int action) {
        this.action = action;
        this.fragment = stampsPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                break;
            default:
                StampsPaymentFragment stampsPaymentFragment = this.fragment;
                ActivityManualDiscountBinding activityManualDiscountBinding = stampsPaymentFragment.binding;
                if (activityManualDiscountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityManualDiscountBinding = null;
                }
                // The raw text is checked for emptiness first; the numeric amount itself comes
                // from getAmount on the fragment.
                CharSequence text = ((EditText) activityManualDiscountBinding.fourth).getText();
                if (text == null || text.length() == 0) {
                    stampsPaymentFragment.showInfoDialog("Please input payment amount");
                    break;
                } else if (stampsPaymentFragment.getAmount() <= 0.0) {
                    stampsPaymentFragment.showInfoDialog("Payment amount should be more than zero");
                    break;
                } else {
                    Double d = stampsPaymentFragment.balance;
                    // A null balance counts as 0, so any positive amount fails here; e.g. balance
                    // 50 and amount 60 give "Insufficient balance".
                    if ((d != null ? d.doubleValue() : 0.0) < stampsPaymentFragment.getAmount()) {
                        stampsPaymentFragment.showInfoDialog("Insufficient balance");
                        break;
                    } else {
                        double outstandingAmount = stampsPaymentFragment.getOrder().getOutstandingAmount();
                        if (stampsPaymentFragment.getAmount() > outstandingAmount) {
                            Double value = outstandingAmount;
                            // The limit is shown with US separators and up to two decimals, e.g.
                            // an outstanding 1234.5 reads "1,234.5".
                            stampsPaymentFragment.showInfoDialog("Amount can't be greater than ".concat(new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(value)));
                            break;
                        } else {
                            // The stored code defaults to 0 when unset and is matched against each
                            // VoucherAuthType code; a code with no match falls back to NONE.
                            int authType = ((OrderSettingsStore) stampsPaymentFragment.orderLazy.getValue()).preferences.prefs.getInt("deductBalanceAuthType", 0);
                            Object found = null;
                            Iterator iterator = VoucherAuthType.entries.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (((VoucherAuthType) next).code == authType) {
                                    found = next;
                                    break;
                                }
                            }
                            VoucherAuthType voucherAuthType = (VoucherAuthType) found;
                            if (voucherAuthType == null) {
                                voucherAuthType = VoucherAuthType.NONE;
                            }
                            // Ordinal 0 pays at once; ordinal 1 needs the order's member and hands
                            // it to MemberDialog under the "member" argument; any other ordinal
                            // throws NoWhenBranchMatchedException.
                            int i = voucherAuthType.ordinal();
                            if (i != 0) {
                                if (i != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Without a member on the order there is nothing to pass to the
                                // dialog, so the user is told to assign one and nothing is paid.
                                CacheEntry member = stampsPaymentFragment.getOrder().buildMember();
                                if (member == null) {
                                    stampsPaymentFragment.showInfoDialog("Please assign member to this order first");
                                    break;
                                } else {
                                    MemberDialog memberDialog = new MemberDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("member", member);
                                    memberDialog.setArguments(bundle);
                                    memberDialog.show(stampsPaymentFragment.getChildFragmentManager(), memberDialog.getTag());
                                    break;
                                }
                            } else {
                                stampsPaymentFragment.payWithStamps();
                                break;
                            }
                        }
                    }
                }
        }
    }
}
