/*
 * Shows a platform date picker dialog that opens on selectedDate and passes the picked date to
 * dateCallback as a Calendar.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.functions.Function1;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import actions.ItemMapper;

import java.util.Calendar;
import java.util.Date;
import tormevel.id.android.R;

public final class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public Function1 dateCallback = new ItemMapper(14);
    public Date selectedDate = new Date();

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.selectedDate);
        // The picker opens on selectedDate's year, month and day, so selectedDate must be set
        // before the dialog is created to change the start date.
        return new DatePickerDialog(requireContext(), R.style.DatePickerTheme, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // i2 is the zero-based month as DatePickerDialog reports it, which matches Calendar.MONTH.
        // The time of day stays at the current time, since only the date fields are set.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, i);
        calendar.set(Calendar.MONTH, i2);
        calendar.set(Calendar.DAY_OF_MONTH, i3);
        this.dateCallback.invoke(calendar);
    }
}
