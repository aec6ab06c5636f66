/*
 * Shows the details of one cash-flow record. onCreate inflates the layout and checks that every
 * expected child view exists, then wraps the views it needs in a binding. It then loads the
 * Payment whose number came in the intent extra and fills the title, type, amount, date and
 * optional note, and wires the back button. The loaded record is kept in a field and read back
 * through getCashFlow for each value shown. If any expected view is absent, setup stops with an
 * exception that names that view's resource.
 */
package tormevel.id.android.cashflow;

import app.model.PaymentKind;
import app.model.Order;
import app.model.Payment;

import app.database.ViewHelpers;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import app.cashflow.ui.CashFlowKindMapA;

import app.listener.ActionClickListener;

import databinding.CashFlowDetailBinding;

import app.report2.AppUtils2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CashFlowDetailActivity extends AutoLockActivity {

    public static final int INITIAL = 0;
    /**
     * Assigned only after every view lookup succeeds; the rest of onCreate writes its text through
     * this binding's views.
     */
    public CashFlowDetailBinding binding;
    /**
     * The Payment found by number in onCreate; it stays null until that query has run.
     */
    public Payment cashFlow;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the returned root can itself be passed
        // to setContentView further down.
        View inflate = getLayoutInflater().inflate(R.layout.activity_cash_flow_detail, null, false);
        // missingId is overwritten with each id just before that id is looked up, so when a lookup
        // returns null it names exactly the view that failed, and the code after the nested checks
        // reports it.
        int missingId = 2131361925;
        TextView amountView = (TextView) ViewBindings.findChildViewById(inflate, 2131361925);
        if (amountView != null) {
            missingId = 2131361963;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, 2131361963);
            if (backButton != null) {
                missingId = 2131362161;
                // Several views are only checked for presence here and are not handed to the
                // binding; the layout must still contain them or setup fails.
                if ((TextView) ViewBindings.findChildViewById(inflate, 2131362161) != null) {
                    missingId = 2131362163;
                    if ((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362163) != null) {
                        missingId = 2131362166;
                        TextView dateView = (TextView) ViewBindings.findChildViewById(inflate, 2131362166);
                        if (dateView != null) {
                            missingId = 2131362647;
                            if ((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362647) != null) {
                                missingId = 2131362650;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, 2131362650);
                                if (titleView != null) {
                                    missingId = 2131362754;
                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131362754) != null) {
                                        missingId = 2131362755;
                                        RelativeLayout noteLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362755);
                                        if (noteLayout != null) {
                                            missingId = 2131362756;
                                            TextView noteView = (TextView) ViewBindings.findChildViewById(inflate, 2131362756);
                                            if (noteView != null) {
                                                // The inflated root must be a ConstraintLayout,
                                                // otherwise this cast throws before any later view
                                                // is checked.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                missingId = 2131363092;
                                                if (ViewBindings.findChildViewById(inflate, 2131363092) != null) {
                                                    missingId = 2131363093;
                                                    if (ViewBindings.findChildViewById(inflate, 2131363093) != null) {
                                                        missingId = 2131363095;
                                                        if (ViewBindings.findChildViewById(inflate, 2131363095) != null) {
                                                            missingId = 2131363096;
                                                            if (ViewBindings.findChildViewById(inflate, 2131363096) != null) {
                                                                missingId = 2131363345;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131363345) != null) {
                                                                    missingId = 2131363374;
                                                                    if ((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363374) != null) {
                                                                        missingId = 2131363393;
                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363393) != null) {
                                                                            missingId = 2131363394;
                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363394) != null) {
                                                                                missingId = 2131363395;
                                                                                TextView typeView = (TextView) ViewBindings.findChildViewById(inflate, 2131363395);
                                                                                if (typeView != null) {
                                                                                    // The binding takes the root plus the seven views
                                                                                    // that the code below writes to or listens on.
                                                                                    this.binding = new CashFlowDetailBinding(root, amountView, backButton, dateView, titleView, noteLayout, noteView, typeView);
                                                                                    this.setContentView(root);
                                                                                    // A missing extra is replaced by an empty string, so
                                                                                    // the query below always receives a non-null value.
                                                                                    String stringExtra = this.getIntent().getStringExtra("cashFlowNumber");
                                                                                    String type = "";
                                                                                    String number = stringExtra == null ? "" : stringExtra;
                                                                                    // Takes the first Payment whose number field equals
                                                                                    // the extra; each later read goes through
                                                                                    // getCashFlow and so uses this record.
                                                                                    this.cashFlow = (Payment) ViewHelpers.defaultWhere(Payment.class, number, "getDefaultInstance(...)").equalTo("number", number).findFirst();

                                                                                    // The record number is appended to a fixed prefix,
                                                                                    // so the number "0042" gives the title "Cash Flow
                                                                                    // 0042".
                                                                                    String title = "Cash Flow ".concat(this.getCashFlow().getNumber());
                                                                                    ((TextView) this.binding.titleView).setText(title);

                                                                                    // A null kind gets the index -1, which matches no
                                                                                    // case in the switch below.
                                                                                    PaymentKind kind = this.getCashFlow().findKind();
                                                                                    int kindIndex;
                                                                                    if (kind == null) {
                                                                                        kindIndex = -1;
                                                                                    } else {
                                                                                        // kindOrdinalMap turns the enum's ordinal into the
                                                                                        // case number used by the switch, so the switch does
                                                                                        // not depend on the declaration order of the enum
                                                                                        // constants.
                                                                                        kindIndex = CashFlowKindMapA.kindOrdinalMap[kind.ordinal()];
                                                                                    }

                                                                                    // An index outside 1 to 5 leaves type as the empty
                                                                                    // string, so the type view shows nothing. Case 3
                                                                                    // adds the owning order's number, so order number
                                                                                    // "17" gives "ORDER 17".
                                                                                    switch (kindIndex) {
                                                                                        case 1:
                                                                                            type = "WITHDRAWAL";
                                                                                            break;
                                                                                        case 2:
                                                                                            type = "DEPOSIT";
                                                                                            break;
                                                                                        case 3:
                                                                                            // Only this case reads the owner, so the owning
                                                                                            // Order is looked up only for records of that kind.
                                                                                            Order order = this.getCashFlow().getOwner();
                                                                                            type = "ORDER ".concat(order.getNumber());
                                                                                            break;
                                                                                        case 4:
                                                                                            type = "REFUND";
                                                                                            break;
                                                                                        case 5:
                                                                                            type = "MANUAL ADJUSTMENT";
                                                                                            break;
                                                                                    }

                                                                                    ((TextView) this.binding.typeView).setText(type);

                                                                                    // The quantity is widened to double before
                                                                                    // formatting, so whole and fractional values both go
                                                                                    // through the same pattern.
                                                                                    double amount = (double) this.getCashFlow().getQuantity();
                                                                                    Locale locale = Locale.US;
                                                                                    // US symbols give comma grouping and a dot decimal,
                                                                                    // with at most two fraction digits and trailing
                                                                                    // zeros dropped. For example, 1234567.5 becomes
                                                                                    // "1,234,567.5", and 1234.567 rounds to "1,234.57".
                                                                                    String formatted = new DecimalFormat("#,###.##", new DecimalFormatSymbols(locale)).format(amount);
                                                                                    String amountText = "Rp. ".concat(formatted);
                                                                                    ((TextView) this.binding.amountView).setText(amountText);

                                                                                    Date created = this.getCashFlow().getDate();
                                                                                    // The same US locale makes the month an English
                                                                                    // abbreviation; the pattern gives a two-digit day,
                                                                                    // the year and a 24-hour time.
                                                                                    String createdText = new SimpleDateFormat("dd MMM yyyy, HH:mm", locale).format(created);
                                                                                    ((TextView) this.binding.dateView).setText(createdText);

                                                                                    // The note row is shown only when the unit text is
                                                                                    // non-empty; an empty value hides the whole row
                                                                                    // instead of showing a blank label.
                                                                                    if (this.getCashFlow().getUnit().length() == 0) {
                                                                                        AppUtils2.hide((RelativeLayout) this.binding.noteLayout);
                                                                                    } else {
                                                                                        // The row is shown explicitly as well, so its
                                                                                        // visibility never depends on the state the layout
                                                                                        // started in.
                                                                                        AppUtils2.show((RelativeLayout) this.binding.noteLayout);
                                                                                        String note = this.getCashFlow().getUnit();

                                                                                        ((TextView) this.binding.noteView).setText(note);
                                                                                    }

                                                                                    ActionClickListener listener = new ActionClickListener(this, 23);
                                                                                    ((ImageView) this.binding.backButton).setOnClickListener(listener);
                                                                                    // Returning here skips the exception below, which is
                                                                                    // reached only when a view lookup has failed.
                                                                                    return;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing numeric id into its package, type and entry name, so
        // the message says which view is absent from the layout.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the record loaded in onCreate; callers before that point get null.
     */
    public final Payment getCashFlow() {
        return this.cashFlow;
    }
}
