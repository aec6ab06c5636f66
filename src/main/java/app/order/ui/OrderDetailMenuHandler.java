/*
 * Handles three kinds of event from the order detail screen on behalf of its fragment: a
 * pull-to-refresh reloads the order through the fragment's orderPresenter, an activity result of
 * RESULT_OK opens the fragment's receipt dialog, and popup menu clicks dispatch on the item id.
 * Menu actions read the fragment's current order, preferences, posSettings and employee lookups,
 * and guard each action with status and permission checks that end in a toast or dialog when they
 * fail. The fragment's fields must be assigned before any event arrives, since a null one throws.
 */
package app.order.ui;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.OrderHandler;
import app.database.ViewHelpers;
import app.pos.ServiceFactory;
import app.model.Employee;
import app.model.ApprovalStatus;
import app.model.OrderStatus;
import app.report2.OrderSettingsStore;
import app.report2.Permission;
import app.report2.ErrorDialogs;
import tormevel.id.android.R;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.order.modification.OrderModificationActivity;
import tormevel.id.android.order.panels.OrderDetailFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.NoWhenBranchMatchedException;

public final class OrderDetailMenuHandler implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, PopupMenu.OnMenuItemClickListener {
    public final OrderDetailFragment fragment;

    public OrderDetailMenuHandler(OrderDetailFragment orderDetailFragment) {
        this.fragment = orderDetailFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        // Any other result code, such as a cancelled activity, leaves the screen as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            this.fragment.showReceiptDialog();
        }
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        OrderHandler orderHandler = this.fragment.orderPresenter;
        // The presenter must already be assigned; when it is null the Kotlin helper throws, and
        // the throw null after it is never reached.
        if (orderHandler != null) {
            orderHandler.fetchOrder(this.fragment.getOrder().requireOrderNumber());
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
        }
    }

    @Override // PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNull(menuItem);
        int itemId = menuItem.getItemId();
        OrderDetailFragment orderDetailFragment = this.fragment;
        // The first id starts a coroutine in the fragment's lifecycle scope with an InsertHolder,
        // so the work is cancelled with the fragment's lifecycle and the click returns at once.
        if (itemId == 2131363020) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(orderDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertHolder(orderDetailFragment, null));
            return true;
        } else if (itemId == 2131362803) {
            if (!java.util.Arrays.asList(ApprovalStatus.SUCCESSFUL, ApprovalStatus.NOT_NEEDED).contains(orderDetailFragment.getOrder().getApprovalStatus())) {
                Toast.makeText(orderDetailFragment.requireContext(), "Can't modify an order that has not been sent to the server.", Toast.LENGTH_SHORT).show();
                return false;
            }
            SharedPreferences sharedPreferences = orderDetailFragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            String string = sharedPreferences.getString("employeeCode", "");
            Intrinsics.checkNotNull(string);
            // Looks up the Employee record for the code stored under employeeCode in the private
            // preferences.
            Employee employee = (Employee) ErrorDialogs.findFirst("getDefaultInstance(...)", Employee.class, "code", string, 1);
            // No matching employee record shows a toast and leaves the click unconsumed.
            if (employee == null) {
                Toast.makeText(orderDetailFragment.requireContext(), "Employee not found.", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!employee.hasPermission(Permission.ORDER_MODIFY)) {
                Toast.makeText(orderDetailFragment.requireContext(), "Employee has no permission to modify order.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (orderDetailFragment.getOrder().getOrderStatus() != OrderStatus.CANCELED) {
                if (orderDetailFragment.getOrder().getOrderStatus() != OrderStatus.EXPIRED) {
                    Intent intent = new Intent(orderDetailFragment.requireContext(), OrderModificationActivity.class);
                    // The modification screen receives the order number under the extra key
                    // number.
                    intent.putExtra("number", orderDetailFragment.getOrder().requireOrderNumber());
                    orderDetailFragment.startActivity(intent);
                    return true;
                }
                Toast.makeText(orderDetailFragment.requireContext(), "Cannot modify this order again", Toast.LENGTH_LONG).show();
                return true;
            } else {
                Toast.makeText(orderDetailFragment.getContext(), "Cannot modify order that is already cancelled.", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (itemId == 2131362016) {
            OrderSettingsStore orderSettingsStore = orderDetailFragment.posSettings;
            if (orderSettingsStore != null) {
                // PERMISSION_WITH_PIN asks for authorization on the lock screen; PERMISSION checks the
                // signed-in employee; NONE goes straight on.
                app.report2.CancelOrderAuthType authType = orderSettingsStore.getCancelOrderAuthType();
                if (authType != app.report2.CancelOrderAuthType.PERMISSION_WITH_PIN) {
                    Employee currentEmployee = (Employee) orderDetailFragment.secondaryLookup.getValue();
                    // Example: with NONE the receipt dialog opens for anyone, even when no
                    // employee is found; with PERMISSION it opens only when the looked-up employee
                    // is non-null and holds POS_CANCEL_CLOSED_ORDER, otherwise an alert explains
                    // the refusal.
                    if (authType == app.report2.CancelOrderAuthType.NONE || currentEmployee != null && currentEmployee.hasPermission(Permission.POS_CANCEL_CLOSED_ORDER)) {
                        orderDetailFragment.showReceiptDialog();
                    } else {
                        Context context = orderDetailFragment.requireContext();
                        ServiceFactory clickHandler = new ServiceFactory(6);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                        dialogBuilder.setMessage("You don't have permission to cancel order");
                        ViewHelpers.showConfirmDialog(clickHandler, dialogBuilder, "OK");
                    }
                } else {
                    Intent intent2 = new Intent(orderDetailFragment.requireContext(), LockScreenActivity.class);
                    Permission permission = Permission.ORDER_CANCEL;
                    intent2.putExtra("requiredPermission", 3400);
                    // The lock screen is started through the fragment's result launcher, so its
                    // outcome comes back as an activity result instead of a direct call.
                    orderDetailFragment.resultLauncher.launch(intent2);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("posSettings");
                throw null;
            }
        }
        // Ids other than the three handled fall through here and are still reported as consumed.
        return true;
    }
}
