/*
 * Handles the new-order screen's activity results, Realm write transactions, popup menu clicks and
 * pull-to-refresh in one class. Each callback reads or changes the shared NewOrderFragment, mostly
 * its order field. That field must be set before any branch that reads it, or an
 * UninitializedPropertyAccessException is thrown. Menu kind 6 builds new instances with kind 8 or
 * 9, runs them as Realm transactions and then syncs the order. Other menu items show dialogs, open
 * the lock screen through the fragment's launchers, or start printing coroutines in the fragment's
 * lifecycle scope.
 */
package app.report;

import app.report2.CancelOrderAuthType;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.model.CartItem;
import app.model.Employee;
import app.model.MerchantSettings;
import app.model.Order;
import app.model.OrderLine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import app.report2.ErrorDialogs;
import app.dialogs.OrderOptionsDialog;
import app.dialogs.OrderSelectionFragment;
import app.database.ViewHelpers;
import app.pos.ServiceFactory;
import app.report2.OrderSyncManager;
import app.report2.Permission;

import adapters.CancelOrderDialogFragment;

import tormevel.id.android.R;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;
import tormevel.id.android.order.SplitBillActivity;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.NoWhenBranchMatchedException;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * One class serves several callbacks, and kind picks the branch in each. The same number therefore
 * means different things per method: 1 to 4 and the rest in onActivityResult, 8 and the rest in execute, 6 and the rest
 * in onMenuItemClick.
 */
public final class NewOrderActionListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, PopupMenu.OnMenuItemClickListener, io.realm.Realm.Transaction {
    /**
     * Fixed at construction. A value that no case of a method matches goes to that method's
     * default branch; for example, kind 8 passed to onActivityResult opens OrderOptionsDialog.
     */
    public final int kind;
    /**
     * Every branch of every callback acts on this fragment, and the instance keeps it reachable
     * for as long as the instance itself is referenced.
     */
    public final NewOrderFragment fragment;

    public NewOrderActionListener(NewOrderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object v) {

        // Arrow cases do not fall through, so exactly one branch runs for each result. Every
        // branch acts only on RESULT_OK and ignores any other result code.
        switch (this.kind) {
            case 1 -> {
                Intrinsics.checkNotNullParameter((ActivityResult) v, "result");
                if (((ActivityResult) v).getResultCode() == Activity.RESULT_OK) {
                    NewOrderFragment newOrderFragment = this.fragment;
                    // The steps run as reload, recalculate, rebuild, rebind, so the views are
                    // refreshed only after recalculate has run and show the updated totals.
                    newOrderFragment.loadRedemptions();

                    Order order = newOrderFragment.order;
                    if (order == null) {
                        // Null means the order has not been assigned yet. Reading it then throws
                        // UninitializedPropertyAccessException rather than a NullPointerException,
                        // and the same check guards every later read of the field.
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    order.recalculate(newOrderFragment.requireContext());
                    newOrderFragment.rebuildItemList();
                    newOrderFragment.bindOrderDetails();
                }
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter((ActivityResult) v, "it");
                if (((ActivityResult) v).getResultCode() == Activity.RESULT_OK) {
                    Intent data = ((ActivityResult) v).getData();
                    // A missing extra, or missing result data, becomes an empty string, so each
                    // lookup receives a non-null key.
                    String itemId = data != null ? data.getStringExtra("extraString") : null;
                    if (itemId == null) {
                        itemId = "";
                    }

                    CartItem item = (CartItem) ErrorDialogs.findFirst("getDefaultInstance(...)", CartItem.class, "id", itemId, 1);
                    // If no item matches the id, the branch ends and nothing is deleted.
                    if (item != null) {
                        String empCode = data != null ? data.getStringExtra("employeeCode") : null;
                        if (empCode == null) {
                            empCode = "";
                        }

                        // Unlike the item, the employee is optional: a failed lookup passes null
                        // to deleteItem together with the note.
                        Employee employee = (Employee) ErrorDialogs.findFirst("getDefaultInstance(...)", Employee.class, "code", empCode, 1);
                        String note = data != null ? data.getStringExtra("notes") : null;
                        if (note == null) {
                            note = "";
                        }

                        this.fragment.deleteItem(item, employee, note);
                    }
                }
            }
            case 3 -> {
                ActivityResult result = (ActivityResult) v;
                Intrinsics.checkNotNullParameter(result, "it");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    NewOrderFragment myFragment = this.fragment;
                    Order order = myFragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }

                    // Splitting is only allowed while the order has no promotion lines
                    RealmQuery query = ErrorDialogs.query(OrderLine.class, "getDefaultInstance(...)");
                    query.e(1, "order.number", order.requireOrderNumber());
                    if (query.findFirst() == null) {
                        Intent intent = new Intent(myFragment.requireActivity(), SplitBillActivity.class);
                        // The field is read and checked again before use, so it throws if the
                        // order has been cleared in the meantime.
                        order = myFragment.order;
                        if (order == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }

                        intent.putExtra("number", order.requireOrderNumber());
                        // Because startActivityForResult uses request code 200, the split result
                        // goes to the fragment's own onActivityResult, not back to this callback.
                        myFragment.startActivityForResult(intent, 200);
                    } else {
                        // When the check finds a row, a one-button dialog stops the split and no
                        // state changes.
                        Context context = myFragment.requireContext();
                        ServiceFactory supportFactory = new ServiceFactory(6);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                        builder.setMessage("Please remove all promotions before you continue.");
                        ViewHelpers.showConfirmDialog(supportFactory, builder, "OK");
                    }
                }
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter((ActivityResult) v, "it");
                if (((ActivityResult) v).getResultCode() == Activity.RESULT_OK) {
                    NewOrderFragment newOrderFragment = this.fragment;
                    // This is the same dialog and listener type that the menu's non-PIN cancel
                    // path uses.
                    FragmentHolder orderCancelListener = new FragmentHolder(newOrderFragment);
                    CancelOrderDialogFragment dialog = new CancelOrderDialogFragment();
                    // responseListener is assigned through the class, so it is static. It must be
                    // set before show, and the latest assignment is what any open dialog sees.
                    CancelOrderDialogFragment.responseListener = orderCancelListener;
                    dialog.show(newOrderFragment.getChildFragmentManager(), dialog.getTag());
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter((ActivityResult) v, "it");
                if (((ActivityResult) v).getResultCode() == Activity.RESULT_OK) {
                    NewOrderFragment newOrderFragment = this.fragment;
                    // The default branch opens OrderOptionsDialog. Its listener is also a
                    // class-level field, set just before show.
                    OrderCancelResponseHandler pinCallback = new OrderCancelResponseHandler(newOrderFragment);
                    OrderOptionsDialog orderPinDialog = new OrderOptionsDialog();
                    OrderOptionsDialog.responseListener = pinCallback;
                    orderPinDialog.show(newOrderFragment.getChildFragmentManager(), orderPinDialog.getTag());
                }
            }
        }
    }

