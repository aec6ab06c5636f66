/*
 * Shows the cash position for a shift and offers a start or end action. onCreateView inflates the
 * layout, verifies each required child view and stores them in binding. onActivityCreated then
 * reads the current shift code from preferences, looks up the matching Cart in Realm and fills the
 * caption and formatted amount, falling back to the most recently started cart when there is no
 * match. The static type chooses the title and which of the start and end buttons is visible. Both
 * statics must be set before the dialog is created. Clicks go to CashCountClickListener with codes
 * 0, 1 and 2.
 */
package app.dialogs;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.ListBinding;
import app.database.ViewHelpers;
import androidx.fragment.app.DialogFragment;
import app.model.Cart;
import app.report2.AppUtils2;
import app.ui.adapters.FilterTextWatcher;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import kotlin.collections.CollectionsKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import tormevel.id.android.R;

public final class CashPositionFragment extends DialogFragment {

    /**
     * Static, so it is shared by every instance and keeps its value between dialogs.
     */
    public static CashPositionCallback callback;

    /**
     * Must be assigned before onActivityCreated runs; a null value makes that method throw
     * UninitializedPropertyAccessException.
     */
    public static PositionType type;

    /**
     * Assigned only in onCreateView; every later read checks it and throws if that method did not
     * complete.
     */
    public ListBinding binding;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ListBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = (EditText) listBinding.amountInput;
        editText.addTextChangedListener(new FilterTextWatcher(editText, 8));
        Context context = requireContext();
        int defaultAmount = 0;
        // The editor returned by edit() is not used.
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        Class<Cart> cartClass = Cart.class;
        // A missing "CurrentShift" key yields an empty string, which is used as-is for the query
        // below.
        String shiftCode = sharedPreferences.getString("CurrentShift", "");
        RealmQuery realmQuery = ViewHelpers.defaultWhere(cartClass, shiftCode, "getDefaultInstance(...)");
        realmQuery.equalTo("code", shiftCode);
        // findFirst returns null when no Cart has this code, which selects the fallback branch.
        Cart currentCart = (Cart) realmQuery.findFirst();
        if (currentCart == null) {
            // No current shift: fall back to the most recently started one
            Realm realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
            // Sorting by startedAt descending puts the newest cart first; getOrNull(0) gives null
            // when the table is empty instead of throwing.
            Cart cart = CollectionsKt.getOrNull(realm.where(Cart.class).findAll().sort("startedAt", Sort.DESCENDING), 0);
            ListBinding listBinding2 = this.binding;
            if (listBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) listBinding2.amountCaption).setText("Latest Cash Position");
            ListBinding listBinding3 = this.binding;
            if (listBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Falls back to 0 when no cart exists, so the text reads "Rp. 0".
            Integer cashPosition = cart != null ? cart.getStampsEarned() : defaultAmount;
            // The number is read out before the realm is closed, because a managed Realm object
            // cannot be read after its realm closes.
            realm.close();
            // Locale.US fixes comma grouping and a dot decimal whatever the device locale. The
            // pattern keeps at most two decimals and drops trailing zeros: 1234567 formats as
            // "1,234,567" and 1234.5 as "1,234.5".
            String str = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(cashPosition);
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            ((TextView) listBinding3.amountText).setText("Rp. ".concat(str));
        } else {
            ListBinding listBinding4 = this.binding;
            if (listBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) listBinding4.amountCaption).setText("Expected Ending Cash Position");
            ListBinding listBinding5 = this.binding;
            if (listBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null total shows as "Rp. 0".
            Number expectedCash = currentCart.getTotal();
            if (expectedCash == null) {
                expectedCash = 0;
            }
            String str2 = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(expectedCash);
            Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
            ((TextView) listBinding5.amountText).setText("Rp. ".concat(str2));
        }
        ListBinding listBinding6 = this.binding;
        if (listBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) listBinding6.cancelButton).setOnClickListener(new CashCountClickListener(this, 0));
        PositionType positionType = type;
        if (positionType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        // START shows the start button and hides the end one; every other type does the reverse
        // and gets the "Ending" title.
        if (positionType == PositionType.START) {
            ListBinding listBinding7 = this.binding;
            if (listBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) listBinding7.titleText).setText("Starting Cash Position");
            ListBinding listBinding8 = this.binding;
            if (listBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.show((RelativeLayout) listBinding8.startButton);
            ListBinding listBinding9 = this.binding;
            if (listBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.hide((RelativeLayout) listBinding9.endButton);
        } else {
            ListBinding listBinding10 = this.binding;
            if (listBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) listBinding10.titleText).setText("Ending Cash Position");
            ListBinding listBinding11 = this.binding;
            if (listBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.hide((RelativeLayout) listBinding11.startButton);
            ListBinding listBinding12 = this.binding;
            if (listBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppUtils2.show((RelativeLayout) listBinding12.endButton);
        }
        ListBinding listBinding13 = this.binding;
        if (listBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) listBinding13.startButton).setOnClickListener(new CashCountClickListener(this, 1));
        ListBinding listBinding14 = this.binding;
        if (listBinding14 != null) {
            ((RelativeLayout) listBinding14.endButton).setOnClickListener(new CashCountClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireDialog throws IllegalStateException when the fragment is not shown as a dialog.
        ViewHelpers.setBackgroundColor(Color.TRANSPARENT, requireDialog().getWindow());

        View viewInflate = layoutInflater.inflate(R.layout.dialog_shift_cash_position, viewGroup, false);
        // missingId always holds the ID being checked, so the exception at the end names the first
        // view that was not found. For example, if the first lookup succeeds and the second fails,
        // the message names the second ID.
        int missingId = 2131362026;
        EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate, 2131362026);
        if (editText != null) {
            missingId = 2131362038;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362038);
            if (textView != null) {
                missingId = 2131362039;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362039);
                if (textView2 != null) {
                    missingId = 2131362081;
                    // Some views are only checked for presence and are not kept in the binding.
                    if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131362081)) != null) {
                        missingId = 2131362082;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362082);
                        if (linearLayout != null) {
                            missingId = 2131362098;
                            if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362098)) != null) {
                                missingId = 2131362324;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362324);
                                if (relativeLayout != null) {
                                    missingId = 2131362894;
                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362894)) != null) {
                                        missingId = 2131363192;
                                        if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131363192)) != null) {
                                            missingId = 2131363194;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363194);
                                            if (textView3 != null) {
                                                missingId = 2131363197;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131363197);
                                                if (relativeLayout2 != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                    // The binding keeps the root and seven child views
                                                    // that the other method reads.
                                                    this.binding = new ListBinding(constraintLayout, editText, textView, textView2, linearLayout, relativeLayout, textView3, relativeLayout2);
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
