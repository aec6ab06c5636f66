/*
 * Routes one click to one of nine actions, chosen by the integer type given at construction;
 * target and payload are cast to whatever that action expects. An instance keeps no state beyond
 * its three final fields, so one is made per bound row or button and set as that view's click
 * listener. Branches 0, 1 and 6 pass a view holder's bound data to a callback held by an adapter.
 * Branches 2 and 7 open a detail screen keyed by a code, 3 and 4 open popup menus, and 5 asks for
 * confirmation before a request is sent. Any other type forwards the click and then notifies a
 * holder.
 */
package app.adapter;

import app.model.Product;
import app.model.Employee;
import app.model.Order2;
import app.model.Reminder;
import app.model.StockTake;
import app.model.Receipt2;

import app.callbacks2.ApiCallback;

import app.report.OrderMenuItemClickListener;

import app.delivery.DeliveryItemAdapter;

import app.listener.RecyclerAdapter;
import app.listener.ActionClickListener;

import app.navigation.ActionDispatcher;

import app.inventory.edit.ApprovalViewHolder;
import app.inventory.edit.ConstraintItemViewHolder;

import app.ui.binding.FormBinding2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import tormevel.id.android.R;
import ui.RefreshListBinding;

import app.handlers.RequestHandler;

import app.dialogs.CancelDeliveryDialog;

import stocktake.ReturnHolder;