    @Override
    public void execute(Realm realm) {

        // Runs as the body of Realm.executeTransaction started from onMenuItemClick. Kind 8 clears
        // the stamps override; kind 9, or any other value, sets it to 0.
        switch (this.kind) {
            case 8 -> {
                NewOrderFragment newOrderFragment = this.fragment;
                Order order = newOrderFragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }

                // Null removes the override, which differs from the explicit 0 that the default
                // branch stores.
                order.setStampsOverride(null);
                order = newOrderFragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }

                // touch runs after the field change and before the final realm call, all within
                // the same transaction.
                order.touch();
                order = newOrderFragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                realm.C(order);
            }
            default -> {
                NewOrderFragment newOrderFragment = this.fragment;
                Order order = newOrderFragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }

                order.setStampsOverride(0);
                order = newOrderFragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }

                order.touch();
                order = newOrderFragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                realm.C(order);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem it) {
        NewOrderFragment policy = this.fragment;
        // Kind 6 handles the stamps menu and every other kind handles the main order menu. Each
        // path returns true, so every click is reported as consumed.
        switch (kind) {
            case 6 -> {
                int itemId = it.getItemId();
                // Menu ids are compared as raw integers, so they must match the ids of the
                // inflated menu.
                if (itemId == 2131361959) {
                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");

                    // executeTransaction commits the kind 8 body before it returns. Only after
                    // that is the realm closed and the committed order synced.
                    realm.executeTransaction(new NewOrderActionListener(policy, 8));
                    realm.close();
                    OrderSyncManager orderSyncManager = new OrderSyncManager(policy.requireContext());
                    Order order = policy.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }

                    orderSyncManager.syncOrder(order);
                } else if (itemId == 2131362745) {
                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");

                    // Same sequence as above, but kind 9 reaches execute's default branch and
                    // stores 0.
                    realm.executeTransaction(new NewOrderActionListener(policy, 9));
                    realm.close();
                    OrderSyncManager orderSyncManager = new OrderSyncManager(policy.requireContext());
                    Order order = policy.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }

                    orderSyncManager.syncOrder(order);
                }
                return true;
            }
            default -> {
                // Throws NullPointerException if the menu item is null, before any id is compared.
                Intrinsics.checkNotNull(it);

                // ========== CANCEL ORDER ==========
                if (it.getItemId() == 2131362016) {
                    // PERMISSION_WITH_PIN asks for a PIN on the lock screen; PERMISSION checks the
                    // signed-in employee; NONE cancels straight away.
                    CancelOrderAuthType authType = policy.getSettings().getCancelOrderAuthType();
                    if (authType == CancelOrderAuthType.PERMISSION_WITH_PIN) {
                        Intent intent = new Intent(policy.requireContext(), LockScreenActivity.class);
                        Permission permission = Permission.ORDER_CANCEL;
                        intent.putExtra("requiredPermission", 104);
                        // The PIN path returns here without showing a dialog; what happens next
                        // depends on the callback registered with cancelOrderLauncher.
                        policy.cancelOrderLauncher.launch(intent);
                        return true;
                    }

                    Employee currentUser = (Employee) policy.currentUser.getValue();
                    // Example: with auth type PERMISSION and no signed-in user, currentUser is
                    // null, the condition is false, and the no-permission dialog below is shown.
                    if (authType == CancelOrderAuthType.NONE || currentUser != null && currentUser.hasPermission(Permission.ORDER_CANCEL)) {
                        FragmentHolder orderCancelListener = new FragmentHolder(policy);
                        CancelOrderDialogFragment dialog = new CancelOrderDialogFragment();
                        CancelOrderDialogFragment.responseListener = orderCancelListener;
                        dialog.show(policy.getChildFragmentManager(), dialog.getTag());
                        return true;
                    }

                    Context context = policy.requireContext();
                    ServiceFactory supportFactory = new ServiceFactory(6);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    builder.setMessage("You don't have permission to cancel order");
                    ViewHelpers.showConfirmDialog(supportFactory, builder, "OK");
                    return true;
                }

                // ========== OTHER ACTIONS ==========
                if (it.getItemId() == 2131363175) {
                    // Opens the lock screen through paymentLauncher; nothing more happens here
                    // until that launcher's callback runs.
                    ActivityResultLauncher<Intent> activityResultLauncher = policy.paymentLauncher;
                    Intent intent = new Intent(policy.requireContext(), LockScreenActivity.class);
                    Permission permission = Permission.ORDER_CANCEL;
                    intent.putExtra("requiredPermission", 112);
                    activityResultLauncher.launch(intent);
                    return true;
                } else if (it.getItemId() == 2131362928) {
                    Employee empSettlement = (Employee) policy.currentUser.getValue();
                    // A null current user counts as lacking the permission, so the denial dialog
                    // is shown and nothing is printed.
                    if (empSettlement == null || !empSettlement.hasPermission(Permission.ORDER_PRINT_PRE_SETTLEMENT)) {
                        Context context = policy.requireContext();
                        ServiceFactory supportFactory = new ServiceFactory(6);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                        builder.setMessage("Employee has no permission to print pre-settlement.");
                        ViewHelpers.showConfirmDialog(supportFactory, builder, "OK");
                        return true;
                    }
                    // Printing runs as a coroutine in the fragment's lifecycle scope. The click
                    // returns at once, and the job is cancelled if that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(policy), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrintOrderCoroutine(policy, null));
                    return true;
                } else if (it.getItemId() == 2131362921) {
                    // Receipt, checker and label printing start the same way, but with no
                    // permission check.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(policy), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrintReceiptCoroutine(policy, null));
                    return true;
                } else if (it.getItemId() == 2131362926) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(policy), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrintCheckerCoroutine(policy, null));
                    return true;
                } else if (it.getItemId() == 2131362929) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(policy), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrintLabelCoroutine(policy, null));
                    return true;
                } else if (it.getItemId() == 2131362652) {
                    // The order must be set before the selection dialog opens. The dialog gets it
                    // as excludedOrder and also receives this fragment.
                    Order order = policy.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    OrderSelectionFragment dialog = new OrderSelectionFragment();
                    dialog.newOrderFragment = policy;
                    dialog.excludedOrder = order;
                    // Shown on the parent fragment manager, whereas the cancel dialogs use the
                    // child manager.
                    dialog.show(policy.getParentFragmentManager(), dialog.getTag());
                    return true;
                } else {
                    // Remaining menu items are keyed by the id of a stored setting
                    MerchantSettings setting = (MerchantSettings) ViewHelpers.findFirstBy(it.getItemId(), ErrorDialogs.query(MerchantSettings.class, "getDefaultInstance(...)"), "id");
                    // An id that matches no stored setting does nothing, yet the click still
                    // returns true.
                    if (setting != null) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(policy), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CustomLinkCoroutine(setting, policy, null));
                    }
                    return true;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh: re-check redemptions, then stop the spinner
        NewOrderFragment nof = this.fragment;
        nof.checkPendingRedemptions();
        // bindingCombined must be set. If it is null, checkPendingRedemptions has already run, and
        // the spinner keeps spinning while the exception propagates.
        CombinedBinding3 cb = nof.bindingCombined;
        if (cb != null) {
            cb.swipeRefreshLayout.setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
            throw null;
        }
    }
}
