/*
 * Handles item clicks for four popup menus, chosen by selector, with first and second holding each
 * menu's context. Selector 0 serves the order index overflow menu. Selectors 1 and 3 cancel a
 * delivery or an inventory request from a detail activity, each after a permission check and a
 * confirmation dialog. Selector 2 and the default open the store list from the delivery fragment
 * or the inventory request index, again behind a permission check. Unmatched items do nothing, and
 * the method returns true in every case.
 */
package app.report;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.dialogs.CancelDeliveryDialog;
import app.dialogs.MemberSelectFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import app.handlers.RequestHandler;
import kotlin.jvm.internal.Intrinsics;
import app.model.Employee;
import app.report2.Permission;
import transport.channel.MultiTypeDelegate;

import tormevel.id.android.R;
import tormevel.id.android.activities.OrderSynchronizationActivity;
import tormevel.id.android.activities.StoreIndexActivity;
import tormevel.id.android.activities.baseFragment.OrderIndexFragment;
import tormevel.id.android.delivery.DeliveryDetailActivity;
import tormevel.id.android.delivery.DeliveryFragment;
import tormevel.id.android.inventory.request.InventoryRequestDetailActivity;
import tormevel.id.android.inventory.request.InventoryRequestIndexActivity;

public final class OrderMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int switching_field;
    /**
     * Meaning depends on the selector: the OrderIndexFragment for 0, otherwise the acting Employee
     * whose permissions gate each action.
     */
    public final Object first;
    /**
     * The Intent to launch for selector 0; for the other selectors, the host activity or fragment
     * the action runs in.
     */
    public final Object second;

    public OrderMenuItemClickListener(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Integer num;
        boolean z2 = true;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.switching_field) {
            case 0:
                // Only selector 0 accepts a null item, treating it as matching nothing. The other
                // selectors call checkNotNull on the item and throw if it is null.
                if (menuItem != null) {
                    num = Integer.valueOf(menuItem.getItemId());
                } else {
                    num = null;
                }
                OrderIndexFragment orderIndexFragment = (OrderIndexFragment) obj2;
                // The nested tests check send-to-kitchen first, then sync, then switch. An item
                // matching none of them falls through to the break with no effect.
                if (num == null || num.intValue() != R.id.action_send_to_kitchen) {
                    if (num == null || num.intValue() != R.id.action_sync) {
                        if (num != null && num.intValue() == R.id.action_switch) {
                            // Choosing switch shows a member picker whose presenter is an
                            // OrderRefreshCallback bound to the same fragment.
                            OrderRefreshCallback orderRefreshCallback = new OrderRefreshCallback(orderIndexFragment);
                            MemberSelectFragment memberSelectFragment = new MemberSelectFragment();
                            memberSelectFragment.presenter = orderRefreshCallback;
                            memberSelectFragment.show(orderIndexFragment.getChildFragmentManager(), memberSelectFragment.getTag());
                            break;
                        }
                    } else {
                        // loadingDialog must be initialised before sync is chosen. It is shown
                        // before the synchronisation activity starts with request code 1.
                        Dialog dialog = orderIndexFragment.loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                            Intent intent = new Intent(orderIndexFragment.getContext(), OrderSynchronizationActivity.class);
                            orderIndexFragment.startActivityForResult(intent, 1);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                    }
                } else {
                    // Starts the lock-screen intent built by OrderIndexClickListener, which
                    // carries the logged-in employee code. It uses request code 10, distinct from
                    // the code 1 used for sync.
                    orderIndexFragment.startActivityForResult((Intent) obj, 10);
                    break;
                }
                break;
            case 1:
                int i = DeliveryDetailActivity.NO_FLAGS;
                Intrinsics.checkNotNull(menuItem);
                if (menuItem.getItemId() == R.id.action_cancel_delivery) {
                    Employee employee = (Employee) obj2;
                    Intrinsics.checkNotNull(employee);
                    // Without DELIVERY_CANCEL only a toast is shown. With it, a confirmation
                    // dialog is built whose presenter is SwitchedCallbacks with selector 9.
                    boolean canCancel = employee.hasPermission(Permission.DELIVERY_CANCEL);
                    FragmentActivity activityHost = (DeliveryDetailActivity) obj;
                    if (!canCancel) {
                        Toast.makeText(activityHost, "Employee has no permission to cancel delivery", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        RequestHandler requestHandler = new RequestHandler("Are you sure you want to cancel this delivery?", "");
                        SwitchedCallbacks switchedCallbacks = new SwitchedCallbacks(activityHost, 9);
                        CancelDeliveryDialog cancelDeliveryDialog = new CancelDeliveryDialog();
                        cancelDeliveryDialog.highlighted = false;
                        cancelDeliveryDialog.content = requestHandler;
                        cancelDeliveryDialog.presenter = switchedCallbacks;
                        // The delivery confirmation cannot be dismissed by back press or an
                        // outside touch, unlike the inventory request confirmation below, which is
                        // cancelable.
                        cancelDeliveryDialog.setCancelable(false);
                        cancelDeliveryDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                        cancelDeliveryDialog.show(activityHost.getSupportFragmentManager(), cancelDeliveryDialog.getTag());
                        break;
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNull(menuItem);
                if (menuItem.getItemId() == R.id.deliveryStore) {
                    Employee employee2 = (Employee) obj2;
                    Intrinsics.checkNotNull(employee2);
                    // DELIVERY_MANAGE gates opening the store list. The intent sets
                    // disableConfirmLogout to true, and the result returns to the fragment under
                    // request code 1.
                    boolean canManage = employee2.hasPermission(Permission.DELIVERY_MANAGE);
                    Fragment deliveryFragment = (DeliveryFragment) obj;
                    if (!canManage) {
                        Toast.makeText(deliveryFragment.requireContext(), "Employee has no permission to manage delivery", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        Intent intent2 = new Intent(deliveryFragment.requireContext(), StoreIndexActivity.class);
                        intent2.putExtra("disableConfirmLogout", true);
                        deliveryFragment.startActivityForResult(intent2, 1);
                        break;
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNull(menuItem);
                if (menuItem.getItemId() == R.id.action_cancel_inventory_request) {
                    Employee employee3 = (Employee) obj2;
                    Intrinsics.checkNotNull(employee3);
                    // Mirrors the delivery cancel path, using INVENTORY_REQUEST_CANCEL and a
                    // MultiTypeDelegate presenter with selector 17.
                    boolean canCancelRequest = employee3.hasPermission(Permission.INVENTORY_REQUEST_CANCEL);
                    FragmentActivity activityHost2 = (InventoryRequestDetailActivity) obj;
                    if (!canCancelRequest) {
                        Toast.makeText(activityHost2, "Employee has no permission to cancel inventory request", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        RequestHandler requestHandler2 = new RequestHandler("Are you sure you want to cancel this inventory request?", "");
                        MultiTypeDelegate multiTypeDelegate = new MultiTypeDelegate(activityHost2, 17);
                        CancelDeliveryDialog cancelDeliveryDialog2 = new CancelDeliveryDialog();
                        cancelDeliveryDialog2.highlighted = false;
                        cancelDeliveryDialog2.content = requestHandler2;
                        cancelDeliveryDialog2.presenter = multiTypeDelegate;
                        cancelDeliveryDialog2.setCancelable(true);
                        cancelDeliveryDialog2.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                        cancelDeliveryDialog2.show(activityHost2.getSupportFragmentManager(), cancelDeliveryDialog2.getTag());
                        break;
                    }
                }
                break;
            default:
                Intrinsics.checkNotNull(menuItem);
                if (menuItem.getItemId() == R.id.store) {
                    Employee employee4 = (Employee) obj2;
                    Intrinsics.checkNotNull(employee4);
                    // INVENTORY_REQUEST_ADD gates the store list. It is launched through the
                    // activity's resultLauncher rather than a request code, so the result arrives
                    // at that launcher's callback.
                    boolean canAdd = employee4.hasPermission(Permission.INVENTORY_REQUEST_ADD);
                    InventoryRequestIndexActivity activity = (InventoryRequestIndexActivity) obj;
                    if (canAdd) {
                        Intent intent3 = new Intent(activity, StoreIndexActivity.class);
                        intent3.putExtra("disableConfirmLogout", true);
                        activity.resultLauncher.launch(intent3, null);
                        break;
                    } else {
                        Toast.makeText(activity, "Employee has no permission to add inventory request", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                break;
        }
        // Always true, so the menu treats every click, matched or not, as consumed.
        return z2;
    }
}
