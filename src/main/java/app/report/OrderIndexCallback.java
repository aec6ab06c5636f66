/*
 * Callback that reports back into OrderIndexFragment from two places. Selector 0 receives the date
 * chosen in the date picker, stores it as the fragment's calendar and reloads orders. Any other
 * selector receives an Order and routes it. Active orders reopen in the order editor, and others
 * show their details in a child pane in landscape or on a separate screen in portrait. All of this
 * is replaced by a start-shift prompt when a shift is required but not started. Each branch
 * returns Unit.
 */
package app.report;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.cache.disk.TaggedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.Order;
import app.model.OrderStatus;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.order.util.OrderUtils;
import app.report2.AppUtils2;
import kotlin.Pair;
import kotlin.Unit;

import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.OrderIndexFragment;
import tormevel.id.android.order.panels.OrderDetailFragment;

import java.util.Calendar;

public final class OrderIndexCallback implements Function1 {
    public final int switching_field;
    public final OrderIndexFragment fragment;

    public OrderIndexCallback(OrderIndexFragment orderIndexFragment, int i) {
        this.switching_field = i;
        this.fragment = orderIndexFragment;
    }

    @Override // app.functions.Callback
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                Calendar calendar = (Calendar) obj;
                // The picker's Calendar becomes the fragment's calendar by reference, so later
                // day-step edits by OrderIndexClickListener mutate this same object.
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                OrderIndexFragment orderIndexFragment = this.fragment;
                orderIndexFragment.calendar = calendar;
                orderIndexFragment.loadOrders(null);
                return Unit.INSTANCE;
            default:
                Order order = (Order) obj;
                Intrinsics.checkNotNullParameter(order, "it");
                OrderIndexFragment orderIndexFragment2 = this.fragment;
                // Orders are reachable when a shift is running or shifts are not required at all;
                // otherwise the dialog below is shown instead.
                if (orderIndexFragment2.shiftStarted || !orderIndexFragment2.shiftRequired) {
                    OrderStatus orderStatus = order.getOrderStatus();
                    // Statuses in Order.activeStatuses open the order editor. The number is passed
                    // under the same "order_number" key that OrderFragmentArgs.fromBundle
                    // requires.
                    if (Order.activeStatuses.contains(orderStatus)) {
                        NavController navController = NavHostFragment.findNavController(orderIndexFragment2);
                        Pair[] namedEntryArr = new Pair[1];
                        namedEntryArr[0] = new Pair("order_number", order.requireOrderNumber());
                        navController.navigate(R.id.action_orderIndex_to_newOrder, BundleKt.bundleOf(namedEntryArr));
                    } else if (orderIndexFragment2.isLandscape) {
                        FragmentManager fragmentManager = orderIndexFragment2.getChildFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        Fragment orderDetailFragment = new OrderDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("order_number", order.requireOrderNumber());
                        orderDetailFragment.setArguments(bundle);
                        fragmentTransaction.replace(R.id.orderRoot, orderDetailFragment, "order-detail");
                        fragmentTransaction.commit();
                        // bindingLandscape must be set before this branch runs. If it is not, a
                        // Kotlin UninitializedPropertyAccessException is thrown after the
                        // transaction has already been committed.
                        TaggedDispatcher taggedDispatcher = orderIndexFragment2.bindingLandscape;
                        if (taggedDispatcher != null) {
                            AppUtils2.hide((LinearLayout) taggedDispatcher.target);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingLandscape");
                            throw null;
                        }
                    } else {
                        NavController navController2 = NavHostFragment.findNavController(orderIndexFragment2);
                        Pair[] namedEntryArr2 = new Pair[1];
                        namedEntryArr2[0] = new Pair("order_number", order.requireOrderNumber());
                        navController2.navigate(R.id.action_orderIndex_to_orderDetailFragment, BundleKt.bundleOf(namedEntryArr2));
                    }
                } else {
                    // The prompt offers navigation to open a shift through NavigationClickListener
                    // selector 1, or dismissal.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(orderIndexFragment2.requireContext(), R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog);
                    alertDialogBuilder.setMessage("Please start a shift before creating an order.");
                    alertDialogBuilder.setPositiveButton("Start Shift", new NavigationClickListener(orderIndexFragment2, 1));
                    DismissClickListener dismissClickListener = new DismissClickListener(2);
                    alertDialogBuilder.setNegativeButton("Cancel", dismissClickListener);
                    alertDialogBuilder.create().show();
                }
                return Unit.INSTANCE;
        }
    }
}
