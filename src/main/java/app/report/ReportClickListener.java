/*
 * Dispatches clicks on the report screen by the type given at construction: going back, opening a
 * date picker for the start or end date, generating the report for the chosen range, exporting it
 * to PDF, or launching a date-option coroutine. The pickers report back through
 * DateSelectedCallback, which writes the picked date into the same fragment, so startDate and
 * endDate must already be set when the date or generate buttons are used. Generating hides the
 * content and print views, shows the progress bar and asks the fragment's presenter for the orders
 * between the two dates.
 */
package app.report;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import tormevel.id.android.activities.baseFragment.ReportFragment;

import app.ui.binding.SectionBinding;
import app.dialogs.DatePickerFragment;
import app.callbacks2.OrderHandler;
import app.report2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class ReportClickListener implements View.OnClickListener {
    // Selects which of the report screen's buttons this instance handles
    public final int type;
    public final ReportFragment fragment;

    public ReportClickListener(ReportFragment reportFragment, int type) {
        this.type = type;
        this.fragment = reportFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 leaves the report by popping the navigation back stack.
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            case 1:
                // An unset start date raises an uninitialized-property exception naming startDate,
                // and no picker is opened.
                Calendar startDate = this.fragment.startDate;
                if (startDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startDate");
                    throw null;
                }
                Date time = startDate.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                ReportFragment fragment = this.fragment;
                // Type 1 on the callback makes the picked date replace startDate, and the picker
                // opens on the current start date.
                DateSelectedCallback dateSelectedCallback = new DateSelectedCallback(fragment, 1);
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.dateCallback = dateSelectedCallback;
                datePickerFragment.selectedDate = time;
                // Shown through the child fragment manager, so the dialog belongs to this report
                // fragment.
                datePickerFragment.show(fragment.getChildFragmentManager(), datePickerFragment.getTag());
                return;
            case 2:
                Calendar endDate = this.fragment.endDate;
                if (endDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endDate");
                    throw null;
                }
                Date time2 = endDate.getTime();
                Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                ReportFragment fragment2 = this.fragment;
                // Type 0 on the callback sends the picked date to endDate, mirroring the
                // start-date case.
                DateSelectedCallback dateSelectedCallback2 = new DateSelectedCallback(fragment2, 0);
                DatePickerFragment datePickerFragment2 = new DatePickerFragment();
                datePickerFragment2.dateCallback = dateSelectedCallback2;
                datePickerFragment2.selectedDate = time2;
                datePickerFragment2.show(fragment2.getChildFragmentManager(), datePickerFragment2.getTag());
                return;
            case 3:
                SectionBinding sectionBinding = this.fragment.binding;
                if (sectionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // leftPanel serves as the content view and separatorTop as the print layout; both
                // are hidden while the report loads, and separatorBottom is shown as the progress
                // bar.
                NestedScrollView nestedScrollView = (NestedScrollView) sectionBinding.leftPanel;
                Intrinsics.checkNotNullExpressionValue(nestedScrollView, "contentView");
                AppUtils2.hide(nestedScrollView);
                SectionBinding sectionBinding2 = this.fragment.binding;
                if (sectionBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NestedScrollView nestedScrollView2 = (NestedScrollView) sectionBinding2.separatorTop;
                Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "printLayout");
                AppUtils2.hide(nestedScrollView2);
                SectionBinding sectionBinding3 = this.fragment.binding;
                if (sectionBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) sectionBinding3.separatorBottom;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                AppUtils2.show(progressBar);
                // The presenter gets the start and end as Date values; an unset presenter, start
                // date or end date raises an uninitialized-property exception naming it.
                OrderHandler orderHandler = this.fragment.presenter;
                if (orderHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Calendar startDate2 = this.fragment.startDate;
                if (startDate2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startDate");
                    throw null;
                }
                Date time3 = startDate2.getTime();
                Intrinsics.checkNotNullExpressionValue(time3, "getTime(...)");
                Calendar endDate2 = this.fragment.endDate;
                if (endDate2 != null) {
                    Date time4 = endDate2.getTime();
                    Intrinsics.checkNotNullExpressionValue(time4, "getTime(...)");
                    orderHandler.fetchOrdersBetween(time3, time4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("endDate");
                    throw null;
                }
            case 4:
                // Export needs at least one report row; with an empty rows list only a short toast
                // is shown and exportPdf is not called.
                if (this.fragment.rows.isEmpty()) {
                    Toast.makeText(this.fragment.requireContext(), "There is no report to export, please generate the report first", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    this.fragment.exportPdf();
                    return;
                }
            default:
                ReportFragment fragment3 = this.fragment;
                // Any other type runs DateOptionClickListener as a coroutine in the fragment's
                // lifecycle scope with default start, so it is cancelled when that lifecycle is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateOptionClickListener(fragment3, null));
                return;
        }
    }
}
