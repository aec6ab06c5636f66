/*
 * Parses one JSON payload from the server and writes the matching records into Realm as a
 * Realm.Transaction, with the kind given at construction choosing one import path in execute.
 * Bills of materials, employee groups with employees, and promotions are built field by field
 * here. Before building them, existing rows are loaded into HashMaps keyed by id, so ids in the
 * JSON resolve to stored objects without a query per reference. Delivery, return, inventory and
 * inventory-request paths pass their JSON to OrderUtils, ProductHelper and PromoRepository. Any
 * throwable, including checked JSON errors, leaves execute unchecked, which makes Realm's
 * executeTransaction cancel the whole write.
 */
package app.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.order.util.OrderUtils;
import app.promo.PromoRepository;
import app.report2.AppUtils2;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.RealmCollectionIterator;

/**
 * Writes a server payload into Realm; {@code kind} selects which part of the payload is imported.
 */
public final class DataImporter implements Realm.Transaction {

    /**
     * Selects the branch in execute: 0 imports bills of materials, 1 employee groups and
     * employees, 2 promotions, and 3 to 12 delivery, return, inventory and request payloads. Any
     * other value, negative ones included, falls to the default branch, which imports a bulk
     * inventory_requests array.
     */
    public final int kind;
    /**
     * Every write in execute goes through this instance rather than the transactionRealm argument.
     * Realm rejects writes made outside a transaction, so this must be the instance whose
     * transaction is running.
     */
    public final Realm realm;
    /**
     * Holds the whole payload. Each kind reads only its own keys, and a missing required key makes
     * getJSONArray, getJSONObject, getInt or getString throw, which aborts the transaction.
     */
    public final JSONObject data;

    /**
     * Only stores the three references; nothing is parsed or validated until Realm calls execute.
     */
    public DataImporter(Realm realm, JSONObject data, int kind) {
        this.kind = kind;
        this.realm = realm;
        this.data = data;
    }

