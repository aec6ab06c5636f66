/*
 * Routes a click to one of eleven behaviours picked by an integer action code, each acting on a
 * target object whose type depends on that code. Codes 0 to 2 dismiss a dialog fragment, and code
 * 0 also notifies the payment result listener. Codes 3, 4, 6, 7 and 9 leave an activity, by back
 * press for 3 and by finish for the rest. Codes 5 and 8 run a Realm write transaction on a model
 * record, code 10 shows a popup menu, and any other code does nothing.
 */
package app.dialogs;

import android.view.View;

import android.app.Activity;
import app.dispatch.NavigationEvent;
import app.inventory.edit.ApprovalViewHolder;
import stocktake.ReturnHolder;
import app.model.Receipt2;
import tormevel.id.android.inventory.InventoryAvailabilityActivity;
import tormevel.id.android.inventory.request.AcknowledgementConfirmationActivity;
import tormevel.id.android.inventory.request.InventoryRequestIndexActivity;
import tormevel.id.android.inventory.request.InventoryRequestPreviewActivity;
import tormevel.id.android.inventory.stock_take.details.StockTakeDetailsActivity;
import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;
import io.realm.Realm;
import app.model.Reminder;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The caller must pair it with a target of the matching type,
     * because each branch casts target without a check and a mismatch throws ClassCastException.
     */
    public final int action;
    public final Object target;

    /**
     * Takes the target first and the code second. For example, new DispatchClickListener(this, 0)
     * is attached to the payment result dialog's close button.
     */
    public DispatchClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Codes outside 0 to 10 match no case, so the click is ignored.
        switch (this.action) {
            case 0:
                ((PaymentResultDialogFragment) this.target).dismiss();
                // The listener is a static field on the dialog class, so it must be set before
                // close is tapped. Otherwise an UninitializedPropertyAccessException naming
                // responseListener is thrown after the dialog has already been dismissed.
                PaymentResponseListener paymentResponseListener = PaymentResultDialogFragment.responseListener;
                if (paymentResponseListener != null) {
                    paymentResponseListener.onClose();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("responseListener");
                    throw null;
                }
            case 1:
                ((MemberSelectFragment) this.target).dismiss();
                return;
            case 2:
                ((ConfirmDialogFragment) this.target).dismiss();
                return;
            case 3:
                InventoryAvailabilityActivity inventoryAvailabilityActivity = (InventoryAvailabilityActivity) this.target;
                final int defaultFlag = InventoryAvailabilityActivity.DEFAULT_FLAG;
                inventoryAvailabilityActivity.onBackPressed();
                return;
            case 4:
                AcknowledgementConfirmationActivity acknowledgementConfirmationActivity = (AcknowledgementConfirmationActivity) this.target;
                final int resultDefault = AcknowledgementConfirmationActivity.RESULT_DEFAULT;
                acknowledgementConfirmationActivity.finish();
                return;
            case 5:
                ApprovalViewHolder approvalViewHolder = (ApprovalViewHolder) this.target;
                // The record comes from the view holder, and the transaction runs on the Realm the
                // record belongs to. No instance is opened or closed here, and a NavigationEvent
                // built with code 4 is the transaction body.
                Reminder requestItem = approvalViewHolder.approvalStatusField;
                if (requestItem != null) {
                    requestItem.getRealm().executeTransaction(new NavigationEvent(requestItem, 4));
                    return;
                }
                // Reached only when the holder's record field is still null.
                Intrinsics.throwUninitializedPropertyAccessException("requestItem");
                throw null;
            case 6:
                InventoryRequestIndexActivity inventoryRequestIndexActivity = (InventoryRequestIndexActivity) this.target;
                final int indexDefault = InventoryRequestIndexActivity.DEFAULT_VALUE;
                inventoryRequestIndexActivity.finish();
                return;
            case 7:
                InventoryRequestPreviewActivity inventoryRequestPreviewActivity = (InventoryRequestPreviewActivity) this.target;
                final int previewDefault = InventoryRequestPreviewActivity.DEFAULT_VALUE;
                inventoryRequestPreviewActivity.finish();
                return;
            case 8:
                ReturnHolder returnHolder = (ReturnHolder) this.target;
                Receipt2 receipt2 = returnHolder.stockTakeItem;
                if (receipt2 != null) {
                    // Unlike case 5, this opens a separate default Realm instance, so the finally
                    // block closes it even when the transaction throws. A NavigationEvent built
                    // with code 5 is the body.
                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                    try {
                        realm.executeTransaction(new NavigationEvent(receipt2, 5));
                    } finally {
                        realm.close();
                    }
                    return;
                }
                // Reached only when the holder's stockTakeItem was never set.
                Intrinsics.throwUninitializedPropertyAccessException("stockTakeItem");
                throw null;
            case 9:
                StockTakeDetailsActivity stockTakeDetailsActivity = (StockTakeDetailsActivity) this.target;
                final int detailsNone = StockTakeDetailsActivity.ID;
                stockTakeDetailsActivity.finish();
                return;
            case 10:
                final int indexNone = StockTakeIndexActivity.NONE;
                // The stock take list's share icon: its menu (New Stock Take) shows.
                ((androidx.appcompat.widget.PopupMenu) this.target).show();
                return;
        }
    }
}
