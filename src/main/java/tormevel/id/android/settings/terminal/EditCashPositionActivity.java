/*
 * Shows the terminal's cash position as a formatted amount that cannot be typed into. onCreate
 * inflates the layout, checks every required child view, and builds the binding. It then looks up
 * the signed-in Employee by the code stored in the "preferences" file and hands it to the amount
 * field's click listener. It ends by calling displayAmount, which creates a fresh TerminalConfig
 * on each call and overwrites the field's text with the formatted value.
 */
package tormevel.id.android.settings.terminal;

import adapters.ActionClickListener;
import app.callbacks2.DeliveryPresenter;
import app.database.ViewHelpers;
import app.model.Employee;
import app.model.TerminalConfig;
import app.report2.SharedPrefs;

import androidx.viewbinding.ViewBindings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import io.realm.RealmQuery;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class EditCashPositionActivity extends AutoLockActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * This is replaced on every displayAmount call.
     */
    public TerminalConfig terminal;
    public DeliveryPresenter binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflated = getLayoutInflater().inflate(R.layout.activity_cash_position, null, false);
        // Every required child view must be present, otherwise the missing id is reported.
        int missingId;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflated, 2131361963);
        if (backButton == null) {
            missingId = 2131361963;
        } else {
            EditText amountField = (EditText) ViewBindings.findChildViewById(inflated, 2131362033);
            if (amountField == null) {
                missingId = 2131362033;
            } else {
                TextView amountLabel = (TextView) ViewBindings.findChildViewById(inflated, 2131362035);
                if (amountLabel == null) {
                    missingId = 2131362035;
                } else {
                    RelativeLayout headerContainer = (RelativeLayout) ViewBindings.findChildViewById(inflated, 2131362647);
                    if (headerContainer == null) {
                        missingId = 2131362647;
                    } else {
                        TextView titleText = (TextView) ViewBindings.findChildViewById(inflated, 2131362650);
                        if (titleText == null) {
                            missingId = 2131362650;
                        } else {
                            View headerDivider = ViewBindings.findChildViewById(inflated, 2131363092);
                            if (headerDivider == null) {
                                missingId = 2131363092;
                            } else {
                                // The binding keeps only the root, back button and amount field;
                                // the label, header container, title and divider are checked for
                                // presence only.
                                binding = new DeliveryPresenter((ConstraintLayout) inflated, backButton, amountField);
                                setContentView((ConstraintLayout) inflated);
                                // The field cannot take input focus, so its text cannot be typed
                                // directly; interaction goes through the click listener set below.
                                binding.amountField.setFocusable(false);
                                SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
                                prefs.edit();
                                // With no stored code, the empty default is passed to the query
                                // unchanged.
                                String employeeCode = prefs.getString("employeeCode", "");
                                // Find the signed-in employee by code.
                                RealmQuery query = ViewHelpers.defaultWhere(Employee.class, employeeCode, "getDefaultInstance(...)");
                                query.equalTo("code", employeeCode);
                                // Realm's findFirst returns the first match or null, and that
                                // result goes to the click listener as is.
                                Employee employee = (Employee) query.findFirst();
                                binding.amountField.setOnClickListener(new ActionClickListener(16, employee, this));
                                binding.backButton.setOnClickListener(new app.listener.ActionClickListener(this, 18));
                                // This runs last, once binding exists, because displayAmount
                                // writes into binding.amountField.
                                displayAmount();
                                return;
                            }
                        }
                    }
                }
            }
        }
        String missingName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public final void displayAmount() {
        terminal = new TerminalConfig(new SharedPrefs(this));
        // The stored cashPosition is widened to double for formatting.
        Double amountValue = Double.valueOf((double) terminal.cashPosition);

        Object args = amountValue;
        // Locale.US symbols fix ',' as the grouping separator and '.' as the decimal point
        // whatever the device locale. The pattern keeps at most two decimals and drops trailing
        // zeros, so 1234567.5 gives "1,234,567.5" and 1500 gives "1,500".
        DecimalFormat formatter = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
        String formatted = formatter.format(args);
        // The prefix is added in front of the formatted number, so 1500 ends up as "Rp. 1,500".
        String label = "Rp. ".concat(formatted);
        binding.amountField.setText(label);
    }

}
