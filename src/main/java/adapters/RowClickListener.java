/*
 * A shared click listener whose three Object fields mean different things for each kind. Kinds 0
 * and 1 toggle an OrderItemRow's selection and refresh that row in OrderItemAdapter, for header
 * and item holders respectively. Any other kind checks an Employee's permission to acknowledge an
 * inventory request, then either shows a toast or opens a confirmation dialog.
 */
package adapters;

import android.view.View;
import android.widget.Toast;

import app.callbacks2.DispatchHandler;

import tormevel.id.android.inventory.request.AcknowledgementConfirmationActivity;

import app.report2.Permission;

import app.dialogs.CancelDeliveryDialog;

import app.handlers.RequestHandler;

import kotlin.jvm.internal.Intrinsics;

import app.model.Employee;
import app.model.Order2;

public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object payload;

    /**
     * Callers must pass objects that match kind. For 0 and 1 these are a row, its adapter and its
     * holder. Otherwise they are an Employee, the AcknowledgementConfirmationActivity and an
     * Order2. A mismatch throws ClassCastException on click.
     */
    public RowClickListener(Object target, Object owner, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int position;
        switch (this.kind) {
            case 0:
                OrderItemRow item = (OrderItemRow) this.target;
                item.selected = !item.selected;
                // The position is read at click time, so it follows the holder even if the row has
                // moved since binding. Refreshing one item rebinds only this row, which redraws
                // its checkbox.
                position = ((ItemViewHolder) this.payload).getAdapterPosition();
                ((OrderItemAdapter) this.owner).notifyItemRangeChanged(position, 1);
                return;
            case 1:
                OrderItemRow item2 = (OrderItemRow) this.target;
                item2.selected = !item2.selected;
                position = ((DetailViewHolder) this.payload).getAdapterPosition();
                ((OrderItemAdapter) this.owner).notifyItemRangeChanged(position, 1);
                return;
            default:
                int RESULT_DEFAULT = AcknowledgementConfirmationActivity.RESULT_DEFAULT;

                Employee employee = (Employee) this.target;
                // A null employee throws here, before any toast or dialog.
                Intrinsics.checkNotNull(employee);
                boolean allowed = employee.hasPermission(Permission.INVENTORY_REQUEST_ACKNOWLEDGE);
                AcknowledgementConfirmationActivity activity = (AcknowledgementConfirmationActivity) this.owner;
                if (!allowed) {
                    Toast.makeText(activity, "Employee has no permission to acknowledge inventory request", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog gets the question text with an empty second string, and a
                    // DispatchHandler built from the activity and the Order2.
                    RequestHandler content = new RequestHandler("Are you sure want to acknowledge this request?", "");
                    DispatchHandler handler = new DispatchHandler(13, activity, (Order2) this.payload);
                    CancelDeliveryDialog dialog = new CancelDeliveryDialog();
                    dialog.highlighted = false;
                    dialog.content = content;
                    dialog.presenter = handler;
                    // The dialog is shown through the activity's support fragment manager.
                    dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                }
                return;
        }
    }
}