import notifier.NotifierHolder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import tormevel.id.android.inventory.request.InventoryRequestDetailActivity;
import tormevel.id.android.inventory.request.InventoryRequestIndexActivity;
import tormevel.id.android.inventory.request.InventoryRequestPreviewActivity;
import tormevel.id.android.inventory.stock_take.details.StockTakeDetailsActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 7 have their own actions, and every other value,
     * negatives included, takes the default branch.
     */
    public final int type;
    /**
     * Its kind depends on type: an adapter for 0, 1, 2 and 6, an activity for 3, 4 and 5, any
     * Context for 7, and a NotifierHolder otherwise.
     */
    public final Object target;
    /**
     * Per-click data whose kind also follows type: a view holder for 0, 1, 2 and 6, an Employee
     * for 3 and 4, a String for 5, a StockTake for 7, and an ActionClickListener otherwise.
     */
    public final Object payload;

    public ClickHandler(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        final Object payload = this.payload;
        Object target = this.target;
        // Casts are unchecked, so a type paired with the wrong target or payload fails with
        // ClassCastException only when the view is clicked.
        switch (type) {
            case 0:
                // The adapter's host is called as a one-argument function with the row's product;
                // an unbound product throws UninitializedPropertyAccessException instead of
                // passing null on.
                Function1 host = (Function1) ((DeliveryItemAdapter) target).host;
                Product variant = ((ItemViewHolder) payload).product;
                if (variant == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("variant");
                    throw null;
                }
                host.invoke(variant);
                return;
            case 1:
                // The dispatcher comes from the adapter's extra field and gets both the product
                // and the reminder bound in the approval holder; if either is unbound, nothing is
                // dispatched.
                ActionDispatcher dispatcher = (ActionDispatcher) ((RecyclerAdapter) target).extra;
                ApprovalViewHolder approvalViewHolder = (ApprovalViewHolder) payload;
                Product requestVariant = approvalViewHolder.approvalSheet;
                if (requestVariant == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("variant");
                    throw null;
                }
                Reminder requestItem = approvalViewHolder.approvalStatusField;
                if (requestItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestItem");
                    throw null;
                }
                dispatcher.invoke(requestVariant, requestItem);
                return;
            case 2:
                final RecyclerAdapter recyclerAdapter = (RecyclerAdapter) target;
                // The adapter's extra must be the index activity, because it is both the Intent's
                // context and the activity that starts the detail screen.
                Intent intent = new Intent((InventoryRequestIndexActivity) recyclerAdapter.extra, InventoryRequestDetailActivity.class);
                Order2 inventoryRequest = ((ConstraintItemViewHolder) payload).detailSheet;
                if (inventoryRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inventoryRequest");
                    throw null;
                }
                // The request's code travels under the key code, the same key branch 7 uses for
                // stock takes.
                intent.putExtra("code", inventoryRequest.getCode2());
                ((InventoryRequestIndexActivity) recyclerAdapter.extra).startActivity(intent);
                return;
            case 3:
                int detailDefault = InventoryRequestDetailActivity.defaultValue;
                InventoryRequestDetailActivity inventoryRequestDetailActivity = (InventoryRequestDetailActivity) target;
                FormBinding2 formBinding2 = inventoryRequestDetailActivity.binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The popup is anchored at the binding's cancel button, which must be an
                // ImageView.
                final ImageView photoView = (ImageView) formBinding2.btnCancel;
                PopupMenu popupMenu = new PopupMenu(inventoryRequestDetailActivity, photoView);
                popupMenu.inflate(R.menu.menu_inventory_request_detail);
                final Employee employee = (Employee) payload;
                // Menu clicks go to an OrderMenuItemClickListener of kind 3 holding the employee
                // and this activity; branch 4 builds the same listener with kind 4 and the index
                // activity.
                popupMenu.setOnMenuItemClickListener(new OrderMenuItemClickListener(3, employee, inventoryRequestDetailActivity));
                popupMenu.show();
                return;
            case 4:
                int indexDefault = InventoryRequestIndexActivity.DEFAULT_VALUE;
                InventoryRequestIndexActivity inventoryRequestIndexActivity = (InventoryRequestIndexActivity) target;
                RefreshListBinding listBinding = inventoryRequestIndexActivity.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ImageView btnFilter = (ImageView) listBinding.menuButton;
                PopupMenu popupMenu2 = new PopupMenu(inventoryRequestIndexActivity, btnFilter);
                popupMenu2.inflate(R.menu.menu_inventory_request_index);
                final Employee employee2 = (Employee) payload;
                popupMenu2.setOnMenuItemClickListener(new OrderMenuItemClickListener(4, employee2, inventoryRequestIndexActivity));
                popupMenu2.show();
                return;
            case 5:
                int previewDefault = InventoryRequestPreviewActivity.DEFAULT_VALUE;
                RequestHandler requestHandler = new RequestHandler("Are you sure you want to request these inventories?", "");
                final String str = (String) payload;
                final InventoryRequestPreviewActivity inventoryRequestPreviewActivity = (InventoryRequestPreviewActivity) target;
                // The ApiCallback of kind 15 holds the preview activity and the payload string,
                // and it becomes the dialog's presenter next to the confirmation text.
                ApiCallback apiCallback = new ApiCallback(15, inventoryRequestPreviewActivity, str);
                CancelDeliveryDialog cancelDeliveryDialog = new CancelDeliveryDialog();
                cancelDeliveryDialog.highlighted = false;
                cancelDeliveryDialog.content = requestHandler;
                cancelDeliveryDialog.presenter = apiCallback;
                cancelDeliveryDialog.show(inventoryRequestPreviewActivity.getSupportFragmentManager(), cancelDeliveryDialog.getTag());
                // With cancelable off, back presses and touches outside the dialog do not dismiss
                // it.
                cancelDeliveryDialog.setCancelable(false);
                cancelDeliveryDialog.setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                return;
            case 6:
                // Unlike branch 1, the dispatcher is read from the adapter's items field; it
                // receives the variant and the stock-take item, and each is checked for being
                // bound first.
                ActionDispatcher itemDispatcher = (ActionDispatcher) ((RecyclerAdapter) target).items;
                ReturnHolder returnHolder = (ReturnHolder) payload;
                Product stockTakeVariant = returnHolder.variant;
                if (stockTakeVariant == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("variant");
                    throw null;
                }
                Receipt2 stockTakeItem = returnHolder.stockTakeItem;
                if (stockTakeItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stockTakeItem");
                    throw null;
                }
                itemDispatcher.invoke(stockTakeVariant, stockTakeItem);
                return;
            case 7:
                Context context = (Context) target;
                Intent intent2 = new Intent(context, StockTakeDetailsActivity.class);
                intent2.putExtra("code", ((StockTake) payload).getCode());
                context.startActivity(intent2);
                return;
            default:
                NotifierHolder notifierHolder = (NotifierHolder) target;
                ((ActionClickListener) payload).onClick(view);
                notifierHolder.notifyState(1);
                return;
        }
    }
}
