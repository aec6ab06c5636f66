/*
 * Pull-to-refresh handler that uses OrderIndexFragment's current state to choose what its
 * presenter fetches: open orders, a date-filtered range, or the last week.
 */
package app.report;

import app.callbacks2.OrderHandler;
import kotlin.jvm.internal.Intrinsics;
import app.model.OrderState;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tormevel.id.android.activities.baseFragment.OrderIndexFragment;

import java.util.Date;

public final class OrderRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderIndexFragment fragment;

    public OrderRefreshCallback(OrderIndexFragment orderIndexFragment) {
        this.fragment = orderIndexFragment;
    }

    @Override // app.refresh.RefreshCallback
    public void onRefresh() {
        OrderIndexFragment orderIndexFragment = this.fragment;
        // The OPEN state takes precedence over the date filter. Every branch needs orderPresenter
        // to be set and otherwise throws the Kotlin uninitialized-property exception.
        if (orderIndexFragment.orderState == OrderState.OPEN) {
            OrderHandler orderHandler = orderIndexFragment.orderPresenter;
            if (orderHandler != null) {
                orderHandler.fetchOrders();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                throw null;
            }
        } else if (orderIndexFragment.filterByDate) {
            OrderHandler orderHandler2 = orderIndexFragment.orderPresenter;
            if (orderHandler2 != null) {
                // Both bounds come from the fragment's calendar at the moment of refresh. The date
                // picker and day arrows, which mutate that calendar, therefore decide the range.
                Date time = orderIndexFragment.calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                Date time2 = this.fragment.calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                orderHandler2.fetchOrdersBetween(time, time2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
        } else {
            OrderHandler orderHandler3 = orderIndexFragment.orderPresenter;
            if (orderHandler3 != null) {
                orderHandler3.fetchLastWeek();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                throw null;
            }
        }
    }
}
