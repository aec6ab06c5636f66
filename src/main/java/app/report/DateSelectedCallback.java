/*
 * Handles a date chosen in a date picker: the Calendar it receives becomes the report fragment's
 * start or end date, depending on the type given at construction, and the fragment's
 * onDatesChanged is then called so it can react to the new range.
 */
package app.report;

import tormevel.id.android.activities.baseFragment.ReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DateSelectedCallback implements Function1 {
    // 0 sets the end date, any other value the start date
    public final int type;
    public final ReportFragment fragment;

    public DateSelectedCallback(ReportFragment reportFragment, int type) {
        this.type = type;
        this.fragment = reportFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        // The cast throws ClassCastException for a non-Calendar argument, and in either branch a
        // null Calendar is rejected by the parameter check before any field is written.
        Calendar calendar = (Calendar) obj;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(calendar, "dateSelected");
                this.fragment.endDate = calendar;
                this.fragment.onDatesChanged();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(calendar, "dateSelected");
                this.fragment.startDate = calendar;
                this.fragment.onDatesChanged();
                return Unit.INSTANCE;
        }
    }
}
