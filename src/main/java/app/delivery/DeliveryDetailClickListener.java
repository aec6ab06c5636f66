/*
 * Handles clicks on the delivery detail screen, choosing by the action fixed at construction.
 * Action 0 pops up the delivery detail menu anchored on the more icon. The other actions first
 * check one of the employee's permissions and show a short toast when it is missing; otherwise
 * they pass a DeliveryDetailAction to showConfirmDialog. Click action 1 creates
 * DeliveryDetailAction 2 (acknowledge with items), 2 creates 1 (acknowledge return), and any other
 * value creates 0 (in transit).
 */
package app.delivery;

import app.model.Employee;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import tormevel.id.android.R;
import tormevel.id.android.delivery.DeliveryDetailActivity;

import app.report.OrderMenuItemClickListener;

import app.report2.Permission;

import app.ui.binding.ScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDetailClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The permission branches pass this through checkNotNull, which throws when it is null; action
     * 0 hands it to the menu listener unchecked.
     */
    public final Employee employee;
    public final DeliveryDetailActivity activity;

    public DeliveryDetailClickListener(Employee employee, DeliveryDetailActivity activity, int action) {
        this.action = action;
        this.employee = employee;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DeliveryDetailActivity activity = this.activity;
        Employee employee = this.employee;

        int noFlags = DeliveryDetailActivity.NO_FLAGS;

        // 0 opens the options menu; the others confirm a DeliveryDetailAction
        switch (action) {
            case 0: {
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ImageView moreIcon = (ImageView) binding.moreIcon;
                PopupMenu menu = new PopupMenu(activity, moreIcon);
                menu.inflate(R.menu.menu_delivery_detail);
                // Menu item clicks go to an OrderMenuItemClickListener built with 1 and the same
                // employee and activity.
                menu.setOnMenuItemClickListener(new OrderMenuItemClickListener(1, employee, activity));
                menu.show();
                break;
            }
            case 1:
                Intrinsics.checkNotNull(employee);
                // Both acknowledge paths check DELIVERY_ACKNOWLEDGE; only the in-transit path
                // checks DELIVERY_IN_TRANSIT.
                if (!employee.hasPermission(Permission.DELIVERY_ACKNOWLEDGE)) {
                    Toast.makeText(activity, "Employee has no permission to acknowledge delivery", Toast.LENGTH_SHORT).show();
                } else {
                    activity.showConfirmDialog(
                            "Are you sure want to acknowledge this delivery?",
                            new DeliveryDetailAction(activity, 2)
                    );
                }
                break;
            case 2:
                Intrinsics.checkNotNull(employee);
                if (!employee.hasPermission(Permission.DELIVERY_ACKNOWLEDGE)) {
                    Toast.makeText(activity, "Employee has no permission to acknowledge delivery", Toast.LENGTH_SHORT).show();
                } else {
                    activity.showConfirmDialog(
                            "Are you sure want to acknowledge return this delivery?",
                            new DeliveryDetailAction(activity, 1)
                    );
                }
                break;
            // Every action other than 0, 1 or 2 lands here, including negative values.
            default:
                Intrinsics.checkNotNull(employee);
                if (!employee.hasPermission(Permission.DELIVERY_IN_TRANSIT)) {
                    Toast.makeText(activity, "Employee has no permission to deliver", Toast.LENGTH_SHORT).show();
                } else {
                    activity.showConfirmDialog(
                            "Are you sure want to update this delivery to in transit?",
                            new DeliveryDetailAction(activity, 0)
                    );
                }
                break;
        }
    }

    /**
     * This constructor fixes action 0, the options menu.
     */
    public DeliveryDetailClickListener(DeliveryDetailActivity activity, Employee employee) {
        this.action = 0;
        this.activity = activity;
        this.employee = employee;
    }
}
