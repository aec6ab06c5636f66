/*
 * Handles clicks for the controls of CancelOrderDialogFragment, with the action code fixed when
 * the listener is built. Action 0 opens a popup menu of reasons, and action 1 just dismisses the
 * dialog. Any other code submits the cancellation: it dismisses the dialog, reads the notes, shows
 * the loading dialog on the NewOrderFragment reached through the static responseListener, and runs
 * an OrderCallback in a Realm transaction. After that it logs the cancellation and submits the
 * order with an OrderCancelResponseHandler.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.database.ViewHelpers;
import androidx.appcompat.app.AlertDialog;
import app.dispatch.AmountBinding;
import app.dispatch.NavigationEvent;
import app.model.Employee;
import app.model.Order;
import app.model.OrderCallback;
import app.pos.ServiceFactory;
import app.report.FragmentHolder;
import app.report.OrderCancelResponseHandler;

import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import unnamed.AnalyticsLogger;

public final class OrderActionListener
    implements android.view.View.OnClickListener
{
    /**
     * 0, 1 or any other value; see the switch in onClick.
     */
    public final int action;
    /**
     * The dialog this listener belongs to; it supplies the context, the binding and cancelRequest.
     */
    public final CancelOrderDialogFragment fragment;

    public OrderActionListener(CancelOrderDialogFragment cancelorderdialogfragment, int i)
    {
        action = i;
        fragment = cancelorderdialogfragment;
    }

    // action 0 opens the reason menu, 1 dismisses the dialog, anything else submits the cancellation.
    @Override
    public final void onClick(View view)
    {
        switch (action)
        {
        default:
            CancelOrderDialogFragment cancelorderdialogfragment = fragment;
            // With no cancel request, the user only gets an alert with an OK button, and the
            // dialog stays open.
            if (cancelorderdialogfragment.cancelRequest == null)
            {
                Context context = cancelorderdialogfragment.requireContext();
                ServiceFactory servicefactory = new ServiceFactory(6);
                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                alertdialogbuilder.setMessage("Please enter your reason for canceling this order.");
                ViewHelpers.showConfirmDialog(servicefactory, alertdialogbuilder, "OK");
                return;
            }
            // The dialog is dismissed before the cancellation starts, so it is already closed when
            // the loading dialog appears.
            cancelorderdialogfragment.dismiss();
            FragmentHolder fragmentholder = CancelOrderDialogFragment.responseListener;
            if (fragmentholder == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("responseListener");
                throw null;
            }
            Intrinsics.checkNotNull(cancelorderdialogfragment.cancelRequest);
            AmountBinding amountbinding = cancelorderdialogfragment.binding;
            if (amountbinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The notes come straight from the text field and may be empty; only nullness is
            // checked.
            String s = ((EditText)amountbinding.notesInput).getText().toString();
            Intrinsics.checkNotNullParameter(s, "notes");
            NewOrderFragment neworderfragment = fragmentholder.fragment;
            neworderfragment.getLoadingDialog().show();
            io.realm.RealmObject realmobject = neworderfragment.order;
            if (realmobject == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            // Removes every change listener from the order before the write transaction below
            // runs.
            realmobject.removeAllChangeListeners();
            Order order = neworderfragment.order;
            if (order == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            Context context = neworderfragment.requireContext();
            Employee employee = (Employee)neworderfragment.currentUser.getValue();
            Intrinsics.checkNotNull(employee);
            AnalyticsLogger analyticslogger = AnalyticsLogger.getInstance(context);
            // The instance is closed in finally, so it is released even if the transaction throws.
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
            try
            {
                // executeTransaction commits the writes made by OrderCallback, or cancels them if
                // it throws.
                realm.executeTransaction(new OrderCallback(order, context, employee, s));
            }
            finally
            {
                realm.close();
            }
            // Builds a message such as "Cancelling order <number> by employee: <code>" from the
            // order number and the employee code.
            analyticslogger.log((new StringBuilder("Cancelling order ")).append(order.requireOrderNumber()).append(" by employee: ").append(employee.getNonNullCode()).toString());
            Order order1 = neworderfragment.order;
            if (order1 == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            } else
            {
                // The handler gets the NewOrderFragment, so the fragment can react once the server
                // responds.
                order1.submitOrder(neworderfragment.requireContext(), new OrderCancelResponseHandler(neworderfragment));
                return;
            }

        case 0:
            CancelOrderDialogFragment cancelorderdialogfragment1 = fragment;
            Context context1 = cancelorderdialogfragment1.requireContext();
            AmountBinding amountbinding1 = cancelorderdialogfragment1.binding;
            if (amountbinding1 == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RelativeLayout relativelayout = (RelativeLayout)amountbinding1.reasonSelector;
            // The menu is anchored on the binding's reasonSelector and filled from
            // menu_cancel_reason; NavigationEvent with code 9 handles the item the user picks.
            androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(context1, relativelayout);
            menu.inflate(R.menu.menu_cancel_reason);
            menu.setOnMenuItemClickListener(new NavigationEvent(cancelorderdialogfragment1, 9));
            menu.show();
            return;

        case 1:
            // Closes the dialog without touching the order or the notes.
            fragment.dismiss();
            break;
        }
    }
}
