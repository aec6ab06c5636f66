/*
 * Click handler for ShiftDetailActivity with two behaviours chosen by kind. Kind 0 closes the
 * activity. Any other kind reads the typed ending cash amount and strips thousands commas. If the
 * result parses as an int, it calls ApiHelper.endShift with the employee code from shared
 * preferences and a TaskDispatcher for the result. Empty or unparseable input shows the same
 * warning dialog instead.
 */
package app.shift;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.sync.TaskDispatcher;

import app.ui.binding.SectionBinding;

import tormevel.id.android.shift.ShiftDetailActivity;

import app.api.ApiHelper;

import app.ui.DialogFactory;


public final class ShiftClickListener implements View.OnClickListener {

    public final int kind;

    public final ShiftDetailActivity activity;

    public ShiftClickListener(ShiftDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShiftDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                int defaultValue = ShiftDetailActivity.$stable;
                activity.finish();
                return;
            default:
                SectionBinding binding = activity.binding;
                CharSequence text = binding.searchInput.getText();

                if (text != null && text.length() != 0) {
                    SectionBinding binding2 = activity.binding;

                    int actualAmount;
                    try {
                        // Commas are removed first, so "1,250,000" parses as 1250000. Decimals,
                        // other symbols or values past Integer.MAX_VALUE throw and lead to the
                        // warning.
                        actualAmount = Integer.parseInt(String.valueOf(binding2.searchInput.getText().toString()).replace(",", ""));
                    } catch (NumberFormatException e) {
                        DialogFactory.create("Please input actual ending cash amount", null, 29).show(activity.getSupportFragmentManager(), "WARNING");
                        return;
                    }

                    SharedPreferences preferences2 = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor putEmpLocIds = preferences2.edit();
                    // If the employeeCode key is missing, the default is used and the request is
                    // still made.
                    String code = preferences2.getString("employeeCode", "");

                    ApiHelper.endShift(activity, code, actualAmount, new TaskDispatcher(activity, 23));
                } else {
                    DialogFactory.create("Please input actual ending cash amount", null, 29).show(activity.getSupportFragmentManager(), "WARNING");
                }
        }
        return;
    }
}
