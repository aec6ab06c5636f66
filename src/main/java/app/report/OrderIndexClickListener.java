/*
 * Routes the clicks of the order index screen to OrderIndexFragment by selector. 0 opens the
 * overflow menu, 1 the date picker, 2 and 3 step the shown day back or forward, 4 opens search and
 * 5 toggles it. Any other value creates a new dine-in order. The day-stepping paths mutate the
 * fragment's shared calendar, then reload orders, then refresh the date label. The menu and
 * order-creation paths read the logged-in employee code from the "preferences" store.
 */
package app.report;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.dialogs.DatePickerFragment;
import androidx.appcompat.app.AlertDialog;
import app.report2.ErrorDialogs;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.Employee;
import app.model.Order;
import app.model.OrderType;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.order.util.OrderUtils;
import app.pos.OrderRepository;
import app.report2.AppUtils2;
import app.report2.OrderSyncManager;
import app.report2.Permission;
import java.util.Calendar;
import kotlin.Pair;

import tormevel.id.android.R;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.baseFragment.OrderIndexFragment;

import java.util.Date;

public final class OrderIndexClickListener implements View.OnClickListener {
    public final int switching_field;
    public final OrderIndexFragment fragment;

    public OrderIndexClickListener(OrderIndexFragment orderIndexFragment, int i) {
        this.switching_field = i;
        this.fragment = orderIndexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        boolean z = true;
        switch (i) {
            case 0:
                OrderIndexFragment orderIndexFragment2 = this.fragment;
                Context context = orderIndexFragment2.requireContext();
                CombinedBinding combinedBinding = orderIndexFragment2.bindingCombined;
                if (combinedBinding != null) {
                    // The popup is anchored to the dotMenu view, so bindingCombined must already
                    // be set; otherwise the Kotlin uninitialized-property exception below is
                    // thrown.
                    PopupMenu popupMenu = new PopupMenu(context, combinedBinding.dotMenu);
                    popupMenu.inflate(R.menu.menu_order_fragment);
                    Context context2 = orderIndexFragment2.requireContext();
                    // The lock-screen intent is prepared now and handed to
                    // OrderMenuItemClickListener, which launches it with request code 10 when the
                    // send-to-kitchen item is chosen.
                    Intent intent = new Intent(context2, LockScreenActivity.class);
                    SharedPreferences sharedPreferences = orderIndexFragment2.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // A missing code yields the empty default, so checkNotNull passes and the
                    // intent carries an empty code.
                    String string = sharedPreferences.getString("employeeCode", "");
                    Intrinsics.checkNotNull(string);
                    intent.putExtra("loggedInEmployeeCode", string);
                    popupMenu.setOnMenuItemClickListener(new OrderMenuItemClickListener(0, orderIndexFragment2, intent));
                    popupMenu.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                throw null;
            case 1:
                OrderIndexFragment orderIndexFragment3 = this.fragment;
                Date time = orderIndexFragment3.calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                OrderIndexCallback orderIndexCallback = new OrderIndexCallback(orderIndexFragment3, 0);
                // The picker opens on the currently shown day and reports the chosen day to
                // OrderIndexCallback selector 0, which replaces the calendar and reloads.
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.dateCallback = orderIndexCallback;
                datePickerFragment.selectedDate = time;
                datePickerFragment.show(orderIndexFragment3.getChildFragmentManager(), datePickerFragment.getTag());
                return;
            case 2:
                OrderIndexFragment orderIndexFragment4 = this.fragment;
                // Calendar.add rolls the month and year as needed, so stepping back from 1 March
                // lands on the last day of February.
                orderIndexFragment4.calendar.add(Calendar.DATE, -1);
                orderIndexFragment4.loadOrders(null);
                orderIndexFragment4.updateDateLabel();
                return;
            case 3:
                OrderIndexFragment orderIndexFragment5 = this.fragment;
                Date time2 = orderIndexFragment5.calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                // Only move forward while the selected day is before today
                if (AppUtils2.startOfDay(time2).compareTo(AppUtils2.startOfDay(new Date())) < 0) {
                    // Comparing start-of-day values ignores the clock time. With yesterday at
                    // 23:00 selected the click moves to today, and with today selected it does
                    // nothing, so the arrow never reaches a future day.
                    orderIndexFragment5.calendar.add(Calendar.DATE, 1);
                    orderIndexFragment5.loadOrders(null);
                    orderIndexFragment5.updateDateLabel();
                    return;
                }
                return;
            case 4:
                this.fragment.openSearch();
                return;
            case 5:
                OrderIndexFragment orderIndexFragment6 = this.fragment;
                CombinedBinding combinedBinding2 = orderIndexFragment6.bindingCombined;
                if (combinedBinding2 != null) {
                    // The search field's focus serves as the open flag. When focused, the click
                    // closes search and reloads orders; otherwise it opens search.
                    if (!combinedBinding2.searchEditText.isFocused()) {
                        z = false;
                    }
                    if (z) {
                        orderIndexFragment6.closeSearch();
                        orderIndexFragment6.loadOrders(null);
                        return;
                    }
                    orderIndexFragment6.openSearch();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                throw null;
            default:
                OrderIndexFragment orderIndexFragment7 = this.fragment;
                SharedPreferences sharedPreferences2 = orderIndexFragment7.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                String string2 = sharedPreferences2.getString("employeeCode", "");
                Intrinsics.checkNotNull(string2);
                // The employee is looked up by code. A missing employee and one without ORDER_ADD
                // both end in the same no-permission toast.
                Employee employee = (Employee) ErrorDialogs.findFirstByField("getDefaultInstance(...)", Employee.class, "code", string2, 1);
                if (employee != null && employee.hasPermission(Permission.ORDER_ADD)) {
                    // This is the same shift rule as in OrderIndexCallback: creation proceeds when
                    // a shift is running or none is required, else a start-shift prompt appears.
                    if (orderIndexFragment7.shiftStarted || !orderIndexFragment7.shiftRequired) {
                        Context context3 = orderIndexFragment7.requireContext();
                        // Old orders are purged before the new one is made, through a separate
                        // repository instance built from the context.
                        new OrderRepository(context3).purgeOldOrders();
                        // The new order is synced before navigation. If firestoreOrder is unset,
                        // the purge and creation have already run by the time the exception is
                        // thrown.
                        Order newOrder = ((OrderRepository) orderIndexFragment7.orderRepository.getValue()).newOrder(OrderType.DINE_IN);
                        OrderSyncManager orderSyncManager = orderIndexFragment7.firestoreOrder;
                        if (orderSyncManager != null) {
                            orderSyncManager.syncOrder(newOrder);
                            NavController navController = NavHostFragment.findNavController(orderIndexFragment7);
                            Pair[] namedEntryArr = new Pair[1];
                            namedEntryArr[0] = new Pair("order_number", newOrder.requireOrderNumber());
                            navController.navigate(R.id.action_orderIndex_to_newOrder, BundleKt.bundleOf(namedEntryArr));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("firestoreOrder");
                        throw null;
                    }
                    Context context4 = orderIndexFragment7.requireContext();
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context4, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog);
                    alertDialogBuilder.setMessage("Please start a shift before creating an order.");
                    alertDialogBuilder.setPositiveButton("Start Shift", new NavigationClickListener(orderIndexFragment7, 0));
                    DismissClickListener dismissClickListener = new DismissClickListener(1);
                    alertDialogBuilder.setNegativeButton("Cancel", dismissClickListener);
                    alertDialogBuilder.create().show();
                    return;
                }
                Toast.makeText(orderIndexFragment7.requireContext(), "Employee has no permission to add order.", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
