/*
 * Builds the view for one table of a room layout and adds it to container. The table is a
 * fixed-size box whose centre sits at the table's percentage position within the room, scaled by
 * terminal.scale(). Its background, text style and extra children depend on enabled. When enabled
 * is false, the order for the table number is looked up; if one is found, its age is shown as
 * hours and minutes in a badge, with its customer name below. The body never suspends, so invoke
 * runs it in one call.
 */
package app.report2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.ActionClickListener;
import app.menu2.MenuTarget;
import app.model.Order;
import app.order.OrderUtils;
import app.printer2.RoomLayout;
import app.printer2.RoomTable;

import java.util.Date;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tormevel.id.android.R;

public final class TransactionMarkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final boolean enabled;
    public final RoomTable marker;
    public final RelativeLayout container;
    public final MenuTarget terminal;
    public final IntPair size;

    public TransactionMarkerCoroutine(MenuTarget terminal, RoomTable marker, Activity activity, boolean enabled, RelativeLayout container, IntPair size, Continuation continuation) {
        super(2, continuation);
        this.size = size;
        this.terminal = terminal;
        this.marker = marker;
        this.activity = activity;
        this.enabled = enabled;
        this.container = container;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransactionMarkerCoroutine(this.terminal, this.marker, this.activity, this.enabled, this.container, this.size, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransactionMarkerCoroutine transactionMarkerCoroutine = (TransactionMarkerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transactionMarkerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // size sets the marker box dimensions; size2 below, the same size, is used
        // only for centring.
        IntPair size = this.size;
        RoomLayout roomLayout = (RoomLayout) this.terminal.roomLayout;
        int i = roomLayout.width;
        // The room size in view units is the stored width and height times scale(). For example,
        // width 200 at scale 2 gives 400.
        int scaledWidth = this.terminal.scale() * i;
        int i2 = roomLayout.height;
        int scaledHeight = this.terminal.scale() * i2;
        IntPair size2 = this.size;
        // Position the marker so that its centre lies at the table's percentage position
        int marginLeft = ((this.marker.xPosition.intValue() * scaledWidth) / 100) - (size2.first / 2);
        // Example: x 50 on a scaled width of 400 gives 200, minus half of an 80-wide box is a
        // marginLeft of 160. Likewise y 25 on a height of 300 gives 75, minus 30 for a 60-high box
        // is a marginTop of 45. Division truncates, and tables near an edge can get negative
        // margins.
        int marginTop = ((this.marker.yPosition.intValue() * scaledHeight) / 100) - (size2.second / 2);
        Activity activity = this.activity;
        // A wrap-content RelativeLayout wraps the box. The box's margins place it inside this
        // wrapper, which is then added to container.
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout linearLayout = new LinearLayout(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size.first, size.second);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        final boolean z = this.enabled;
        // enabled picks the available or occupied drawable here and the matching text style below.
        // Only the occupied case adds the timer and name views.
        linearLayout.setBackgroundResource(z ? R.drawable.table_available : R.drawable.table_occupied);
        final RoomTable roomTable = this.marker;
        final MenuTarget menuTarget = this.terminal;
        // The table id becomes the view id, and clicks go to an ActionClickListener holding the
        // terminal and this table.
        linearLayout.setId(roomTable.id);
        linearLayout.setOnClickListener(new ActionClickListener(24, menuTarget, roomTable));
        relativeLayout.addView(linearLayout);
        TextView textView = new TextView(activity);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams2);
        textView.setGravity(Gravity.CENTER);
        textView.setTextAppearance(z ? R.style.ReportCellText : R.style.TableNumberOccupied);
        final String str = roomTable.number;
        textView.setText(str);
        linearLayout.addView(textView);
        if (!z) {
            List list = Order.activeStatuses;
            // The order is found by the table number text. If none is found, the badge is hidden
            // and the name view gets null text.
            Order order = OrderUtils.findOrderByTable(str, null);
            TextView textView2 = new TextView(activity);
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams3.setMargins(0, AppUtils2.dpToPx(3), 0, AppUtils2.dpToPx(3));
            textView2.setLayoutParams(layoutParams3);
            textView2.setTextAppearance(R.style.TableTimer);
            textView2.setTextSize(10.0f);
            textView2.setBackgroundResource(R.drawable.table_timer_badge);
            textView2.setVisibility(order != null ? View.VISIBLE : View.GONE);
            if (order != null) {
                Date date = new Date();
                Date requireCreatedAt = order.requireCreatedAt();
                // Elapsed milliseconds become whole minutes, then hours and leftover minutes.
                // Hours are not capped, so 125 minutes shows 02:05 and 1500 minutes shows 25:00.
                long time = date.getTime() - requireCreatedAt.getTime();
                long millisPerMinute = 60000;
                long minutes = time / millisPerMinute;
                long minutesPerHour = 60;
                long hours = minutes / minutesPerHour;
                long remainingMinutes = minutes % minutesPerHour;
                String format = String.format("%02d:%02d", hours, remainingMinutes);
                textView2.setText(format);
            }
            // The padding is 6 and 12 density-independent pixels converted to pixels and
            // truncated; at density 2.0 that is 12 and 24 pixels.
            int verticalPadding = (int) (6 * activity.getResources().getDisplayMetrics().density);
            int horizontalPadding = (int) (12 * activity.getResources().getDisplayMetrics().density);
            textView2.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            linearLayout.addView(textView2);
            TextView textView3 = new TextView(activity);
            RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams4.setMargins(0, AppUtils2.dpToPx(3), 0, AppUtils2.dpToPx(3));
            textView3.setLayoutParams(layoutParams4);
            textView3.setGravity(Gravity.CENTER);
            textView3.setTextSize(8.0f);
            textView3.setEllipsize(TextUtils.TruncateAt.END);
            textView3.setTextAppearance(R.style.TableCustomerName);
            textView3.setText(order != null ? order.getCustomerName() : null);
            linearLayout.addView(textView3);
        }
        // The wrapper is added to container only after all its children are in place.
        this.container.addView(relativeLayout);
        return Unit.INSTANCE;
    }
}
