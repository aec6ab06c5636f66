/*
 * Receives the Calendar picked when DatePickerDialog2's confirm button is clicked.
 */
package app.dialogs;

import java.util.Calendar;

public interface DateSelectionListener {
    void onDateSelected(Calendar date);
}
