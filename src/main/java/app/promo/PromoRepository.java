/*
 * Reads and writes promotion and transfer records in the default Realm database. Discount lookups
 * build one filtered query for currently active promotions, which the search then narrows by text.
 * Incoming transfer JSON is parsed into an Order2 with its Voucher item rows, creating placeholder
 * products for unknown variant codes. Re-applying promotions to an order first cancels item-level
 * redemptions, then re-checks each stored discount line and sorts the lines into applied and
 * rejected.
 */
package app.promo;

import app.model.CartItem;
import app.model.Order2;
import app.model.Order;
import app.model.OrderLine;
import app.model.Product;
import app.model.ProductHelper;
import app.model.Promotion;
import app.model.ResponseRecord;
import app.model.Voucher;


import app.report2.ErrorDialogs;

import android.content.Context;

import tormevel.id.android.core.InvalidPromo;


import app.report2.DiscountType;
import app.report2.AppUtils2;
import app.report2.PromotionScope;

import app.callbacks.ActionDispatcher;
import app.callbacks.TaskAction;

import kotlin.collections.CollectionsKt;
import actions.ItemMapper;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromoRepository {
    /**
     * Looks up an Order2 matched on its "code" field through the shared ErrorDialogs.findFirstBy
     * helper.
     */
    public static Order2 findByCode(String str) {
        return (Order2) ErrorDialogs.findFirstBy("getDefaultInstance(...)", Order2.class, "code", str, 1);
    }

    /**
     * The query is built in order: the active flag, a sort by code, then a date window where
     * startDate is at or before the AppUtils2.startOfDay value for now and endDate at or after it.
     * The scope then picks the allowed types and settings values, and usageType must be 1.
     */
    public static RealmResults queryActiveDiscounts(PromotionScope discountLevel) {
        Realm defaultInstance = Realm.getDefaultInstance();
        RealmQuery realmQuery = defaultInstance.where(Promotion.class);
        realmQuery.equalTo("isActive", Boolean.TRUE);
        RealmQuery realmQuery3 = realmQuery.findAll().sort("code").where();
        Date startDate = new Date();
        Date startDate2 = AppUtils2.startOfDay(startDate);
        realmQuery3.lessThanOrEqualTo("startDate", startDate2);
        Date currentDate = new Date();
        Date currentDate2 = AppUtils2.startOfDay(currentDate);
        realmQuery3.greaterThanOrEqualTo("endDate", currentDate2);
        if (discountLevel == PromotionScope.ITEM) {
            realmQuery3.in("type", new Integer[]{8, 5});
            // The group opened in each branch is closed after the shared or/isNull below, so a
            // promotion with no settings passes whatever the scope; for example, an ITEM query
            // keeps a type 8 promotion whose settings value is 1, 3 or null.
            realmQuery3.beginGroup();
            realmQuery3.in("settings.canBeAppliedFromValue", new Integer[]{1, 3});
        } else {
            realmQuery3.in("type", new Integer[]{1, 2, 6, 5, 4});
            realmQuery3.beginGroup();
            realmQuery3.in("settings.canBeAppliedFromValue", new Integer[]{1, 2});
        }
        realmQuery3.or();
        realmQuery3.isNull("settings");
        realmQuery3.endGroup();
        realmQuery3.equalTo("usageType", 1);
        return realmQuery3.findAll();
    }

    /**
     * The caller must hold a write transaction on realm, since each Voucher and the final Order2
     * are saved with copyToRealmOrUpdate. A missing required key throws JSONException part-way, by
     * which point earlier vouchers are already copied into realm.
     */
    public static Order2 parseTransfer(Realm realm, JSONObject jsonObject, ResponseRecord responseRecord) throws JSONException {
        Order2 dateOption = new Order2();
        String string = jsonObject.getString("code");
        dateOption.courier = string;
        String string2 = jsonObject.getString("created");
        // created is in seconds since the epoch; multiplying by 1000 gives the milliseconds Date
        // expects, so 60 becomes 60000.
        dateOption.placedAt = new Date(Long.parseLong(string2) * 1000);
        dateOption.statusCode = jsonObject.getInt("status");
        Integer intOrNull = AppUtils2.getIntOrNull(jsonObject, "approval_status");
        // When AppUtils2.getIntOrNull yields null for approval_status, priority defaults to 0.
        dateOption.priority = intOrNull != null ? intOrNull.intValue() : 0;
        String string3 = jsonObject.getJSONObject("requesting_store").getString("name");
        dateOption.requestingStore = string3;
        String string4 = jsonObject.getJSONObject("requesting_store").getString("code");
        dateOption.channel = string4;
        String string5 = jsonObject.getJSONObject("destination_store").getString("name");
        dateOption.note = string5;
        String string6 = jsonObject.getJSONObject("destination_store").getString("code");
        dateOption.orderCode = string6;
        dateOption.status = responseRecord;
        dateOption.lines = new RealmList();
        JSONArray jsonArrayOrNull = AppUtils2.getJsonArrayOrNull(jsonObject, "approvals");
        if (jsonArrayOrNull != null) {
            ArrayList arrayList = new ArrayList();
            // Each approval becomes a (level, employee_id) pair, and only the ids are kept after
            // sorting by level; levels 2 then 1 with ids 7 and 9 give lines [9, 7].
            for (int i = 0; i < jsonArrayOrNull.length(); i++) {
                JSONObject jSONObject = jsonArrayOrNull.getJSONObject(i);
                arrayList.add(new Pair(Integer.valueOf(jSONObject.getInt("level")), Integer.valueOf(jSONObject.getInt("employee_id"))));
            }
            // Approver ids are stored in the order given by the comparator
            Iterator it = CollectionsKt.sortedWith(arrayList, (x, y) -> ((Integer) ((Pair) x).getFirst()).compareTo((Integer) ((Pair) y).getFirst())).iterator();
            while (it.hasNext()) {
                dateOption.lines.add((Integer) ((Pair) it.next()).getSecond());
            }
        }
        JSONArray jSONArray = jsonObject.getJSONArray("items");
        RealmList realmList = new RealmList();
        // length holds the last index, so an empty items array skips the loop entirely and the
        // break at the last index ends it otherwise.
        int length = jSONArray.length() - 1;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                String string7 = jSONArray.getJSONObject(i2).getString("variant_code");
                Product findProductByCode = ProductHelper.findProductByCode(string7);
                // An unknown variant code gets a placeholder Product whose code, names and sku are
                // all that code, saved to the default Realm and then linked to the voucher.
                if (findProductByCode == null) {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    Product product = new Product();
                    product.code = string7;
                    product.displayName = string7;
                    product.name = string7;
                    product.sku = string7;
                    product.active = true;
                    defaultInstance.copyToRealmOrUpdate(product);
                    defaultInstance.close();
                    findProductByCode = product;
                }
                JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                Voucher voucher = new Voucher();
                int i3 = jSONObject2.getInt("id");
                voucher.voucherId = i3;
                voucher.location = findProductByCode;
                voucher.usesLeft = jSONObject2.getInt("qty_requested");
                // JSONObject.isNull is true for a missing key as well as an explicit null, so in
                // either case discountCount keeps its default.
                if (!jSONObject2.isNull("qty_given")) {
                    voucher.discountCount = jSONObject2.getInt("qty_given");
                }
                voucher.code = jSONObject2.getString("notes");
                // Each voucher points back to the order being built, which is saved only after all
                // items.
                voucher.order = dateOption;
                realm.copyToRealmOrUpdate(voucher);
                realmList.add(voucher);
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        realm.copyToRealmOrUpdate(dateOption);
        return dateOption;
    }

    /**
     * Builds one line per promotion, chosen by type ordinal: 1 gives a percentage, 2 gives an Rp.
     * amount, and any other gives the type's label. With US symbols and "#,###.##", 12.5 prints
     * "12.5% Discount (name)" and 15000 prints "Rp.15,000 Discount (name)". An empty list yields
     * no text.
     */
    public static String formatDiscounts(ArrayList<Promotion> arrayList) {
        String str = "";
        Iterator<Promotion> it = arrayList.iterator();
        while (it.hasNext()) {
            Promotion next = it.next();
            Promotion promotion = next;
            int ordinal = promotion.getType().ordinal();
            if (ordinal == 1) {
                Double discountValue = promotion.getDiscountValue();
                str = str + new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(discountValue) + "% Discount (" + promotion.requireName() + ")\n";
            } else if (ordinal != 2) {
                str = str + promotion.getType().label + "\n";
            } else {
                Double amount = promotion.getAmount();
                str = str + "Rp." + new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(amount) + " Discount (" + promotion.requireName() + ")\n";
            }
        }
        return str;
    }

    /**
     * Takes the item's promotion off in a transaction (TaskAction 1: the promotion's discount line
     * leaves the order, or its number goes to done); returns the item's id when it is a free item of
     * the promotion, which is then dropped, else null.
     */
    public static String cancelRedemption(CartItem item, Context context, Function1 done) {
        // The ObjectRef lets TaskAction hand the free item id back out of the transaction body.
        Ref.ObjectRef freeItemId = new Ref.ObjectRef();
        TaskAction cancel = new TaskAction(item, freeItemId, context, done, 1);
        Realm realm = Realm.getDefaultInstance();
        // Realm cannot begin a transaction inside an open one, so an already-open transaction is
        // reused directly.
        if (realm.isInTransaction()) {
            cancel.invoke(realm);
        } else {
            realm.executeTransaction(r -> cancel.invoke(r));
        }
        // The instance is closed before returning, and the id is read from the ObjectRef
        // afterwards.
        realm.close();
        return (String) freeItemId.element;
    }

    /**
     * Returns a Pair of the promotions that passed their check and were applied, and the discount
     * lines whose promotion threw InvalidPromo.
     */
    public static Pair applyPromotions(Context context, Order order) {
        Realm defaultInstance = Realm.getDefaultInstance();
        ArrayList arrayList = new ArrayList();
        RealmQuery realmQuery = defaultInstance.where(OrderLine.class);
        // Lines of type 8 or 6 are left out; the rest must belong to this order, matched
        // case-sensitively on its number.
        realmQuery.notEqualTo("type", 8);
        realmQuery.notEqualTo("type", 6);
        realmQuery.equalTo("order.number", order.requireOrderNumber(), Case.SENSITIVE);
        RealmResults results = realmQuery.findAll();
        io.realm.internal.OsResults.Iterator resultsIterator = new io.realm.RealmCollectionIterator(results);
        int i = 0;
        while (resultsIterator.hasNext()) {
            OrderLine orderLine = (OrderLine) resultsIterator.next();
            DiscountType discountType = orderLine.getDiscountType();
            if (discountType != null) {
                DiscountType itemDiscount = DiscountType.ITEM_DISCOUNT;
                if (discountType == itemDiscount || discountType == DiscountType.FREE_ITEMS) {
                    i++;
                }
            }
            // copyFromRealm takes detached copies, so the promotions and sub-items used below stay
            // readable whatever the later transaction on results does to the managed rows.
            arrayList.add(defaultInstance.copyFromRealm(orderLine));
        }
        // When at least one line is an item discount or free-items line, every cart item's
        // redemption is cancelled first, and the collected free-item ids go to one more
        // transaction.
        if (i != 0) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = order.requireItems().iterator();
            while (it.hasNext()) {
                CartItem cartItem = (CartItem) it.next();
                String cancelRedemption = cancelRedemption(cartItem, context, new ItemMapper(13));
                if (cancelRedemption != null) {
                    arrayList2.add(cancelRedemption);
                }
            }
            Realm defaultInstance2 = Realm.getDefaultInstance();
            AppUtils2.runInTransaction(defaultInstance2, new ActionDispatcher(arrayList2, 2));
            defaultInstance2.close();
        }
        AppUtils2.runInTransaction(defaultInstance, new ActionDispatcher(results, 3));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            OrderLine orderLine2 = (OrderLine) next;
            // Kind 5 lines have their sub-items' promotion and discount reset on the detached
            // copies before the promotions are applied again.
            if (orderLine2.getKind() == 5) {
                Iterator<CartItem> it3 = orderLine2.getSubItems().iterator();
                while (it3.hasNext()) {
                    CartItem next2 = it3.next();
                    next2.setPromotion(null);
                    next2.setDiscountAmount(0.0d);
                }
            }
        }
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            Object next3 = it4.next();
            OrderLine orderLine3 = (OrderLine) next3;
            Promotion promotion = orderLine3.getItem();
            try {
                // Each promotion is re-checked against the current time and the order subtotal.
                // One that passes is recorded and applied again with its line's quantity and
                // sub-items. One that fails puts its line in the rejected list.
                promotion.checkApplicable(new Date(), order.getSubtotal(), true, order);
                arrayList3.add(promotion);
                promotion.applyToOrder(context, orderLine3.getQuantity(), order, orderLine3.getSubItems());
            } catch (InvalidPromo e) {
                arrayList4.add(orderLine3);
            }
        }
        defaultInstance.close();
        return new Pair(arrayList3, arrayList4);
    }

    /**
     * Narrows the active discounts for the scope to those whose code or name contains str,
     * ignoring case; for example, "sale" matches the code SUMMER-SALE.
     */
    public static RealmResults searchDiscounts(String str, PromotionScope discountLevel) {
        RealmQuery realmQuery = queryActiveDiscounts(discountLevel).where();
        realmQuery.beginGroup();
        realmQuery.contains("code", str, Case.INSENSITIVE);
        realmQuery.or();
        realmQuery.contains("name", str, Case.INSENSITIVE);
        realmQuery.endGroup();
        return realmQuery.findAll();
    }
}
