/*
 * Handles clicks on the order-selection dialog's buttons, choosing what to do from the action code
 * set at construction. Code 0 just closes the owner dialog. Any other code needs the owner to hold
 * a selected order: it then opens an OrderComparisonFragment that compares the order open in the
 * owner's NewOrderFragment with the selected one. With no order selected, it shows an alert
 * instead.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;
import kotlin.jvm.internal.Intrinsics;
import app.model.Order;
import app.pos.ServiceFactory;
import app.database.ViewHelpers;

public final class OrderActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 only dismisses, and every other value takes the compare
     * path.
     */
    public final int action;
    public final OrderSelectionFragment owner;

    public OrderActionClickListener(OrderSelectionFragment orderselectionfragment, int i) {
        this.action = i;
        this.owner = orderselectionfragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.dismiss();
                break;
            default:
                OrderSelectionFragment orderselectionfragment = this.owner;
                if (orderselectionfragment.order != null) {
                    orderselectionfragment.dismiss();
                    NewOrderFragment newOrderFragment = orderselectionfragment.newOrderFragment;
                    if (newOrderFragment != null) {
                        Order order = orderselectionfragment.order;
                        Intrinsics.checkNotNull(order);
                        // Skipped when the fragment is not attached, because showing the dialog
                        // needs that fragment's parent fragment manager.
                        if (newOrderFragment.isAdded()) {
                            Order order2 = newOrderFragment.order;
                            // An unset order on the NewOrderFragment throws
                            // UninitializedPropertyAccessException, the same way Kotlin fails on
                            // an unset lateinit property.
                            if (order2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("order");
                                throw null;
                            }
                            // The open order becomes the source and the selected order the target.
                            // Both must be assigned before show, because OrderComparisonFragment
                            // reads them in onViewCreated and throws if either is unset.
                            OrderComparisonFragment orderComparisonFragment = new OrderComparisonFragment();
                            orderComparisonFragment.sourceOrder = order2;
                            orderComparisonFragment.targetOrder = order;
                            orderComparisonFragment.show(newOrderFragment.getParentFragmentManager(), orderComparisonFragment.getTag());
                        }
                    }
                } else {
                    Context contextD1 = orderselectionfragment.requireContext();
                    ServiceFactory serviceFactory = new ServiceFactory(6);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(contextD1, R.style.AlertDialogTheme);
                    alertDialogBuilder.setMessage("Please select order first");
                    ViewHelpers.showConfirmDialog(serviceFactory, alertDialogBuilder, "OK");
                }
                break;
        }
    }
}
