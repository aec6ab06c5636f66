/*
 * Binds a Basket to one row of the table that the schema names VariantAttribute, with an integer
 * id, code and name strings, a link to one VariantAttributeGroup and a list of links to Variant.
 * The static insert and insertOrUpdate walk unmanaged objects and write each to a row, sharing a
 * cache from object to row key that the nested group and variant inserts also fill, so each object
 * gets one row per call. Instance getters and setters work through proxyState, which
 * realm$injectObjectContext must set up first, and index the row with the column keys in
 * columnInfo.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.model.Product;
import app.model.Basket;
import app.model.BasketLine;
import app.dispatch.ObjectSchemaBuilder;
import util.ExceptionFactory;

public final class VariantAttributeRealmProxyImpl extends Basket implements RealmObjectProxy {
    /**
     * Built once in the static block below; the holder classes VariantAttributeProxy and
     * VariantAttributeRealmProxy expose this same instance as their schemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Taken from the object context in realm$injectObjectContext; every getter and setter reads
     * its column key from here.
     */
    public VariantAttributeColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then holds the realm, the row and the
     * construction flags that the setters branch on.
     */
    public ProxyState proxyState;
    /**
     * Filled on the first getVariants call and returned by later ones, so repeated calls give the
     * same RealmList instance.
     */
    public RealmList variantsRealmList;

    static {
        // The first argument, 5, matches the five properties added below.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(5, 0, "VariantAttribute", false);
        builder.addProperty("id", RealmFieldType.INTEGER, true, false, true);
        RealmFieldType fieldType = RealmFieldType.STRING;
        builder.addProperty("code", fieldType, false, false, true);
        builder.addProperty("name", fieldType, false, false, true);
        // Link properties name their target by schema name: VariantAttributeGroup for a single
        // object, Variant for a list.
        builder.addLinkProperty("group", RealmFieldType.OBJECT, "VariantAttributeGroup");
        builder.addLinkProperty("variants", RealmFieldType.LIST, "Variant");
        expectedObjectSchemaInfo = builder.build();
    }

    public VariantAttributeRealmProxyImpl() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes each object of the iterator to a new row and records its row key in cache; an object
     * already in cache is skipped, so an instance listed twice or reached earlier through a link
     * is written once.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        long rowKey;
        Table table = realm.w.g(Basket.class);
        long tableNativePtr = table.a;
        VariantAttributeColumnInfo columnInfo = (VariantAttributeColumnInfo) realm.w.c(Basket.class);
        long idIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Basket object = (Basket) objects.next();
            if (!cache.containsKey(object)) {
                // A live proxy whose realm has the same path string as this realm already has a
                // row, so only its row key is cached; frozen objects and proxies of other realms
                // fall through and get new rows.
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).c.c.equals(realm.c.c)) {
                        cache.put(object, ((Row) realmObjectProxy.realmGet$proxyState().row).T());
                        continue;
                    }
                }
                Integer primaryKey = object.getId();
                // A result of -1 means no row holds this id; any other result means the id is
                // taken, and the insert ends with a throw before creating a row.
                if (Table.nativeFindFirstInt(tableNativePtr, idIndex, object.getId()) != -1L) {
                    Table.J(primaryKey);
                    throw null;
                }
                rowKey = OsObject.createRowWithPrimaryKey(table, idIndex, object.getId());
                // Caching before the links are written lets a group or variant that leads back to
                // this object find its row key instead of inserting it again.
                cache.put(object, rowKey);
                String code = object.getCode();
                // A null code or name is skipped, so the new row keeps whatever that column holds
                // at creation.
                if (code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowKey, code, false);
                }
                String name = object.getName();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, name, false);
                }
                BasketLine group = object.getGroup();
                if (group != null) {
                    // A group already written in this call is linked by its cached key; otherwise
                    // it is inserted first, which also caches it.
                    Long l = (Long) cache.get(group);
                    if (l == null) {
                        l = VariantAttributeGroupRealmProxyImpl.insert(realm, group, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowKey, l, false);
                }
                RealmList variants = object.getVariants();
                if (variants != null) {
                    // Elements are appended in list order; a variant that appears twice is
                    // inserted once and appended twice with the same key.
                    OsList osList = new OsList(table.s(rowKey), columnInfo.variantsIndex);
                    for (Product next : (Iterable<Product>) variants) {
                        Long l2 = (Long) cache.get(next);
                        if (l2 == null) {
                            l2 = VariantRealmProxyImpl.insert(realm, next, cache);
                        }
                        osList.l(l2);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, but an id that already has a row reuses that row, and every column is
     * written, with null values and cleared links where the object holds null, so the old row's
     * values are replaced.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        long rowKey;
        Table table = realm.w.g(Basket.class);
        long tableNativePtr = table.a;
        VariantAttributeColumnInfo columnInfo = (VariantAttributeColumnInfo) realm.w.c(Basket.class);
        long idIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Basket object = (Basket) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).c.c.equals(realm.c.c)) {
                        cache.put(object, ((Row) realmObjectProxy.realmGet$proxyState().row).T());
                        continue;
                    }
                }
                object.getId();
                // A result of -1 means no row has this id yet, so one is created; any other value
                // is the row to overwrite.
                rowKey = Table.nativeFindFirstInt(tableNativePtr, idIndex, object.getId());
                if (rowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, idIndex, object.getId());
                }
                cache.put(object, rowKey);
                String code = object.getCode();
                if (code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowKey, code, false);
                } else {
                    // Unlike insert, null is written out so a reused row loses its earlier string.
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowKey, false);
                }
                String name = object.getName();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowKey, false);
                }
                BasketLine group = object.getGroup();
                if (group != null) {
                    Long l = (Long) cache.get(group);
                    if (l == null) {
                        l = VariantAttributeGroupRealmProxyImpl.insertOrUpdate(realm, group, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowKey, l, false);
                } else {
                    // Clears the link of a reused row when the object has no group.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.groupIndex, rowKey);
                }
                OsList osList = new OsList(table.s(rowKey), columnInfo.variantsIndex);
                RealmList variants = object.getVariants();
                // Example: 3 variants against a list whose a0() gives 2 take this branch, call L()
                // and append all 3; a null list takes it too and moves on to the next object after
                // L().
                if (variants == null || variants.size() != osList.a0()) {
                    osList.L();
                    if (variants == null) {
                        continue;
                    } else {
                        for (Product next : (Iterable<Product>) variants) {
                            Long l2 = (Long) cache.get(next);
                            if (l2 == null) {
                                l2 = VariantRealmProxyImpl.insertOrUpdate(realm, next, cache);
                            }
                            osList.l(l2);
                        }
                    }
                } else {
                    // Same size: each entry is written in place at its index.
                    int size = variants.size();
                    Product variant;
                    Long l3;
                    // The body runs before the update, so variant and l3 are set when the update
                    // passes the cached or newly written key, with index i and step 1, to
                    // setKeyAndNext; the index it returns becomes the next i.
                    for (int i = 0; i < size; i = ExceptionFactory.setKeyAndNext(l3 == null ? Long.valueOf(VariantRealmProxyImpl.insertOrUpdate(realm, variant, cache)) : l3, osList, i, i, 1)) {
                        variant = (Product) variants.get(i);
                        l3 = (Long) cache.get(variant);
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        // When isValid reports false no column is read and the fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Linked objects are not printed, only whether group is set and how many variants there
        // are; example: VariantAttribute =
        // proxy[{id:7},{code:A},{name:B},{group:null},{variants:RealmList<Variant>[2]}].
        return new StringBuilder("VariantAttribute = proxy[{id:").append(getId()).append("},{code:").append(getCode())
                .append("},{name:").append(getName()).append("},{group:")
                .append(getGroup() != null ? "VariantAttributeGroup" : "null").append("},{variants:RealmList<Variant>[")
                .append(getVariants().size()).append("]}]").toString();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call does anything; later calls keep the existing proxyState and
        // columnInfo.
        if (this.proxyState == null) {
            ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
            this.columnInfo = (VariantAttributeColumnInfo) objectContext.columnInfo;
            ProxyState proxyState2 = new ProxyState(this);
            this.proxyState = proxyState2;
            proxyState2.realm = objectContext.realm;
            proxyState2.row = objectContext.row;
            // Setters called during construction write only when this is true; excludeFields lists
            // property names that setGroup and setVariants then leave untouched.
            proxyState2.acceptDefaultValue = objectContext.trusted;
            proxyState2.excludeFields = objectContext.ignoreFields;
        }
    }

    @Override
    public final int hashCode() {
        ProxyState proxyState2 = this.proxyState;
        String path = ((BaseRealm) proxyState2.realm).c.c;
        String tableName = ((Row) proxyState2.row).getTable().q();
        long rowKey = ((Row) this.proxyState.row).T();
        // Uses the same path string, table name and row key that equals compares, each null-safe,
        // with the row key folded as rowKey ^ (rowKey >>> 32); example: null path and table name
        // with row key 5 give (527*31)*31 + 5 = 506452.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowKey ^ (rowKey >>> 32)));
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String getCode() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).M(this.columnInfo.codeIndex);
    }

    @Override
    public final int getId() {
        ((BaseRealm) this.proxyState.realm).d();
        return (int) ((Row) this.proxyState.row).o(this.columnInfo.idIndex);
    }

    @Override
    public final BasketLine getGroup() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).C(this.columnInfo.groupIndex)) {
            return null;
        }
        ProxyState proxyState2 = this.proxyState;
        return (BasketLine) ((BaseRealm) proxyState2.realm).f(BasketLine.class, ((Row) proxyState2.row).J(this.columnInfo.groupIndex), Collections.emptyList());
    }

    @Override
    public final String getName() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).M(this.columnInfo.nameIndex);
    }

    @Override
    public final RealmList getVariants() {
        ((BaseRealm) this.proxyState.realm).d();
        RealmList realmList = this.variantsRealmList;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = ((Row) this.proxyState.row).getModelList(this.columnInfo.variantsIndex);
        this.variantsRealmList = new RealmList((BaseRealm) this.proxyState.realm, osList, Product.class);
        return this.variantsRealmList;
    }

    /**
     * Outside construction null is rejected with IllegalArgumentException; during construction the
     * value is dropped silently unless acceptDefaultValue is true, and then null is rejected as
     * well.
     */
    @Override
    public final void setCode(String value) {
        String str;
        ProxyState proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            ((BaseRealm) proxyState2.realm).d();
            if (value == null) {
                str = "Trying to set non-nullable field 'code' to null.";
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.codeIndex, value);
                return;
            }
        } else if (!proxyState2.acceptDefaultValue) {
            return;
        } else {
            // During construction the string is written through the row's table with the row key
            // rather than through the row.
            Row row = (Row) proxyState2.row;
            if (value != null) {
                row.getTable().I(this.columnInfo.codeIndex, row.T(), value);
                return;
            }
            str = "Trying to set non-nullable field 'code' to null.";
        }
        throw new IllegalArgumentException(str);
    }

    /**
     * Once construction is over any call throws; during construction the call does nothing and the
     * value is discarded.
     */
    @Override
    public final void setId(int value) {
        ProxyState proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            throw ExceptionFactory.createPrimaryKeyChangeException((BaseRealm) proxyState2.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * During construction the link is written only when acceptDefaultValue is true and group is
     * not in excludeFields; a value that is not a proxy is first replaced by the result of
     * realm.C, because the link reads its row key through RealmObjectProxy.
     */
    @Override
    public final void setGroup(BasketLine value) {
        ProxyState proxyState2 = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState2.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState2.excludeFields).contains("group")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (BasketLine) realm.C(value);
            }
            ProxyState proxyState3 = this.proxyState;
            Row row = (Row) proxyState3.row;
            if (value == null) {
                row.x(this.columnInfo.groupIndex);
                return;
            }
            proxyState3.checkValidObject(value);
            row.getTable().F(this.columnInfo.groupIndex, row.T(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).T());
            return;
        }
        // Outside construction the value is linked as given, so it must already be a proxy or the
        // RealmObjectProxy cast below throws.
        baseRealm.d();
        if (value == null) {
            ((Row) this.proxyState.row).x(this.columnInfo.groupIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).q(this.columnInfo.groupIndex, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).T());
    }

    /**
     * Same three cases as setCode, applied to the name column.
     */
    @Override
    public final void setName(String value) {
        String str;
        ProxyState proxyState2 = this.proxyState;
        if (!proxyState2.underConstruction) {
            ((BaseRealm) proxyState2.realm).d();
            if (value == null) {
                str = "Trying to set non-nullable field 'name' to null.";
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.nameIndex, value);
                return;
            }
        } else if (!proxyState2.acceptDefaultValue) {
            return;
        } else {
            Row row = (Row) proxyState2.row;
            if (value != null) {
                row.getTable().I(this.columnInfo.nameIndex, row.T(), value);
                return;
            }
            str = "Trying to set non-nullable field 'name' to null.";
        }
        throw new IllegalArgumentException(str);
    }

    /**
     * During construction an unmanaged list is rebuilt with each non-proxy element replaced by
     * realm.C of it; the write below then runs in both states, and outside construction the
     * elements must already be proxies for the casts to succeed.
     */
    @Override
    public final void setVariants(RealmList value) {
        ProxyState proxyState2 = this.proxyState;
        int i = 0;
        if (proxyState2.underConstruction) {
            if (!proxyState2.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState2.excludeFields).contains("variants")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) (BaseRealm) this.proxyState.realm;
                RealmList realmList = new RealmList();
                for (Product next : (Iterable<Product>) value) {
                    if (next == null || (next instanceof RealmObjectProxy)) {
                        realmList.add(next);
                    } else {
                        realmList.add((Product) realm.C(next));
                    }
                }
                value = realmList;
            }
        }
        ((BaseRealm) this.proxyState.realm).d();
        OsList r = ((Row) this.proxyState.row).getModelList(this.columnInfo.variantsIndex);
        // Example: 3 items against a stored list whose a0() gives 3 go to the in-place loop below;
        // any other count, or a null value, calls L() first and then, for a non-null value,
        // appends each row.
        if (value == null || value.size() != r.a0()) {
            r.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            Product variant;
            // Each element passes checkValidObject in the body before the update hands its row to
            // addRowAndNext, whose return value becomes the next index.
            for (; i < size; i = ExceptionFactory.addRowAndNext((Row) ((RealmObjectProxy) variant).realmGet$proxyState().row, r, i, 1)) {
                variant = (Product) value.get(i);
                this.proxyState.checkValidObject(variant);
            }
            return;
        }
        // Same size: each entry is written in place at its index.
        int size2 = value.size();
        Product variant2;
        // Same order as the loop above, with setRowAndNext writing element i1 at index i1.
        for (int i1 = 0; i1 < size2; i1 = ExceptionFactory.setRowAndNext((Row) ((RealmObjectProxy) variant2).realmGet$proxyState().row, r, i1, i1, 1)) {
            variant2 = (Product) value.get(i1);
            this.proxyState.checkValidObject(variant2);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so a subclass or a proxy of another model never equals this
        // one.
        if (obj == null || VariantAttributeRealmProxyImpl.class != obj.getClass()) {
            return false;
        }
        VariantAttributeRealmProxyImpl variantAttributeProxy = (VariantAttributeRealmProxyImpl) obj;
        BaseRealm realm$realm = (BaseRealm) this.proxyState.realm;
        BaseRealm realm$realm2 = (BaseRealm) variantAttributeProxy.proxyState.realm;
        String path = realm$realm.c.c;
        String path2 = realm$realm2.c.c;
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        // Both realms must also agree on p() and on getVersionID(), so one row seen through realms
        // with different getVersionID() values is not equal.
        if (realm$realm.p() != realm$realm2.p() || !realm$realm.e.getVersionID().equals(realm$realm2.e.getVersionID())) {
            return false;
        }
        String tableName = ((Row) this.proxyState.row).getTable().q();
        String tableName2 = ((Row) variantAttributeProxy.proxyState.row).getTable().q();
        if (tableName != null) {
            if (!tableName.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }
        // Equal table names and equal row keys decide the rest; two distinct proxy instances on
        // the same row of the same realm are equal.
        return ((Row) this.proxyState.row).T() == ((Row) variantAttributeProxy.proxyState.row).T();
    }
}
