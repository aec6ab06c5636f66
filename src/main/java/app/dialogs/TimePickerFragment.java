/*
 * A dialog fragment showing a 24-hour TimePickerDialog that starts at the current time, with this
 * fragment as its time-set callback. onTimeSet writes through listener.owner into the
 * DateTimeFragment: it sets CUSTOM_DATE, replaces the hours and minutes of the selected date and
 * refreshes the UI.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public final class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
  /**
   * Must be assigned before the dialog is shown; while it is null, a picked time is ignored.
   */
  public CustomDateListener listener;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Calendar calendar = Calendar.getInstance();
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);
    // The last argument selects the 24-hour view. The picker opens at the current hour and minute,
    // not at the time already selected.
    return new TimePickerDialog(getContext(), 2132083448, this, hour, minute, true);
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    Date time;
    Intrinsics.checkNotNullParameter(view, "view");
    CustomDateListener customDateListener = listener;
    if (customDateListener != null) {
      DateOption dateOption = DateOption.CUSTOM_DATE;
      DateTimeFragment dateTimeFragment = customDateListener.owner;
      dateTimeFragment.selectedOption = dateOption;
      Date date = dateTimeFragment.selectedDate;
      // Apply the picked time to the already selected date, if any
      if (date != null) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed. For example, a stored midnight date plus 09:30
        // gives 09:30:00.000 on the same day.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date updatedDate = calendar.getTime();

        time = updatedDate;
      } else {
        // With no date yet, selectedDate stays null, so saving still hits the date alert. A later
        // date pick resets the time to midnight, so the date has to be picked before the time.
        time = null;
      } 
      dateTimeFragment.selectedDate = time;
      dateTimeFragment.updateSelectionUi();
    } 
  }
}
