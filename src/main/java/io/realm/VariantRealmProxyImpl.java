/*
 * Maps Product model objects onto rows of the "Variant" table and back. The static methods move
 * object graphs into a Realm in three ways. copyOrUpdate builds rows through OsObjectBuilder and
 * returns managed proxies. insert and insertOrUpdate write columns directly with Table native
 * calls and return row keys. createDetachedCopy reads a managed proxy back into plain Product
 * objects, down to a depth limit. Each takes a cache map that is passed on to the linked classes'
 * methods for groups, product, bill of materials and children, so an object met twice in one call
 * tree is handled once. The instance half is the managed proxy: u0 binds it to a row from the
 * thread-local context, and every getter and setter then reads or writes that row through the
 * column keys in columnInfo.
 */
package io.realm;

import helpers.ProxyHelpers;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Label2;
import app.model.LoyaltyCard;
import app.model.Store;
import app.model.ProductDetails;
import app.model.Product;
import app.model.Fee;
import app.dispatch.ObjectSchemaBuilder;
import text.StringHelpers;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Product subclass whose accessors are overridden to go to a table row instead of fields. Every
 * accessor dereferences both proxyState and columnInfo, so an instance can only be used after u0
 * has set them.
 */
@SuppressWarnings("all")
public final class VariantRealmProxyImpl extends Product implements io.realm.internal.RealmObjectProxy {
    /**
     * Schema the "Variant" table is expected to match, built once in the static block below and
     * shared by all instances. Its property names are the strings that the list and product
     * setters look up in excludeFields.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table, taken from context.c in u0. The static writers show which field
     * serves which property: f is written with the code, o holds groups, p holds product, v holds
     * billOfMaterials, y holds children, and q and C hold the two integer lists.
     */
    public VariantRealmProxyColumnInfo columnInfo;
    /**
     * Per-proxy state created in u0, holding realm, row, acceptDefaultValue and excludeFields. n1
     * returns it, and that is how copyOrUpdate, insert, insertOrUpdate and equals reach another
     * proxy's realm and row.
     */
    public ProxyState proxyState;
    /**
     * Lazily built RealmList view of the groups link column, created on the first getGroups call
     * and returned on every later call. The setters write the underlying OsList directly and never
     * reset this field. modifiersList, billOfMaterialsList, childrenList and orderTypeValuesList
     * below follow the same rule with their own getters.
     */
    public RealmList groupsList;
    public RealmList modifiersList;
    public RealmList billOfMaterialsList;
    public RealmList childrenList;
    public RealmList orderTypeValuesList;
    /**
     * Created by the first getVariantBacklinks call and then reused. It holds what RealmResults.i
     * returns for Fee.class and the "variant" field on this row.
     */
    public RealmResults variantBacklinks;

