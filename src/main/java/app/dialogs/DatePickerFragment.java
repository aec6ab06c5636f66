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

public final class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public Function1 dateCallback = new ItemMapper(14);
    public Date selectedDate = new Date();

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.selectedDate);
        // Opens on selectedDate. Calendar months are zero-based, as DatePickerDialog expects.
        return new DatePickerDialog(requireContext(), 2132083006, this, calendar.get(1), calendar.get(2), calendar.get(5));
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Only year, month and day are replaced, so the result keeps the current time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, i);
        calendar.set(2, i2);
        calendar.set(5, i3);
        this.dateCallback.invoke(calendar);
    }
}
