/*
 * Makes a Label object usable as a managed row of the "Photo" table, whose only column, photoUrl,
 * is also its primary key and is read through getText. The static block builds the schema that
 * PhotoRealmProxy republishes. V1 copies a Label into a realm and W1 copies one back out into a
 * plain Label. X1 and Y1 insert, Z1 and a2 insert or update, and all four map each source object
 * to a row key in the caller's HashMap. Each instance reads its realm, row and column info only
 * after u0 has filled c and b from the thread-local context in BaseRealm.v.
 */
package io.realm;

import app.model.Label;
import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class PhotoRealmProxyImpl extends Label implements RealmObjectProxy {
    /**
     * Schema of the "Photo" table, built once in the static block; PhotoRealmProxy exposes it as
     * expectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column info whose e field is the photoUrl column key, read by getText and by the static
     * methods; only u0 sets it.
     */
    public PhotoProxyColumnInfo b;
    /**
     * Proxy state holding this object's realm in g and its row in e; null until u0 runs, and u0
     * does nothing once it is set.
     */
    public ProxyState c;

    static {
        long[] computedProperties = new long[0];
        // The table has no computed properties and a single persisted property, the string column
        // "photoUrl".
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("photoUrl", "", Property.a(RealmFieldType.STRING, false),
                true, false)};
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("Photo", false);
        // Both property arrays are handed over together with the schema's a field before the
        // schema is published in d.
        OsObjectSchemaInfo.a(schemaInfo.a, persistedProperties, computedProperties);
        d = schemaInfo;
    }

    public PhotoRealmProxyImpl() {
        this.c.k();
    }

    /**
     * Copies label into realm and returns the managed result, using hashMap so a source reached
     * twice yields the same copy. A proxy that is not frozen and already belongs to a realm with
     * the same c.c string is returned unchanged, and one whose realm has a different b value is
     * rejected. With update, a row whose photoUrl equals label's text is reused; otherwise a new
     * row is created.
     */
    public static Label V1(Realm realm, PhotoProxyColumnInfo columnInfo, Label label, boolean update, HashMap hashMap, Set set) {
        if (label instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) label;
            if (!RealmObject.isFrozen(label) && realmObjectProxy.n1().g != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.n1().g;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return label;
                }
            }
        }
        // The thread-local context that b(...) fills before a proxy is constructed and a() closes
        // afterwards; u0 reads its fields back into the proxy.
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(label);
        if (cachedProxy != null) {
            return (Label) cachedProxy;
        }
        Label result = null;
        if (update) {
            Table table = realm.w.g(Label.class);
            long pkColumn = columnInfo.e;
            String text = label.getText();
            // A null text is found with nativeFindFirstNull and any other text with table.h. The
            // value -1 means no row holds the key, and the method then goes on as if update had
            // been false and creates a row.
            long rowKey = text == null ? Table.nativeFindFirstNull(table.a, pkColumn) : table.h(pkColumn, text);
            if (rowKey == -1) {
                update = false;
            } else {
                try {
                    // The proxy has to be constructed between b and a so that it takes this row
                    // and column info from the context; a() sits in finally so it also runs when
                    // construction throws.
                    objectContext.b(realm, table.s(rowKey), columnInfo, false, Collections.emptyList());
                    PhotoRealmProxyImpl proxy = new PhotoRealmProxyImpl();
                    // The existing row's proxy is cached before the builder is used, so later
                    // lookups of label return this same proxy.
                    hashMap.put(label, proxy);
                    result = proxy;
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached only when a matching row was found: label's text goes to the builder for the
        // photoUrl column before v(), and result stays the proxy built above.
        if (update) {
            Table table = realm.w.g(Label.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.q(columnInfo.e, label.getText());
            osObjectBuilder.v();
        } else {
            RealmObjectProxy existingProxy = (RealmObjectProxy) hashMap.get(label);
            if (existingProxy != null) {
                result = (Label) existingProxy;
            } else {
                Table table = realm.w.g(Label.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                osObjectBuilder.q(columnInfo.e, label.getText());
                // r() yields the row the new proxy wraps; the proxy's column info comes from the
                // realm's w.c and not from the columnInfo argument.
                UncheckedRow row = osObjectBuilder.r();
                ShrunkRealmObjectContext newContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
                newContext.b(realm, row, realm.w.c(Label.class), false, Collections.emptyList());
                PhotoRealmProxyImpl proxy = new PhotoRealmProxyImpl();
                newContext.a();
                hashMap.put(label, proxy);
                result = proxy;
            }
        }
        return result;
    }

    /**
     * Returns a plain Label holding label's text, or null for a null label. hashMap maps each
     * source to a CacheData recording the smallest depth at which it was copied.
     */
    public static Label W1(Label label, int depth, HashMap hashMap) {
        Label copy;
        if (depth > Integer.MAX_VALUE || label == null) {
            return null;
        }
        io.realm.internal.CacheData cacheData = (io.realm.internal.CacheData) hashMap.get(label);
        if (cacheData == null) {
            copy = new Label();
            hashMap.put(label, new io.realm.internal.CacheData(depth, copy));
        } else {
            int minDepth = cacheData.a;
            RealmObject cachedObject = cacheData.b;
            // A source first copied at depth 3 and met again at depth 3 or 5 returns the cached
            // copy. Meeting it at depth 1 rewrites that same copy and lowers its recorded depth to
            // 1.
            if (depth >= minDepth) {
                return (Label) cachedObject;
            }
            copy = (Label) cachedObject;
            cacheData.a = depth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) label).n1().g;
        copy.setText(label.getText());
        return copy;
    }

    /**
     * Inserts label as a new row and returns its row key, recording the key in hashMap. A proxy
     * that is not frozen and belongs to a realm with the same c.c string is not written; the T()
     * value of its row is returned and nothing is cached.
     */
    public static long X1(Realm realm, Label label, HashMap hashMap) {
        long rowKey;
        if ((label instanceof RealmObjectProxy) && !RealmObject.isFrozen(label)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) label;
            if (realmObjectProxy.n1().g != null && ((BaseRealm) realmObjectProxy.n1().g).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.n1().e).T();
            }
        }
        Table table = realm.w.g(Label.class);
        long tablePtr = table.a;
        long pkColumn = ((PhotoProxyColumnInfo) realm.w.c(Label.class)).e;
        String text = label.getText();
        if (text == null) {
            rowKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
        } else {
            rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, text);
        }
        // Only an unused key gets a new row, created with that key. A key already in the table
        // counts as a duplicate, and this path never returns normally.
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, text);
        } else {
            Table.J(text);
            throw null;
        }
        hashMap.put(label, Long.valueOf(rowKey));
        return rowKey;
    }

    /**
     * Bulk form of X1 that looks up the table and key column once. Objects already in hashMap are
     * skipped. Every other object maps either to the T() value of its same-realm row or to a newly
     * created row, and the duplicate-key rule is the same as in X1.
     */
    public static void Y1(Realm realm, Iterator it, HashMap hashMap) {
        long rowKey;
        Table table = realm.w.g(Label.class);
        long tablePtr = table.a;
        long pkColumn = ((PhotoProxyColumnInfo) realm.w.c(Label.class)).e;
        while (it.hasNext()) {
            Label label = (Label) it.next();
            if (!hashMap.containsKey(label)) {
                if ((label instanceof RealmObjectProxy) && !RealmObject.isFrozen(label)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) label;
                    if (realmObjectProxy.n1().g != null && ((BaseRealm) realmObjectProxy.n1().g).c.c.equals(realm.c.c)) {
                        hashMap.put(label, Long.valueOf(((Row) realmObjectProxy.n1().e).T()));
                        continue;
                    }
                }
                String text = label.getText();
                if (text == null) {
                    rowKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
                } else {
                    rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, text);
                }
                if (rowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, text);
                } else {
                    Table.J(text);
                    throw null;
                }
                hashMap.put(label, Long.valueOf(rowKey));
            }
        }
    }

    /**
     * Insert-or-update form of X1: a row whose photoUrl already equals label's text is reused
     * instead of rejected, so the same text given twice yields one row key. Since photoUrl is the
     * only column, nothing else is written to a reused row.
     */
    public static long Z1(Realm realm, Label label, HashMap hashMap) {
        long rowKey;
        if ((label instanceof RealmObjectProxy) && !RealmObject.isFrozen(label)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) label;
            if (realmObjectProxy.n1().g != null && ((BaseRealm) realmObjectProxy.n1().g).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.n1().e).T();
            }
        }
        Table table = realm.w.g(Label.class);
        long tablePtr = table.a;
        long pkColumn = ((PhotoProxyColumnInfo) realm.w.c(Label.class)).e;
        String text = label.getText();
        if (text == null) {
            rowKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
        } else {
            rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, text);
        }
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, text);
        }
        hashMap.put(label, Long.valueOf(rowKey));
        return rowKey;
    }

    /**
     * Bulk form of Z1; it skips objects already in hashMap and looks up the table and key column
     * once for the whole iterator.
     */
    public static void a2(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.w.g(Label.class);
        long tablePtr = table.a;
        long pkColumn = ((PhotoProxyColumnInfo) realm.w.c(Label.class)).e;
        while (it.hasNext()) {
            Label label = (Label) it.next();
            if (!hashMap.containsKey(label)) {
                if ((label instanceof RealmObjectProxy) && !RealmObject.isFrozen(label)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) label;
                    if (realmObjectProxy.n1().g != null && ((BaseRealm) realmObjectProxy.n1().g).c.c.equals(realm.c.c)) {
                        hashMap.put(label, Long.valueOf(((Row) realmObjectProxy.n1().e).T()));
                        continue;
                    }
                }
                String text = label.getText();
                long rowKey = text == null ? Table.nativeFindFirstNull(tablePtr, pkColumn) : Table.nativeFindFirstString(tablePtr, pkColumn, text);
                if (rowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, text);
                }
                hashMap.put(label, Long.valueOf(rowKey));
            }
        }
    }

    /**
     * Binds this proxy to the row prepared in BaseRealm.v: the column info comes from the
     * context's c field, and the proxy state's g, e, c and h come from its a, b, d and e fields. A
     * second call changes nothing, so a proxy keeps the row it was first bound to.
     */
    @Override
    public final void u0() {
        if (this.c != null) {
            return;
        }
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
        this.b = (PhotoProxyColumnInfo) objectContext.c;
        ProxyState proxyState = new ProxyState(this);
        this.c = proxyState;
        proxyState.g = objectContext.a;
        proxyState.e = objectContext.b;
        proxyState.c = objectContext.d;
        proxyState.h = objectContext.e;
    }

    /**
     * Reads the string in column b.e of this row after calling d() on the owning realm.
     */
    @Override
    public final String getText() {
        ((BaseRealm) this.c.g).d();
        return ((Row) this.c.e).M(this.b.e);
    }

    /**
     * When the proxy state's b flag is set the call is ignored; otherwise it always throws, so
     * photoUrl never changes through a proxy.
     */
    @Override
    public final void setText(String str) {
        ProxyState proxyState = this.c;
        if (proxyState.b) {
            return;
        }
        throw ExceptionFactory.create((BaseRealm) proxyState.g, "Primary key field 'photoUrl' cannot be changed after object was created.");
    }

    /**
     * Two proxies are equal only when they have this exact class, share a realm c.c string (two
     * nulls match), and have equal p() and equal version ids from e.getVersionID(). Their rows
     * must also be in tables of the same name and have the same T() value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PhotoRealmProxyImpl.class == obj.getClass()) {
            PhotoRealmProxyImpl other = (PhotoRealmProxyImpl) obj;
            BaseRealm baseRealm = (BaseRealm) this.c.g;
            BaseRealm otherRealm = (BaseRealm) other.c.g;
            String path = baseRealm.c.c;
            String otherPath = otherRealm.c.c;
            if (path != null ? path.equals(otherPath) : otherPath == null) {
                if (baseRealm.p() != otherRealm.p() || !baseRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) this.c.e).e().q();
                String otherTableName = ((Row) other.c.e).e().q();
                if (tableName != null ? tableName.equals(otherTableName) : otherTableName == null) {
                    return ((Row) this.c.e).T() == ((Row) other.c.e).T();
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        ProxyState proxyState = this.c;
        String path = ((BaseRealm) proxyState.g).c.c;
        String tableName = ((Row) proxyState.e).e().q();
        long objectKey = ((Row) this.c.e).T();
        // The seed 527 is 17*31. With a null path, a null table name and key 5, the result is
        // 527*31*31 + 5 = 506452. The key is folded to 32 bits by xoring its halves, so key
        // 0x100000002 contributes 1 ^ 2 = 3.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final ProxyState n1() {
        return this.c;
    }

    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Photo = proxy[{photoUrl:");
        // A null text prints as "null", and an invalid object prints "Invalid object" before the
        // row is read.
        sb.append(getText() != null ? getText() : "null");
        sb.append("}]");
        return sb.toString();
    }
}
