/*
 * Static helpers that read and write Product rows in the default Realm. They look products up by
 * code and build queries by group or by text search, and both queries share one order-type and
 * aggregator filter. They also parse JSON into an unmanaged Product, update quantities from JSON,
 * and turn products into grouped ListRow entries for display. queryByGroup returns an unexecuted
 * RealmQuery, so callers can add conditions before running it.
 */
package app.model;

import app.report2.AppUtils2;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProductHelper {
    /**
     * Returns the first product whose code equals the argument, or null when none does.
     */
    public static Product findProductByCode(String code) {
        return Realm.getDefaultInstance().where(Product.class).equalTo("code", code).findFirst();
    }

    /**
     * Adds conditions to the passed query and returns that same query. A product passes the
     * order-type check when its order-type list is empty or contains the order type's code; an
     * UNDEFINED type adds no condition. A non-regular price mode adds a condition on the linked
     * aggregator settings' type value.
     */
    public static RealmQuery applyOrderTypeFilter(RealmQuery query, Order order) {
        OrderType orderType = order.getOrderType();
        // The price mode is used directly as an index into CurrencyConfig.values(), so it must be
        // a valid ordinal. The regular mode is compared by value and adds no aggregator filter.
        CurrencyConfig currencyConfig = order.getPriceModeOrdinal() == CurrencyConfig.REGULAR.value ? null : CurrencyConfig.values()[order.getPriceModeOrdinal()];
        // Restrict to products available for the order's type and aggregator
        if (orderType != OrderType.UNDEFINED) {
            query.beginGroup();
            query.isEmpty("orderTypeValues");
            query.or();
            query.equalTo("orderTypeValues", orderType.code);
            query.endGroup();
        }
        if (currencyConfig != null) {
            query.equalTo("aggregatorSettings.typeValue", currencyConfig.value);
        }
        return query;
    }

    /**
     * Builds an unmanaged Product. id, name, code, sku, displayName, position_in_favorites,
     * pricing_scheme, label_printing_enabled and taxable are required, and a missing one throws
     * JSONException. type, outOfStock, out_of_stock_until, service_charge_enabled and the
     * remaining keys are optional. A non-null price argument replaces the JSON price.
     */
    public static Product parseProduct(JSONObject jsonObject, Double price) throws JSONException {
        Product product = new Product();
        product.setId(jsonObject.getInt("id"));
        String string = jsonObject.getString("name");
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        product.setName(string);
        String string2 = jsonObject.getString("code");
        Intrinsics.checkNotNullParameter(string2, "<set-?>");
        product.setCode(string2);
        String string3 = jsonObject.getString("sku");
        Intrinsics.checkNotNullParameter(string3, "<set-?>");
        product.setSku(string3);
        product.setType(AppUtils2.getIntOrNull(jsonObject, "type"));
        product.setPrice(price != null ? price.doubleValue() : jsonObject.getDouble("price"));
        Boolean booleanOrNull = AppUtils2.getBooleanOrNull(jsonObject, "outOfStock");
        product.setOutOfStock(booleanOrNull != null ? booleanOrNull.booleanValue() : false);
        product.setOutOfStockUntil(AppUtils2.getDateOrNull(jsonObject, "out_of_stock_until"));
        String string4 = jsonObject.getString("displayName");
        Intrinsics.checkNotNullParameter(string4, "<set-?>");
        product.setDisplayName(string4);
        product.setPositionInFavorites(jsonObject.getInt("position_in_favorites"));
        product.setPricingScheme(jsonObject.getInt("pricing_scheme"));
        product.setLabelPrintingEnabled(jsonObject.getBoolean("label_printing_enabled"));
        product.setTaxable(jsonObject.getBoolean("taxable"));
        // A missing outOfStock means in stock, while a missing service_charge_enabled keeps the
        // charge enabled.
        Boolean booleanOrNull2 = AppUtils2.getBooleanOrNull(jsonObject, "service_charge_enabled");
        product.setServiceChargeEnabled(booleanOrNull2 != null ? booleanOrNull2.booleanValue() : true);
        // An absent quantity leaves the Product's default of 0.
        if (jsonObject.has("quantity")) {
            product.setQuantity(jsonObject.getInt("quantity"));
        }
        if (!jsonObject.isNull("upsizedVersion")) {
            product.setUpsizedVersion(Integer.valueOf(jsonObject.getInt("upsizedVersion")));
        }
        if (!jsonObject.isNull("next_price")) {
            product.setNextPrice(Float.valueOf((float) jsonObject.getDouble("next_price")));
        }
        if (!jsonObject.isNull("price_adjustment_date")) {
            // A string of seconds such as "90" becomes a Date 90000 ms after the epoch. A
            // non-numeric string throws NumberFormatException.
            String string5 = jsonObject.getString("price_adjustment_date");
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            // The server sends seconds since the epoch
            product.setPriceAdjustmentDate(new Date(Long.parseLong(string5) * 1000));
        }
        // Each order type integer is appended to the list the Product constructor created.
        JSONArray jsonArrayOrNull = AppUtils2.getJsonArrayOrNull(jsonObject, "order_types");
        if (jsonArrayOrNull != null) {
            int length = jsonArrayOrNull.length();
            int i = 0;
            while (i < length) {
                product.getOrderTypes().add(Integer.valueOf(jsonArrayOrNull.getInt(i)));
                i++;
            }
        }
        return product;
    }

    /**
     * Applies saveProductFromJson to each element in order, updating each product's quantity.
     * copyToRealmOrUpdate needs an open write transaction on realm. An exception on one element
     * stops the loop, with the earlier elements already written.
     */
    public static void saveProducts(Realm realm, final JSONArray jsonArray) throws JSONException {
        Intrinsics.checkNotNullParameter(realm, "realm");
        io.realm.RealmList<Product> realmList = new io.realm.RealmList<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            Intrinsics.checkNotNull(jsonObject);
            realmList.add(saveProductFromJson(realm, jsonObject));
        }
    }

    /**
     * Returns an unexecuted query for active products linked to the given group id. When an order
     * is given, the query is also narrowed by that order's type and price mode.
     */
    public static RealmQuery queryByGroup(int groupId, Order order) {
        RealmQuery realmQuery = Realm.getDefaultInstance().where(Product.class);
        realmQuery.equalTo("isActive", Boolean.TRUE);
        realmQuery.equalTo("groups.id", groupId);
        if (order != null) {
            applyOrderTypeFilter(realmQuery, order);
        }
        return realmQuery;
    }

    /**
     * Matches a case-insensitive substring in the code, name, display name or sku, in any group's
     * name, or in the linked product field's code or name. It then keeps only active products,
     * applies the optional order filter, and sorts the results by code.
     */
    public static RealmResults searchProductCodes(String query, Order order) {
        Intrinsics.checkNotNullParameter(query, "query");
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        RealmQuery realmQuery = realm.where(Product.class);
        realmQuery.beginGroup();
        realmQuery.contains("code", query, Case.INSENSITIVE);
        realmQuery.or();
        realmQuery.contains("name", query, Case.INSENSITIVE);
        realmQuery.or();
        realmQuery.contains("displayName", query, Case.INSENSITIVE);
        realmQuery.or();
        realmQuery.contains("sku", query, Case.INSENSITIVE);
        realmQuery.or();
        realmQuery.contains("groups.name", query, Case.INSENSITIVE);
        realmQuery.or();
        realmQuery.contains("product.code", query, Case.INSENSITIVE);
        realmQuery.or();
        realmQuery.contains("product.name", query, Case.INSENSITIVE);
        realmQuery.endGroup();
        realmQuery.equalTo("isActive", Boolean.TRUE);
        if (order != null) {
            applyOrderTypeFilter(realmQuery, order);
        }
        return realmQuery.findAll().sort("code");
    }

    /** The inventory list's search: {@link #searchProductCodes}. */
    public static RealmResults search(String query, Order order) {
        return searchProductCodes(query, order);
    }

    /** The products of a result, in its order, as a plain list. */
    public static ArrayList<Product> toList(RealmResults products) {
        // Copies the results into a new ArrayList, so later changes to the live results do not
        // alter it.
        return new ArrayList<Product>(products);
    }

    /**
     * Looks the product up by the JSON code in the default Realm, sets its quantity and writes it
     * back through the given realm. A code with no matching product fails the non-null check and
     * throws.
     */
    public static Product saveProductFromJson(Realm realm, JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(realm, "realm");
        String string = jsonObject.getString("code");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Product product = findProductByCode(string);
        Intrinsics.checkNotNull(product);
        product.setQuantity(jsonObject.getInt("quantity"));
        realm.copyToRealmOrUpdate(product);
        return product;
    }

    /**
     * Emits ungrouped products first, sorted by display name, as type 2 rows. Then, for each
     * distinct group sorted by zone, it emits a type 1 header row followed by that group's
     * products sorted by display name. Only the last product row of each section gets true as its
     * fourth argument. A product in several groups appears once under each, and an empty input
     * gives an empty list. For example, ungrouped A plus group G holding B and C give A(true),
     * header G, B(false), C(true).
     */
    public static ArrayList buildGroupedList(RealmResults products) {
        ArrayList arrayList = new ArrayList<>();
        if (products.size() != 0) {
            // Products without groups come first, then each group followed by its products
            RealmQuery ungroupedQuery = products.where();
            ungroupedQuery.isEmpty("groups");
            RealmResults ungrouped = ungroupedQuery.findAll().sort("displayName");
            // -1 when there are no ungrouped products, so no row is flagged.
            int lastIndex = ungrouped.size() - 1;
            io.realm.internal.OsResults.Iterator iterator = new io.realm.RealmCollectionIterator(ungrouped);
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                Product product = (Product) iterator.next();
                arrayList.add(new ListRow(null, product, 2, Boolean.valueOf(index == lastIndex)));
                index = nextIndex;
            }
            ArrayList groups = new ArrayList<>();
            io.realm.internal.OsResults.Iterator productIterator = new io.realm.RealmCollectionIterator(products);
            while (productIterator.hasNext()) {
                CollectionsKt.addAll(groups, ((Product) productIterator.next()).getNonNullGroups());
            }
            // distinct relies on Store equality to collapse the same group collected from several
            // products.
            Iterable distinctGroups = CollectionsKt.distinct(groups);
            for (Store group : (List<Store>) CollectionsKt.sortedWith(distinctGroups, (a, b) -> Integer.compare(((Store) a).getZone(), ((Store) b).getZone()))) {
                arrayList.add(new ListRow(group, null, 1, Boolean.FALSE));
                RealmQuery groupQuery = products.where();
                groupQuery.equalTo("groups.id", group.getStoreId());
                RealmResults groupProducts = groupQuery.findAll().sort("displayName");
                int groupLastIndex = groupProducts.size() - 1;
                io.realm.internal.OsResults.Iterator groupIterator = new io.realm.RealmCollectionIterator(groupProducts);
                int groupIndex = 0;
                while (groupIterator.hasNext()) {
                    int nextGroupIndex = groupIndex + 1;
                    Product product = (Product) groupIterator.next();
                    arrayList.add(new ListRow(group, product, 2, Boolean.valueOf(groupIndex == groupLastIndex)));
                    groupIndex = nextGroupIndex;
                }
            }
        }
        return arrayList;
    }
}
