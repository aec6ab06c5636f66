/*
 * Runs one of four edits on a captured order against the Realm passed to invoke, chosen by mode.
 * Mode 0 sets top-up status to 1 and saves the order. Mode 1 merges duplicate unredeemed cart
 * lines. Mode 2 sets the order type to 2 without saving anything itself. Any other mode deletes
 * the order's items and then the order. Every branch returns Unit.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import actions.ActionLambda;

import kotlin.jvm.internal.Intrinsics;

import app.report2.AppUtils2;

import kotlin.jvm.functions.Function1;

import io.realm.Realm;

public final class MergeFunction implements Function1<Object, Object> {
    public final Order owner;
    public final int mode;

    public MergeFunction(int mode, Order order) {
        this.mode = mode;
        this.owner = order;
    }

    @Override
    public final Object invoke(Object realm) {
        Unit unit = Unit.INSTANCE;
        Order order = this.owner;
        int mode = this.mode;
        Realm realm2 = (Realm) realm;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(realm2, "it");
                order.setTopUpStatus(1);
                realm2.copyToRealmOrUpdate(order);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(realm2, "realm");
                io.realm.RealmList realmList = order.requireItems();
                // Redeemed items are left out here, so they are never merged or deleted.
                Collection list = new ArrayList();

                for (Object element : realmList) {
                    CartItem item = (CartItem) element;
                    if (!item.isRedeemed()) {
                        list.add(element);
                    }
                }
                // Items are grouped by product code, modifiers, promotion and description
                LinkedHashMap groups = new LinkedHashMap();

                for (Object element : list) {
                    CartItem keyItem = (CartItem) element;
                    Product product = keyItem.getProduct();
                    Integer promoId = null;
                    // A missing product gives a null code, so items without a product can still
                    // share a group when the rest of the key matches.
                    String pc = product != null ? product.getNonNullCode() : null;
                    HashMap modifierCounts = keyItem.getModifierCounts();
                    Pair keyBase = new Pair(pc, modifierCounts);
                    Promotion promotion = keyItem.getPromotion();
                    if (promotion != null) {
                        promoId = promotion.getId();
                    }
                    String desc = keyItem.getDescription();
                    String info = desc;
                    // A null description is keyed as the empty string, so null and empty
                    // descriptions fall into the same group.
                    if (desc == null) info = "";
                    // The key nests pairs as ((code, modifier counts), promotion id), description.
                    // Pair equality compares each part, so items with equal modifier maps and the
                    // same promotion id share a group.
                    Pair groupKey = new Pair(new Pair(keyBase, promoId), info);
                    Object existing = groups.get(groupKey);
                    if (existing == null) {
                        existing = new ArrayList<CartItem>();
                        groups.put(groupKey, existing);
                    }
                    List list1 = (List) existing;
                    list1.add(keyItem);
                }
                // The first item of each group takes over the quantities of the others, which are deleted
                Iterator groupIterator = groups.values().iterator();
                // Groups come back in the order their first item appeared, because groups is a
                // LinkedHashMap.
                while (groupIterator.hasNext()) {
                    List groupRows = (List) groupIterator.next();
                    // A group's list is created only when an item is added to it, so every group
                    // has at least one item and first cannot fail.
                    CartItem safeSelection = (CartItem) CollectionsKt.first(groupRows);
                    Iterator rowIterator = CollectionsKt.drop(groupRows, 1).iterator();

                    while (rowIterator.hasNext()) {
                        CartItem sourceItem = (CartItem) rowIterator.next();
                        int qty = safeSelection.getQuantity();
                        // Example: quantities 2, 3 and 1 in one group leave the first item at 6.
                        safeSelection.setQuantity(qty + sourceItem.getQuantity());
                        // Each extra item gets its own default Realm, which runs an ActionLambda
                        // transaction with that item and is closed before the item is deleted.
                        Realm realm3 = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(realm3, "getDefaultInstance(...)");
                        ActionLambda action = new ActionLambda(3, realm3, sourceItem);
                        AppUtils2.runTransaction(realm3, action);
                        realm3.close();
                        sourceItem.deleteFromRealm();
                    }
                    // The custom price is set once, after every quantity in the group has been
                    // added.
                    safeSelection.setCustomPrice(safeSelection.calculateSubtotal());
                    realm2.copyToRealmOrUpdate(safeSelection);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(realm2, "it");
                order.setOrderType(2);
                break;
            default:
                Intrinsics.checkNotNullParameter(realm2, "it");
                // Items are deleted before the order, while requireItems can still reach them
                // through it.
                order.requireItems().deleteAllFromRealm();
                order.deleteFromRealm();
        }

        return unit;
    }
}
