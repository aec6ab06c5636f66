/*
 * Connects the member creation form to two events. A picked birthday is stored on the activity,
 * the age group is recomputed, and the date is written into the form as text. A pull-to-refresh
 * asks the activity's member presenter to GET "areas/", and the JSON reply goes to a
 * CallbackDispatcher in mode 4.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tormevel.id.android.members.MemberCreationActivity;

import app.report2.AppUtils2;
import app.report2.HttpClients;
import app.concurrent.CallbackDispatcher;
import app.dialogs.DateSelectionListener;
import app.ui.binding.FormBinding2;
import app.handlers.MemberPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;

/**
 * Serves MemberCreationActivity both as the birthday date listener and as its refresh listener.
 */
public final class MemberFormCallback implements DateSelectionListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The form whose birthday, binding and memberPresenter both callbacks read and write.
     */
    public final MemberCreationActivity activity;

    public MemberFormCallback(MemberCreationActivity memberCreationActivity) {
        this.activity = memberCreationActivity;
    }

    @Override // app.dialogs.DateSelectionListener
    public final void onDateSelected(Calendar calendar) {
        int i = MemberCreationActivity.DEFAULT_VALUE;
        // Throws at once on a null calendar, before anything on the activity changes.
        Intrinsics.checkNotNullParameter(calendar, "dateSelected");
        MemberCreationActivity memberCreationActivity = this.activity;
        // The birthday is assigned before updateAgeGroup is called, and before the binding is
        // checked.
        memberCreationActivity.birthday = calendar;
        memberCreationActivity.updateAgeGroup();
        FormBinding2 formBinding2 = memberCreationActivity.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Calendar calendar2 = memberCreationActivity.birthday;
        Intrinsics.checkNotNull(calendar2);
        Date time = calendar2.getTime();
        // Formatted with a fixed US locale, so the result is a two-digit day, a short English
        // month name and a four-digit year, whatever the device language.
        formBinding2.valueText.setText(time != null ? new SimpleDateFormat("dd MMM yyyy", Locale.US).format(time) : null);
    }

    @Override
    public final void onRefresh() {
        // memberPresenter is late-initialized; a refresh before it is set throws
        // UninitializedPropertyAccessException and no request is made.
        MemberPresenter memberPresenter = this.activity.memberPresenter;
        if (memberPresenter != null) {
            OkHttpClient client = HttpClients.client;
            AppUtils2.get((Context) memberPresenter.context, "areas/", null).getAsJSONObject(new CallbackDispatcher(memberPresenter, 4));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("memberPresenter");
            throw null;
        }
    }
}
