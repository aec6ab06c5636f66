/*
 * Adapts several screens' two-argument callbacks to one Function2, choosing the branch by the
 * index fixed at construction and casting both arguments and the target for that branch. Branch 0
 * reacts to a Realm change by re-rendering a link list. Branches 2 to 4 open a CartItemFragment
 * editor prefilled from the tapped line. The default branch looks an item up by id, publishes the
 * checker and runs a write transaction. Every branch returns Unit, so callers get no value back.
 */
package app.navigation;

import android.view.View;
import tormevel.id.android.access.EasyAccessFragment;
import tormevel.id.android.delivery.add.AddDeliveryActivity;
import tormevel.id.android.inventory.request.NewInventoryRequestActivity;
import tormevel.id.android.inventory.stock_take.StockOpnameActivity;


import app.callbacks.CheckerViewModel;

import app.ui.binding.ProgressListBinding;

import app.model.CheckerItem;



import app.model.Reminder;

import io.realm.RealmQuery;
import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmResults;
import io.realm.Realm;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.model.Checker;
import app.model.OrderAction;
import app.model.Product;
import app.dialogs.CartItemFragment;
import app.model.CachedItem;
import app.model.Receipt2;



import app.report.SwitchedCallbacks;

import app.report2.DelegateHolder;


/**
 * One Function2 that serves several two-argument callbacks. The index picks the branch, and the
 * target must be the type that branch casts it to: EasyAccessFragment for 0, w_2 for 1,
 * AddDeliveryActivity for 2, NewInventoryRequestActivity for 3, StockOpnameActivity for 4, and
 * CheckerViewModel for any other index. A mismatched pair fails with ClassCastException.
 */
