/*
 * Routes activity results back into CartItemFragment, choosing the work by the action code fixed
 * at construction. Code 0 submits the current item once the launched activity returns RESULT_OK.
 * Any other code, also only on RESULT_OK, works through the fragment's static cartItem and order:
 * an async Realm transaction, an employee assignment through the repository, promotion
 * re-application, recalculation and sync, then a lifecycle-scoped sync coroutine. It ends either
 * by showing the loading dialog and passing a web-channel order to the presenter, or by notifying
 * the item callback and dismissing the fragment. The shared statics must already be set when the
 * result arrives.
 */
package app.dialogs;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import actions.ItemMapper;
import app.callbacks.TaskAction;
import io.realm.Realm;
import app.report2.ErrorDialogs;
import app.model.CartItem;
import app.model.Employee;
import app.model.Order;
import app.model.OrderChannel;
import app.pos.OrderRepository;
import app.callbacks2.OrderHandler;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.promo.PromoRepository;
import app.report2.AppUtils2;
import app.report2.OrderSyncManager;

public final class ActivityResultHandler implements ActivityResultCallback {

    /**
     * Selects the branch in onActivityResult: 0 takes the submit path and every other value, such
     * as 1 or 7, takes the default path.
     */
    public final int action;

    public final CartItemFragment fragment;

    public ActivityResultHandler(CartItemFragment cartItemFragment, int i) {
        this.action = i;
        this.fragment = cartItemFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int action = this.action;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Any other result code, such as RESULT_CANCELED, falls through and nothing
                // happens.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    this.fragment.submitItem();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    CartItem cartItem = CartItemFragment.cartItem;
                    CartItemFragment cartItemFragment = this.fragment;
                    if (cartItem != null) {
                        // The line's promotion comes off it (TaskAction 1): its discount line leaves the order.
                        Realm.getDefaultInstance().executeTransactionAsync(realm -> new TaskAction(cartItem, new kotlin.jvm.internal.Ref.ObjectRef(), cartItemFragment.requireContext(), new ItemMapper(13), 1).invoke(realm));
                    }
                    // The static is read again rather than reusing cartItem.
                    // executeTransactionAsync returns before its transaction runs, so nothing here
                    // waits for the earlier step to finish.
                    CartItem cartItem2 = CartItemFragment.cartItem;
                    if (cartItem2 != null) {
                        OrderRepository repository = (OrderRepository) cartItemFragment.repository.getValue();
                        Intent data = activityResult.getData();
                        String employeeCode;
                        // A missing intent or a missing extra both give an empty code, which is
                        // still passed to the employee lookup on the "code" field.
                        if (data == null || (employeeCode = data.getStringExtra("employeeCode")) == null) {
                            employeeCode = "";
                        }
                        Employee employee = (Employee) ErrorDialogs.fetchFirst("getDefaultInstance(...)", Employee.class, "code", employeeCode, 1);
                        AppUtils2.runInTransaction(repository.getRealm(), new TaskAction(cartItem2, employee, "", repository, 4));
                    }
                    Order order = CartItemFragment.order;
                    if (order != null) {
                        // Promotions are applied first, then the same order object is recalculated
                        // and synced, in that order.
                        PromoRepository.applyPromotions(cartItemFragment.requireContext(), order);
                        order.recalculate(cartItemFragment.requireContext());
                        new OrderSyncManager(cartItemFragment.requireContext()).syncOrder(order);
                    }
                    // The coroutine is launched in the fragment's lifecycle scope, so it is
                    // cancelled when the fragment is destroyed, and this method carries on without
                    // waiting for it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cartItemFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StartSyncCoroutine.startSync(cartItemFragment, continuation));
                    Order order2 = CartItemFragment.order;
                    // A null order counts as not WEB and takes the else branch.
                    if ((order2 != null ? order2.getOrderSource() : null) == OrderChannel.WEB) {
                        Dialog dialog = cartItemFragment.loadingDialog;
                        if (dialog == null) {
                            // Throws UninitializedPropertyAccessException when the dialog was
                            // never assigned; the following throw is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        dialog.show();
                        OrderHandler orderPresenter = cartItemFragment.presenter;
                        if (orderPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        Order order3 = CartItemFragment.order;
                        // The static is read a third time and checked, so it throws if it was
                        // cleared after the check above.
                        Intrinsics.checkNotNull(order3);
                        orderPresenter.updateOrder(order3);
                    } else {
                        ItemCallback itemCallback = CartItemFragment.itemCallback;
                        if (itemCallback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemCallback");
                            throw null;
                        }
                        itemCallback.onDone();
                        // Only this branch dismisses; on the web path the fragment stays open with
                        // the loading dialog showing.
                        cartItemFragment.dismiss();
                    }
                }
                break;
        }
    }
}
