/*
 * Handles one argument from the new-order screen, with selector choosing the action: 0 removes a
 * discount line, and any other value forwards an integer to onIdSelected. A discount line whose
 * getQuantity is non-null is cancelled through the redemption presenter. Any other discount line
 * is removed locally, then the order is recalculated, the views rebound and the order synced.
 * After either path, an order whose source is WEB is also sent to the order handler. Both branches
 * return Unit.INSTANCE, as the Kotlin function type requires.
 */
package app.report;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.model.Order;
import app.model.OrderChannel;
import app.model.OrderLine;
import app.callbacks2.OrderHandler;
import app.report2.OrderSyncManager;
import app.ui.support.ActionDispatcher;

import tormevel.id.android.activities.baseFragment.NewOrderFragment;

public final class NewOrderDiscountListener implements Function1 {
    public final NewOrderFragment fragment;
    public final int selector;

    public NewOrderDiscountListener(NewOrderFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object v) {
        switch (selector) {
            case 0 -> {
                OrderLine discount = (OrderLine) v;
                Intrinsics.checkNotNullParameter(discount, "discount");
                Integer discountId = discount.getQuantity();
                if (discountId != null) {
                    // Redeemed discounts are cancelled through the presenter
                    fragment.getLoadingDialog().show();
                    ActionDispatcher redemptionPresenter = fragment.redemptionPresenter;
                    if (redemptionPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("redemptionPresenter");
                        throw null;
                    }

                    // Read again and null-checked: checkNotNull throws NullPointerException if the
                    // value has become null since the first check.
                    discountId = discount.getQuantity();
                    Intrinsics.checkNotNull(discountId);
                    redemptionPresenter.cancelRedemption(discountId);
                } else {
                    // The line is removed from the fragment's list and from the order together, so
                    // the two stay in step. The adapter refresh that follows is skipped when no
                    // adapter is attached.
                    fragment.realmItems.remove(discount);
                    Order order = fragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }

                    order.removeDiscountById(discount.getItemId());
                    CombinedBinding3 combinedBinding = fragment.bindingCombined;
                    if (combinedBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                        throw null;
                    }

                    RecyclerView.Adapter adapter2 = combinedBinding.discountRecyclerView.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }

                    order = fragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }

                    // Totals are recalculated before bindOrderDetails so the figures shown include
                    // the removal, and the sync runs last with the updated order.
                    order.recalculate(fragment.requireContext());
                    fragment.bindOrderDetails();
                    OrderSyncManager syncManager = new OrderSyncManager(fragment.requireContext());
                    order = fragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }

                    syncManager.syncOrder(order);
                }

                OrderHandler handler;

                Order order = fragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }

                // This check runs after either path, including the redemption path, so a WEB order
                // is always sent to the handler once a discount is handled.
                if (order.getOrderSource() == OrderChannel.WEB) {
                    fragment.getLoadingDialog().show();
                    handler = fragment.getOrderHandler();
                    order = fragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    handler.updateOrder(order);
                }

                return Unit.INSTANCE;
            }
            default -> {
                // Any selector other than 0 treats the argument as an Integer, so an argument of
                // another type fails with ClassCastException.
                this.fragment.onIdSelected((Integer) v);
                return Unit.INSTANCE;
            }
        }
    }
}