    /**
     * Realm calls this inside the write transaction. Each case reads its keys from data, resolves
     * ids against rows already stored, writes through realm, and returns without a value.
     */
    @Override
    public final void execute(Realm transactionRealm) {
        // Wraps every branch so that checked exceptions from JSON parsing can pass through a
        // method that declares none.
        try {
            Realm realm = this.realm;
            JSONObject data = this.data;
            switch (kind) {
                case 0: {
                    // Each bill in this array carries id, code, name, an items array of material
                    // lines and a variant_ids array naming the products it attaches to.
                    JSONArray billsJson = data.getJSONArray("bill_of_materials");
                    // All GroupRequirement rows are indexed by id once, so each item's material id
                    // resolves with a map lookup instead of a query per item.
                    RealmResults materials = realm.where(GroupRequirement.class).findAll();
                    HashMap materialsById = new HashMap();
                    OsResults.Iterator materialIterator = new RealmCollectionIterator(materials);
                    while (materialIterator.hasNext()) {
                        GroupRequirement material = (GroupRequirement) materialIterator.next();
                        materialsById.put(material.getId(), material);
                    }
                    // Products are indexed the same way so variant_ids can be resolved. These are
                    // managed rows, so changes to them happen inside this transaction.
                    RealmResults products = realm.where(Product.class).findAll();
                    HashMap productsById = new HashMap();
                    OsResults.Iterator productIterator = new RealmCollectionIterator(products);
                    while (productIterator.hasNext()) {
                        Product product = (Product) productIterator.next();
                        productsById.put(product.getId(), product);
                    }
                    // Collects every built bill for the single insertOrUpdate after the loop.
                    RealmList bills = new RealmList();
                    int billCount = billsJson.length();
                    for (int i = 0; i < billCount; i++) {
                        JSONObject billJson = billsJson.getJSONObject(i);
                        Label2 bill = new Label2();
                        // JSON id, code and name map onto localId, description and title; keep
                        // these pairings when either side changes.
                        bill.localId = billJson.getInt("id");
                        bill.description = billJson.getString("code");
                        bill.title = billJson.getString("name");
                        JSONArray itemsJson = billJson.getJSONArray("items");
                        RealmList items = new RealmList();
                        int itemCount = itemsJson.length();
                        for (int j = 0; j < itemCount; j++) {
                            JSONObject itemJson = itemsJson.getJSONObject(j);
                            Slot slot = new Slot();
                            slot.id = itemJson.getInt("id");
                            // An id with no stored GroupRequirement gives a null lookup, so the
                            // slot is saved with no material instead of failing the import.
                            slot.material = (GroupRequirement) materialsById.get(itemJson.getInt("material"));
                            slot.quantity = itemJson.getInt("quantity");
                            slot.isActive = itemJson.getBoolean("is_active");
                            items.add(slot);
                        }
                        // The slots are written as rows of their own before the bill that lists
                        // them is attached to products and saved.
                        realm.insertOrUpdate(items);
                        bill.tags = items;
                        JSONArray variantIds = billJson.getJSONArray("variant_ids");
                        RealmList variants = new RealmList();
                        int variantCount = variantIds.length();
                        for (int j = 0; j < variantCount; j++) {
                            // Variant ids with no stored product are skipped silently. For
                            // example, variant_ids of three ids where one is unknown links the
                            // bill to the other two products only.
                            Product product = (Product) productsById.get(variantIds.getInt(j));
                            if (product != null) {
                                // The product comes from the managed lookup map, so adding the
                                // bill to its variants list changes that stored product within the
                                // transaction.
                                product.getVariants().add(bill);
                                variants.add(product);
                            }
                        }
                        realm.insertOrUpdate(variants);
                        bills.add(bill);
                    }
                    // All bills are written together once every bill has been linked to its
                    // products.
                    realm.insertOrUpdate(bills);
                    return;
                }
                case 1: {
                    // Employee groups are written before employees so that the group lookup below
                    // can find them.
                    JSONArray groupsJson = data.getJSONArray("employee_groups");
                    RealmList groups = new RealmList();
                    // lastGroup is length minus one, so an empty array gives -1 and skips the
                    // loop. For three groups, lastGroup is 2 and index runs 0, 1, 2, breaking
                    // after 2.
                    int lastGroup = groupsJson.length() - 1;
                    if (lastGroup >= 0) {
                        int index = 0;
                        while (true) {
                            JSONObject groupJson = groupsJson.getJSONObject(index);
                            Tag2 group = new Tag2();
                            // The group's numeric id is stored in rank and its name in value.
                            // Employees later find their group by matching group_id against rank.
                            group.rank = groupJson.getInt("id");
                            group.value = groupJson.getString("name");
                            // isNull is true both for a JSON null and for an absent key, and in
                            // either case entries keeps whatever value a new Tag2 starts with.
                            if (!groupJson.isNull("permissions")) {
                                RealmList permissions = new RealmList();
                                int permissionCount = groupJson.getJSONArray("permissions").length();
                                for (int p = 0; p < permissionCount; p++) {
                                    permissions.add(Integer.valueOf(groupJson.getJSONArray("permissions").getInt(p)));
                                }
                                group.entries = permissions;
                            }
                            // Writes or replaces the group keyed by its primary key, so a payload
                            // sent again updates groups instead of duplicating them.
                            realm.copyToRealmOrUpdate(group);
                            groups.add(group);
                            if (index == lastGroup) {
                                break;
                            }
                            index++;
                        }
                    }
                    JSONArray employeesJson = data.getJSONArray("employees");
                    HashMap storesById = new HashMap();
                    // A second default Realm is opened only to read Product2 rows keyed by
                    // getQuantity. Each entry in an employee's stores array is looked up by that
                    // key. It is closed after the employee loop.
                    Realm storeRealm = Realm.getDefaultInstance();
                    RealmResults stores = storeRealm.where(Product2.class).findAll();
                    OsResults.Iterator storeIterator = new RealmCollectionIterator(stores);
                    while (storeIterator.hasNext()) {
                        Product2 store = (Product2) storeIterator.next();
                        storesById.put(store.getQuantity(), store);
                    }
                    // Groups are read from another default instance after the group writes above,
                    // and indexed by rank so that each employee's group_id can be matched.
                    Realm groupRealm = Realm.getDefaultInstance();
                    RealmResults savedGroups = groupRealm.where(Tag2.class).findAll();
                    HashMap groupsById = new HashMap();
                    OsResults.Iterator groupIterator = new RealmCollectionIterator(savedGroups);
                    while (groupIterator.hasNext()) {
                        Tag2 group = (Tag2) groupIterator.next();
                        groupsById.put(group.getRank(), group);
                    }
                    RealmList employees = new RealmList();
                    int employeeCount = employeesJson.length();
                    for (int i = 0; i < employeeCount; i++) {
                        JSONObject employeeJson = employeesJson.getJSONObject(i);
                        RealmList employeeStores = new RealmList();
                        int storeCount = employeeJson.getJSONArray("stores").length();
                        for (int s = 0; s < storeCount; s++) {
                            // Each store id is boxed to Integer before the lookup, matching the
                            // boxed keys the map was filled with.
                            employeeStores.add(storesById.get(Integer.valueOf(employeeJson.getJSONArray("stores").getInt(s))));
                        }
                        JSONObject employeeData = employeesJson.getJSONObject(i);
                        // A missing or null group_id leaves the employee with no role. An id not
                        // found among the groups also gives null.
                        Tag2 group = !employeeJson.isNull("group_id")
                                ? (Tag2) groupsById.get(Integer.valueOf(employeeJson.getInt("group_id"))) : null;
                        Employee employee = new Employee();
                        employee.id = employeeData.getInt("id");
                        employee.name = employeeData.getString("name");
                        employee.email = employeeData.getString("email");
                        // code is optional, and a missing or null value is stored as an empty
                        // string instead of null.
                        String code = AppUtils2.getStringOrNull(employeeData, "code");
                        if (code == null) {
                            code = "";
                        }
                        employee.code = code;
                        // pin and token are required strings here; getString throws if either is
                        // missing.
                        employee.pin = employeeData.getString("pin");
                        employee.token = employeeData.getString("token");
                        employee.employeeType = employeeData.getInt("type");
                        employee.stores = employeeStores;
                        // Employee permissions follow the same rule as group permissions: they are
                        // set only when the key is present and not null.
                        if (!employeeData.isNull("permissions")) {
                            RealmList permissions = new RealmList();
                            int permissionCount = employeeData.getJSONArray("permissions").length();
                            for (int p = 0; p < permissionCount; p++) {
                                permissions.add(Integer.valueOf(employeeData.getJSONArray("permissions").getInt(p)));
                            }
                            employee.permissions = permissions;
                        }
                        employee.role = group;
                        // The employee is written keyed by its id, so re-importing updates
                        // existing employees in place.
                        realm.copyToRealmOrUpdate(employee);
                        employees.add(employee);
                    }
                    // Both lookup instances opened in this case are closed before returning.
                    groupRealm.close();
                    storeRealm.close();
                    return;
                }
                case 2: {
                    // Stored promotions are all switched off first, and those in this payload are
                    // then rewritten. A promotion absent from the payload, or skipped below, keeps
                    // isActive false.
                    JSONArray promotionsJson = data.getJSONArray("promotions");
                    realm.where(Promotion.class).findAll().setBoolean("isActive", false);
                    // Products for resolving variant ids are read through a separate default
                    // instance, which the finally block closes even if parsing fails.
                    Realm variantRealm = Realm.getDefaultInstance();
                    try {
                    RealmResults variants = variantRealm.where(Product.class).findAll();
                    HashMap variantsById = new HashMap();
                    OsResults.Iterator variantIterator = new RealmCollectionIterator(variants);
                    while (variantIterator.hasNext()) {
                        Product product = (Product) variantIterator.next();
                        variantsById.put(product.getId(), product);
                    }
                    HashMap storesById = new HashMap();
                    // Stores are indexed by store id from the transaction's realm. Each group_id
                    // in a constraint's or application's groups array is resolved against this
                    // map.
                    RealmResults stores = realm.where(Store.class).findAll();
                    OsResults.Iterator storeIterator = new RealmCollectionIterator(stores);
                    while (storeIterator.hasNext()) {
                        Store store = (Store) storeIterator.next();
                        storesById.put(store.getStoreId(), store);
                    }
                    RealmList promotions = new RealmList();
                    int promotionCount = promotionsJson.length();
                    for (int i = 0; i < promotionCount; i++) {
                        JSONObject promotionJson = promotionsJson.getJSONObject(i);
                        RealmList constraintItems = new RealmList();
                        // constraint may be missing or null, and its item_constraints list is then
                        // treated as empty. When constraint is present, item_constraints is
                        // required.
                        JSONObject constraintJson = AppUtils2.getJsonObjectOrNull(promotionJson, "constraint");
                        JSONArray itemConstraintsJson = constraintJson != null ? constraintJson.getJSONArray("item_constraints") : null;
                        if (itemConstraintsJson == null) {
                            itemConstraintsJson = new JSONArray();
                        }
                        // Promotions that reference a variant missing locally are skipped.
                        boolean allVariantsFound = true;
                        // For example, if the second of three item constraints names an unknown
                        // variant, the loop breaks and the continue below skips the promotion, so
                        // no row is written for it.
                        int itemConstraintCount = itemConstraintsJson.length();
                        for (int j = 0; j < itemConstraintCount; j++) {
                            int variantId = itemConstraintsJson.getJSONObject(j).getInt("variant_id");
                            if (variantsById.get(variantId) == null) {
                                allVariantsFound = false;
                                break;
                            }
                            constraintItems.add(variantsById.get(Integer.valueOf(variantId)));
                        }
                        if (!allVariantsFound) {
                            continue;
                        }
                        // Application items follow the same all-or-nothing rule: a single unknown
                        // variant id drops the whole promotion.
                        RealmList applicationItems = new RealmList();
                        JSONObject applicationJson = AppUtils2.getJsonObjectOrNull(promotionJson, "application");
                        JSONArray itemApplicationsJson = applicationJson != null ? applicationJson.getJSONArray("item_applications") : null;
                        if (itemApplicationsJson == null) {
                            itemApplicationsJson = new JSONArray();
                        }
                        int itemApplicationCount = itemApplicationsJson.length();
                        for (int j = 0; j < itemApplicationCount; j++) {
                            int variantId = itemApplicationsJson.getJSONObject(j).getInt("variant_id");
                            if (variantsById.get(variantId) == null) {
                                allVariantsFound = false;
                                break;
                            }
                            applicationItems.add(variantsById.get(Integer.valueOf(variantId)));
                        }
                        if (!allVariantsFound) {
                            continue;
                        }
                        // This is the same object as promotionJson, taken again from the same
                        // index.
                        JSONObject promotionData = promotionsJson.getJSONObject(i);
                        Promotion promotion = new Promotion();
                        promotion.id = promotionData.getInt("id");
                        promotion.code = promotionData.getString("code");
                        promotion.name = promotionData.getString("name");
                        promotion.description = promotionData.getString("description");
                        // Several JSON keys map onto fields with different names, for example type
                        // into quantity and usage_frequency into usageCount. Keep each pairing
                        // when editing either side.
                        promotion.quantity = promotionData.getInt("type");
                        promotion.usageCount = promotionData.getInt("usage_frequency");
                        promotion.usageLimit = promotionData.getInt("usage_type");
                        String startDateString = promotionData.getString("start_date");
                        // The date is parsed as a calendar day at midnight in the default time
                        // zone, with a new formatter for each promotion.
                        DateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date startDate = null;
                        try {
                            startDate = startFormat.parse(startDateString);
                        } catch (ParseException ignored) {
                        }
                        // A ParseException is swallowed and leaves startDate null, so
                        // requireNonNull throws NullPointerException and the whole import aborts
                        // instead of storing a promotion with no date.
                        promotion.startDate = Objects.requireNonNull(startDate);
                        String endDateString = promotionData.getString("end_date");
                        DateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date endDate = null;
                        try {
                            endDate = endFormat.parse(endDateString);
                        } catch (ParseException ignored) {
                        }
                        promotion.endDate = Objects.requireNonNull(endDate);
                        // Each optional field below is set only when its key is present and not
                        // null. Otherwise the field keeps the default of a new Promotion.
                        if (!promotionData.isNull("discount_value")) {
                            promotion.amount = promotionData.getDouble("discount_value");
                        }
                        if (!promotionData.isNull("discount_percentage")) {
                            promotion.discountValue = promotionData.getDouble("discount_percentage");
                        }
                        if (!promotionData.isNull("valid_on_monday")) {
                            promotion.enabled = promotionData.getBoolean("valid_on_monday");
                        }
                        if (!promotionData.isNull("valid_on_tuesday")) {
                            promotion.combinable = promotionData.getBoolean("valid_on_tuesday");
                        }
                        if (!promotionData.isNull("valid_on_wednesday")) {
                            promotion.autoApply = promotionData.getBoolean("valid_on_wednesday");
                        }
                        if (!promotionData.isNull("valid_on_thursday")) {
                            promotion.global = promotionData.getBoolean("valid_on_thursday");
                        }
                        if (!promotionData.isNull("valid_on_friday")) {
                            promotion.requiresLogin = promotionData.getBoolean("valid_on_friday");
                        }
                        if (!promotionData.isNull("valid_on_saturday")) {
                            promotion.exclusive = promotionData.getBoolean("valid_on_saturday");
                        }
                        if (!promotionData.isNull("valid_on_sunday")) {
                            promotion.stackable = promotionData.getBoolean("valid_on_sunday");
                        }
                        if (!promotionData.isNull("min_order_quantity")) {
                            promotion.maxItems = promotionData.getInt("min_order_quantity");
                        }
                        if (!promotionData.isNull("min_order_value")) {
                            promotion.maxDiscount = promotionData.getDouble("min_order_value");
                        }
                        if (!promotionData.isNull("min_item_qty")) {
                            promotion.minItems = promotionData.getInt("min_item_qty");
                        }
                        if (!promotionData.isNull("free_item_qty")) {
                            promotion.priority = promotionData.getInt("free_item_qty");
                        }
                        // is_active is required here and is stored in the cancelled field.
                        promotion.cancelled = promotionData.getBoolean("is_active");
                        // These lists hold the product rows found in the pre-check, in JSON order.
                        promotion.items = constraintItems;
                        promotion.orderItems = applicationItems;
                        // The constraint object is built only when the key exists and is not null,
                        // mirroring the optional read at the start of the loop.
                        if (promotionData.has("constraint") && !promotionData.isNull("constraint")) {
                            JSONObject constraintData = promotionData.getJSONObject("constraint");
                            Task2 constraint = new Task2();
                            constraint.localId = constraintData.getInt("id");
                            constraint.startHour = constraintData.getInt("usage_frequency");
                            // Each item constraint is saved on its own first, and the saved copies
                            // are then added to this collection in one addAll.
                            AbstractCollection itemConstraints = constraint.items;
                            JSONArray itemConstraintsData = constraintData.getJSONArray("item_constraints");
                            RealmList savedItemConstraints = new RealmList();
                            int lastItemConstraint = itemConstraintsData.length() - 1;
                            if (lastItemConstraint >= 0) {
                                int index = 0;
                                while (true) {
                                    JSONObject itemJson = itemConstraintsData.getJSONObject(index);
                                    // This re-reads the same item_constraints that the pre-check
                                    // already required to resolve in full, so every lookup here
                                    // finds its variant.
                                    Product variant = (Product) variantsById.get(itemJson.getInt("variant_id"));
                                    if (variant != null) {
                                        ItemCount itemCount = new ItemCount();
                                        itemCount.id = itemJson.getInt("id");
                                        itemCount.variant = variant;
                                        itemCount.quantity = itemJson.getInt("quantity");
                                        // copyToRealmOrUpdate returns the managed copy, and that
                                        // copy, not the unmanaged ItemCount, goes into the list.
                                        RealmModel saved = realm.copyToRealmOrUpdate(itemCount);
                                        savedItemConstraints.add((ItemCount) saved);
                                    }
                                    if (index == lastItemConstraint) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            itemConstraints.addAll(savedItemConstraints);
                            // can_be_combined is read from the promotion itself, not from the
                            // constraint object.
                            constraint.done = promotionData.getBoolean("can_be_combined");
                            // Unlike the promotion-level day flags, these seven constraint flags
                            // are required; getBoolean throws on a missing or null key.
                            constraint.enabled = constraintData.getBoolean("valid_on_monday");
                            constraint.visible = constraintData.getBoolean("valid_on_tuesday");
                            constraint.locked = constraintData.getBoolean("valid_on_wednesday");
                            constraint.selected = constraintData.getBoolean("valid_on_thursday");
                            constraint.archived = constraintData.getBoolean("valid_on_friday");
                            constraint.pinned = constraintData.getBoolean("valid_on_saturday");
                            constraint.hidden = constraintData.getBoolean("valid_on_sunday");
                            if (!constraintData.isNull("min_order_quantity")) {
                                constraint.retryCount = constraintData.getInt("min_order_quantity");
                            }
                            if (!constraintData.isNull("min_order_value")) {
                                constraint.score = constraintData.getDouble("min_order_value");
                            }
                            if (!constraintData.isNull("min_item_qty")) {
                                constraint.rank = constraintData.getInt("min_item_qty");
                            }
                            if (!constraintData.isNull("free_item_qty")) {
                                constraint.total = constraintData.getInt("free_item_qty");
                            }
                            if (!constraintData.isNull("membership_required")) {
                                constraint.flagged = constraintData.getBoolean("membership_required");
                            }
                            if (!constraintData.isNull("max_daily_usage_per_person")) {
                                constraint.badge = constraintData.getInt("max_daily_usage_per_person");
                            }
                            // order_types is optional, and each integer in it is appended to
                            // tagList.
                            JSONArray orderTypes = AppUtils2.getJsonArrayOrNull(constraintData, "order_types");
                            if (orderTypes != null) {
                                int orderTypeCount = orderTypes.length();
                                for (int t = 0; t < orderTypeCount; t++) {
                                    constraint.tagList.add(Integer.valueOf(orderTypes.getInt(t)));
                                }
                            }
                            AbstractCollection constraintGroups = constraint.children;
                            // groups is required inside a constraint. An entry whose group_id
                            // matches no stored store id is skipped instead of failing.
                            JSONArray groupsData = constraintData.getJSONArray("groups");
                            RealmList savedGroups = new RealmList();
                            int lastGroup = groupsData.length() - 1;
                            if (lastGroup >= 0) {
                                int index = 0;
                                while (true) {
                                    JSONObject groupJson = groupsData.getJSONObject(index);
                                    Store store = (Store) storesById.get(groupJson.getInt("group_id"));
                                    if (store != null) {
                                        StoreRef storeRef = new StoreRef();
                                        storeRef.refId = groupJson.getInt("id");
                                        storeRef.store = store;
                                        storeRef.slot = groupJson.getInt("quantity");
                                        RealmModel saved = realm.copyToRealmOrUpdate(storeRef);
                                        savedGroups.add((StoreRef) saved);
                                    }
                                    if (index == lastGroup) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            constraintGroups.addAll(savedGroups);
                            // The constraint is written only after its item and group lists are
                            // filled, so it is saved together with them.
                            realm.copyToRealmOrUpdate(constraint);
                            promotion.constraint = constraint;
                        }
                        // The application object is optional and is built like the constraint,
                        // from item_applications, discounts and groups.
                        if (promotionData.has("application") && !promotionData.isNull("application")) {
                            JSONObject applicationData = promotionData.getJSONObject("application");
                            OrderLine2 application = new OrderLine2();
                            application.localId = applicationData.getInt("id");
                            application.count = applicationData.getInt("type");
                            AbstractCollection itemApplications = application.items;
                            JSONArray itemApplicationsData = applicationData.getJSONArray("item_applications");
                            RealmList savedItemApplications = new RealmList();
                            int lastItemApplication = itemApplicationsData.length() - 1;
                            if (lastItemApplication >= 0) {
                                int index = 0;
                                while (true) {
                                    JSONObject itemJson = itemApplicationsData.getJSONObject(index);
                                    // The application pre-check has already resolved every
                                    // variant_id in this array, so this lookup finds each one.
                                    Product variant = (Product) variantsById.get(itemJson.getInt("variant_id"));
                                    if (variant != null) {
                                        CartLine cartLine = new CartLine();
                                        cartLine.id = itemJson.getInt("id");
                                        cartLine.variant = variant;
                                        cartLine.quantity = itemJson.getInt("quantity");
                                        // price is optional, and a null or absent price leaves the
                                        // cart line's default.
                                        if (!itemJson.isNull("price")) {
                                            cartLine.price = itemJson.getDouble("price");
                                        }
                                        RealmModel saved = realm.copyToRealmOrUpdate(cartLine);
                                        savedItemApplications.add((CartLine) saved);
                                    }
                                    if (index == lastItemApplication) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            itemApplications.addAll(savedItemApplications);
                            if (!applicationData.isNull("discount_value")) {
                                application.amount = applicationData.getDouble("discount_value");
                            }
                            if (!applicationData.isNull("discount_percentage")) {
                                application.discount = applicationData.getDouble("discount_percentage");
                            }
                            // A missing or null max_discount_value is stored as a rate of 0.0.
                            Double maxDiscountValue = AppUtils2.getDoubleOrNull(applicationData, "max_discount_value");
                            application.rate = maxDiscountValue != null ? maxDiscountValue.doubleValue() : 0.0;
                            AbstractCollection applicationGroups = application.subItems;
                            JSONArray groupsData = applicationData.getJSONArray("groups");
                            RealmList savedGroups = new RealmList();
                            int lastGroup = groupsData.length() - 1;
                            if (lastGroup >= 0) {
                                int index = 0;
                                while (true) {
                                    JSONObject groupJson = groupsData.getJSONObject(index);
                                    Store store = (Store) storesById.get(groupJson.getInt("group_id"));
                                    if (store != null) {
                                        StoreLink storeLink = new StoreLink();
                                        storeLink.linkId = groupJson.getInt("id");
                                        storeLink.store = store;
                                        storeLink.weight = groupJson.getInt("quantity");
                                        RealmModel saved = realm.copyToRealmOrUpdate(storeLink);
                                        savedGroups.add((StoreLink) saved);
                                    }
                                    if (index == lastGroup) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            applicationGroups.addAll(savedGroups);
                            // filter_items is a required integer; getInt throws if it is missing.
                            application.typeCode = applicationData.getInt("filter_items");
                            realm.copyToRealmOrUpdate(application);
                            promotion.template = application;
                        }
                        // pos_settings is optional, and its two integer fields are required when
                        // it is present.
                        if (promotionData.has("pos_settings") && !promotionData.isNull("pos_settings")) {
                            JSONObject posSettingsData = promotionData.getJSONObject("pos_settings");
                            Layout posSettings = new Layout();
                            posSettings.localId = posSettingsData.getInt("id");
                            posSettings.width = posSettingsData.getInt("can_be_applied_from");
                            posSettings.height = posSettingsData.getInt("per_order_usage_frequency");
                            Boolean requiresEmployeePin = AppUtils2.getBooleanOrNull(posSettingsData, "requires_employee_pin");
                            // When requires_employee_pin is absent or null, visible defaults to
                            // true.
                            posSettings.visible = requiresEmployeePin != null ? requiresEmployeePin.booleanValue() : true;
                            realm.copyToRealmOrUpdate(posSettings);
                            promotion.parentPromotion = posSettings;
                        }
                        // The promotion is written last, after its nested constraint, application
                        // and settings have been written and attached.
                        realm.copyToRealmOrUpdate(promotion);
                        promotions.add(promotion);
                    }
                    } finally {
                        variantRealm.close();
                    }
                    return;
                }
                // Imports a single delivery, then writes the variants array through ProductHelper.
                // Both keys are required.
                case 3: {
                    JSONObject deliveryJson = data.getJSONObject("delivery");
                    OrderUtils.importDelivery(realm, deliveryJson);
                    JSONArray variantsJson = data.getJSONArray("variants");
                    ProductHelper.saveProducts(realm, variantsJson);
                    return;
                }
                case 4: {
                    // Same pattern as the delivery case, but the delivery_returns object is parsed
                    // as an order.
                    JSONObject deliveryReturnJson = data.getJSONObject("delivery_returns");
                    OrderUtils.parseOrderFromJson(realm, deliveryReturnJson);
                    JSONArray variantsJson = data.getJSONArray("variants");
                    ProductHelper.saveProducts(realm, variantsJson);
                    return;
                }
                // Cases 5, 7 and 8 run the same steps: one delivery, then the inventories array.
                case 5: {
                    JSONObject deliveryJson = data.getJSONObject("delivery");
                    OrderUtils.importDelivery(realm, deliveryJson);
                    JSONArray inventoriesJson = data.getJSONArray("inventories");
                    ProductHelper.saveProducts(realm, inventoriesJson);
                    return;
                }
                case 6: {
                    JSONArray deliveriesJson = data.getJSONArray("deliveries");
                    RealmList deliveries = new RealmList();
                    // Same last-index loop as above: an empty deliveries array gives -1 and
                    // imports nothing.
                    int lastDelivery = deliveriesJson.length() - 1;
                    if (lastDelivery >= 0) {
                        int index = 0;
                        while (true) {
                            JSONObject deliveryJson = deliveriesJson.getJSONObject(index);
                            deliveries.add(OrderUtils.importDelivery(realm, deliveryJson));
                            if (index == lastDelivery) {
                                break;
                            }
                            index++;
                        }
                    }
                    // delivery_returns is read and required even when deliveries is empty.
                    JSONArray deliveryReturnsJson = data.getJSONArray("delivery_returns");
                    RealmList deliveryReturns = new RealmList();
                    int lastDeliveryReturn = deliveryReturnsJson.length() - 1;
                    if (lastDeliveryReturn >= 0) {
                        int index = 0;
                        while (true) {
                            JSONObject deliveryReturnJson = deliveryReturnsJson.getJSONObject(index);
                            deliveryReturns.add(OrderUtils.parseOrderFromJson(realm, deliveryReturnJson));
                            if (index == lastDeliveryReturn) {
                                // Returning here ends the case just as the later return does,
                                // because nothing follows the loop.
                                return;
                            }
                            index++;
                        }
                    }
                    return;
                }
                case 7: {
                    JSONObject deliveryJson = data.getJSONObject("delivery");
                    OrderUtils.importDelivery(realm, deliveryJson);
                    JSONArray inventoriesJson = data.getJSONArray("inventories");
                    ProductHelper.saveProducts(realm, inventoriesJson);
                    return;
                }
                case 8: {
                    JSONObject deliveryJson = data.getJSONObject("delivery");
                    OrderUtils.importDelivery(realm, deliveryJson);
                    JSONArray inventoriesJson = data.getJSONArray("inventories");
                    ProductHelper.saveProducts(realm, inventoriesJson);
                    return;
                }
                case 9: {
                    // Each inventory is saved one at a time through saveProductFromJson instead of
                    // the bulk saveProducts call.
                    JSONArray inventoriesJson = data.getJSONArray("inventories");
                    ArrayList list = new ArrayList();
                    int inventoryCount = inventoriesJson.length();
                    for (int i = 0; i < inventoryCount; i++) {
                        JSONObject inventoryJson = inventoriesJson.getJSONObject(i);
                        list.add(ProductHelper.saveProductFromJson(realm, inventoryJson));
                    }
                    return;
                }
                case 10: {
                    JSONObject deliveryJson = data.getJSONObject("delivery");
                    OrderUtils.importDelivery(realm, deliveryJson);
                    JSONArray inventoriesJson = data.getJSONArray("inventories");
                    ProductHelper.saveProducts(realm, inventoriesJson);
                    List list = Order2.ACTIVE_STATUSES;
                    JSONObject requestJson = data.getJSONObject("inventory_request");
                    // A single transfer is parsed with no ResponseRecord attached.
                    PromoRepository.parseTransfer(realm, requestJson, null);
                    return;
                }
                // Cases 11 and 12 parse only the one inventory_request object.
                case 11: {
                    List list = Order2.ACTIVE_STATUSES;
                    JSONObject requestJson = data.getJSONObject("inventory_request");
                    PromoRepository.parseTransfer(realm, requestJson, null);
                    return;
                }
                case 12: {
                    List list = Order2.ACTIVE_STATUSES;
                    JSONObject requestJson = data.getJSONObject("inventory_request");
                    PromoRepository.parseTransfer(realm, requestJson, null);
                    return;
                }
                // Handles every kind not matched above by parsing an inventory_requests array.
                default: {
                    List list = Order2.ACTIVE_STATUSES;
                    JSONArray requestsJson = data.getJSONArray("inventory_requests");
                    // ResponseRecord rows are indexed by requireCode through a separately opened
                    // instance, which is closed after the loop.
                    Realm recordRealm = Realm.getDefaultInstance();
                    RealmResults records = recordRealm.where(ResponseRecord.class).findAll();
                    HashMap recordsByCode = new HashMap();
                    OsResults.Iterator recordIterator = new RealmCollectionIterator(records);
                    while (recordIterator.hasNext()) {
                        ResponseRecord record = (ResponseRecord) recordIterator.next();
                        recordsByCode.put(record.requireCode(), record);
                    }
                    RealmList requests = new RealmList();
                    int requestCount = requestsJson.length();
                    for (int i = 0; i < requestCount; i++) {
                        JSONObject requestJson = requestsJson.getJSONObject(i);
                        // A missing or null delivery_code, or a code matching no stored record,
                        // passes null as the record.
                        requests.add(PromoRepository.parseTransfer(realm, requestJson,
                                !requestJson.isNull("delivery_code")
                                ? (ResponseRecord) recordsByCode.get(requestJson.getString("delivery_code")) : null));
                    }
                    recordRealm.close();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw keyword only tells Java's flow analysis
            // that execute ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast performs no check at run time, and the exception is
        // rethrown unchanged with its original type and stack trace.
        throw (T) thrown;
    }
}