public final class ActionDispatcher implements Function2 {
    /**
     * Fixed at construction; any value other than 0, 2, 3 and 4 runs the default branch.
     */
    public final int index;
    /**
     * Owner that the chosen branch acts on; it is held as Object and cast inside each branch.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i10) {
        this.index = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.index) {
            case 0:
                // The change set is never read and the results argument is only null-checked,
                // because the list is re-read from the fragment's own customLinks whichever rows
                // changed.
                RealmResults changedLinks = (RealmResults) obj;
                OrderedCollectionChangeSet changeSet = (OrderedCollectionChangeSet) obj2;
                Intrinsics.checkNotNullParameter(changedLinks, "<unused var>");
                EasyAccessFragment easyAccessFragment = (EasyAccessFragment) target;
                RealmResults customLinks = easyAccessFragment.customLinks;
                if (customLinks == null) {
                    // customLinks, binding and adapter are late-initialised, so reaching this
                    // before the fragment has set them throws UninitializedPropertyAccessException
                    // rather than a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("customLinks");
                    throw null;
                }
                // freeze() gives an immutable snapshot, so the list handed to the adapter cannot
                // change under it while the live results keep updating.
                RealmResults links = customLinks.freeze();
                ProgressListBinding binding = easyAccessFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The group is shown only when there are no links: zero rows gives VISIBLE, three
                // rows gives GONE.
                binding.group.setVisibility(links.isEmpty() ? View.VISIBLE : View.GONE);
                LinkAdapter adapter = easyAccessFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.submitList(links);
                return unit;
            case 2:
                Product deliveryVariant = (Product) obj;
                CachedItem deliveryItem = (CachedItem) obj2;
                int i10 = AddDeliveryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(deliveryVariant, "variant");
                Intrinsics.checkNotNullParameter(deliveryItem, "deliveryItem");
                AddDeliveryActivity addDeliveryActivity = (AddDeliveryActivity) target;
                // Opens the editor for MODIFY_DELIVERY_ITEM, starting from the line's current
                // count, with DelegateHolder key 8 wrapping the activity as the dialog's callback.
                CartItemFragment deliveryDialog = CartItemFragment.newInstance("DELIVERY ITEM", deliveryVariant, OrderAction.MODIFY_DELIVERY_ITEM, deliveryItem.getCount(), null, new DelegateHolder(addDeliveryActivity, 8), null, null, false, false);
                deliveryDialog.show(addDeliveryActivity.getSupportFragmentManager(), deliveryDialog.getTag());
                return unit;
            case 3:
                Product requestVariant = (Product) obj;
                Reminder requestItem = (Reminder) obj2;
                int i11 = NewInventoryRequestActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(requestVariant, "variant");
                Intrinsics.checkNotNullParameter(requestItem, "requestItem");
                NewInventoryRequestActivity newInventoryRequestActivity = (NewInventoryRequestActivity) target;
                // Same editor for MODIFY_REQUEST_ITEM, starting from the requested amount, with
                // SwitchedCallbacks key 17 on the activity as the callback.
                CartItemFragment requestDialog = CartItemFragment.newInstance("REQUEST STOCK", requestVariant, OrderAction.MODIFY_REQUEST_ITEM, requestItem.getAmount(), null, new SwitchedCallbacks(newInventoryRequestActivity, 17), null, null, false, false);
                // newInstance takes no note, so it is set on the instance afterwards but before
                // show, and the dialog holds it when displayed.
                requestDialog.note = requestItem.getNote();
                requestDialog.show(newInventoryRequestActivity.getSupportFragmentManager(), requestDialog.getTag());
                return unit;
            case 4:
                Product stockTakeVariant = (Product) obj;
                Receipt2 stockTakeItem = (Receipt2) obj2;
                int i12 = StockOpnameActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stockTakeVariant, "variant");
                Intrinsics.checkNotNullParameter(stockTakeItem, "stockTakeItem");
                StockOpnameActivity stockOpnameActivity = (StockOpnameActivity) target;
                // Stock-take variant: it starts from getLineCount(), uses SwitchedCallbacks key 18
                // and, unlike the request branch, sets no note.
                CartItemFragment stockTakeDialog = CartItemFragment.newInstance("STOCK TAKE", stockTakeVariant, OrderAction.MODIFY_STOCK_TAKE_ITEM, stockTakeItem.getLineCount(), null, new SwitchedCallbacks(stockOpnameActivity, 18), null, null, false, false);
                stockTakeDialog.show(stockOpnameActivity.getSupportFragmentManager(), stockTakeDialog.getTag());
                return unit;
            default:
                CheckerItem checkItem = (CheckerItem) obj;
                Checker checker = (Checker) obj2;
                Intrinsics.checkNotNullParameter(checkItem, "item");
                Intrinsics.checkNotNullParameter(checker, "checker");
                // The item's name is what is matched against the "id" field in the query below.
                String itemId = checkItem.getName();
                CheckerViewModel itemCheckRepository = (CheckerViewModel) target;
                Intrinsics.checkNotNullParameter(itemId, "itemId");
                // The item is looked up by id in its own instance. closeFinally receives that instance
                // together with the error on failure, or with null on success, before storedItem
                // is used.
                Realm realm = Realm.getDefaultInstance();
                CheckerItem storedItem;
                try {
                    RealmQuery query = realm.where(CheckerItem.class);
                    query.equalTo("id", itemId);
                    storedItem = (CheckerItem) query.findFirst();
                } catch (Throwable th) {
                    try {
                        // Rethrowing inside try/finally closes the realm with the original error
                        // attached, then propagates that same error.
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(realm, th);
                    }
                }
                // Reached only when the query finished without throwing, so the realm is closed
                // with no error.
                CloseableKt.closeFinally(realm, null);
                // An unknown id makes this a no-op. Otherwise the checker is passed to selectedFlow
                // first, and then the item toggle runs on a second instance.
                if (storedItem != null) {
                    // Set before the transaction runs, so observers of selectedFlow see the new
                    // checker even if the transaction then throws.
                    itemCheckRepository.selectedFlow.setValue(checker);
                    Realm transactionRealm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(transactionRealm, "getDefaultInstance(...)");
                    try {
                        // executeTransaction runs the app.database.ActionDispatcher body (key 21)
                        // on storedItem in one write transaction, and the finally closes this
                        // second instance on success or failure.
                        transactionRealm.executeTransaction(new app.database.ActionDispatcher(storedItem, 21));
                    } finally {
                        transactionRealm.close();
                    }
                }
                return unit;
        }
    }
}
