/*
 * Applies one of several Realm write operations inside a transaction, choosing the operation by
 * the integer caseId fixed at construction. The three Object fields carry that operation's inputs,
 * and each case casts them to the types it needs, so the caller must pair the caseId with
 * arguments in the right slots. The small cases change pricing or quantities on cart, order and
 * order-line records, or parse order and stock-take JSON and hand the result back through a Kotlin
 * ObjectRef. Case 15 rebuilds the local catalogue from one sync payload, section by section, in an
 * order where later sections look up rows saved by earlier ones. Any exception leaves execute
 * unchanged, even a checked one.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.callbacks2.OrderHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.order.OrderUtils;
import app.report2.AppUtils2;
import app.report2.ServerUrls;
import app.report2.StoreSessionHelper;
import layout.LayoutNodes;
import records.RecordViewModel;
import unnamed.AnalyticsLogger;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared callback whose behaviour is selected by caseId.
public final class SyncCallback implements Realm.Transaction {
    /**
     * Selects the branch in execute; any value without its own case, such as 5 or 14, runs the
     * default stock-take branch.
     */
    public final int caseId;
    /**
     * First input slot; its type depends on caseId, for example the receipt in case 0, the
     * promotion in case 1 and the ObjectRef that receives a parsed result in cases 3 and default.
     */
    public final Object firstArg;
    /**
     * Second input slot, read with a cast in each case, for example the order in case 0 and the
     * cart item in cases 1 and 9.
     */
    public final Object secondArg;
    /**
     * Third input slot; several cases take the Realm to write through from here instead of from
     * execute's parameter.
     */
    public final Object thirdArg;

    /**
     * Keeps its parameters in slot order: the first object in firstArg, the second in secondArg
     * and the Realm in thirdArg.
     */
    public SyncCallback(RealmObject realmObjectHelper, RealmObject realmObjectHelper2, Realm realm, int caseId) {
        this.caseId = caseId;
        this.firstArg = realmObjectHelper;
        this.secondArg = realmObjectHelper2;
        this.thirdArg = realm;
    }

    /**
     * Parameter order differs from the fields: the second argument goes to thirdArg and the third
     * to secondArg, so callers must match the slot each case reads.
     */
    public SyncCallback(Object firstArg, Object thirdArg, Object secondArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Runs inside the Realm write transaction; every branch ends in return, so only one case runs
     * per call.
     */
    @Override
    public void execute(Realm realm) {
        try {
            switch (caseId) {
                // Updates the receipt's status and type and the order's guest count, then writes
                // both through the Realm held in thirdArg.
                case 0: {
                    ItemDetails receipt = (ItemDetails) this.firstArg;
                    receipt.setStatus(4);
                    receipt.setType(1);
                    Realm transactionRealm = (Realm) this.thirdArg;
                    transactionRealm.copyToRealmOrUpdate(receipt, new ImportFlag[0]);
                    Order order = (Order) this.secondArg;
                    order.setGuestCount(40);
                    transactionRealm.copyToRealmOrUpdate(order);
                    return;
                }
                case 1: {
                    Promotion it = (Promotion) this.firstArg;
                    Intrinsics.checkNotNull(it.getTemplate());
                    double rate = it.getTemplate().getRate();
                    Intrinsics.checkNotNull(it.getTemplate());
                    double discount = it.getTemplate().getDiscount();
                    CartItem toCart = (CartItem) this.secondArg;
                    // With a zero percentage the template's fixed amount is used, capped at the
                    // item price; otherwise the price times the percentage over 100 is used.
                    // Example: amount 5 and price 3 give 3; discount 10 and price 20 give 2.
                    toCart.setDiscountAmount(discount == 0.0 ? it.getTemplate().getAmount() > toCart.calculatePrice() ? toCart.calculatePrice() : it.getTemplate().getAmount() : toCart.calculatePrice() * it.getTemplate().getDiscount() / 100);
                    // A non-zero rate acts as an upper bound on the discount already set: with a
                    // discount of 2 and rate 1.5 the stored discount becomes 1.5, while rate 0
                    // means no bound.
                    if (rate != 0.0) {
                        toCart.setDiscountAmount(!(toCart.getDiscountAmount() > rate) ? toCart.getDiscountAmount() : rate);
                    }
                    // A proxy is already managed by Realm and can be linked as it is; an unmanaged
                    // promotion is first copied in so the cart item links to the stored instance.
                    if (it instanceof RealmObjectProxy) {
                        toCart.setPromotion(it);
                    } else {
                        it = realm.copyToRealmOrUpdate(it);
                        toCart.setPromotion(it);
                    }
                    ((Realm) this.thirdArg).copyToRealmOrUpdate(toCart, new ImportFlag[0]);
                    return;
                }
                // Splits one unit off a cart item into a new line of quantity 1 with its own
                // random name, copies its selected modifiers, then reduces or removes the
                // original. Example: quantity 3 leaves the original at 2 plus the new line at 1.
                case 2: {
                    final CartItem pcc = (CartItem) this.firstArg;
                    CartItem copy = new CartItem();
                    String string2 = UUID.randomUUID().toString();
                    copy.name = string2;
                    copy.description = pcc.getDescription();
                    copy.quantity = 1;
                    copy.product = pcc.getProduct();
                    // calculateSubtotal runs after quantity and product are assigned on the copy,
                    // so it is taken from those values.
                    copy.customPrice = copy.calculateSubtotal();
                    copy.expiresAt = pcc.getExpiresAt();
                    copy.customer = (Order) this.secondArg;
                    Realm realm4 = (Realm) this.thirdArg;
                    realm4.copyToRealmOrUpdate(copy, new ImportFlag[0]);
                    // The copy is saved first and then appended to the owning order's item list so
                    // the order references it.
                    copy.customer.requireItems().add(copy);
                    RealmQuery mods = realm4.where(SelectedModifier.class);
                    // Modifiers are found by matching the stored item id to the original's name,
                    // which is also the key the copy's new UUID name replaces.
                    mods.equalTo("item.id", pcc.getName());
                    RealmResults modResults = mods.findAll();
                    io.realm.internal.OsResults.Iterator modIterator = new io.realm.RealmCollectionIterator(modResults);
                    // The copies are made while the original modifiers still exist; the deletion
                    // below must stay after this loop, since the results would be empty once
                    // deleted.
                    while (modIterator.hasNext()) {
                        SelectedModifier mod = (SelectedModifier) modIterator.next();
                        realm4.copyToRealmOrUpdate(new SelectedModifier(copy, mod.getQuantity(), mod.getModifier()));
                    }
                    // With a single unit left the original and its modifier rows are deleted, as
                    // the copy now carries that unit; otherwise one unit is taken off and the
                    // custom price is recalculated from the lower quantity.
                    if (pcc.getQuantity() == 1) {
                        modResults.deleteAllFromRealm();
                        pcc.deleteFromRealm();
                    } else {
                        pcc.setQuantity(pcc.getQuantity() - 1);
                        pcc.setCustomPrice(pcc.calculateSubtotal());
                        realm4.copyToRealmOrUpdate(pcc);
                    }
                    return;
                }
                // Parses the order JSON into the realm using the Context from the handler's first
                // value, and leaves the order in the ObjectRef so the caller can read it after the
                // transaction.
                case 3: {
                    Intrinsics.checkNotNull(realm);
                    OrderHandler orderHandler = (OrderHandler) secondArg;
                    Order order = OrderUtils.parseOrderJson(realm, (JSONObject) thirdArg, (Context) orderHandler.first);
                    ((ObjectRef) firstArg).element = order;
                    return;
                }
                // Parses the updated order the same way, logs its number, then starts a coroutine
                // on GlobalScope that prints the checkout; execute returns without waiting for the
                // print.
                case 4: {
                    Intrinsics.checkNotNull(realm);
                    OrderHandler orderHandler2 = (OrderHandler) thirdArg;
                    Order order2 = OrderUtils.parseOrderJson(realm, (JSONObject) firstArg, (Context) orderHandler2.first);
                    ((AnalyticsLogger) secondArg).log("Success updated order ".concat(order2.requireOrderNumber()));
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.report2.ReportPrinter((Context) orderHandler2.first).printCheckout(order2, continuation));
                    return;
                }
                // Adds the cart item's discount to the order line's amount and appends the item to
                // its sub-items, so the amount grows by each discount added. Example: amount 4
                // plus discount 1.5 gives 5.5.
                case 9: {
                    OrderLine it = (OrderLine) firstArg;
                    it.setAmount(it.getAmount() + ((CartItem) secondArg).getDiscountAmount());
                    it.getSubItems().add(((CartItem) secondArg));
                    ((Realm) thirdArg).copyToRealmOrUpdate(it, new ImportFlag[0]);
                    return;
                }
                // Maps the "redemption" object of the response onto a new Item linked to the given
                // document and order, then upserts it; missing keys make the JSON getters throw,
                // which aborts the branch.
                case 13: {
                    JSONObject json = ((JSONObject) firstArg).getJSONObject("redemption");
                    Intrinsics.checkNotNullExpressionValue(json, "getJSONObject(...)");
                    Item redemption = new Item();
                    redemption.localId = json.getInt("id");
                    String string3 = json.getString("reward");
                    Intrinsics.checkNotNullParameter(string3, "<set-?>");
                    redemption.title = string3;
                    redemption.sequence = json.getInt("stamps_used");
                    String string4 = json.getString("code");
                    Intrinsics.checkNotNullParameter(string4, "<set-?>");
                    redemption.description = string4;
                    redemption.detail = (Document) thirdArg;
                    redemption.owner = (Order) secondArg;
                    realm.copyToRealmOrUpdate(redemption);
                    return;
                }
                // Rebuilds the catalogue from the sync payload in fixed order: groups, products,
                // variants, modifier groups, modifiers and materials. Most sections first mark
                // every stored row inactive, upsert the rows from the payload, then delete rows
                // whose isActive flag is still false.
                case 15: {
                    JSONObject json2 = (JSONObject) this.secondArg;
                    JSONArray jsonArray = json2.getJSONArray("groups");
                    Intrinsics.checkNotNullExpressionValue(jsonArray, "getJSONArray(...)");
                    Context context = (Context) firstArg;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Realm realm5 = (Realm) thirdArg;
                    // Marking all stores inactive before the upsert lets the delete after it
                    // remove those the payload left flagged false.
                    realm5.where(Store.class).findAll().setBoolean("isActive", false);
                    float density = context.getResources().getDisplayMetrics().density;
                    RealmList realmList = new RealmList();
                    int length = jsonArray.length();
                    int i = 0;
                    while (i < length) {
                        JSONObject json3 = jsonArray.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(json3, "getJSONObject(...)");
                        Store store = new Store();
                        store.storeId = json3.getInt("id");
                        String string5 = json3.getString("name");
                        Intrinsics.checkNotNullParameter(string5, "<set-?>");
                        store.name = string5;
                        store.zone = json3.getInt("position");
                        store.rating = json3.getInt("level");
                        store.open = json3.getBoolean("isActive");
                        if (!json3.isNull("parentID")) {
                            store.capacity = json3.getInt("parentID");
                        }
                        // Screen density up to 2.0 selects the 2x image and anything above selects
                        // 3x; for example a density of 2.625 reads image3x. A null or absent key
                        // leaves the field unset.
                        if (density <= 2.0) {
                            if (!json3.isNull("image2x")) {
                                store.phone = json3.getString("image2x");
                            }
                        } else if (!json3.isNull("image3x")) {
                            store.phone = json3.getString("image3x");
                        }
                        realmList.add(store);
                        i++;
                    }
                    // One batch upsert for all groups; the variants section below reads these
                    // stored rows back by id.
                    realm5.insertOrUpdate(realmList);
                    realm5.where(Store.class).equalTo("isActive", Boolean.FALSE).findAll().deleteAllFromRealm();
                    Log.i("inventory-sync", "Groups saved");
                    JSONArray jsonArray2 = json2.getJSONArray("products");
                    Intrinsics.checkNotNullExpressionValue(jsonArray2, "getJSONArray(...)");
                    realm5.where(ProductDetails.class).findAll().setBoolean("isActive", false);
                    float productDensity = context.getResources().getDisplayMetrics().density;
                    RealmList realmList2 = new RealmList();
                    int length2 = jsonArray2.length();
                    int i2 = 0;
                    while (i2 < length2) {
                        JSONObject json4 = jsonArray2.getJSONObject(i2);
                        Intrinsics.checkNotNullExpressionValue(json4, "getJSONObject(...)");
                        ProductDetails productDetails = new ProductDetails();
                        productDetails.index = json4.getInt("id");
                        String string6 = json4.getString("name");
                        Intrinsics.checkNotNullParameter(string6, "<set-?>");
                        productDetails.sku = string6;
                        String string7 = json4.getString("displayName");
                        Intrinsics.checkNotNullParameter(string7, "<set-?>");
                        productDetails.brand = string7;
                        String string8 = json4.getString("code");
                        Intrinsics.checkNotNullParameter(string8, "<set-?>");
                        productDetails.name = string8;
                        productDetails.weight = json4.getDouble("minPrice");
                        productDetails.price = json4.getDouble("maxPrice");
                        // Products choose image and thumbnail by the same density rule as groups,
                        // each only when the key is not null.
                        if (productDensity <= 2.0) {
                            if (!json4.isNull("image2x")) {
                                productDetails.description = json4.getString("image2x");
                            }
                            if (!json4.isNull("thumbnail2x")) {
                                productDetails.link = json4.getString("thumbnail2x");
                            }
                        } else {
                            if (!json4.isNull("image3x")) {
                                productDetails.description = json4.getString("image3x");
                            }
                            if (!json4.isNull("thumbnail3x")) {
                                productDetails.link = json4.getString("thumbnail3x");
                            }
                        }
                        if (!json4.isNull("description")) {
                            productDetails.imageUrl = json4.getString("description");
                        }
                        // available is set true for every product in the payload regardless of its
                        // JSON.
                        productDetails.available = true;
                        productDetails.taxable = json4.getBoolean("inventory_enabled");
                        realmList2.add(productDetails);
                        i2++;
                    }
                    realm5.insertOrUpdate(realmList2);
                    realm5.where(ProductDetails.class).equalTo("isActive", Boolean.FALSE).findAll().deleteAllFromRealm();
                    Log.i("inventory-sync", "Products saved");
                    JSONArray jsonArray3 = json2.getJSONArray("variants");
                    Intrinsics.checkNotNullExpressionValue(jsonArray3, "getJSONArray(...)");
                    realm5.where(Product.class).findAll().setBoolean("isActive", false);
                    // Group and product lookups are read back from the realm after they
                    // are saved above, so those sections must stay before the variants.
                    RealmResults storeResults = realm5.where(Store.class).findAll();
                    HashMap hashMap = new HashMap();
                    io.realm.internal.OsResults.Iterator storeIterator = new io.realm.RealmCollectionIterator(storeResults);
                    while (storeIterator.hasNext()) {
                        Store store2 = (Store) storeIterator.next();
                        hashMap.put(Integer.valueOf(store2.getStoreId()), store2);
                    }
                    RealmResults productResults = realm5.where(ProductDetails.class).findAll();
                    HashMap hashMap2 = new HashMap();
                    io.realm.internal.OsResults.Iterator productIterator = new io.realm.RealmCollectionIterator(productResults);
                    while (productIterator.hasNext()) {
                        ProductDetails productDetails2 = (ProductDetails) productIterator.next();
                        hashMap2.put(Integer.valueOf(productDetails2.getIndex()), productDetails2);
                    }
                    RealmList realmList3 = new RealmList();
                    HashMap hashMap3 = new HashMap();
                    HashMap hashMap4 = new HashMap();
                    HttpUrl.Companion companion3 = HttpUrl.Companion;
                    SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    // An empty saved ordering-system address falls back to a built-in base;
                    // otherwise "/api/mobilepos/" is appended to the saved address. Image paths of
                    // variants are resolved against this base.
                    String string9 = sharedPreferences.getString("orderingSystemURL", "");
                    Intrinsics.checkNotNull(string9);
                    String baseUrl;
                    if (string9.length() == 0) {
                        baseUrl = "https://orders.shop.example/api/mobilepos/";
                    } else {
                        String savedUrl = sharedPreferences.getString("orderingSystemURL", "");
                        Intrinsics.checkNotNull(savedUrl);
                        baseUrl = savedUrl.concat("/api/mobilepos/");
                    }
                    // HttpUrl.get throws on a malformed base, which aborts the whole sync through
                    // the catch below.
                    HttpUrl httpUrl = HttpUrl.get(baseUrl);
                    int length16 = jsonArray3.length();
                    for (int variantIndex = 0; variantIndex < length16; variantIndex++) {
                        JSONObject jSONObject = jsonArray3.getJSONObject(variantIndex);
                        RealmList realmList4 = new RealmList();
                        // Group ids of the variant are turned into the stored Store objects
                        // through the id map built above.
                        int length17 = jSONObject.getJSONArray("groups").length();
                        for (int i5 = 0; i5 < length17; i5++) {
                            realmList4.add((Store) hashMap.get(Integer.valueOf(jSONObject.getJSONArray("groups").getInt(i5))));
                        }
                        RealmList realmList5 = new RealmList();
                        int length18 = jSONObject.getJSONArray("modifiers").length();
                        for (int i6 = 0; i6 < length18; i6++) {
                            realmList5.add(Integer.valueOf(jSONObject.getJSONArray("modifiers").getInt(i6)));
                        }
                        // Variants whose productID has no stored product are skipped entirely,
                        // including their child entries and images.
                        ProductDetails productDetails3 = (ProductDetails) hashMap2.get(Integer.valueOf(jSONObject.getInt("productID")));
                        if (productDetails3 != null) {
                            int variantId = jSONObject.getInt("id");
                            JSONArray jSONArray = jSONObject.getJSONArray("child_variants");
                            Intrinsics.checkNotNullExpressionValue(jSONArray, "getJSONArray(...)");
                            HashMap hashMap5 = new HashMap();
                            ArrayList arrayList = new ArrayList();
                            int length19 = jSONArray.length();
                            // Child entries are only collected here, keyed by the variant id,
                            // because a child may appear later in the array than its parent and is
                            // not yet parsed.
                            for (int i8 = 0; i8 < length19; i8++) {
                                JSONObject jSONObject2 = jSONArray.getJSONObject(i8);
                                int childEntryId = jSONObject2.getInt("id");
                                int childId = jSONObject2.getInt("child_id");
                                int quantity = jSONObject2.getInt("quantity");
                                arrayList.add(new ChildVariant(childEntryId, childId, quantity));
                            }
                            hashMap5.put(Integer.valueOf(variantId), arrayList);
                            hashMap3.putAll(hashMap5);
                            Product catalogueItem = ProductHelper.parseProduct(jSONObject, null);
                            catalogueItem.active = true;
                            catalogueItem.category = productDetails3;
                            catalogueItem.groups = realmList4;
                            catalogueItem.modifiers = realmList5;
                            String stringOrNull = AppUtils2.getStringOrNull(jSONObject, "base_image_url");
                            catalogueItem.remarks = stringOrNull != null ? ServerUrls.resolveUrl(stringOrNull, httpUrl) : null;
                            // Every parsed variant is indexed by id in hashMap4, which the linking
                            // pass below needs to find both parent and child.
                            hashMap4.put(Integer.valueOf(catalogueItem.id), catalogueItem);
                            realmList3.add(catalogueItem);
                        }
                    }
                    // Linking pass: for each parent with child entries, each entry becomes a
                    // LoyaltyCard holding the entry id, the child variant and the quantity, added
                    // to the parent's add-ons. Example: parent 10 with entry (id 7, child 12,
                    // quantity 2) gets a card pointing at variant 12 with capacity 2.
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap3.entrySet()) {
                        int intValue = ((Number) entry.getKey()).intValue();
                        ArrayList arrayList2 = (ArrayList) entry.getValue();
                        Product catalogueItem2 = (Product) hashMap4.get(intValue);
                        if (catalogueItem2 != null) {
                            Iterator it4 = arrayList2.iterator();
                            Intrinsics.checkNotNullExpressionValue(it4, "iterator(...)");
                            while (it4.hasNext()) {
                                Object next3 = it4.next();
                                Intrinsics.checkNotNullExpressionValue(next3, "next(...)");
                                ChildVariant childVariant = (ChildVariant) next3;
                                LoyaltyCard loyaltyCard = new LoyaltyCard();
                                loyaltyCard.level = childVariant.id;
                                loyaltyCard.owner = (Product) hashMap4.get(childVariant.childId);
                                loyaltyCard.capacity = childVariant.quantity;
                                catalogueItem2.getAddons().add(loyaltyCard);
                            }
                        }
                    }
                    // Variants are upserted only after their add-ons are linked, so the children
                    // are saved in the same batch.
                    realm5.insertOrUpdate(realmList3);
                    ArrayList arrayList3 = new ArrayList();
                    int length20 = jsonArray3.length();
                    for (int i12 = 0; i12 < length20; i12++) {
                        JSONObject jSONObject3 = jsonArray3.getJSONObject(i12);
                        Intrinsics.checkNotNull(jSONObject3);
                        JSONArray jsonArrayOrNull = AppUtils2.getJsonArrayOrNull(jSONObject3, "aggregator_settings");
                        if (jsonArrayOrNull != null) {
                            // The fee section reads the variant back from the realm, so it must
                            // run after the upsert above; existing linked modifiers are deleted
                            // before the new fees are built.
                            RealmQuery p3 = realm5.where(Product.class).equalTo("id", jSONObject3.getInt("id"));
                            Product catalogueItem3 = (Product) p3.findFirst();
                            if (catalogueItem3 != null) {
                                RealmResults linkedModifiers = catalogueItem3.getLinkedModifiers();
                                if (linkedModifiers != null) {
                                    linkedModifiers.deleteAllFromRealm();
                                }
                                RealmList realmList6 = new RealmList();
                                int length21 = jsonArrayOrNull.length();
                                for (int i13 = 0; i13 < length21; i13++) {
                                    JSONObject jSONObject4 = jsonArrayOrNull.getJSONObject(i13);
                                    Intrinsics.checkNotNullExpressionValue(jSONObject4, "getJSONObject(...)");
                                    Fee fee = new Fee();
                                    fee.feeId = jSONObject4.getInt("id");
                                    fee.location = catalogueItem3;
                                    fee.taxable = jSONObject4.getBoolean("is_active");
                                    fee.rate = jSONObject4.getDouble("price");
                                    // getDoubleOrNull lets the discounted price stay absent,
                                    // unlike the other fee fields, whose getters throw when
                                    // missing.
                                    fee.amount = AppUtils2.getDoubleOrNull(jSONObject4, "discounted_price");
                                    fee.order = jSONObject4.getInt("type");
                                    realmList6.add(fee);
                                }
                                arrayList3.addAll(realmList6);
                            }
                        }
                    }
                    realm5.insertOrUpdate(arrayList3);
                    // Inactive variants are deleted only when their items and deliveryItems lists
                    // are both empty; inactive ones still referenced stay stored.
                    realm5.where(Product.class).equalTo("isActive", Boolean.FALSE).isEmpty("items").isEmpty("deliveryItems").findAll().deleteAllFromRealm();
                    // Add-on cards and modifiers left without a variant after the cleanup are
                    // removed as well.
                    realm5.where(LoyaltyCard.class).isNull("variant").findAll().deleteAllFromRealm();
                    realm5.where(Schedule.class).isNull("variant").findAll().deleteAllFromRealm();
                    Log.i("inventory-sync", "Variants saved");
                    JSONArray jsonArray4 = json2.getJSONArray("modifier_groups");
                    Intrinsics.checkNotNullExpressionValue(jsonArray4, "getJSONArray(...)");
                    realm5.where(Style.class).findAll().setBoolean("isActive", false);
                    RealmList realmList7 = new RealmList();
                    int length4 = jsonArray4.length();
                    int i4 = 0;
                    while (i4 < length4) {
                        JSONObject json5 = jsonArray4.getJSONObject(i4);
                        Intrinsics.checkNotNullExpressionValue(json5, "getJSONObject(...)");
                        Style style = new Style();
                        style.localId = json5.getInt("id");
                        style.text = json5.getString("code");
                        style.hint = json5.getString("name");
                        // Every modifier group in the payload gets flag TRUE; min and max quantity
                        // are set only when present and not null.
                        style.flag = Boolean.TRUE;
                        style.depth = json5.getInt("position");
                        style.level = json5.getInt("type");
                        style.checked = json5.getBoolean("required");
                        if (!json5.isNull("min_quantity")) {
                            style.width = json5.getInt("min_quantity");
                        }
                        if (!json5.isNull("max_quantity")) {
                            style.height = json5.getInt("max_quantity");
                        }
                        realmList7.add(style);
                        i4++;
                    }
                    realm5.insertOrUpdate(realmList7);
                    realm5.where(Style.class).equalTo("isActive", Boolean.FALSE).findAll().deleteAllFromRealm();
                    Log.i("inventory-sync", "Modifier groups saved");
                    JSONArray jsonArray5 = json2.getJSONArray("modifiers");
                    Intrinsics.checkNotNullExpressionValue(jsonArray5, "getJSONArray(...)");
                    RealmList realmList8 = new RealmList();
                    realm5.where(Schedule.class).findAll().setBoolean("isActive", false);
                    // Modifier groups and variants are read back from the realm, so both
                    // sections must be saved before modifiers.
                    RealmResults styleResults = realm5.where(Style.class).findAll();
                    HashMap hashMap6 = new HashMap();
                    io.realm.internal.OsResults.Iterator styleIterator = new io.realm.RealmCollectionIterator(styleResults);
                    while (styleIterator.hasNext()) {
                        Style style2 = (Style) styleIterator.next();
                        hashMap6.put(Integer.valueOf(style2.getLocalId()), style2);
                    }
                    RealmResults catalogueResults = realm5.where(Product.class).findAll();
                    HashMap hashMap7 = new HashMap();
                    io.realm.internal.OsResults.Iterator catalogueIterator = new io.realm.RealmCollectionIterator(catalogueResults);
                    while (catalogueIterator.hasNext()) {
                        Product catalogueItem4 = (Product) catalogueIterator.next();
                        hashMap7.put(Integer.valueOf(catalogueItem4.getId()), catalogueItem4);
                    }
                    int length22 = jsonArray5.length();
                    for (int i14 = 0; i14 < length22; i14++) {
                        JSONObject jSONObject5 = jsonArray5.getJSONObject(i14);
                        Style style3 = (Style) hashMap6.get(Integer.valueOf(jSONObject5.getInt("group_id")));
                        // A modifier whose group_id has no stored group is skipped; a null
                        // variant_id leaves the modifier without a variant.
                        if (style3 != null) {
                            Product catalogueItem5 = !jSONObject5.isNull("variant_id") ? (Product) hashMap7.get(Integer.valueOf(jSONObject5.getInt("variant_id"))) : null;
                            // Reads the same array element a second time; it is the object already
                            // held in jSONObject5.
                            JSONObject jsonObject = jsonArray5.getJSONObject(i14);
                            Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                            Schedule schedule = new Schedule();
                            schedule.localId = jsonObject.getInt("id");
                            schedule.settings = style3;
                            schedule.name = jsonObject.getString("code");
                            schedule.label = jsonObject.getString("name");
                            schedule.ratio = jsonObject.getDouble("price");
                            schedule.period = catalogueItem5;
                            schedule.enabled = jsonObject.getBoolean("is_active");
                            schedule.count = jsonObject.getInt("position");
                            if (!jsonObject.isNull("type")) {
                                schedule.endIndex = jsonObject.getInt("type");
                            }
                            if (!jsonObject.isNull("upsized_version")) {
                                schedule.startIndex = jsonObject.getInt("upsized_version");
                            }
                            realmList8.add(schedule);
                        }
                    }
                    realm5.insertOrUpdate(realmList8);
                    realm5.where(Schedule.class).equalTo("isActive", Boolean.FALSE).findAll().deleteAllFromRealm();
                    Log.i("inventory-sync", "Modifiers saved");
                    // Materials are upserted without the inactive-marking step, so stored
                    // materials missing from the payload are kept.
                    JSONArray jsonArray6 = json2.getJSONArray("materials");
                    Intrinsics.checkNotNullExpressionValue(jsonArray6, "getJSONArray(...)");
                    RealmList realmList9 = new RealmList();
                    int length24 = jsonArray6.length();
                    int i15 = 0;
                    while (i15 < length24) {
                        JSONObject json6 = jsonArray6.getJSONObject(i15);
                        Intrinsics.checkNotNullExpressionValue(json6, "getJSONObject(...)");
                        GroupRequirement groupRequirement = new GroupRequirement();
                        groupRequirement.id = json6.getInt("material_id");
                        String string10 = json6.getString("material_code");
                        Intrinsics.checkNotNullParameter(string10, "<set-?>");
                        groupRequirement.code = string10;
                        String string11 = json6.getString("material_name");
                        Intrinsics.checkNotNullParameter(string11, "<set-?>");
                        groupRequirement.name = string11;
                        groupRequirement.quantity = json6.getInt("quantity");
                        groupRequirement.groupId = json6.getInt("material_unit");
                        realmList9.add(groupRequirement);
                        i15++;
                    }
                    realm5.insertOrUpdate(realmList9);
                    Log.i("inventory-sync", "Materials saved");
                    // The inventory flag is only written when the payload carries it; commit
                    // writes it synchronously before the promotion sync starts.
                    if (json2.has("inventory_is_enabled")) {
                        SharedPreferences.Editor edit = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                        edit.putBoolean("inventoryIsEnabled", json2.getBoolean("inventory_is_enabled"));
                        edit.commit();
                    }
                    // Promotion sync runs last, after every catalogue section has been written.
                    StoreSessionHelper.syncPromotions(context, new StoreSessionHelper());
                    return;
                }
                // Parses a stock take into the realm, stores it in the ObjectRef for the caller,
                // and posts it to the view model's LiveData; postValue hands the value to the main
                // thread.
                default: {
                    StockTake stockTake2 = LayoutNodes.parseStockTake(realm, (JSONObject) thirdArg);
                    ((ObjectRef) this.firstArg).element = stockTake2;
                    ((RecordViewModel) this.secondArg).stockTakeData.postValue(stockTake2);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked JSONException, leaves execute as the original
            // exception rather than wrapped, so the caller of the transaction sees the real cause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown where the compiler would not
     * allow it; T is inferred as RuntimeException at the call site. The method never returns
     * normally, and its return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
