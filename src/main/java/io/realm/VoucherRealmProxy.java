/*
 * Binds the Receipt model to the Voucher table: each getter and setter reads or writes one column
 * of the row held in proxyState, and the static helpers copy plain Receipt objects into that
 * table, insert them row by row, or make detached copies back out. u0 fills columnInfo and
 * proxyState from the thread-local context in BaseRealm.v, which copyOrUpdate sets just before
 * creating a proxy and clears right after. Accessor names differ from the column names, so
 * getTotal reads id and getMemo reads imageURL. The copy and insert helpers share a HashMap cache,
 * keyed by source object, so each object is handled once per call and reused when met again.
 */
package io.realm;

import app.model.Receipt;
import app.dispatch.ObjectSchemaBuilder;
import errors.ExceptionFactory;
import io.realm.internal.CacheData;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends Receipt so a proxy can stand wherever a Receipt is expected, with every accessor
 * overridden to go to the stored row instead of plain fields.
 */
public final class VoucherRealmProxy extends Receipt implements RealmObjectProxy {

    /**
     * Column keys for this table, taken from the context in u0; every accessor indexes the row
     * with one of its fields.
     */
    public VoucherColumnInfo columnInfo;
    /**
     * Null until u0 runs, and u0 returns early once it is set, so it is filled only once. The
     * realm sits in g and the row in e, and each accessor casts them before use.
     */
    public ProxyState proxyState;

    public VoucherRealmProxy() {
        proxyState.k();
    }

