/*
 * Click handler for DatePickerDialog2's buttons. Mode 0 copies the picker's day, month and year
 * into the dialog's initialDate, dismisses the dialog and passes that Calendar to its
 * DateSelectionListener; any other mode only dismisses. initialDate, datePicker and listener must
 * all be set, or mode 0 throws an uninitialized-property exception.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final DatePickerDialog2 owner;

    public DatePickerClickListener(DatePickerDialog2 datePickerDialog, int i) {
        this.mode = i;
        this.owner = datePickerDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        DatePickerDialog2 datePickerDialog;
        Calendar calendar;
        DatePicker datePicker;
        switch (this.mode) {
            case 0:
                datePickerDialog = this.owner;
                calendar = datePickerDialog.initialDate;
                if (calendar != null) {
                    datePicker = datePickerDialog.datePicker;
                    int i = 5;
                    if (datePicker != null) {
                        // Field 5 is Calendar.DAY_OF_MONTH, 2 is Calendar.MONTH and 1 is
                        // Calendar.YEAR.
                        calendar.set(i, datePicker.getDayOfMonth());
                        calendar = datePickerDialog.initialDate;
                        if (calendar != null) {
                            datePicker = datePickerDialog.datePicker;
                            if (datePicker != null) {
                                i = 2;
                                // DatePicker.getMonth() is zero-based like Calendar.MONTH, so no
                                // offset is needed; March gives 2.
                                calendar.set(i, datePicker.getMonth());
                                datePicker = datePickerDialog.datePicker;
                                if (datePicker != null) {
                                    i = 1;
                                    // Calendar defers recomputing until the next get, so setting
                                    // the day before the month and year still works. Picking 31
                                    // March while initialDate is in February gives 31 March, not a
                                    // rolled-over date.
                                    calendar.set(i, datePicker.getYear());
                                    // The dialog is dismissed before the callback, and the
                                    // listener gets initialDate itself, changed in place.
                                    datePickerDialog.dismiss();
                                    DateSelectionListener dateSelectionListener = datePickerDialog.listener;
                                    if (dateSelectionListener != null) {
                                        dateSelectionListener.onDateSelected(calendar);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("handler");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("datePicker");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("datePicker");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("initialDate");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("datePicker");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("initialDate");
                    throw null;
                }
            // Any mode other than 0 only closes the dialog and leaves initialDate unchanged.
            default:
                this.owner.dismiss();
                return;
        }
    }
}