    static {
        // The 26 and 3 passed here equal the counts of the regular properties and of the backlink
        // properties added below in this block.
        ObjectSchemaBuilder schemaBuilder = new ObjectSchemaBuilder(26, 3, "Variant", false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Of the three booleans, the middle one is false for every property. The first is true
        // only for code, the property that copyOrUpdate, insert and insertOrUpdate look rows up
        // by. The last is true exactly for the properties whose getters return int, double or
        // boolean, and false for the String, Date, Integer and Float ones.
        schemaBuilder.addProperty("id", integerType, false, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        schemaBuilder.addProperty("code", stringType, true, false, false);
        schemaBuilder.addProperty("name", stringType, false, false, false);
        schemaBuilder.addProperty("sku", stringType, false, false, false);
        schemaBuilder.addProperty("displayName", stringType, false, false, false);
        schemaBuilder.addProperty("price", RealmFieldType.DOUBLE, false, false, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        schemaBuilder.addProperty("outOfStock", booleanType, false, false, true);
        RealmFieldType dateType = RealmFieldType.DATE;
        schemaBuilder.addProperty("outOfStockUntil", dateType, false, false, false);
        schemaBuilder.addProperty("isActive", booleanType, false, false, true);
        schemaBuilder.addProperty("quantity", integerType, false, false, true);
        RealmFieldType listType = RealmFieldType.LIST;
        // The link properties name their targets by schema name ("Group", "Product",
        // "BillOfMaterial", "ChildVariant"). In Java those objects arrive as Store,
        // ProductDetails, Label2 and LoyaltyCard, which is why the casts further down use those
        // types.
        schemaBuilder.addLinkProperty("groups", listType, "Group");
        schemaBuilder.addLinkProperty("product", RealmFieldType.OBJECT, "Product");
        RealmFieldType integerListType = RealmFieldType.INTEGER_LIST;
        // modifiers and orderTypeValues hold plain integers rather than links. The insert,
        // insertOrUpdate and setter paths rebuild them element by element, sending null elements
        // through i() and the others through h() as a long. copyOrUpdate hands them to the builder
        // whole, and createDetachedCopy copies them with addAll.
        schemaBuilder.addValueListProperty("modifiers", integerListType);
        schemaBuilder.addProperty("positionInFavorites", integerType, false, false, true);
        schemaBuilder.addProperty("upsizedVersion", integerType, false, false, false);
        schemaBuilder.addProperty("nextPrice", RealmFieldType.FLOAT, false, false, false);
        schemaBuilder.addProperty("priceAdjustmentDate", dateType, false, false, false);
        schemaBuilder.addLinkProperty("billOfMaterials", listType, "BillOfMaterial");
        schemaBuilder.addProperty("pricingSchemeValue", integerType, false, false, true);
        schemaBuilder.addProperty("labelPrintingEnabled", booleanType, false, false, true);
        schemaBuilder.addLinkProperty("children", listType, "ChildVariant");
        schemaBuilder.addProperty("taxable", booleanType, false, false, true);
        schemaBuilder.addProperty("serviceChargeEnabled", booleanType, false, false, true);
        schemaBuilder.addProperty("imageUrl", stringType, false, false, false);
        schemaBuilder.addValueListProperty("orderTypeValues", integerListType);
        schemaBuilder.addProperty("typeValue", integerType, false, false, false);
        // Backlink properties are computed from links in other tables, and no method in this class
        // writes them. Each one names the source class and that class's "variant" field.
        schemaBuilder.addBacklinkProperty("aggregatorSettings", "InventoryAggregatorSettings", "variant");
        schemaBuilder.addBacklinkProperty("items", "Item", "variant");
        schemaBuilder.addBacklinkProperty("deliveryItems", "DeliveryItem", "variant");
        expectedObjectSchemaInfo = schemaBuilder.build();
    }

    public VariantRealmProxyImpl() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the managed copy of the object, updating an existing row with the same primary key
     * when requested and one exists, otherwise creating a new row.
     */
    public static Product copyOrUpdate(Realm realm, VariantRealmProxyColumnInfo columnInfo, Product object, boolean update, Map cache, Set flags) {
        // Only unfrozen proxies get these checks. A proxy whose realm has a different b value is
        // rejected with the thread message. One whose realm also has the same c.c string is
        // returned unchanged. A proxy with no realm, a frozen one, or one whose realm has the same
        // b but a different c.c falls through and is copied field by field, like an unmanaged
        // object.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.n1().realm;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The thread-local context is filled just before a proxy is constructed and reset right
        // after. u0 reads this same BaseRealm.v value, so proxies are only created between a b(...) call
        // and its a() call.
        ThreadLocal objectContext = BaseRealm.v;
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) objectContext.get();
        // The cache maps source objects to the proxies already produced in this call tree. A hit
        // returns that proxy, so a shared child or a cycle is not copied a second time.
        io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (Product) cachedProxy;
        }
        boolean canUpdate;
        VariantRealmProxyImpl realmObject;
        // With update set, the row is looked up by code. A null code searches the column for its
        // first null, so at most one row with a null code is ever matched.
        if (update) {
            // The Table comes from realm.w.g(Product.class). pkColumn is columnInfo.f, the same
            // column that builder.q fills with getCode() further down.
            Table table = realm.w.g(Product.class);
            long pkColumn = columnInfo.f;
            String code = object.getCode();
            long rowKey;
            if (code == null) {
                rowKey = Table.nativeFindFirstNull(table.a, pkColumn);
            } else {
                rowKey = table.h(pkColumn, code);
            }
            // -1 means no row holds this code. canUpdate then stays false, and the object is
            // created below as if update had not been asked for.
            if (rowKey == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built while the context is filled, and it is
                    // cached before any field is written. That way a nested object that links back
                    // to this source finds the proxy instead of recursing again. The context
                    // carries no excluded fields and false as its fourth argument.
                    context.b(realm, table.s(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new VariantRealmProxyImpl();
                    cache.put(object, realmObject);
                } finally {
                    // The reset sits in finally, so it happens on every exit from the try,
                    // including an exception thrown by the constructor, as the thread-local rule
                    // above requires.
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        Product result;
        // Update path: every column, including code and the three link lists, is written to the
        // found row through one builder, and v() then applies it. Nested objects here are always
        // copied with update true. The create path instead passes on the caller's update value.
        if (canUpdate) {
            Table table = realm.w.g(Product.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.g(columnInfo.e, object.getId());
            builder.q(columnInfo.f, object.getCode());
            builder.q(columnInfo.g, object.getName());
            builder.q(columnInfo.h, object.getSku());
            builder.q(columnInfo.i, object.getDisplayName());
            builder.e(columnInfo.j, object.getPrice());
            builder.a(columnInfo.k, object.isOutOfStock());
            builder.d(columnInfo.l, object.getOutOfStockUntil());
            builder.a(columnInfo.m, object.isActive());
            builder.g(columnInfo.n, object.getQuantity());
            // A null source list goes to ProxyHelpers.addEmptyObjectList for the column. A
            // non-null one is rebuilt in source order, using cached proxies where present and
            // otherwise a recursive copyOrUpdate of the group through GroupLinkProxy, so every
            // element handed to builder.p is managed.
            RealmList groups = object.getGroups();
            RealmSchema schema = realm.w;
            if (groups != null) {
                RealmList managedGroups = new RealmList();
                for (int i = 0; i < groups.size(); i++) {
                    Store group = (Store) groups.get(i);
                    Store cachedGroup = (Store) cache.get(group);
                    if (cachedGroup != null) {
                        managedGroups.add(cachedGroup);
                    } else {
                        managedGroups.add(GroupLinkProxy.copyOrUpdate(realm, (GroupColumnInfo) schema.c(Store.class), group, true, cache, flags));
                    }
                }
                builder.p(columnInfo.o, managedGroups);
            } else {
                ProxyHelpers.addEmptyObjectList(builder, columnInfo.o);
            }
            // With no product the builder is told to clear column p through l(). Otherwise it
            // links either the cached proxy or a fresh copy made by
            // ProductSchemaRealmProxy.copyOrUpdate.
            ProductDetails product = object.getProduct();
            if (product == null) {
                builder.l(columnInfo.p);
            } else {
                ProductDetails cachedProduct = (ProductDetails) cache.get(product);
                if (cachedProduct != null) {
                    builder.o(columnInfo.p, cachedProduct);
                } else {
                    builder.o(columnInfo.p, ProductSchemaRealmProxy.copyOrUpdate(realm, (ProductSchemaColumnInfo) schema.c(ProductDetails.class), product, true, cache, flags));
                }
            }
            // The integer lists go to builder.j as whole lists. Unlike the link lists, their
            // elements need no conversion into managed objects.
            builder.j(columnInfo.q, object.getModifiers());
            builder.g(columnInfo.r, object.getPositionInFavorites());
            builder.g(columnInfo.s, object.getUpsizedVersion());
            builder.f(columnInfo.t, object.getNextPrice());
            builder.d(columnInfo.u, object.getPriceAdjustmentDate());
            RealmList billOfMaterials = object.getBillOfMaterials();
            if (billOfMaterials != null) {
                RealmList managedBillOfMaterials = new RealmList();
                for (int i = 0; i < billOfMaterials.size(); i++) {
                    Label2 billOfMaterial = (Label2) billOfMaterials.get(i);
                    Label2 cachedBillOfMaterial = (Label2) cache.get(billOfMaterial);
                    if (cachedBillOfMaterial != null) {
                        managedBillOfMaterials.add(cachedBillOfMaterial);
                    } else {
                        managedBillOfMaterials.add(BillOfMaterialLinkProxy.copyOrUpdate(realm, (BillOfMaterialLinkColumnInfo) schema.c(Label2.class), billOfMaterial, true, cache, flags));
                    }
                }
                builder.p(columnInfo.v, managedBillOfMaterials);
            } else {
                ProxyHelpers.addEmptyObjectList(builder, columnInfo.v);
            }
            builder.g(columnInfo.w, object.getPricingSchemeValue());
            builder.a(columnInfo.x, object.isLabelPrintingEnabled());
            RealmList children = object.getChildren();
            if (children != null) {
                RealmList managedChildren = new RealmList();
                for (int i = 0; i < children.size(); i++) {
                    LoyaltyCard child = (LoyaltyCard) children.get(i);
                    LoyaltyCard cachedChild = (LoyaltyCard) cache.get(child);
                    if (cachedChild != null) {
                        managedChildren.add(cachedChild);
                    } else {
                        managedChildren.add(ChildVariantRealmProxy.copyOrUpdate(realm, (ChildVariantColumnInfo) schema.c(LoyaltyCard.class), child, true, cache, flags));
                    }
                }
                builder.p(columnInfo.y, managedChildren);
            } else {
                ProxyHelpers.addEmptyObjectList(builder, columnInfo.y);
            }
            builder.a(columnInfo.z, object.isTaxable());
            builder.a(columnInfo.A, object.isServiceChargeEnabled());
            builder.q(columnInfo.B, object.getImageUrl());
            builder.j(columnInfo.C, object.getOrderTypeValues());
            builder.g(columnInfo.D, object.getTypeValue());
            // result is the proxy built from the found row before the builder ran, so the caller
            // gets the same object that was cached for this source.
            builder.v();
            result = realmObject;
        } else {
            // Create path, taken when update is false or when no row holds the code.
            io.realm.internal.RealmObjectProxy cached = (io.realm.internal.RealmObjectProxy) cache.get(object);
            if (cached != null) {
                result = (Product) cached;
            } else {
                // Only the scalar columns and the two integer lists go to the builder, and r()
                // returns the new row. The link columns wait until a proxy exists, because they
                // are filled through that proxy's getters and setters.
                Table table = realm.w.g(Product.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.g(columnInfo.e, object.getId());
                builder.q(columnInfo.f, object.getCode());
                builder.q(columnInfo.g, object.getName());
                builder.q(columnInfo.h, object.getSku());
                builder.q(columnInfo.i, object.getDisplayName());
                builder.e(columnInfo.j, object.getPrice());
                builder.a(columnInfo.k, object.isOutOfStock());
                builder.d(columnInfo.l, object.getOutOfStockUntil());
                builder.a(columnInfo.m, object.isActive());
                builder.g(columnInfo.n, object.getQuantity());
                builder.j(columnInfo.q, object.getModifiers());
                builder.g(columnInfo.r, object.getPositionInFavorites());
                builder.g(columnInfo.s, object.getUpsizedVersion());
                builder.f(columnInfo.t, object.getNextPrice());
                builder.d(columnInfo.u, object.getPriceAdjustmentDate());
                builder.g(columnInfo.w, object.getPricingSchemeValue());
                builder.a(columnInfo.x, object.isLabelPrintingEnabled());
                builder.a(columnInfo.z, object.isTaxable());
                builder.a(columnInfo.A, object.isServiceChargeEnabled());
                builder.q(columnInfo.B, object.getImageUrl());
                builder.j(columnInfo.C, object.getOrderTypeValues());
                builder.g(columnInfo.D, object.getTypeValue());
                UncheckedRow row = builder.r();
                ShrunkRealmObjectContext newContext = (ShrunkRealmObjectContext) objectContext.get();
                RealmSchema schema = realm.w;
                // The context is filled with the new row and the schema's column info for Product,
                // with false as the fourth argument and no excluded fields. It is reset right
                // after the proxy is constructed.
                newContext.b(realm, row, schema.c(Product.class), false, Collections.emptyList());
                VariantRealmProxyImpl newObject = new VariantRealmProxyImpl();
                newContext.a();
                // The new proxy is cached before the links are copied, so a group, product or
                // child that links back to this source reuses newObject.
                cache.put(object, newObject);
                // newObject.getGroups() is the managed list of the new row. It is cleared and then
                // refilled in source order. Elements missing from the cache are copied with the
                // caller's update value, not with a fixed true as in the update path.
                RealmList groups = object.getGroups();
                if (groups != null) {
                    RealmList managedGroups = newObject.getGroups();
                    managedGroups.clear();
                    for (int i = 0; i < groups.size(); i++) {
                        Store group = (Store) groups.get(i);
                        Store cachedGroup = (Store) cache.get(group);
                        if (cachedGroup != null) {
                            managedGroups.add(cachedGroup);
                        } else {
                            managedGroups.add(GroupLinkProxy.copyOrUpdate(realm, (GroupColumnInfo) schema.c(Store.class), group, update, cache, flags));
                        }
                    }
                }
                // The product link is set through the proxy's own realmSet$product, with null
                // passed when the source has no product.
                ProductDetails product = object.getProduct();
                if (product == null) {
                    newObject.realmSet$product(null);
                } else {
                    ProductDetails cachedProduct = (ProductDetails) cache.get(product);
                    if (cachedProduct != null) {
                        newObject.realmSet$product(cachedProduct);
                    } else {
                        newObject.realmSet$product(ProductSchemaRealmProxy.copyOrUpdate(realm, (ProductSchemaColumnInfo) schema.c(ProductDetails.class), product, update, cache, flags));
                    }
                }
                // Same pattern as groups, with bill-of-materials entries copied through
                // BillOfMaterialLinkProxy.
                RealmList billOfMaterials = object.getBillOfMaterials();
                if (billOfMaterials != null) {
                    RealmList managedBillOfMaterials = newObject.getBillOfMaterials();
                    managedBillOfMaterials.clear();
                    for (int i = 0; i < billOfMaterials.size(); i++) {
                        Label2 billOfMaterial = (Label2) billOfMaterials.get(i);
                        Label2 cachedBillOfMaterial = (Label2) cache.get(billOfMaterial);
                        if (cachedBillOfMaterial != null) {
                            managedBillOfMaterials.add(cachedBillOfMaterial);
                        } else {
                            managedBillOfMaterials.add(BillOfMaterialLinkProxy.copyOrUpdate(realm, (BillOfMaterialLinkColumnInfo) schema.c(Label2.class), billOfMaterial, update, cache, flags));
                        }
                    }
                }
                // Same pattern again for children, copied through ChildVariantRealmProxy.
                RealmList children = object.getChildren();
                if (children != null) {
                    RealmList managedChildren = newObject.getChildren();
                    managedChildren.clear();
                    for (int i = 0; i < children.size(); i++) {
                        LoyaltyCard child = (LoyaltyCard) children.get(i);
                        LoyaltyCard cachedChild = (LoyaltyCard) cache.get(child);
                        if (cachedChild != null) {
                            managedChildren.add(cachedChild);
                        } else {
                            managedChildren.add(ChildVariantRealmProxy.copyOrUpdate(realm, (ChildVariantColumnInfo) schema.c(LoyaltyCard.class), child, update, cache, flags));
                        }
                    }
                }
                result = newObject;
            }
        }
        return result;
    }

    /**
     * Copies a managed object into plain Product objects. It returns null when realmObject is null
     * or currentDepth already exceeds maxDepth. The cache maps each managed object to a CacheData
     * that holds the depth of the copy and the copy itself, so an object reached along several
     * paths yields one copy. Example: called with depth 0 and max 2, this object's lists get
     * copies made at depth 1, their lists get copies made at depth 2, and those deepest copies
     * have null lists.
     */
    public static Product createDetachedCopy(Product realmObject, int currentDepth, int maxDepth, Map cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            io.realm.internal.CacheData cachedObject = (io.realm.internal.CacheData) cache.get(realmObject);
            Product unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Product();
                cache.put(realmObject, new io.realm.internal.CacheData(currentDepth, unmanagedObject));
            } else {
                // Example with max 3: an object first copied at depth 2 and met again at depth 1
                // has its existing copy refilled at depth 1, so its lists now reach one level
                // further. Met again at depth 2 after depth 1, the depth-1 copy is returned
                // untouched.
                int minDepth = cachedObject.a;
                RealmObject cached = cachedObject.b;
                // Reuse the cached copy unless it was made at a greater depth.
                if (currentDepth >= minDepth) {
                    return (Product) cached;
                }
                unmanagedObject = (Product) cached;
                cachedObject.a = currentDepth;
            }
            Realm realm = (Realm) (BaseRealm) ((io.realm.internal.RealmObjectProxy) realmObject).n1().realm;
            // Scalar values move across through the managed getters and the copy's realmSet$
            // methods, in schema order.
            unmanagedObject.realmSet$id(realmObject.getId());
            unmanagedObject.realmSet$code(realmObject.getCode());
            unmanagedObject.realmSet$name(realmObject.getName());
            unmanagedObject.realmSet$sku(realmObject.getSku());
            unmanagedObject.realmSet$displayName(realmObject.getDisplayName());
            unmanagedObject.realmSet$price(realmObject.getPrice());
            unmanagedObject.realmSet$outOfStock(realmObject.isOutOfStock());
            unmanagedObject.realmSet$outOfStockUntil(realmObject.getOutOfStockUntil());
            unmanagedObject.realmSet$isActive(realmObject.isActive());
            unmanagedObject.realmSet$quantity(realmObject.getQuantity());
            // At the depth limit the groups list becomes null, not an empty list. Below the limit
            // a new RealmList is attached first and then filled with copies made one level deeper.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$groups(null);
            } else {
                RealmList managedGroups = realmObject.getGroups();
                RealmList unmanagedGroups = new RealmList();
                unmanagedObject.realmSet$groups(unmanagedGroups);
                int nextDepth = currentDepth + 1;
                int size = managedGroups.size();
                for (int i = 0; i < size; i++) {
                    unmanagedGroups.add(GroupLinkProxy.createDetachedCopy((Store) managedGroups.get(i), nextDepth, maxDepth, cache));
                }
            }
            ProductDetails product = realmObject.getProduct();
            int nextDepth = currentDepth + 1;
            // product is passed on at nextDepth with no depth test here, unlike the lists. What
            // happens at maxDepth + 1 is left to ProductSchemaRealmProxy.createDetachedCopy.
            unmanagedObject.realmSet$product(ProductSchemaRealmProxy.createDetachedCopy(product, nextDepth, maxDepth, cache));
            // The integer lists are copied at every depth, limit or not, because they hold no
            // links to follow. Each one gets a new RealmList filled with addAll.
            unmanagedObject.realmSet$modifiers(new RealmList());
            unmanagedObject.getModifiers().addAll(realmObject.getModifiers());
            unmanagedObject.realmSet$positionInFavorites(realmObject.getPositionInFavorites());
            unmanagedObject.realmSet$upsizedVersion(realmObject.getUpsizedVersion());
            unmanagedObject.realmSet$nextPrice(realmObject.getNextPrice());
            unmanagedObject.realmSet$priceAdjustmentDate(realmObject.getPriceAdjustmentDate());
            // nextDepth here is the value computed before the product copy, so bill-of-materials
            // entries and children are copied one level deeper, like groups.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$billOfMaterials(null);
            } else {
                RealmList managedBillOfMaterials = realmObject.getBillOfMaterials();
                RealmList unmanagedBillOfMaterials = new RealmList();
                unmanagedObject.realmSet$billOfMaterials(unmanagedBillOfMaterials);
                int size = managedBillOfMaterials.size();
                for (int i = 0; i < size; i++) {
                    unmanagedBillOfMaterials.add(BillOfMaterialLinkProxy.createDetachedCopy((Label2) managedBillOfMaterials.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedObject.realmSet$pricingSchemeValue(realmObject.getPricingSchemeValue());
            unmanagedObject.realmSet$labelPrintingEnabled(realmObject.isLabelPrintingEnabled());
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$children(null);
            } else {
                RealmList managedChildren = realmObject.getChildren();
                RealmList unmanagedChildren = new RealmList();
                unmanagedObject.realmSet$children(unmanagedChildren);
                int size = managedChildren.size();
                for (int i = 0; i < size; i++) {
                    unmanagedChildren.add(ChildVariantRealmProxy.createDetachedCopy((LoyaltyCard) managedChildren.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedObject.realmSet$taxable(realmObject.isTaxable());
            unmanagedObject.realmSet$serviceChargeEnabled(realmObject.isServiceChargeEnabled());
            unmanagedObject.realmSet$imageUrl(realmObject.getImageUrl());
            unmanagedObject.realmSet$orderTypeValues(new RealmList());
            unmanagedObject.getOrderTypeValues().addAll(realmObject.getOrderTypeValues());
            unmanagedObject.realmSet$typeValue(realmObject.getTypeValue());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes one object and everything it links to straight into table rows, and returns the row
     * key. An unfrozen proxy that already sits in a realm with the same c.c string is not written
     * again; its row's T() value is returned instead. The cache here maps source objects to row
     * keys (Long), where copyOrUpdate's cache holds proxies.
     */
    public static long insert(Realm realm, Product object, Map cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                return ((UncheckedRow) proxy.n1().row).T();
            }
        }
        Table table = realm.w.g(Product.class);
        long tableNativePtr = table.a;
        VariantRealmProxyColumnInfo columnInfo = (VariantRealmProxyColumnInfo) realm.w.c(Product.class);
        long pkColumn = columnInfo.f;
        String code = object.getCode();
        // A row with the same code, or any null-code row when code is null, ends the call. Table.J
        // receives the code, and the method does not return normally, so insert never writes into
        // an existing row.
        if ((code == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumn) : Table.nativeFindFirstString(tableNativePtr, pkColumn, code)) != -1L) {
            Table.J(code);
            throw null;
        }
        // The row is created with its code already set and goes into the cache before any link is
        // followed. A linked object that points back here then resolves to this row key instead of
        // being inserted again.
        long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, code);
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, object.getId(), false);
        // Null strings, dates and boxed numbers are skipped, leaving whatever the freshly created
        // row holds. insertOrUpdate writes nativeSetNull in the same places, because its row may
        // already hold earlier values.
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, name, false);
        }
        String sku = object.getSku();
        if (sku != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, sku, false);
        }
        String displayName = object.getDisplayName();
        if (displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, displayName, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowKey, object.getPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowKey, object.isOutOfStock(), false);
        Date outOfStockUntil = object.getOutOfStockUntil();
        if (outOfStockUntil != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowKey, outOfStockUntil.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowKey, object.isActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.getQuantity(), false);
        // Each group's row key comes from the cache or from GroupLinkProxy.insert, which may add
        // further rows of its own. The key is appended with l(). A null source list writes nothing
        // to the column.
        RealmList groups = object.getGroups();
        if (groups != null) {
            OsList list = new OsList(table.s(rowKey), columnInfo.o);
            for (Store group : (Iterable<Store>) groups) {
                Long groupKey = (Long) cache.get(group);
                if (groupKey == null) {
                    groupKey = GroupLinkProxy.insert(realm, group, cache);
                }
                list.l(groupKey);
            }
        }
        ProductDetails product = object.getProduct();
        // Only a non-null product is linked. Its key comes from the cache or from a recursive
        // ProductSchemaRealmProxy.insert, and goes into column p with nativeSetLink.
        if (product != null) {
            Long cachedProductKey = (Long) cache.get(product);
            Long productKey = cachedProductKey == null ? Long.valueOf(ProductSchemaRealmProxy.insert(realm, product, cache)) : cachedProductKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.p, rowKey, productKey, false);
        }
        // Null elements take i(), and every other element takes h() with its long value. No L()
        // call precedes the appends on this path, unlike the same list in insertOrUpdate.
        RealmList modifiers = object.getModifiers();
        if (modifiers != null) {
            OsList list = new OsList(table.s(rowKey), columnInfo.q);
            for (Integer modifier : (Iterable<Integer>) modifiers) {
                if (modifier == null) {
                    list.i();
                    continue;
                }
                list.h(modifier.longValue());
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowKey, object.getPositionInFavorites(), false);
        // upsizedVersion and typeValue are read as Number so that longValue() can widen them. A
        // null leaves the column as the new row has it.
        Number upsizedVersion = object.getUpsizedVersion();
        if (upsizedVersion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowKey, upsizedVersion.longValue(), false);
        }
        Float nextPrice = object.getNextPrice();
        if (nextPrice != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.t, rowKey, nextPrice, false);
        }
        Date priceAdjustmentDate = object.getPriceAdjustmentDate();
        if (priceAdjustmentDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowKey, priceAdjustmentDate.getTime(), false);
        }
        RealmList billOfMaterials = object.getBillOfMaterials();
        if (billOfMaterials != null) {
            OsList list = new OsList(table.s(rowKey), columnInfo.v);
            for (Label2 billOfMaterial : (Iterable<Label2>) billOfMaterials) {
                Long billOfMaterialKey = (Long) cache.get(billOfMaterial);
                if (billOfMaterialKey == null) {
                    billOfMaterialKey = BillOfMaterialLinkProxy.insert(realm, billOfMaterial, cache);
                }
                list.l(billOfMaterialKey);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowKey, object.getPricingSchemeValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowKey, object.isLabelPrintingEnabled(), false);
        RealmList children = object.getChildren();
        if (children != null) {
            OsList list = new OsList(table.s(rowKey), columnInfo.y);
            for (LoyaltyCard child : (Iterable<LoyaltyCard>) children) {
                Long childKey = (Long) cache.get(child);
                if (childKey == null) {
                    childKey = ChildVariantRealmProxy.insert(realm, child, cache);
                }
                list.l(childKey);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowKey, object.isTaxable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowKey, object.isServiceChargeEnabled(), false);
        String imageUrl = object.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowKey, imageUrl, false);
        }
        RealmList orderTypeValues = object.getOrderTypeValues();
        if (orderTypeValues != null) {
            OsList list = new OsList(table.s(rowKey), columnInfo.C);
            for (Integer orderTypeValue : (Iterable<Integer>) orderTypeValues) {
                if (orderTypeValue == null) {
                    list.i();
                    continue;
                }
                list.h(orderTypeValue.longValue());
            }
        }
        Number typeValue = object.getTypeValue();
        if (typeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.D, rowKey, typeValue.longValue(), false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert for an iterator of Products. The table, its native pointer, the column
     * info and the code column are fetched once for the whole batch. An object already in the
     * cache, whether from earlier in this batch or written through a link, is skipped, so a
     * repeated element is written only once.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(Product.class);
        long tableNativePtr = table.a;
        VariantRealmProxyColumnInfo columnInfo = (VariantRealmProxyColumnInfo) realm.w.c(Product.class);
        long pkColumn = columnInfo.f;
        while (objects.hasNext()) {
            Product object = (Product) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                // A proxy already in this realm is only recorded in the cache with its row's T()
                // value. None of its columns are written.
                if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                    cache.put(object, ((UncheckedRow) proxy.n1().row).T());
                    continue;
                }
            }
            String code = object.getCode();
            // Same duplicate-code rule as the single insert. An existing code stops the batch at
            // this object, after the objects before it in the iterator have already been written.
            if ((code == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumn) : Table.nativeFindFirstString(tableNativePtr, pkColumn, code)) != -1L) {
                Table.J(code);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, code);
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, object.getId(), false);
            String name = object.getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, name, false);
            }
            String sku = object.getSku();
            if (sku != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, sku, false);
            }
            String displayName = object.getDisplayName();
            if (displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, displayName, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowKey, object.getPrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowKey, object.isOutOfStock(), false);
            Date outOfStockUntil = object.getOutOfStockUntil();
            if (outOfStockUntil != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowKey, outOfStockUntil.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowKey, object.isActive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.getQuantity(), false);
            RealmList groups = object.getGroups();
            if (groups != null) {
                OsList list = new OsList(table.s(rowKey), columnInfo.o);
                for (Store group : (Iterable<Store>) groups) {
                    Long groupKey = (Long) cache.get(group);
                    if (groupKey == null) {
                        groupKey = GroupLinkProxy.insert(realm, group, cache);
                    }
                    list.l(groupKey);
                }
            }
            // Same product handling as the single insert. The key is only copied into two locals
            // before nativeSetLink.
            ProductDetails product = object.getProduct();
            if (product != null) {
                Long productKey = (Long) cache.get(product);
                if (productKey == null) {
                    productKey = ProductSchemaRealmProxy.insert(realm, product, cache);
                }
                long productColumn = columnInfo.p;
                long linkedRowKey = productKey;
                Table.nativeSetLink(tableNativePtr, productColumn, rowKey, linkedRowKey, false);
            }
            RealmList modifiers = object.getModifiers();
            if (modifiers != null) {
                OsList list = new OsList(table.s(rowKey), columnInfo.q);
                for (Integer modifier : (Iterable<Integer>) modifiers) {
                    if (modifier == null) {
                        list.i();
                        continue;
                    }
                    list.h(modifier.longValue());
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowKey, object.getPositionInFavorites(), false);
            Number upsizedVersion = object.getUpsizedVersion();
            if (upsizedVersion != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowKey, upsizedVersion.longValue(), false);
            }
            Float nextPrice = object.getNextPrice();
            if (nextPrice != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.t, rowKey, nextPrice, false);
            }
            Date priceAdjustmentDate = object.getPriceAdjustmentDate();
            if (priceAdjustmentDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowKey, priceAdjustmentDate.getTime(), false);
            }
            RealmList billOfMaterials = object.getBillOfMaterials();
            if (billOfMaterials != null) {
                OsList list = new OsList(table.s(rowKey), columnInfo.v);
                for (Label2 billOfMaterial : (Iterable<Label2>) billOfMaterials) {
                    Long billOfMaterialKey = (Long) cache.get(billOfMaterial);
                    if (billOfMaterialKey == null) {
                        billOfMaterialKey = BillOfMaterialLinkProxy.insert(realm, billOfMaterial, cache);
                    }
                    list.l(billOfMaterialKey);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.w, rowKey, object.getPricingSchemeValue(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowKey, object.isLabelPrintingEnabled(), false);
            RealmList children = object.getChildren();
            if (children != null) {
                OsList list = new OsList(table.s(rowKey), columnInfo.y);
                for (LoyaltyCard child : (Iterable<LoyaltyCard>) children) {
                    Long childKey = (Long) cache.get(child);
                    if (childKey == null) {
                        childKey = ChildVariantRealmProxy.insert(realm, child, cache);
                    }
                    list.l(childKey);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowKey, object.isTaxable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowKey, object.isServiceChargeEnabled(), false);
            String imageUrl = object.getImageUrl();
            if (imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, rowKey, imageUrl, false);
            }
            RealmList orderTypeValues = object.getOrderTypeValues();
            if (orderTypeValues != null) {
                OsList list = new OsList(table.s(rowKey), columnInfo.C);
                for (Integer orderTypeValue : (Iterable<Integer>) orderTypeValues) {
                    if (orderTypeValue == null) {
                        list.i();
                        continue;
                    }
                    list.h(orderTypeValue.longValue());
                }
            }
            Number typeValue = object.getTypeValue();
            if (typeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.D, rowKey, typeValue.longValue(), false);
            }
        }
    }

    /**
     * Writes one object by its code and returns the row key. It reuses the row that holds the
     * code, or creates one when none does. Unlike insert, a matching row is overwritten rather
     * than rejected, and every nullable column is written explicitly, with nativeSetNull where the
     * source holds null. Example: if a row with code "A1" has name "Old", saving a source with
     * code "A1" and a null name leaves that row's name null.
     */
    public static long insertOrUpdate(Realm realm, Product object, Map cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                return ((UncheckedRow) proxy.n1().row).T();
            }
        }
        Table table = realm.w.g(Product.class);
        long tableNativePtr = table.a;
        VariantRealmProxyColumnInfo columnInfo = (VariantRealmProxyColumnInfo) realm.w.c(Product.class);
        long pkColumn = columnInfo.f;
        String code = object.getCode();
        long foundRowKey;
        if (code == null) {
            foundRowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
        } else {
            foundRowKey = Table.nativeFindFirstString(tableNativePtr, pkColumn, code);
        }
        // -1 from the lookup means no row has this code; only then is a new row created with
        // createRowWithPrimaryKey.
        long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumn, code) : foundRowKey;
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, object.getId(), false);
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        String sku = object.getSku();
        if (sku != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, sku, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        String displayName = object.getDisplayName();
        if (displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowKey, object.getPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowKey, object.isOutOfStock(), false);
        Date outOfStockUntil = object.getOutOfStockUntil();
        if (outOfStockUntil != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowKey, outOfStockUntil.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowKey, object.isActive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.getQuantity(), false);
        // Link lists are synced in one of two ways. When the source list is non-null and its size
        // equals a0() of the stored list, each position is written one by one. Otherwise L() is
        // called and the source elements are appended. Example: 3 stored groups and 3 in the
        // source means positions 0, 1 and 2 are written; 2 in the source, or a null list, means
        // L() followed by 2 or 0 appends.
        OsList groupList = new OsList(table.s(rowKey), columnInfo.o);
        RealmList groups = object.getGroups();
        if (groups != null && groups.size() == groupList.a0()) {
            // Same size: overwrite the links in place.
            int size = groups.size();
            for (int i = 0; i < size; ) {
                Store group = (Store) groups.get(i);
                Long groupKey = (Long) cache.get(group);
                // The loop has no increment of its own; the next index is whatever
                // setLinkAndAdvance returns, so a helper that returned i unchanged would never end
                // the loop. An element missing from the cache is first written through
                // GroupLinkProxy.insertOrUpdate.
                i = ProxyHelpers.setLinkAndAdvance(groupKey == null ? Long.valueOf(GroupLinkProxy.insertOrUpdate(realm, group, cache)) : groupKey, groupList, i, i, 1);
            }
        } else {
            groupList.L();
            if (groups != null) {
                for (Store group : (Iterable<Store>) groups) {
                    Long groupKey = (Long) cache.get(group);
                    if (groupKey == null) {
                        groupKey = GroupLinkProxy.insertOrUpdate(realm, group, cache);
                    }
                    groupList.l(groupKey);
                }
            }
        }
        // A null product clears column p with nativeNullifyLink, so a link left on a reused row
        // does not survive.
        ProductDetails product = object.getProduct();
        if (product != null) {
            Long cachedProductKey = (Long) cache.get(product);
            Long productKey = cachedProductKey == null ? Long.valueOf(ProductSchemaRealmProxy.insertOrUpdate(realm, product, cache)) : cachedProductKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.p, rowKey, productKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowKey);
        }
        // The integer lists have no same-size path. L() is called every time, and the source
        // elements are appended, with nulls going through i().
        OsList modifierList = new OsList(table.s(rowKey), columnInfo.q);
        modifierList.L();
        RealmList modifiers = object.getModifiers();
        if (modifiers != null) {
            for (Integer modifier : (Iterable<Integer>) modifiers) {
                if (modifier == null) {
                    modifierList.i();
                    continue;
                }
                modifierList.h(modifier.longValue());
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowKey, object.getPositionInFavorites(), false);
        Number upsizedVersion = object.getUpsizedVersion();
        if (upsizedVersion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowKey, upsizedVersion.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowKey, false);
        }
        Float nextPrice = object.getNextPrice();
        if (nextPrice != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.t, rowKey, nextPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowKey, false);
        }
        Date priceAdjustmentDate = object.getPriceAdjustmentDate();
        if (priceAdjustmentDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowKey, priceAdjustmentDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowKey, false);
        }
        OsList billOfMaterialList = new OsList(table.s(rowKey), columnInfo.v);
        RealmList billOfMaterials = object.getBillOfMaterials();
        if (billOfMaterials != null && billOfMaterials.size() == billOfMaterialList.a0()) {
            int size = billOfMaterials.size();
            for (int i = 0; i < size; ) {
                Label2 billOfMaterial = (Label2) billOfMaterials.get(i);
                Long billOfMaterialKey = (Long) cache.get(billOfMaterial);
                i = ProxyHelpers.setLinkAndAdvance(billOfMaterialKey == null ? Long.valueOf(BillOfMaterialLinkProxy.insertOrUpdate(realm, billOfMaterial, cache)) : billOfMaterialKey, billOfMaterialList, i, i, 1);
            }
        } else {
            billOfMaterialList.L();
            if (billOfMaterials != null) {
                for (Label2 billOfMaterial : (Iterable<Label2>) billOfMaterials) {
                    Long billOfMaterialKey = (Long) cache.get(billOfMaterial);
                    if (billOfMaterialKey == null) {
                        billOfMaterialKey = BillOfMaterialLinkProxy.insertOrUpdate(realm, billOfMaterial, cache);
                    }
                    billOfMaterialList.l(billOfMaterialKey);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowKey, object.getPricingSchemeValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowKey, object.isLabelPrintingEnabled(), false);
        OsList childList = new OsList(table.s(rowKey), columnInfo.y);
        RealmList children = object.getChildren();
        if (children != null && children.size() == childList.a0()) {
            int size = children.size();
            for (int i = 0; i < size; ) {
                LoyaltyCard child = (LoyaltyCard) children.get(i);
                Long childKey = (Long) cache.get(child);
                i = ProxyHelpers.setLinkAndAdvance(childKey == null ? Long.valueOf(ChildVariantRealmProxy.insertOrUpdate(realm, child, cache)) : childKey, childList, i, i, 1);
            }
        } else {
            childList.L();
            if (children != null) {
                for (LoyaltyCard child : (Iterable<LoyaltyCard>) children) {
                    Long childKey = (Long) cache.get(child);
                    if (childKey == null) {
                        childKey = ChildVariantRealmProxy.insertOrUpdate(realm, child, cache);
                    }
                    childList.l(childKey);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowKey, object.isTaxable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowKey, object.isServiceChargeEnabled(), false);
        String imageUrl = object.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowKey, imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowKey, false);
        }
        OsList orderTypeValueList = new OsList(table.s(rowKey), columnInfo.C);
        orderTypeValueList.L();
        RealmList orderTypeValues = object.getOrderTypeValues();
        if (orderTypeValues != null) {
            for (Integer orderTypeValue : (Iterable<Integer>) orderTypeValues) {
                if (orderTypeValue == null) {
                    orderTypeValueList.i();
                    continue;
                }
                orderTypeValueList.h(orderTypeValue.longValue());
            }
        }
        Number typeValue = object.getTypeValue();
        if (typeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.D, rowKey, typeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the table and column lookups done once per batch. The
     * cache check at the top means a repeated element, or one already written through a link, is
     * not written a second time.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(Product.class);
        long tableNativePtr = table.a;
        VariantRealmProxyColumnInfo columnInfo = (VariantRealmProxyColumnInfo) realm.w.c(Product.class);
        long pkColumn = columnInfo.f;
        while (objects.hasNext()) {
            Product object = (Product) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if ((BaseRealm) proxy.n1().realm != null && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
                    cache.put(object, ((UncheckedRow) proxy.n1().row).T());
                    continue;
                }
            }
            String code = object.getCode();
            long rowKey;
            if (code == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumn, code);
            }
            // A row is created only when the lookup returns -1. A found row is reused and every
            // column below is overwritten.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, code);
            }
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, object.getId(), false);
            String name = object.getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
            }
            String sku = object.getSku();
            if (sku != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, sku, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
            }
            String displayName = object.getDisplayName();
            if (displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowKey, object.getPrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowKey, object.isOutOfStock(), false);
            Date outOfStockUntil = object.getOutOfStockUntil();
            if (outOfStockUntil != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowKey, outOfStockUntil.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowKey, object.isActive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.getQuantity(), false);
            OsList groupList = new OsList(table.s(rowKey), columnInfo.o);
            RealmList groups = object.getGroups();
            if (groups != null && groups.size() == groupList.a0()) {
                int size = groups.size();
                for (int i = 0; i < size; ) {
                    Store group = (Store) groups.get(i);
                    Long groupKey = (Long) cache.get(group);
                    i = ProxyHelpers.setLinkAndAdvance(groupKey == null ? Long.valueOf(GroupLinkProxy.insertOrUpdate(realm, group, cache)) : groupKey, groupList, i, i, 1);
                }
            } else {
                groupList.L();
                if (groups != null) {
                    for (Store group : (Iterable<Store>) groups) {
                        Long groupKey = (Long) cache.get(group);
                        if (groupKey == null) {
                            groupKey = GroupLinkProxy.insertOrUpdate(realm, group, cache);
                        }
                        groupList.l(groupKey);
                    }
                }
            }
            ProductDetails product = object.getProduct();
            if (product != null) {
                Long productKey = (Long) cache.get(product);
                if (productKey == null) {
                    productKey = ProductSchemaRealmProxy.insertOrUpdate(realm, product, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.p, rowKey, productKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowKey);
            }
            OsList modifierList = new OsList(table.s(rowKey), columnInfo.q);
            modifierList.L();
            RealmList modifiers = object.getModifiers();
            if (modifiers != null) {
                for (Integer modifier : (Iterable<Integer>) modifiers) {
                    if (modifier == null) {
                        modifierList.i();
                        continue;
                    }
                    modifierList.h(modifier.longValue());
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowKey, object.getPositionInFavorites(), false);
            Number upsizedVersion = object.getUpsizedVersion();
            if (upsizedVersion != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowKey, upsizedVersion.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowKey, false);
            }
            Float nextPrice = object.getNextPrice();
            if (nextPrice != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.t, rowKey, nextPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowKey, false);
            }
            Date priceAdjustmentDate = object.getPriceAdjustmentDate();
            if (priceAdjustmentDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowKey, priceAdjustmentDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowKey, false);
            }
            OsList billOfMaterialList = new OsList(table.s(rowKey), columnInfo.v);
            RealmList billOfMaterials = object.getBillOfMaterials();
            if (billOfMaterials != null && billOfMaterials.size() == billOfMaterialList.a0()) {
                int size = billOfMaterials.size();
                for (int i = 0; i < size; ) {
                    Label2 billOfMaterial = (Label2) billOfMaterials.get(i);
                    Long billOfMaterialKey = (Long) cache.get(billOfMaterial);
                    i = ProxyHelpers.setLinkAndAdvance(billOfMaterialKey == null ? Long.valueOf(BillOfMaterialLinkProxy.insertOrUpdate(realm, billOfMaterial, cache)) : billOfMaterialKey, billOfMaterialList, i, i, 1);
                }
            } else {
                billOfMaterialList.L();
                if (billOfMaterials != null) {
                    for (Label2 billOfMaterial : (Iterable<Label2>) billOfMaterials) {
                        Long billOfMaterialKey = (Long) cache.get(billOfMaterial);
                        if (billOfMaterialKey == null) {
                            billOfMaterialKey = BillOfMaterialLinkProxy.insertOrUpdate(realm, billOfMaterial, cache);
                        }
                        billOfMaterialList.l(billOfMaterialKey);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.w, rowKey, object.getPricingSchemeValue(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowKey, object.isLabelPrintingEnabled(), false);
            OsList childList = new OsList(table.s(rowKey), columnInfo.y);
            RealmList children = object.getChildren();
            if (children != null && children.size() == childList.a0()) {
                int size = children.size();
                for (int i = 0; i < size; ) {
                    LoyaltyCard child = (LoyaltyCard) children.get(i);
                    Long childKey = (Long) cache.get(child);
                    i = ProxyHelpers.setLinkAndAdvance(childKey == null ? Long.valueOf(ChildVariantRealmProxy.insertOrUpdate(realm, child, cache)) : childKey, childList, i, i, 1);
                }
            } else {
                childList.L();
                if (children != null) {
                    for (LoyaltyCard child : (Iterable<LoyaltyCard>) children) {
                        Long childKey = (Long) cache.get(child);
                        if (childKey == null) {
                            childKey = ChildVariantRealmProxy.insertOrUpdate(realm, child, cache);
                        }
                        childList.l(childKey);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowKey, object.isTaxable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowKey, object.isServiceChargeEnabled(), false);
            String imageUrl = object.getImageUrl();
            if (imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, rowKey, imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, rowKey, false);
            }
            OsList orderTypeValueList = new OsList(table.s(rowKey), columnInfo.C);
            orderTypeValueList.L();
            RealmList orderTypeValues = object.getOrderTypeValues();
            if (orderTypeValues != null) {
                for (Integer orderTypeValue : (Iterable<Integer>) orderTypeValues) {
                    if (orderTypeValue == null) {
                        orderTypeValueList.i();
                        continue;
                    }
                    orderTypeValueList.h(orderTypeValue.longValue());
                }
            }
            Number typeValue = object.getTypeValue();
            if (typeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.D, rowKey, typeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.D, rowKey, false);
            }
        }
    }

    /**
     * Each getter calls d() on the realm before touching the row. String columns such as sku on
     * column h are read with M().
     */
    @Override
    public final String getSku() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).M(columnInfo.h);
    }

    /**
     * Boolean columns are read with n() after the same d() call.
     */
    @Override
    public final boolean isTaxable() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).n(columnInfo.z);
    }

    /**
     * When w() reports true for column D, the getter returns null; otherwise the long from o() is
     * narrowed with an int cast. A stored 4294967301 (2^32 + 5) would come back as 5, since only
     * the low 32 bits survive the cast.
     */
    @Override
    public final Integer getTypeValue() {
        ((BaseRealm) proxyState.realm).d();
        if (((UncheckedRow) proxyState.row).w(columnInfo.D)) {
            return null;
        }
        return (int) ((UncheckedRow) proxyState.row).o(columnInfo.D);
    }

    /**
     * Same w()-then-o() pattern as getTypeValue, on column s.
     */
    @Override
    public final Integer getUpsizedVersion() {
        ((BaseRealm) proxyState.realm).d();
        if (((UncheckedRow) proxyState.row).w(columnInfo.s)) {
            return null;
        }
        return (int) ((UncheckedRow) proxyState.row).o(columnInfo.s);
    }

    /**
     * Replaces the bill-of-materials links. During construction it returns without writing unless
     * acceptDefaultValue is set and "billOfMaterials" is not in excludeFields. Each element passes
     * checkValidObject and is then cast to a proxy to reach its row, so after the conversion step
     * every element must be a managed proxy. A null value ends with the list after L() and nothing
     * added.
     */
    @Override
    public final void realmSet$billOfMaterials(RealmList value) {
        ProxyState state = proxyState;
        boolean underConstruction = state.underConstruction;
        int index = 0;
        if (underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("billOfMaterials")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // Copy unmanaged elements into the Realm first.
                Realm realm = (Realm) (BaseRealm) proxyState.realm;
                RealmList managedList = new RealmList();
                for (Label2 item : (Iterable<Label2>) value) {
                    if (item != null && !(item instanceof io.realm.internal.RealmObjectProxy)) {
                        managedList.add((Label2) realm.C(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        ((BaseRealm) proxyState.realm).d();
        OsList list = ((UncheckedRow) proxyState.row).r(columnInfo.v);
        // Example: with 2 stored links and a value of size 2, both positions are replaced through
        // setObjectAndAdvance. A value of size 3 leads to L() and then three appends through
        // addObjectAndAdvance, whose returned index drives the while loop.
        if (value != null && value.size() == list.a0()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                Label2 item = (Label2) value.get(i);
                proxyState.checkValidObject(item);
                i = ProxyHelpers.setObjectAndAdvance((UncheckedRow) ((io.realm.internal.RealmObjectProxy) item).n1().row, list, i, i, 1);
            }
        } else {
            list.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (index < size) {
                Label2 item = (Label2) value.get(index);
                proxyState.checkValidObject(item);
                index = ProxyHelpers.addObjectAndAdvance((UncheckedRow) ((io.realm.internal.RealmObjectProxy) item).n1().row, list, index, 1);
            }
        }
    }

    /**
     * Same rules as realmSet$billOfMaterials, here on column y, with the "children" exclusion name
     * and LoyaltyCard elements.
     */
    @Override
    public final void realmSet$children(RealmList value) {
        ProxyState state = proxyState;
        boolean underConstruction = state.underConstruction;
        int index = 0;
        if (underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("children")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) (BaseRealm) proxyState.realm;
                RealmList managedList = new RealmList();
                for (LoyaltyCard item : (Iterable<LoyaltyCard>) value) {
                    if (item != null && !(item instanceof io.realm.internal.RealmObjectProxy)) {
                        managedList.add((LoyaltyCard) realm.C(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        ((BaseRealm) proxyState.realm).d();
        OsList list = ((UncheckedRow) proxyState.row).r(columnInfo.y);
        if (value != null && value.size() == list.a0()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                LoyaltyCard item = (LoyaltyCard) value.get(i);
                proxyState.checkValidObject(item);
                i = ProxyHelpers.setObjectAndAdvance((UncheckedRow) ((io.realm.internal.RealmObjectProxy) item).n1().row, list, i, i, 1);
            }
        } else {
            list.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (index < size) {
                LoyaltyCard item = (LoyaltyCard) value.get(index);
                proxyState.checkValidObject(item);
                index = ProxyHelpers.addObjectAndAdvance((UncheckedRow) ((io.realm.internal.RealmObjectProxy) item).n1().row, list, index, 1);
            }
        }
    }

    /**
     * Scalar setters have two paths. During construction they return unless acceptDefaultValue is
     * set; otherwise they write through the row's table, e().H for null or e().I for a string, at
     * row.T(). excludeFields is not consulted for scalars. After construction, d() is called and
     * the row's own D or c does the write.
     */
    @Override
    public final void realmSet$displayName(String value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            if (value == null) {
                row.e().H(columnInfo.i, row.T());
                return;
            }
            row.e().I(columnInfo.i, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((UncheckedRow) proxyState.row).D(columnInfo.i);
            return;
        }
        ((UncheckedRow) proxyState.row).c(columnInfo.i, value);
    }

    /**
     * Same rules as realmSet$billOfMaterials, here on column o, with the "groups" exclusion name
     * and Store elements.
     */
    @Override
    public final void realmSet$groups(RealmList value) {
        ProxyState state = proxyState;
        boolean underConstruction = state.underConstruction;
        int index = 0;
        if (underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("groups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) (BaseRealm) proxyState.realm;
                RealmList managedList = new RealmList();
                for (Store item : (Iterable<Store>) value) {
                    if (item != null && !(item instanceof io.realm.internal.RealmObjectProxy)) {
                        managedList.add((Store) realm.C(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        ((BaseRealm) proxyState.realm).d();
        OsList list = ((UncheckedRow) proxyState.row).r(columnInfo.o);
        if (value != null && value.size() == list.a0()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                Store item = (Store) value.get(i);
                proxyState.checkValidObject(item);
                i = ProxyHelpers.setObjectAndAdvance((UncheckedRow) ((io.realm.internal.RealmObjectProxy) item).n1().row, list, i, i, 1);
            }
        } else {
            list.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (index < size) {
                Store item = (Store) value.get(index);
                proxyState.checkValidObject(item);
                index = ProxyHelpers.addObjectAndAdvance((UncheckedRow) ((io.realm.internal.RealmObjectProxy) item).n1().row, list, index, 1);
            }
        }
    }

    /**
     * Same two-path string write as realmSet$displayName, on column B.
     */
    @Override
    public final void realmSet$imageUrl(String value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            if (value == null) {
                row.e().H(columnInfo.B, row.T());
                return;
            }
            row.e().I(columnInfo.B, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((UncheckedRow) proxyState.row).D(columnInfo.B);
            return;
        }
        ((UncheckedRow) proxyState.row).c(columnInfo.B, value);
    }

    /**
     * Boolean setters have no null case. Writes during construction go through e().B, and later
     * ones through h on the row.
     */
    @Override
    public final void realmSet$isActive(boolean value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().B(columnInfo.m, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) proxyState.row).h(columnInfo.m, value);
    }

    /**
     * Same boolean pattern, on column x.
     */
    @Override
    public final void realmSet$labelPrintingEnabled(boolean value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().B(columnInfo.x, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) proxyState.row).h(columnInfo.x, value);
    }

    /**
     * During construction, skipped unless acceptDefaultValue is set and "modifiers" is not in
     * excludeFields. The stored list always goes through L() and is rebuilt from value. A null
     * value leaves the stored list empty.
     */
    @Override
    public final void realmSet$modifiers(RealmList value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("modifiers")) {
                return;
            }
        }
        ((BaseRealm) proxyState.realm).d();
        // The integer list is fetched with N() and INTEGER_LIST, where the link-list setters use
        // r(). L() then runs before any append, whatever the sizes.
        OsList list = ((UncheckedRow) proxyState.row).N(columnInfo.q, RealmFieldType.INTEGER_LIST);
        list.L();
        if (value == null) {
            return;
        }
        for (Integer modifier : (Iterable<Integer>) value) {
            if (modifier == null) {
                list.i();
                continue;
            }
            list.h(modifier.longValue());
        }
    }

    /**
     * Same two-path string write as realmSet$displayName, on column g.
     */
    @Override
    public final void realmSet$name(String value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            if (value == null) {
                row.e().H(columnInfo.g, row.T());
                return;
            }
            row.e().I(columnInfo.g, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((UncheckedRow) proxyState.row).D(columnInfo.g);
            return;
        }
        ((UncheckedRow) proxyState.row).c(columnInfo.g, value);
    }

    /**
     * The construction branch does not use a table helper as the other setters do. It calls d() on
     * the table and then nativeSetFloat directly, with true as the last argument where the static
     * writers pass false. After construction, the row's own d(column, value) writes the value, and
     * a null goes to D().
     */
    @Override
    public final void realmSet$nextPrice(Float value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            if (value == null) {
                row.e().H(columnInfo.t, row.T());
                return;
            }
            Table table = row.e();
            long column = columnInfo.t;
            long rowKey = row.T();
            float floatValue = value;
            table.d();
            Table.nativeSetFloat(table.a, column, rowKey, floatValue, true);
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((UncheckedRow) proxyState.row).D(columnInfo.t);
            return;
        }
        ((UncheckedRow) proxyState.row).d(columnInfo.t, value);
    }

    /**
     * Same behaviour as realmSet$modifiers, on column C, with "orderTypeValues" as the name
     * checked in excludeFields.
     */
    @Override
    public final void realmSet$orderTypeValues(RealmList value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("orderTypeValues")) {
                return;
            }
        }
        ((BaseRealm) proxyState.realm).d();
        OsList list = ((UncheckedRow) proxyState.row).N(columnInfo.C, RealmFieldType.INTEGER_LIST);
        list.L();
        if (value == null) {
            return;
        }
        for (Integer orderTypeValue : (Iterable<Integer>) value) {
            if (orderTypeValue == null) {
                list.i();
                continue;
            }
            list.h(orderTypeValue.longValue());
        }
    }

    /**
     * Same boolean pattern, on column k.
     */
    @Override
    public final void realmSet$outOfStock(boolean value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().B(columnInfo.k, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) proxyState.row).h(columnInfo.k, value);
    }

    /**
     * Dates are written with e().C during construction and with P afterwards. A null still goes to
     * H or D, as for strings.
     */
    @Override
    public final void realmSet$outOfStockUntil(Date value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            if (value == null) {
                row.e().H(columnInfo.l, row.T());
                return;
            }
            row.e().C(columnInfo.l, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((UncheckedRow) proxyState.row).D(columnInfo.l);
            return;
        }
        ((UncheckedRow) proxyState.row).P(columnInfo.l, value);
    }

    /**
     * int setters write with e().G during construction and with s afterwards.
     */
    @Override
    public final void realmSet$positionInFavorites(int value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().G(columnInfo.r, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) proxyState.row).s(columnInfo.r, value);
    }

    @Override
    public final void realmSet$code(String value) {
        ProxyState state = proxyState;
        // The primary key can only be written while the object is being created.
        if (!state.underConstruction) {
            throw ProxyHelpers.createRealmException((BaseRealm) state.realm, "Primary key field 'code' cannot be changed after object was created.");
        }
    }

    /**
     * The double price is written with e().D during construction and with S afterwards.
     */
    @Override
    public final void realmSet$price(double value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().D(columnInfo.j, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) proxyState.row).S(columnInfo.j, value);
    }

    /**
     * Same date pattern as realmSet$outOfStockUntil, on column u.
     */
    @Override
    public final void realmSet$priceAdjustmentDate(Date value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            if (value == null) {
                row.e().H(columnInfo.u, row.T());
                return;
            }
            row.e().C(columnInfo.u, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((UncheckedRow) proxyState.row).D(columnInfo.u);
            return;
        }
        ((UncheckedRow) proxyState.row).P(columnInfo.u, value);
    }

    /**
     * Same int pattern, on column w.
     */
    @Override
    public final void realmSet$pricingSchemeValue(int value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().G(columnInfo.w, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) proxyState.row).s(columnInfo.w, value);
    }

    /**
     * Sets or clears the single product link. During construction the usual acceptDefaultValue and
     * excludeFields checks apply, and a value that is not yet a proxy is first passed through
     * realm.C, so the row written below is taken from a proxy. In both phases a null value clears
     * column p through x() on the row.
     */
    @Override
    public final void realmSet$product(ProductDetails value) {
        ProxyState state = proxyState;
        BaseRealm currentRealm;
        BaseRealm baseRealm = currentRealm = (BaseRealm) state.realm;
        Realm realm = (Realm) currentRealm;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("product")) {
                return;
            }
            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
                value = (ProductDetails) realm.C(value);
            }
            ProxyState currentState = proxyState;
            UncheckedRow row = (UncheckedRow) currentState.row;
            if (value == null) {
                row.x(columnInfo.p);
                return;
            }
            // checkValidObject runs before the value is cast to a proxy. Column p then receives
            // the target row's T() value.
            currentState.checkValidObject(value);
            row.e().F(columnInfo.p, row.T(), ((UncheckedRow) ((io.realm.internal.RealmObjectProxy) value).n1().row).T());
            return;
        }
        baseRealm.d();
        if (value == null) {
            ((UncheckedRow) proxyState.row).x(columnInfo.p);
            return;
        }
        proxyState.checkValidObject(value);
        ((UncheckedRow) proxyState.row).q(columnInfo.p, ((UncheckedRow) ((io.realm.internal.RealmObjectProxy) value).n1().row).T());
    }

    /**
     * Same int pattern, on column n.
     */
    @Override
    public final void realmSet$quantity(int value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().G(columnInfo.n, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) proxyState.row).s(columnInfo.n, value);
    }

    /**
     * Same boolean pattern, on column A.
     */
    @Override
    public final void realmSet$serviceChargeEnabled(boolean value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().B(columnInfo.A, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) proxyState.row).h(columnInfo.A, value);
    }

    /**
     * Same two-path string write as realmSet$displayName, on column h.
     */
    @Override
    public final void realmSet$sku(String value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            if (value == null) {
                row.e().H(columnInfo.h, row.T());
                return;
            }
            row.e().I(columnInfo.h, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((UncheckedRow) proxyState.row).D(columnInfo.h);
            return;
        }
        ((UncheckedRow) proxyState.row).c(columnInfo.h, value);
    }

    /**
     * Same boolean pattern, on column z.
     */
    @Override
    public final void realmSet$taxable(boolean value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().B(columnInfo.z, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) proxyState.row).h(columnInfo.z, value);
    }

    /**
     * A null goes through H or D. A value is unboxed with intValue() and written by G or s, the
     * same calls the plain int setters use.
     */
    @Override
    public final void realmSet$typeValue(Integer value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            if (value == null) {
                row.e().H(columnInfo.D, row.T());
                return;
            }
            row.e().G(columnInfo.D, row.T(), value.intValue());
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((UncheckedRow) proxyState.row).D(columnInfo.D);
            return;
        }
        ((UncheckedRow) proxyState.row).s(columnInfo.D, value.intValue());
    }

    /**
     * Same boxed-int pattern as realmSet$typeValue, on column s.
     */
    @Override
    public final void realmSet$upsizedVersion(Integer value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            if (value == null) {
                row.e().H(columnInfo.s, row.T());
                return;
            }
            row.e().G(columnInfo.s, row.T(), value.intValue());
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((UncheckedRow) proxyState.row).D(columnInfo.s);
            return;
        }
        ((UncheckedRow) proxyState.row).s(columnInfo.s, value.intValue());
    }

    /**
     * Two proxies are equal only when all of these hold: both are exactly VariantRealmProxyImpl,
     * their realms share the c.c string and the p() value, both realms report the same
     * e.getVersionID(), both rows sit in tables with the same q() name, and both rows have the
     * same T() value. Example: one row seen through two realm instances at different versions is
     * not equal to itself.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (VariantRealmProxyImpl.class == otherClass) {
                VariantRealmProxyImpl other = (VariantRealmProxyImpl) o;
                BaseRealm realm = (BaseRealm) proxyState.realm;
                BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                // Null-safe comparison: two null strings count as equal, but a null and a non-null
                // one do not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((UncheckedRow) proxyState.row).e().q();
                String otherTableName = ((UncheckedRow) other.proxyState.row).e().q();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Last check: the two rows must have identical T() values.
                return ((UncheckedRow) proxyState.row).T() == ((UncheckedRow) other.proxyState.row).T();
            }
        }
        return false;
    }

    /**
     * Calls d() on the realm and H() on the row, then builds the Fee results for "variant" only
     * once. Later calls return the stored RealmResults without running RealmResults.i again.
     */
    @Override
    public final RealmResults getVariantBacklinks() {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        realm.d();
        ((UncheckedRow) proxyState.row).H();
        if (variantBacklinks == null) {
            variantBacklinks = RealmResults.i(realm, (UncheckedRow) proxyState.row, Fee.class, "variant");
        }
        return variantBacklinks;
    }

    /**
     * int columns are read as a long with o() and cast to int.
     */
    @Override
    public final int getId() {
        ((BaseRealm) proxyState.realm).d();
        return (int) ((UncheckedRow) proxyState.row).o(columnInfo.e);
    }

    /**
     * The RealmList that wraps the row's OsList for column v is built once and kept in
     * billOfMaterialsList. d() still runs on every call, before the kept list is returned.
     */
    @Override
    public final RealmList getBillOfMaterials() {
        ((BaseRealm) proxyState.realm).d();
        RealmList list = billOfMaterialsList;
        if (list != null) {
            return list;
        }
        OsList osList = ((UncheckedRow) proxyState.row).r(columnInfo.v);
        return billOfMaterialsList = new RealmList((BaseRealm) proxyState.realm, osList, Label2.class);
    }

    /**
     * Same lazy wrapper as getBillOfMaterials, for column y with LoyaltyCard elements.
     */
    @Override
    public final RealmList getChildren() {
        ((BaseRealm) proxyState.realm).d();
        RealmList list = childrenList;
        if (list != null) {
            return list;
        }
        OsList osList = ((UncheckedRow) proxyState.row).r(columnInfo.y);
        return childrenList = new RealmList((BaseRealm) proxyState.realm, osList, LoyaltyCard.class);
    }

    /**
     * Combines the c.c string, the table name and the row key, each of which equals also compares,
     * so equal proxies hash alike; a null string adds 0. The row key is folded to 32 bits. For
     * 4294967297 (2^32 + 1), 1 ^ 4294967297 = 4294967296, whose low 32 bits are 0, so the key adds
     * 0. A key of 5 adds 5.
     */
    @Override
    public final int hashCode() {
        ProxyState state = proxyState;
        String realmPath = ((BaseRealm) state.realm).c.c;
        String tableName = ((UncheckedRow) state.row).e().q();
        long rowKey = ((UncheckedRow) proxyState.row).T();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    /**
     * String column i, read with M() after d().
     */
    @Override
    public final String getDisplayName() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).M(columnInfo.i);
    }

    /**
     * Same lazy wrapper as getBillOfMaterials, for column o with Store elements.
     */
    @Override
    public final RealmList getGroups() {
        ((BaseRealm) proxyState.realm).d();
        RealmList list = groupsList;
        if (list != null) {
            return list;
        }
        OsList osList = ((UncheckedRow) proxyState.row).r(columnInfo.o);
        return groupsList = new RealmList((BaseRealm) proxyState.realm, osList, Store.class);
    }

    /**
     * String column B, read with M() after d().
     */
    @Override
    public final String getImageUrl() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).M(columnInfo.B);
    }

    /**
     * Boolean column m.
     */
    @Override
    public final boolean isActive() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).n(columnInfo.m);
    }

    /**
     * Boolean column x.
     */
    @Override
    public final boolean isLabelPrintingEnabled() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).n(columnInfo.x);
    }

    /**
     * Returns the proxy state. Static methods in this class and in other proxy classes call this
     * to reach the object's realm and row.
     */
    @Override
    public final ProxyState n1() {
        return proxyState;
    }

    /**
     * The value list is fetched with N() and INTEGER_LIST rather than r(), then wrapped with
     * Integer as the element type. The wrapper is kept in a field like the link lists.
     */
    @Override
    public final RealmList getModifiers() {
        ((BaseRealm) proxyState.realm).d();
        RealmList list = modifiersList;
        if (list != null) {
            return list;
        }
        OsList osList = ((UncheckedRow) proxyState.row).N(columnInfo.q, RealmFieldType.INTEGER_LIST);
        return modifiersList = new RealmList((BaseRealm) proxyState.realm, osList, Integer.class);
    }

    /**
     * Reads column f, the column the static writers search when matching rows by code.
     */
    @Override
    public final String getCode() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).M(columnInfo.f);
    }

    /**
     * String column g.
     */
    @Override
    public final String getName() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).M(columnInfo.g);
    }

    /**
     * Returns null when w() reports true for column t; otherwise returns K() of that column.
     */
    @Override
    public final Float getNextPrice() {
        ((BaseRealm) proxyState.realm).d();
        if (((UncheckedRow) proxyState.row).w(columnInfo.t)) {
            return null;
        }
        return ((UncheckedRow) proxyState.row).K(columnInfo.t);
    }

    /**
     * id is an ordinary int column. Unlike code, it can be rewritten after construction, and none
     * of the static methods search by it.
     */
    @Override
    public final void realmSet$id(int value) {
        ProxyState state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            UncheckedRow row = (UncheckedRow) state.row;
            row.e().G(columnInfo.e, row.T(), value);
            return;
        }
        ((BaseRealm) state.realm).d();
        ((UncheckedRow) proxyState.row).s(columnInfo.e, value);
    }

    /**
     * Same lazy value-list wrapper as getModifiers, for column C.
     */
    @Override
    public final RealmList getOrderTypeValues() {
        ((BaseRealm) proxyState.realm).d();
        RealmList list = orderTypeValuesList;
        if (list != null) {
            return list;
        }
        OsList osList = ((UncheckedRow) proxyState.row).N(columnInfo.C, RealmFieldType.INTEGER_LIST);
        return orderTypeValuesList = new RealmList((BaseRealm) proxyState.realm, osList, Integer.class);
    }

    /**
     * Boolean column k.
     */
    @Override
    public final boolean isOutOfStock() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).n(columnInfo.k);
    }

    /**
     * Returns null when w() reports true for column l; otherwise returns the Date from t().
     */
    @Override
    public final Date getOutOfStockUntil() {
        ((BaseRealm) proxyState.realm).d();
        if (((UncheckedRow) proxyState.row).w(columnInfo.l)) {
            return null;
        }
        return ((UncheckedRow) proxyState.row).t(columnInfo.l);
    }

    /**
     * Column r, read as a long with o() and cast to int.
     */
    @Override
    public final int getPositionInFavorites() {
        ((BaseRealm) proxyState.realm).d();
        return (int) ((UncheckedRow) proxyState.row).o(columnInfo.r);
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false, before any getter runs. Links are not
     * followed: lists print only their size, and product prints only "Product" or "null". Example:
     * "Variant = proxy[{id:7},{code:A1},...,{groups:RealmList<Group>[2]},{product:Product},...".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable field calls its getter twice, once for the null test and once for the
        // value, so such fields are read from the row twice. The typeValue part and the "}]"
        // suffix are passed to StringHelpers.appendAndBuild, which completes the text.
        return StringHelpers.appendAndBuild(new StringBuilder("Variant = proxy[{id:").append(getId()).append("},{code:")
                .append(getCode() != null ? getCode() : "null").append("},{name:").append(getName() != null ? getName() : "null")
                .append("},{sku:").append(getSku() != null ? getSku() : "null").append("},{displayName:")
                .append(getDisplayName() != null ? getDisplayName() : "null").append("},{price:").append(getPrice()).append("},{outOfStock:")
                .append(isOutOfStock()).append("},{outOfStockUntil:").append(getOutOfStockUntil() != null ? (Object) getOutOfStockUntil() : "null")
                .append("},{isActive:").append(isActive()).append("},{quantity:").append(getQuantity())
                .append("},{groups:RealmList<Group>[").append(getGroups().size()).append("]},{product:")
                .append(getProduct() != null ? "Product" : "null").append("},{modifiers:RealmList<Integer>[")
                .append(getModifiers().size()).append("]},{positionInFavorites:").append(getPositionInFavorites()).append("},{upsizedVersion:")
                .append(getUpsizedVersion() != null ? (Object) getUpsizedVersion() : "null").append("},{nextPrice:")
                .append(getNextPrice() != null ? (Object) getNextPrice() : "null").append("},{priceAdjustmentDate:")
                .append(getPriceAdjustmentDate() != null ? (Object) getPriceAdjustmentDate() : "null").append("},{billOfMaterials:RealmList<BillOfMaterial>[")
                .append(getBillOfMaterials().size()).append("]},{pricingSchemeValue:").append(getPricingSchemeValue()).append("},{labelPrintingEnabled:")
                .append(isLabelPrintingEnabled()).append("},{children:RealmList<ChildVariant>[").append(getChildren().size()).append("]},{taxable:")
                .append(isTaxable()).append("},{serviceChargeEnabled:").append(isServiceChargeEnabled()).append("},{imageUrl:")
                .append(getImageUrl() != null ? getImageUrl() : "null").append("},{orderTypeValues:RealmList<Integer>[")
                .append(getOrderTypeValues().size()).append("]},{typeValue:"), getTypeValue() != null ? getTypeValue() : "null", "}]");
    }

    /**
     * Binds this proxy to the row described by the thread-local context, and does so only once: if
     * proxyState is already set, it returns at once. From the context it takes a as the realm, b
     * as the row, c as the column info, d as acceptDefaultValue and e as excludeFields.
     */
    @Override
    public final void u0() {
        if (proxyState != null) {
            return;
        }
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        columnInfo = (VariantRealmProxyColumnInfo) context.c;
        ProxyState state = new ProxyState(this);
        proxyState = state;
        state.realm = context.a;
        state.row = context.b;
        state.acceptDefaultValue = context.d;
        state.excludeFields = context.e;
    }

    /**
     * Double column j, read with I().
     */
    @Override
    public final double getPrice() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).I(columnInfo.j);
    }

    /**
     * Returns null when w() reports true for column u; otherwise returns the Date from t().
     */
    @Override
    public final Date getPriceAdjustmentDate() {
        ((BaseRealm) proxyState.realm).d();
        if (((UncheckedRow) proxyState.row).w(columnInfo.u)) {
            return null;
        }
        return ((UncheckedRow) proxyState.row).t(columnInfo.u);
    }

    /**
     * Column w, read as a long with o() and cast to int.
     */
    @Override
    public final int getPricingSchemeValue() {
        ((BaseRealm) proxyState.realm).d();
        return (int) ((UncheckedRow) proxyState.row).o(columnInfo.w);
    }

    /**
     * Returns null when C() reports true for link column p. Otherwise the row's J() value for that
     * column goes to the realm's f with ProductDetails.class. Nothing is kept in a field, so each
     * call goes through f again.
     */
    @Override
    public final ProductDetails getProduct() {
        ((BaseRealm) proxyState.realm).d();
        if (((UncheckedRow) proxyState.row).C(columnInfo.p)) {
            return null;
        }
        ProxyState state = proxyState;
        return (ProductDetails) ((BaseRealm) state.realm).f(ProductDetails.class, ((UncheckedRow) state.row).J(columnInfo.p), Collections.emptyList());
    }

    /**
     * Column n, read as a long with o() and cast to int.
     */
    @Override
    public final int getQuantity() {
        ((BaseRealm) proxyState.realm).d();
        return (int) ((UncheckedRow) proxyState.row).o(columnInfo.n);
    }

    /**
     * Boolean column A.
     */
    @Override
    public final boolean isServiceChargeEnabled() {
        ((BaseRealm) proxyState.realm).d();
        return ((UncheckedRow) proxyState.row).n(columnInfo.A);
    }

    /** copyOrUpdate under the name other proxies call it by. */
    public static Product d3(Realm realm, VariantRealmProxyColumnInfo columnInfo, Product object, boolean update, Map cache, Set flags) {
        return copyOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    /** createDetachedCopy under the name other proxies call it by. */
    public static Product e3(Product realmObject, int currentDepth, int maxDepth, Map cache) {
        return createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /** insert under the name other proxies call it by. */
    public static long f3(Realm realm, Product object, Map cache) {
        return insert(realm, object, cache);
    }

    /** insertOrUpdate under the name other proxies call it by. */
    public static long h3(Realm realm, Product object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }
}
