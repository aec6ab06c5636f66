package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.cashflow.ui.CashFlowDetailFragment;
import app.delivery.DeliveryItemUpdate;
import app.delivery.DeliveryItemViewHolder2;
import app.dialogs.NoteSubmitListener;
import app.inventory.edit.RequestDraft;
import app.model.Product;
import app.model.Cart;
import app.model.CartItem;
import app.model.Payment;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tormevel.id.android.activities.baseFragment.CashFlowIndexFragment;
import tormevel.id.android.activities.baseFragment.ShiftIndexFragment;
import tormevel.id.android.cashflow.CashFlowDetailActivity;
import tormevel.id.android.delivery.DeliveryDetailActivity;
import tormevel.id.android.inventory.InventoryDetailActivity;
import tormevel.id.android.inventory.InventoryIndexFragment;
import tormevel.id.android.inventory.request.InventoryRequestEditActivity;

/**
 * One-argument callbacks told apart by kind: 17 opens the picked cash flow (beside the list in
 * the two-pane layout, else in its own screen), 18 opens the picked shift; 25 opens the picked
 * variant's detail, 23 and 26 keep an edited delivery or request line under its code, 10 shows a
 * delivery line's new note (as the notes dialog's listener), 8 hands the order screen the id of a
 * promotion taken off a line, 13 applies a promotion picked in the promotion list, 14 redeems a reward picked in the rewards tab; 2 and 3 clear an order's free items and promotion lines before its
 * promotions are applied again; 20 deletes the realtime order documents that the cleanup found.
 */
public final class ActionDispatcher implements Function1<Object, Unit>, NoteSubmitListener {
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object item) {
        switch (kind) {
            case 8:
                // A line of a promotion group lost its promotion (the group's remove button): the
                // order screen hears the promotion's id.
                ((adapters.ItemCallback) ((adapters.CartItemAdapter) target).listener).onIdSelected((Integer) item);
                break;
            case 2:
                // Promotions applied again (PromoRepository.applyPromotions, in its transaction): the
                // free items they added go first, by id.
                for (Object id : (List<?>) target) {
                    CartItem freeItem = ((Realm) item).where(CartItem.class).equalTo("id", (String) id).findFirst();
                    if (freeItem != null) {
                        freeItem.deleteFromRealm();
                    }
                }
                break;
            case 3:
                // Then the order's promotion lines, which are added anew.
                ((RealmResults<?>) target).deleteAllFromRealm();
                break;
            case 20:
                // The realtime cleanup (OrderSyncManager.cleanupStaleRealtimeData): the store's order
                // documents created before today are deleted.
                for (QueryDocumentSnapshot document : (QuerySnapshot) item) {
                    document.getReference().delete();
                }
                break;
            case 21:
                // The items just sent to the checker printers: their checkerPrintingDate is now.
                for (Object cartItem : (List<?>) target) {
                    ((CartItem) cartItem).expiresAt = new Date();
                }
                break;
            case 22:
                // The same for each group's items.
                for (Object items : ((Map<?, ?>) target).values()) {
                    for (Object cartItem : (List<?>) items) {
                        ((CartItem) cartItem).expiresAt = new Date();
                    }
                }
                break;
            case 16: {
                // A store picked in the store list goes back to the screen that asked, by code.
                Activity activity = (Activity) target;
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("storeCode", (String) item));
                activity.finish();
                break;
            }
            case 17: {
                CashFlowIndexFragment fragment = (CashFlowIndexFragment) target;
                Payment cashFlow = (Payment) item;
                if (fragment.landscapeBinding != null) {
                    CashFlowDetailFragment detail = new CashFlowDetailFragment();
                    detail.cashFlow = cashFlow;
                    fragment.getChildFragmentManager().beginTransaction().replace(2131362405, detail).commitAllowingStateLoss();
                } else {
                    fragment.startActivity(new Intent(fragment.requireContext(), CashFlowDetailActivity.class)
                            .putExtra("cashFlowNumber", cashFlow.requireNumber()));
                }
                break;
            }
            case 10: {
                DeliveryItemViewHolder2 holder = (DeliveryItemViewHolder2) target;
                holder.binding.notesText.setText((String) item);
                DeliveryItemViewHolder2.toggleEmptyState(holder.binding);
                break;
            }
            case 23: {
                DeliveryDetailActivity activity = (DeliveryDetailActivity) target;
                DeliveryItemUpdate update = (DeliveryItemUpdate) item;
                activity.itemsByCode.put(update.item.getNonNullCode(), update);
                RecyclerView.Adapter adapter = activity.binding.primaryListView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 13:
                // A promotion picked in the promotion list: applied to the order (or the chosen item).
                ((tormevel.id.android.promotion.PromotionIndexActivity) target).applyPromotion((app.model.Promotion) item);
                break;
            case 14: {
                // A reward picked in the rewards tab: redeemed at once, or once the order's member
                // authorizes it (rewardRedemptionAuthType), as a voucher is (RedeemFragment.applyPromotion).
                app.redemption.RedeemRewardFragment fragment = (app.redemption.RedeemRewardFragment) target;
                fragment.selectedReward = (app.model.Document) item;
                if (fragment.alertDialog.preferences.prefs.getInt("rewardRedemptionAuthType", 0) == app.report2.VoucherAuthType.NONE.code) {
                    fragment.redeemReward(fragment.selectedReward, "");
                } else {
                    app.dialogs.MemberDialog dialog = new app.dialogs.MemberDialog();
                    android.os.Bundle arguments = new android.os.Bundle();
                    arguments.putSerializable("member", app.model.CacheEntry.forOrder(app.redemption.RedeemRewardFragment.currentOrder));
                    dialog.setArguments(arguments);
                    dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                }
                break;
            }
            case 24: {
                // The merge dialog's pick: the open order to merge into, shown selected.
                app.dialogs.OrderSelectionFragment dialog = (app.dialogs.OrderSelectionFragment) target;
                dialog.order = (app.model.Order) item;
                dialog.adapter.notifyDataSetChanged();
                break;
            }
            case 25: {
                InventoryIndexFragment fragment = (InventoryIndexFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), InventoryDetailActivity.class)
                        .putExtra("variantCode", ((Product) item).getNonNullCode()));
                break;
            }
            case 26: {
                RequestDraft draft = (RequestDraft) item;
                ((InventoryRequestEditActivity) target).itemsByCode.put(draft.code, draft);
                break;
            }
            default:
                ((ShiftIndexFragment) target).openShiftDetail((Cart) item);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void submit(String note) {
        invoke(note);
    }
}
