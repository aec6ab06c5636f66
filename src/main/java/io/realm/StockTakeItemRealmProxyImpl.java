/*
 * Binds the Receipt2 model to a StockTakeItem table with four columns: uuid, a link named variant
 * to Variant, qtyOnHand and notes. The static block builds the schema once into g. Field e holds
 * the column keys and f the ProxyState; realm$injectObjectContext fills both before any getter or
 * setter can read a row. Getters check the realm is valid and then read through f's row. Setters
 * either write through the row or, when f.b is set, write through the table only if f.c holds. Z1
 * and a2 bulk-write Receipt2 objects, sharing a map from object to row key so each object and its
 * linked Product are written once.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import app.model.Product;
import app.model.Receipt2;
import app.dispatch.ObjectSchemaBuilder;
import util.ExceptionFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class StockTakeItemRealmProxyImpl extends Receipt2 implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by every proxy and by the other proxy classes that
     * read it.
     */
    public static final OsObjectSchemaInfo g;
    /**
     * Set in realm$injectObjectContext. Its key e is read as uuid, f as variant, g as qtyOnHand
     * and h as notes.
     */
    public StockTakeItemProxyColumnInfo e;
    /**
     * Per-object state: g holds the BaseRealm, e the Row, c the acceptDefaultValue flag and h the
     * excluded field names, as set in realm$injectObjectContext.
     */
    public ProxyState f;

    static {
        // Declares four properties, matching the four keys in StockTakeItemProxyColumnInfo. Only
        // uuid gets true as the third argument, and its key e is the column Z1 and a2 search on.
        ObjectSchemaBuilder objectSchemaBuilder = new ObjectSchemaBuilder(4, 0, "StockTakeItem", false);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        objectSchemaBuilder.addProperty("uuid", realmFieldType, true, false, false);
        // The variant link targets the Variant class, and getTerminal returns it as a Product.
        objectSchemaBuilder.addLinkProperty("variant", RealmFieldType.OBJECT, "Variant");
        objectSchemaBuilder.addProperty("qtyOnHand", RealmFieldType.INTEGER, false, false, true);
        objectSchemaBuilder.addProperty("notes", realmFieldType, false, false, true);
        g = objectSchemaBuilder.build();
    }

    public StockTakeItemRealmProxyImpl() {
        this.f.k();
    }

    /**
     * Inserts each Receipt2 from the iterator as a new row. The hashMap maps objects already
     * handled to their row keys and is passed on to the Variant writer, so an object seen twice is
     * written only once. Unlike in a2, a key already in the table is an error here.
     */
    public static void Z1(Realm realm, Iterator it, HashMap hashMap) {
        long foundRowKey;
        Table table = realm.schema.getTable(Receipt2.class);
        long tablePtr = table.a;
        StockTakeItemProxyColumnInfo itemConstraintColumnInfo = (StockTakeItemProxyColumnInfo) realm.schema.getColumnInfo(Receipt2.class);
        long primaryKeyColumn = itemConstraintColumnInfo.e;
        while (it.hasNext()) {
            Receipt2 receipt2 = (Receipt2) it.next();
            // Skipping objects already in the map also stops the walk from looping on objects that
            // link back to each other.
            if (!hashMap.containsKey(receipt2)) {
                if (receipt2 instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) receipt2;
                    // A managed object that is not frozen and belongs to this same Realm file
                    // already has a row. Its key is recorded and nothing is written. A frozen
                    // object, or one from another file, is copied like an unmanaged one.
                    if (!RealmObject.isFrozen(receipt2) && realmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(receipt2, Long.valueOf(((Row) realmObjectProxy.realmGet$proxyState().e).getObjectKey()));
                        continue;
                    }
                }
                // A null barcode is searched with nativeFindFirstNull, so only one row can hold a
                // null key.
                String barcode = receipt2.getBarcode();
                if (barcode == null) {
                    foundRowKey = Table.nativeFindFirstNull(tablePtr, primaryKeyColumn);
                } else {
                    foundRowKey = Table.nativeFindFirstString(tablePtr, primaryKeyColumn, barcode);
                }
                // A result of -1 means no row has this key. Any other result is a duplicate, and
                // the insert throws before a row is created.
                if (foundRowKey != -1) {
                    Table.throwDuplicatePrimaryKeyException(barcode);
                    throw null;
                }
                // The new row is mapped before its Product is handled, so the map already holds
                // this row when it is passed on to VariantRealmProxyImpl.f3.
                long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, barcode);
                hashMap.put(receipt2, Long.valueOf(createRowWithPrimaryKey));
                Product terminal = receipt2.getTerminal();
                if (terminal != null) {
                    // A Product already in the map reuses its row key. Otherwise the result of
                    // VariantRealmProxyImpl.f3, called with the same map, becomes the link target.
                    Long variantKey = (Long) hashMap.get(terminal);
                    if (variantKey == null) {
                        variantKey = Long.valueOf(VariantRealmProxyImpl.f3(realm, terminal, hashMap));
                    }
                    Table.nativeSetLink(tablePtr, itemConstraintColumnInfo.f, createRowWithPrimaryKey, variantKey.longValue(), false);
                }
                Table.nativeSetLong(tablePtr, itemConstraintColumnInfo.g, createRowWithPrimaryKey, receipt2.getLineCount(), false);
                String memo = receipt2.getMemo();
                // A null memo leaves the notes column as the new row has it.
                if (memo != null) {
                    Table.nativeSetString(tablePtr, itemConstraintColumnInfo.h, createRowWithPrimaryKey, memo, false);
                }
            }
        }
    }

    /**
     * Walks the iterator like Z1 but inserts or updates. A row whose key already exists is reused
     * and overwritten instead of rejected, and the link is cleared when the object has no
     * terminal. Example: an object with barcode "A", when a row keyed "A" exists, gets that row's
     * key, and its variant, qtyOnHand and notes are replaced.
     */
    public static void a2(Realm realm, Iterator it, HashMap hashMap) {
        long foundRowKey;
        long rowKey;
        Table table = realm.schema.getTable(Receipt2.class);
        long tablePtr = table.a;
        StockTakeItemProxyColumnInfo itemConstraintColumnInfo = (StockTakeItemProxyColumnInfo) realm.schema.getColumnInfo(Receipt2.class);
        long primaryKeyColumn = itemConstraintColumnInfo.e;
        while (it.hasNext()) {
            Receipt2 receipt2 = (Receipt2) it.next();
            if (!hashMap.containsKey(receipt2)) {
                if (receipt2 instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) receipt2;
                    if (!RealmObject.isFrozen(receipt2) && realmObjectProxy.realmGet$proxyState().g != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(receipt2, Long.valueOf(((Row) realmObjectProxy.realmGet$proxyState().e).getObjectKey()));
                        continue;
                    }
                }
                String barcode = receipt2.getBarcode();
                if (barcode == null) {
                    foundRowKey = Table.nativeFindFirstNull(tablePtr, primaryKeyColumn);
                } else {
                    foundRowKey = Table.nativeFindFirstString(tablePtr, primaryKeyColumn, barcode);
                }
                // A result of -1 means no row has this key, so one is created; otherwise the found
                // row is updated in place.
                if (foundRowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, barcode);
                } else {
                    rowKey = foundRowKey;
                }
                hashMap.put(receipt2, Long.valueOf(rowKey));
                Product terminal = receipt2.getTerminal();
                if (terminal != null) {
                    Long variantKey = (Long) hashMap.get(terminal);
                    if (variantKey == null) {
                        // Unmapped Products go to VariantRealmProxyImpl.h3 here, not f3 as in Z1,
                        // with the same map.
                        variantKey = Long.valueOf(VariantRealmProxyImpl.h3(realm, terminal, hashMap));
                    }
                    Table.nativeSetLink(tablePtr, itemConstraintColumnInfo.f, rowKey, variantKey.longValue(), false);
                } else {
                    // Clearing the link keeps an update from leaving an old link on the reused
                    // row.
                    Table.nativeNullifyLink(tablePtr, itemConstraintColumnInfo.f, rowKey);
                }
                Table.nativeSetLong(tablePtr, itemConstraintColumnInfo.g, rowKey, receipt2.getLineCount(), false);
                String memo = receipt2.getMemo();
                if (memo != null) {
                    Table.nativeSetString(tablePtr, itemConstraintColumnInfo.h, rowKey, memo, false);
                } else {
                    Table.nativeSetNull(tablePtr, itemConstraintColumnInfo.h, rowKey, false);
                }
            }
        }
    }

    @Override // app.model.Receipt2
    public final int getLineCount() {
        ((BaseRealm) this.f.g).checkIfValid();
        // The stored long is cast to int, so values outside int range wrap: 4294967297 reads back
        // as 1.
        return (int) ((Row) this.f.e).getLong(this.e.g);
    }

    @Override // app.model.Receipt2
    public final String getBarcode() {
        ((BaseRealm) this.f.g).checkIfValid();
        return ((Row) this.f.e).getString(this.e.e);
    }

    @Override // app.model.Receipt2
    public final Product getTerminal() {
        ((BaseRealm) this.f.g).checkIfValid();
        // A null link returns null without a lookup. Otherwise the linked row key is passed, with
        // Product.class and an empty list, to the realm's f, and the result is cast to Product.
        if (((Row) this.f.e).isNullLink(this.e.f)) {
            return null;
        }
        ProxyState proxyState = this.f;
        return (Product) ((BaseRealm) proxyState.g).f(Product.class, ((Row) proxyState.e).getLink(this.e.f), Collections.emptyList());
    }

    @Override // app.model.Receipt2
    public final void setLineCount(int i) {
        ProxyState proxyState = this.f;
        // With b false, the value goes straight through the row after a validity check. With b
        // set, it goes through the table only when c is also set, and is otherwise dropped.
        if (!proxyState.b) {
            ((BaseRealm) this.f.g).checkIfValid();
            ((Row) this.f.e).setLong(this.e.g, i);
        } else if (proxyState.c) {
            Row row = (Row) proxyState.e;
            row.getTable().G(this.e.g, row.getObjectKey(), i);
        }
    }

    @Override // app.model.Receipt2
    public final void setBarcode(String str) {
        ProxyState proxyState = this.f;
        // The uuid key is fixed once the row exists. With b false any call throws, even with the
        // same value; with b set the call does nothing.
        if (!proxyState.b) {
            throw ExceptionFactory.createException((BaseRealm) proxyState.g, "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override // app.model.Receipt2
    public final void setTerminal(Product product) {
        ProxyState proxyState = this.f;
        BaseRealm baseRealm = (BaseRealm) proxyState.g;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.b) {
            baseRealm.checkIfValid();
            if (product == null) {
                ((Row) this.f.e).nullifyLink(this.e.f);
                return;
            }
            // The product is cast to RealmObjectProxy to read its row key, so in this branch it
            // must already be a managed proxy, or the cast throws.
            this.f.d(product);
            ((Row) this.f.e).setLink(this.e.f, ((Row) ((RealmObjectProxy) product).realmGet$proxyState().e).getObjectKey());
        } else if (proxyState.c && !((List) proxyState.h).contains("variant")) {
            // Unmanaged objects are copied into the Realm before being linked
            if (product != null && !(product instanceof RealmObjectProxy)) {
                product = (Product) realm.C(product);
            }
            // This point is reached only when c is set and variant is not among the excluded
            // fields in h; otherwise the call writes nothing.
            ProxyState proxyState2 = this.f;
            Row row = (Row) proxyState2.e;
            if (product == null) {
                row.nullifyLink(this.e.f);
                return;
            }
            proxyState2.d(product);
            row.getTable().F(this.e.f, row.getObjectKey(), ((Row) ((RealmObjectProxy) product).realmGet$proxyState().e).getObjectKey());
        }
    }

    @Override // app.model.Receipt2
    public final String getMemo() {
        ((BaseRealm) this.f.g).checkIfValid();
        return ((Row) this.f.e).getString(this.e.h);
    }

    /**
     * Two proxies are equal only when they share the Realm path, the p() result, the shared realm
     * version, the table q() value and the object key. The exact-class check makes a subclass or a
     * plain Receipt2 unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StockTakeItemRealmProxyImpl.class != obj.getClass()) {
            return false;
        }
        StockTakeItemRealmProxyImpl stockTakeItemProxy = (StockTakeItemRealmProxyImpl) obj;
        BaseRealm baseRealm = (BaseRealm) this.f.g;
        BaseRealm baseRealm2 = (BaseRealm) stockTakeItemProxy.f.g;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.p() != baseRealm2.p()) {
            return false;
        }
        // The same row read at two versions of the realm compares unequal.
        if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.f.e).getTable().q();
        String name2 = ((Row) stockTakeItemProxy.f.e).getTable().q();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        if (((Row) this.f.e).getObjectKey() != ((Row) stockTakeItemProxy.f.e).getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the path, the table q() value and the object key, all of which equal proxies share,
     * so equal proxies hash alike. Example: a null path, null q() and key 5 give (527*31+0)*31+5 =
     * 506452.
     */
    public final int hashCode() {
        ProxyState proxyState = this.f;
        String str = ((BaseRealm) proxyState.g).configuration.canonicalPath;
        String name = ((Row) proxyState.e).getTable().q();
        long index = ((Row) this.f.e).getObjectKey();
        // The key's high and low 32 bits are XORed before the cast to int, so both halves affect
        // the hash.
        return ((((((str != null ? str.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32))));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState realmGet$proxyState() {
        return this.f;
    }

    @Override // app.model.Receipt2
    public final void setMemo(String str) {
        ProxyState proxyState = this.f;
        // Null is rejected with IllegalArgumentException in both branches. With b set and c false,
        // nothing is checked or written.
        if (!proxyState.b) {
            ((BaseRealm) this.f.g).checkIfValid();
            if (str != null) {
                ((Row) this.f.e).setString(this.e.h, str);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
            }
        } else if (proxyState.c) {
            Row row = (Row) proxyState.e;
            if (str != null) {
                row.getTable().I(this.e.h, row.getObjectKey(), str);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
        }
    }

    public final String toString() {
        String str;
        // An invalid object returns a fixed string instead of reaching the getters, which would
        // fail their checkIfValid call.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockTakeItem = proxy[{uuid:");
        // str2 starts as "null" and becomes "Variant" when a link exists, so the linked object's
        // contents are never printed. Example: uuid A1, no variant, quantity 3 and notes x print
        // StockTakeItem = proxy[{uuid:A1},{variant:null},{qtyOnHand:3},{notes:x}].
        String str2 = "null";
        if (getBarcode() != null) {
            str = getBarcode();
        } else {
            str = str2;
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{variant:");
        if (getTerminal() != null) {
            str2 = "Variant";
        }
        stringBuilder.append(str2);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qtyOnHand:");
        stringBuilder.append(getLineCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(getMemo());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // A second call keeps the first state, so a proxy is bound only once.
        if (this.f != null) {
            return;
        }
        // The context must already be set in BaseRealm.objectContext. Its column info goes to e,
        // and its realm, row, default-value flag and excluded fields go into a new ProxyState.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.e = (StockTakeItemProxyColumnInfo) objectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.f = proxyState;
        proxyState.g = objectContext.realm;
        proxyState.e = objectContext.row;
        proxyState.c = objectContext.acceptDefaultValue;
        proxyState.h = objectContext.excludeFields;
    }
}
