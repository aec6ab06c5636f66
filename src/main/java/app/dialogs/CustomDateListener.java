/*
 * Receives a picked day from a date picker and stores it on the owning DateTimeFragment as a
 * custom date, switching its option to CUSTOM_DATE and refreshing its UI. The stored value is
 * midnight of that day in the default time zone, so the time of day is dropped until
 * TimePickerFragment applies one.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class CustomDateListener implements DateSelectionListener {
  public final DateTimeFragment owner;

  public CustomDateListener(DateTimeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onDateSelected(Calendar calendar) {
    Intrinsics.checkNotNullParameter(calendar, "it");
    DateOption dateOption = DateOption.CUSTOM_DATE;
    DateTimeFragment dateTimeFragment = this.owner;
    dateTimeFragment.selectedOption = dateOption;
    Date date = calendar.getTime();
    Intrinsics.checkNotNullExpressionValue(date, "getTime(...)");
    // A fresh Calendar is used, so the caller's calendar is only read. Example: a pick at
    // 14:35:20.500 becomes 00:00:00.000 on the same day.
    Calendar startOfDay = Calendar.getInstance();
    startOfDay.setTime(date);
    startOfDay.set(Calendar.HOUR_OF_DAY, 0);
    startOfDay.set(Calendar.MINUTE, 0);
    startOfDay.set(Calendar.SECOND, 0);
    startOfDay.set(Calendar.MILLISECOND, 0);
    Date startOfDayDate = startOfDay.getTime();
    Intrinsics.checkNotNullExpressionValue(startOfDayDate, "getTime(...)");
    dateTimeFragment.selectedDate = startOfDayDate;
    dateTimeFragment.updateSelectionUi();
  }
}