    /**
     * Copies the context values a, b, d and e into proxyState fields g, e, c and h, and the column
     * info into columnInfo.
     */
    @Override
    public void u0() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so u0 only sees values set on this same thread, between a set
        // and its clear.
        final RealmObjectContext context = (RealmObjectContext) BaseRealm.v.get();
        columnInfo = (VoucherColumnInfo) context.c;
        proxyState = new ProxyState(this);
        proxyState.g = context.a;
        proxyState.e = context.b;
        proxyState.c = context.d;
        proxyState.h = context.e;
    }

    /**
     * Gives the static helpers their way in: n1().g is the owning realm and n1().e the row.
     */
    @Override
    public ProxyState n1() {
        return proxyState;
    }

    @Override
    public String getReference() {
        ((BaseRealm) proxyState.g).d();
        // Reads the code column, which the schema below registers with true as its second argument
        // and the error in setReference calls the primary key.
        return ((Row) proxyState.e).M(columnInfo.code);
    }

    // The primary key is only written while the object is being created.
    @Override
    public void setReference(String value) {
        // When proxyState.b is false the call fails with the exception built from the realm; when
        // it is true the method returns without writing anything, so the key stays as the row was
        // created with.
        if (!proxyState.b) {
            throw ExceptionFactory.create((BaseRealm) proxyState.g, "Primary key field 'code' cannot be changed after object was created.");
        }
    }

    @Override
    public int getTotal() {
        ((BaseRealm) proxyState.g).d();
        // The stored long is narrowed to int, so a value past int range wraps: 2147483648 comes
        // back as -2147483648.
        return (int) ((Row) proxyState.e).o(columnInfo.id);
    }

    @Override
    public void setTotal(int value) {
        // Two write paths: when proxyState.b is true the value goes through the row's table at row
        // index T(), and the call is dropped without error if proxyState.c is false; otherwise d()
        // runs on the realm and the value goes straight into the row.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().G(columnInfo.id, row.T(), value);
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) proxyState.e).s(columnInfo.id, value);
        }
    }

    @Override
    public String getCashier() {
        ((BaseRealm) proxyState.g).d();
        return ((Row) proxyState.e).M(columnInfo.name);
    }

    @Override
    public void setCashier(String value) {
        // Same two paths as setTotal; a null value clears the name column with H on the table or D
        // on the row instead of storing a string.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                row.e().H(columnInfo.name, row.T());
            } else {
                row.e().I(columnInfo.name, row.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) proxyState.e).D(columnInfo.name);
            } else {
                ((Row) proxyState.e).c(columnInfo.name, value);
            }
        }
    }

    @Override
    public String getTerminal() {
        ((BaseRealm) proxyState.g).d();
        return ((Row) proxyState.e).M(columnInfo.type);
    }

    @Override
    public void setTerminal(String value) {
        // Writes the type column with the same two paths and null handling as setCashier.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                row.e().H(columnInfo.type, row.T());
            } else {
                row.e().I(columnInfo.type, row.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) proxyState.e).D(columnInfo.type);
            } else {
                ((Row) proxyState.e).c(columnInfo.type, value);
            }
        }
    }

    @Override
    public int getPoints() {
        ((BaseRealm) proxyState.g).d();
        // Reads quantity, narrowed to int in the same way as getTotal.
        return (int) ((Row) proxyState.e).o(columnInfo.quantity);
    }

    @Override
    public void setPoints(int value) {
        // Writes quantity by the same two paths as setTotal; there is no null case since the value
        // is a primitive int.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().G(columnInfo.quantity, row.T(), value);
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) proxyState.e).s(columnInfo.quantity, value);
        }
    }

    @Override
    public String getMemo() {
        ((BaseRealm) proxyState.g).d();
        // Reads the imageURL column; the getter name and the column name differ, so keep this
        // pairing when changing either.
        return ((Row) proxyState.e).M(columnInfo.imageURL);
    }

    @Override
    public void setMemo(String value) {
        // Writes imageURL; null clears it as in setCashier.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                row.e().H(columnInfo.imageURL, row.T());
            } else {
                row.e().I(columnInfo.imageURL, row.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) proxyState.e).D(columnInfo.imageURL);
            } else {
                ((Row) proxyState.e).c(columnInfo.imageURL, value);
            }
        }
    }

    @Override
    public Date getIssuedAt() {
        ((BaseRealm) proxyState.g).d();
        // Null is tested before t() is called, so an unset expiresOn column yields null and t()
        // only runs when a value is stored.
        if (((Row) proxyState.e).w(columnInfo.expiresOn)) {
            return null;
        }
        return ((Row) proxyState.e).t(columnInfo.expiresOn);
    }

    @Override
    public void setIssuedAt(Date value) {
        // Non-null dates go through C on the table or P on the row; null clears expiresOn as in
        // setCashier.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                row.e().H(columnInfo.expiresOn, row.T());
            } else {
                row.e().C(columnInfo.expiresOn, row.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) proxyState.e).D(columnInfo.expiresOn);
            } else {
                ((Row) proxyState.e).P(columnInfo.expiresOn, value);
            }
        }
    }

    @Override
    public Double getRatio() {
        ((BaseRealm) proxyState.g).d();
        // Same null test as getIssuedAt, so an unset value column returns null before I() is
        // reached.
        if (((Row) proxyState.e).w(columnInfo.value)) {
            return null;
        }
        return ((Row) proxyState.e).I(columnInfo.value);
    }

    @Override
    public void setRatio(Double value) {
        // Non-null doubles use D on the table or S on the row. D on the row is the null-clearing
        // call here, a different method from D on the table, so the two are easy to confuse.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                row.e().H(columnInfo.value, row.T());
            } else {
                row.e().D(columnInfo.value, row.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) proxyState.e).D(columnInfo.value);
            } else {
                ((Row) proxyState.e).S(columnInfo.value, value);
            }
        }
    }

    @Override
    public int getTaxes() {
        ((BaseRealm) proxyState.g).d();
        // Reads promotionID, narrowed to int as in getTotal.
        return (int) ((Row) proxyState.e).o(columnInfo.promotionID);
    }

    @Override
    public void setTaxes(int value) {
        // Writes promotionID by the same two paths as setTotal.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().G(columnInfo.promotionID, row.T(), value);
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) proxyState.e).s(columnInfo.promotionID, value);
        }
    }

    @Override
    public boolean isVoided() {
        ((BaseRealm) proxyState.g).d();
        // Returns the isActive column directly, with no inversion between the getter name and the
        // column.
        return ((Row) proxyState.e).n(columnInfo.isActive);
    }

    @Override
    public void setVoided(boolean value) {
        // Stores value unchanged into isActive by the same two paths as setTotal.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().B(columnInfo.isActive, row.T(), value);
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) proxyState.e).h(columnInfo.isActive, value);
        }
    }

    /**
     * Builds a plain Receipt holding every accessor value of realmObject, using cache to map each
     * source to its copy and to the shallowest depth it was made at. A null realmObject gives
     * null.
     */
    public static Receipt createDetachedCopy(Receipt realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            CacheData cachedObject = (CacheData) cache.get(realmObject);
            Receipt unmanagedObject;
            // On a first visit the new copy is cached before its fields are filled, recorded at
            // currentDepth.
            if (cachedObject == null) {
                unmanagedObject = new Receipt();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                Object cachedCopy = cachedObject.object;
                // A copy made at the same or a shallower depth is reused as it is
                if (currentDepth >= minDepth) {
                    return (Receipt) cachedCopy;
                }
                // Example: a copy cached at minDepth 3 and requested at depth 1 is reused,
                // refilled below, and gets minDepth 1; requested at depth 5 it would have been
                // returned at once.
                unmanagedObject = (Receipt) cachedCopy;
                cachedObject.minDepth = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).n1().g;
            // Each value is read through the source's getters and written through the copy's
            // setters, in the same order as the schema.
            unmanagedObject.setReference(realmObject.getReference());
            unmanagedObject.setTotal(realmObject.getTotal());
            unmanagedObject.setCashier(realmObject.getCashier());
            unmanagedObject.setTerminal(realmObject.getTerminal());
            unmanagedObject.setPoints(realmObject.getPoints());
            unmanagedObject.setMemo(realmObject.getMemo());
            unmanagedObject.setIssuedAt(realmObject.getIssuedAt());
            unmanagedObject.setRatio(realmObject.getRatio());
            unmanagedObject.setTaxes(realmObject.getTaxes());
            unmanagedObject.setVoided(realmObject.isVoided());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Two proxies are equal only when they point at the same row: same realm name in c.c, same p()
     * result, same version ID, same table name and same row index T(). Objects of different
     * classes are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VoucherRealmProxy that = (VoucherRealmProxy) o;
        BaseRealm realm = (BaseRealm) proxyState.g;
        BaseRealm otherRealm = (BaseRealm) that.proxyState.g;

        String realmName = realm.c.c;
        String otherRealmName = otherRealm.c.c;
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }

        if (realm.p() != otherRealm.p()) {
            return false;
        }

        // Proxies read at different versions compare unequal even when every other check matches.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.e).e().q();
        String otherTableName = ((Row) that.proxyState.e).e().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (((Row) proxyState.e).T() != ((Row) that.proxyState.e).T()) {
            return false;
        }

        return true;
    }

    /**
     * Combines realm name, table name and row index with the 17 and 31 scheme. p() and the version
     * are left out, yet equal objects still hash alike, because equals also checks all three
     * values used here.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.g).c.c;
        String tableName = ((Row) proxyState.e).e().q();
        long rowIndex = ((Row) proxyState.e).T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its two halves: 5 stays 5, while
        // 4294967297 (2^32 + 1) gives 1 XOR 1 in the low bits, so 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object failing isValid prints this text and no getter is called. Otherwise labels use
        // column names, and null String, Date and Double values print as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Primitive values are appended directly, and each nullable getter is called twice, once
        // for the test and once for the text.
        StringBuilder stringBuilder = new StringBuilder("Voucher = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(getReference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getCashier() != null ? getCashier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getTerminal() != null ? getTerminal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(getPoints());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageURL:");
        stringBuilder.append(getMemo() != null ? getMemo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresOn:");
        stringBuilder.append(getIssuedAt() != null ? getIssuedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getRatio() != null ? getRatio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionID:");
        stringBuilder.append(getTaxes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(isVoided());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns a managed Receipt for object. Depending on the case it reuses object itself, a
     * cached proxy, the existing row found by code when update is true, or a new row. A managed,
     * non-frozen object whose realm has a different b fails with IllegalArgumentException, and one
     * whose realm has the same c.c is returned unchanged.
     */
    public static Receipt copyOrUpdate(Realm realm, VoucherColumnInfo columnInfo, Receipt object, boolean update, HashMap cache, Set importFlags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) objectProxy.n1().g != null) {
                BaseRealm otherRealm = ((BaseRealm) objectProxy.n1().g);
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // This is the same thread-local that u0 reads its values from.
        ThreadLocal objectContexts = BaseRealm.v;
        RealmObjectContext objectContext = (RealmObjectContext) objectContexts.get();
        // A hit means object was already copied earlier in this operation, so the earlier proxy is
        // returned and no row is written again.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Receipt) cachedRealmObject;
        }
        Receipt managedObject = null;
        // With update set, the row is looked up by code; -1 means none exists, and update is
        // turned off so the new-row path runs instead.
        if (update) {
            Table table = realm.w.g(Receipt.class);
            long rowIndex = table.h(columnInfo.code, object.getReference());
            if (rowIndex != -1) {
                try {
                    objectContext.set(realm, table.s(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    managedObject = new VoucherRealmProxy();
                    cache.put(object, managedObject);
                } finally {
                    // The finally clears the shared context even when making the proxy fails, so a
                    // later proxy on this thread cannot read this row.
                    objectContext.clear();
                }
            } else {
                update = false;
            }
        }
        if (update) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.w.g(Receipt.class);
            // Fields are added in schema order and the builder is finished with v(); the proxy
            // returned is the one bound to the found row above.
            OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
            builder.q(columnInfo.code, object.getReference());
            builder.g(columnInfo.id, object.getTotal());
            builder.q(columnInfo.name, object.getCashier());
            builder.q(columnInfo.type, object.getTerminal());
            builder.g(columnInfo.quantity, object.getPoints());
            builder.q(columnInfo.imageURL, object.getMemo());
            builder.d(columnInfo.expiresOn, object.getIssuedAt());
            builder.e(columnInfo.value, object.getRatio());
            builder.g(columnInfo.promotionID, object.getTaxes());
            builder.a(columnInfo.isActive, object.isVoided());
            builder.v();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                managedObject = (Receipt) cachedCopy;
            } else {
                Table table = realm.w.g(Receipt.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
                builder.q(columnInfo.code, object.getReference());
                builder.g(columnInfo.id, object.getTotal());
                builder.q(columnInfo.name, object.getCashier());
                builder.q(columnInfo.type, object.getTerminal());
                builder.g(columnInfo.quantity, object.getPoints());
                builder.q(columnInfo.imageURL, object.getMemo());
                builder.d(columnInfo.expiresOn, object.getIssuedAt());
                builder.e(columnInfo.value, object.getRatio());
                builder.g(columnInfo.promotionID, object.getTaxes());
                builder.a(columnInfo.isActive, object.isVoided());

                // Create the row, then a proxy bound to it, and cache the proxy
                UncheckedRow row = builder.r();
                // The new row's column info comes from realm.w here rather than from the
                // columnInfo argument, and it is set on this thread's context before the proxy is
                // made.
                RealmObjectContext copyContext = (RealmObjectContext) objectContexts.get();
                copyContext.set(realm, row,
                        realm.w.c(Receipt.class),
                        false, Collections.<String> emptyList());
                VoucherRealmProxy realmObjectCopy = new VoucherRealmProxy();
                // Cleared right after construction, so the next proxy made on this thread does not
                // pick up this row.
                copyContext.clear();
                cache.put(object, realmObjectCopy);
                managedObject = realmObjectCopy;
            }
        }
        return managedObject;
    }

    /**
     * Writes object into a row and returns the row index without making a proxy. A managed,
     * non-frozen object of a realm with the same c.c returns its own row index and writes nothing.
     */
    public static long insert(Realm realm, Receipt object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) objectProxy.n1().g != null && ((BaseRealm) objectProxy.n1().g).c.c.equals(realm.c.c)) {
                return ((Row) objectProxy.n1().e).T();
            }
        }
        Table table = realm.w.g(Receipt.class);
        long tableNativePtr = table.a;
        VoucherColumnInfo columnInfo = (VoucherColumnInfo) realm.w.c(Receipt.class);
        long pkColumnIndex = columnInfo.code;
        String primaryKeyValue = object.getReference();
        long rowIndex = -1;
        // A null code skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.J(primaryKeyValue);
            throw null;
        }
        // The cache maps object to its row index, boxed to Long; insertList checks this key to
        // skip repeats.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.id, rowIndex, object.getTotal(), false);
        // Null strings, dates and doubles are skipped, leaving those columns as the new row
        // created them; insertOrUpdate writes null instead.
        String cashier = object.getCashier();
        if (cashier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, cashier, false);
        }
        String terminal = object.getTerminal();
        if (terminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type, rowIndex, terminal, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantity, rowIndex, object.getPoints(), false);
        String memo = object.getMemo();
        if (memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageURL, rowIndex, memo, false);
        }
        Date issuedAt = object.getIssuedAt();
        if (issuedAt != null) {
            // Dates are stored as getTime(), milliseconds since the epoch, so sub-millisecond
            // detail is not kept.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresOn, rowIndex, issuedAt.getTime(), false);
        }
        Double ratio = object.getRatio();
        if (ratio != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.value, rowIndex, ratio, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionID, rowIndex, object.getTaxes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActive, rowIndex, object.isVoided(), false);
        return rowIndex;
    }

    /**
     * Runs the steps of insert for each object the iterator yields, looking up the table, column
     * info and key column once for the whole batch. Objects already in cache, including ones met
     * earlier in the same batch, are skipped.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(Receipt.class);
        long tableNativePtr = table.a;
        VoucherColumnInfo columnInfo = (VoucherColumnInfo) realm.w.c(Receipt.class);
        long pkColumnIndex = columnInfo.code;
        Receipt object = null;
        while (objects.hasNext()) {
            object = (Receipt) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Managed objects of this realm are recorded under their own row index and
                    // nothing is written for them.
                    if ((BaseRealm) objectProxy.n1().g != null && ((BaseRealm) objectProxy.n1().g).c.c.equals(realm.c.c)) {
                        cache.put(object, ((Row) objectProxy.n1().e).T());
                        continue;
                    }
                }
                String primaryKeyValue = object.getReference();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.J(primaryKeyValue);
                    throw null;
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.id, rowIndex, object.getTotal(), false);
                String cashier = object.getCashier();
                if (cashier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, cashier, false);
                }
                String terminal = object.getTerminal();
                if (terminal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.type, rowIndex, terminal, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantity, rowIndex, object.getPoints(), false);
                String memo = object.getMemo();
                if (memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageURL, rowIndex, memo, false);
                }
                Date issuedAt = object.getIssuedAt();
                if (issuedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresOn, rowIndex, issuedAt.getTime(), false);
                }
                Double ratio = object.getRatio();
                if (ratio != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.value, rowIndex, ratio, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionID, rowIndex, object.getTaxes(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActive, rowIndex, object.isVoided(), false);
            }
        }
    }

    /**
     * Like insert, but a row found by code is reused and all its columns are overwritten, so an
     * existing key does not end the call.
     */
    public static long insertOrUpdate(Realm realm, Receipt object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) objectProxy.n1().g != null && ((BaseRealm) objectProxy.n1().g).c.c.equals(realm.c.c)) {
                return ((Row) objectProxy.n1().e).T();
            }
        }
        Table table = realm.w.g(Receipt.class);
        long tableNativePtr = table.a;
        VoucherColumnInfo columnInfo = (VoucherColumnInfo) realm.w.c(Receipt.class);
        long pkColumnIndex = columnInfo.code;
        String primaryKeyValue = object.getReference();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; for example, a code found at row 7 leaves rowIndex at
        // 7 and that row is rewritten in place.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.id, rowIndex, object.getTotal(), false);
        String cashier = object.getCashier();
        if (cashier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, cashier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
        }
        String terminal = object.getTerminal();
        if (terminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type, rowIndex, terminal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.type, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantity, rowIndex, object.getPoints(), false);
        String memo = object.getMemo();
        if (memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageURL, rowIndex, memo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageURL, rowIndex, false);
        }
        Date issuedAt = object.getIssuedAt();
        if (issuedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresOn, rowIndex, issuedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresOn, rowIndex, false);
        }
        Double ratio = object.getRatio();
        if (ratio != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.value, rowIndex, ratio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.value, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionID, rowIndex, object.getTaxes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActive, rowIndex, object.isVoided(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same rules as insertList for objects that are cached
     * or managed by this realm.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(Receipt.class);
        long tableNativePtr = table.a;
        VoucherColumnInfo columnInfo = (VoucherColumnInfo) realm.w.c(Receipt.class);
        long pkColumnIndex = columnInfo.code;
        Receipt object = null;
        while (objects.hasNext()) {
            object = (Receipt) objects.next();
            // Skipping cached objects means a repeat in the iterator is written once, with the
            // values of its first occurrence.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if ((BaseRealm) objectProxy.n1().g != null && ((BaseRealm) objectProxy.n1().g).c.c.equals(realm.c.c)) {
                        cache.put(object, ((Row) objectProxy.n1().e).T());
                        continue;
                    }
                }
                String primaryKeyValue = object.getReference();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.id, rowIndex, object.getTotal(), false);
                String cashier = object.getCashier();
                if (cashier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name, rowIndex, cashier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name, rowIndex, false);
                }
                String terminal = object.getTerminal();
                if (terminal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.type, rowIndex, terminal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.type, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantity, rowIndex, object.getPoints(), false);
                String memo = object.getMemo();
                if (memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageURL, rowIndex, memo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageURL, rowIndex, false);
                }
                Date issuedAt = object.getIssuedAt();
                if (issuedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresOn, rowIndex, issuedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiresOn, rowIndex, false);
                }
                Double ratio = object.getRatio();
                if (ratio != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.value, rowIndex, ratio, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.value, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionID, rowIndex, object.getTaxes(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActive, rowIndex, object.isVoided(), false);
            }
        }
    }

    /**
     * Describes the Voucher table, with column names, types and flags, built once when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // 10 persisted fields and one computed link back from Redemption.voucher
    static {
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(10, 1, "Voucher", false);
        // Only code has true as its second argument, and the last argument is false for exactly
        // the five columns whose setters here accept null: name, type, imageURL, expiresOn and
        // value.
        builder.addPersistedProperty("code", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("imageURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expiresOn", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("promotionID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        // The redemptions link is computed from the voucher field of Redemption and is written by
        // none of the copy or insert helpers.
        builder.addComputedLinkProperty("redemptions", "Redemption", "voucher");
        expectedObjectSchemaInfo = builder.build();
    }
}
