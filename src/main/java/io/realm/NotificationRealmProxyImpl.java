/*
 * Maps the "Notification" table onto CustomerProfile objects. The static block builds the table's
 * five-property schema. The static copy and insert methods write plain objects into rows found by
 * the value getEmail returns, and record results in the caller's cache so an object met twice in
 * one operation maps to one proxy or row. The instance getters and setters read and write a single
 * row held in proxyState. Instances get their realm, row and column keys in u0 from the context in
 * BaseRealm.v, which copyOrUpdate fills with b(...) around each new proxy and then ends with a().
 */
package io.realm;

import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.CustomerProfile;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class NotificationRealmProxyImpl
        extends CustomerProfile
        implements RealmObjectProxy {

    /**
     * Built once in the static block below and also exposed under the same name by
     * NotificationRealmProxy.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys the accessors index with; u0 assigns it from the context, so it is null until u0
     * has run.
     */
    public NotificationProxyColumnInfo columnInfo;
    /**
     * Holds the realm (g) and row (e) this proxy works on; u0 creates it once, and n1 hands it to
     * the static methods when they meet another proxy.
     */
    public ProxyState proxyState;

    // Schema of the "Notification" table: uuid is the primary key.
    static {
        // The first argument, 5, equals the number of addProperty calls that follow.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(5, 0, "Notification", false);
        // One STRING type value serves the three text properties uuid, body and title.
        RealmFieldType value = RealmFieldType.STRING;
        builder.addProperty("uuid", value, true, false, false);
        builder.addProperty("body", value, false, false, false);
        builder.addProperty("title", value, false, false, false);
        builder.addProperty("created", RealmFieldType.DATE, false, false, false);
        // isRead is the only property given true in the final position.
        builder.addProperty("isRead", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public NotificationRealmProxyImpl() {
        proxyState.k();
    }

    /**
     * Returns a proxy for object in realm, overwriting the row with the same email key when update
     * is true and such a row exists, and creating a row otherwise; cache maps source objects to
     * the proxies made for them.
     */
    public static CustomerProfile copyOrUpdate(Realm realm, NotificationProxyColumnInfo columnInfo, CustomerProfile object, boolean update, HashMap cache, Set limits) {
        CustomerProfile result = null;
        // A live proxy already bound to this realm needs no copy; a frozen object always takes the
        // copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().g != null) {
                final BaseRealm realmProxy = (BaseRealm) proxy.n1().g;
                // Realms whose b values differ cannot share objects, so this throws instead of
                // copying.
                if (realmProxy.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same c.c string, the value equals() also compares, means the same realm, so
                // the object itself is the result.
                if (realmProxy.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
        // An object met earlier in the same operation gets the proxy that was built for it then.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerProfile) cachedRealmObject;
        }
        if (update) {
            // The email column serves as the key; a null email searches for a row whose key is
            // null.
            final Table table = realm.w.g(CustomerProfile.class);
            final long pkColumnKey = columnInfo.emailIndex;
            String value = object.getEmail();
            long rowIndex = value == null ? Table.nativeFindFirstNull(table.a, pkColumnKey) : table.h(pkColumnKey, value);
            // No matching row: update is cleared so the create branch below builds a new row; e.g.
            // an email "a@x" not yet stored gives -1 and a fresh row.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // u0 reads realm, row and column keys from this same context, so b(...) fills
                    // it before the proxy is built, and the finally makes a() run even if
                    // construction throws.
                    objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    result = new NotificationRealmProxyImpl();
                    cache.put(object, result);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached only when the key row was found, since a miss cleared update above; every
        // column, the key included, is written again from object.
        if (update) {
            final Table table = realm.w.g(CustomerProfile.class);
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, limits);
            osObjectBuilder.q(columnInfo.emailIndex, object.getEmail());
            osObjectBuilder.q(columnInfo.phoneIndex, object.getPhone());
            osObjectBuilder.q(columnInfo.nameIndex, object.getName());
            osObjectBuilder.d(columnInfo.birthdayIndex, object.getBirthday());
            osObjectBuilder.a(columnInfo.verifiedIndex, object.isVerified());
            // After v(), the proxy made above for the existing row is returned.
            osObjectBuilder.v();
            return result;
        } else {
            // The cache is checked again before a row is created, so an object already mapped
            // never gets a second row.
            final RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject2 != null) {
                return (CustomerProfile) cachedRealmObject2;
            }
            Table table2 = realm.w.g(CustomerProfile.class);
            OsObjectBuilder builder = new OsObjectBuilder(table2, limits);
            builder.q(columnInfo.emailIndex, object.getEmail());
            builder.q(columnInfo.phoneIndex, object.getPhone());
            builder.q(columnInfo.nameIndex, object.getName());
            builder.d(columnInfo.birthdayIndex, object.getBirthday());
            builder.a(columnInfo.verifiedIndex, object.isVerified());
            // r() returns the new row, which the context then binds to the proxy built below.
            UncheckedRow row = builder.r();
            ShrunkRealmObjectContext innerObjectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
            // Here the column keys come from realm.w.c for the class rather than from the
            // columnInfo argument.
            innerObjectContext.b(realm, row, realm.w.c(CustomerProfile.class), false, Collections.emptyList());
            NotificationRealmProxyImpl object2 = new NotificationRealmProxyImpl();
            innerObjectContext.a();
            // Stored only after a() has run, mapping object to the new proxy.
            cache.put(object, object2);
            return object2;
        }
    }

    /**
     * Writes object as a row without building a proxy; in this method cache maps the object to its
     * row key (a Long), not to a proxy.
     */
    public static void insert(Realm realm, CustomerProfile object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already in this realm is not written again; only its row key from T() is
            // recorded.
            if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                cache.put(object, Long.valueOf(((UncheckedRow) proxy.n1().e).T()));
                return;
            }
        }
        Table table = realm.w.g(CustomerProfile.class);
        long tableNativePtr = table.a;
        NotificationProxyColumnInfo columnInfo = (NotificationProxyColumnInfo) realm.w.c(CustomerProfile.class);
        long pkColumnKey = columnInfo.emailIndex;
        String primaryKeyValue = object.getEmail();
        // Finds the row by email, with null searching for a null key; -1 means no such row.
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (rowIndex == -1L) {
            // A new row receives its key at creation, so only the other columns are set after it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // primary key already present
            Table.J(primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String value = object.getPhone();
        // Null text and dates are skipped here, leaving the column as the row already holds it;
        // insertOrUpdate writes null instead.
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, value, false);
        }
        value = object.getName();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, value, false);
        }
        Date date = object.getBirthday();
        if (date != null) {
            // Stored as milliseconds since the epoch via Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthdayIndex, rowIndex, date.getTime(), false);
        }
        // The boolean has no null case, so it is written every time.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, object.isVerified(), false);
    }

    /**
     * Same per-object steps as insert, with the table, its pointer and the column keys looked up
     * once before the loop.
     */
    public static void insertAll(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.w.g(CustomerProfile.class);
        long tableNativePtr = table.a;
        NotificationProxyColumnInfo columnInfo = (NotificationProxyColumnInfo) realm.w.c(CustomerProfile.class);
        long pkColumnKey = columnInfo.emailIndex;
        while (iterator.hasNext()) {
            CustomerProfile object = (CustomerProfile) iterator.next();
            // An object already in cache, whether from this loop or an earlier call sharing the
            // map, is skipped, so a duplicate in the iterator is written once.
            if (cache.containsKey(object)) continue;
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, Long.valueOf(((UncheckedRow) proxy.n1().e).T()));
                    continue;
                }
            }
            String primaryKeyValue = object.getEmail();
            long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // primary key already present
                Table.J(primaryKeyValue);
            }
            cache.put(object, Long.valueOf(rowIndex));
            String value = object.getPhone();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, value, false);
            }
            value = object.getName();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, value, false);
            }
            Date date = object.getBirthday();
            if (date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthdayIndex, rowIndex, date.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, object.isVerified(), false);
        }
    }

    /**
     * Like insert, but a row that already has the same email is reused and overwritten instead of
     * being passed to Table.J.
     */
    public static void insertOrUpdate(Realm realm, CustomerProfile object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                cache.put(object, Long.valueOf(((UncheckedRow) proxy.n1().e).T()));
                return;
            }
        }
        Table table = realm.w.g(CustomerProfile.class);
        long tableNativePtr = table.a;
        NotificationProxyColumnInfo columnInfo = (NotificationProxyColumnInfo) realm.w.c(CustomerProfile.class);
        long pkColumnKey = columnInfo.emailIndex;
        String primaryKeyValue = object.getEmail();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String value = object.getPhone();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, value, false);
        } else {
            // Null clears the column, so a stored phone value is removed when getPhone returns
            // null, unlike insert, which leaves it.
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        value = object.getName();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Date date = object.getBirthday();
        if (date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthdayIndex, rowIndex, date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, object.isVerified(), false);
    }

    /**
     * Loop form of insertOrUpdate, with the table and column keys resolved once; objects already
     * in cache are skipped.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.w.g(CustomerProfile.class);
        long tableNativePtr = table.a;
        NotificationProxyColumnInfo columnInfo = (NotificationProxyColumnInfo) realm.w.c(CustomerProfile.class);
        long pkColumnKey = columnInfo.emailIndex;
        while (iterator.hasNext()) {
            CustomerProfile object = (CustomerProfile) iterator.next();
            if (cache.containsKey(object)) continue;
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, Long.valueOf(((UncheckedRow) proxy.n1().e).T()));
                    continue;
                }
            }
            String primaryKeyValue = object.getEmail();
            long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, Long.valueOf(rowIndex));
            String value = object.getPhone();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
            }
            value = object.getName();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Date date = object.getBirthday();
            if (date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthdayIndex, rowIndex, date.getTime(), false);
            } else {
                // As in insertOrUpdate, a null date is written as null rather than skipped.
                Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.verifiedIndex, rowIndex, object.isVerified(), false);
        }
    }

    /**
     * Each getter calls d() on the owning realm before reading the row at its column key.
     */
    @Override
    public final String getPhone() {
        ((BaseRealm) this.proxyState.g).d();
        return ((UncheckedRow) this.proxyState.e).M(this.columnInfo.phoneIndex);
    }

    @Override
    public final boolean isVerified() {
        ((BaseRealm) this.proxyState.g).d();
        return ((UncheckedRow) this.proxyState.e).n(this.columnInfo.verifiedIndex);
    }

    @Override
    public final String getName() {
        ((BaseRealm) this.proxyState.g).d();
        return ((UncheckedRow) this.proxyState.e).M(this.columnInfo.nameIndex);
    }

    @Override
    public final String getEmail() {
        ((BaseRealm) this.proxyState.g).d();
        // Reads the key column, the one copyOrUpdate and the insert methods look rows up by.
        return ((UncheckedRow) this.proxyState.e).M(this.columnInfo.emailIndex);
    }

    /**
     * Two paths depending on proxyState.b: when true, the write goes through the row's table with
     * the row key T(), and only if proxyState.c is also true; otherwise d() runs and the row is
     * written directly.
     */
    @Override
    public final void setPhone(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                UncheckedRow objectRow = (UncheckedRow) proxyState.e;
                // Null is written with H on the table path and with D on the direct path.
                if (value == null) {
                    objectRow.e().H(columnInfo.phoneIndex, objectRow.T());
                    return;
                } else {
                    objectRow.e().I(columnInfo.phoneIndex, objectRow.T(), value);
                    return;
                }
            }
            return;
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((UncheckedRow) this.proxyState.e).D(this.columnInfo.phoneIndex);
            } else {
                ((UncheckedRow) this.proxyState.e).c(this.columnInfo.phoneIndex, value);
            }
        }
    }

    /**
     * No null branch, since a boolean value is always present.
     */
    @Override
    public final void setVerified(boolean value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                UncheckedRow objectRow = (UncheckedRow) proxyState.e;
                objectRow.e().B(columnInfo.verifiedIndex, objectRow.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            ((UncheckedRow) this.proxyState.e).h(this.columnInfo.verifiedIndex, value);
        }
    }

    /**
     * Same two paths as setPhone, applied to the name column.
     */
    @Override
    public final void setName(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                UncheckedRow objectRow = (UncheckedRow) proxyState.e;
                if (value == null) {
                    objectRow.e().H(columnInfo.nameIndex, objectRow.T());
                    return;
                } else {
                    objectRow.e().I(columnInfo.nameIndex, objectRow.T(), value);
                    return;
                }
            }
            return;
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((UncheckedRow) this.proxyState.e).D(this.columnInfo.nameIndex);
            } else {
                ((UncheckedRow) this.proxyState.e).c(this.columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Dates are written with C on the table path and P on the direct path; null clears the column
     * as in setPhone.
     */
    @Override
    public final void setBirthday(Date value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                UncheckedRow objectRow = (UncheckedRow) proxyState.e;
                if (value == null) {
                    objectRow.e().H(columnInfo.birthdayIndex, objectRow.T());
                    return;
                } else {
                    objectRow.e().C(columnInfo.birthdayIndex, objectRow.T(), value);
                    return;
                }
            }
            return;
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((UncheckedRow) this.proxyState.e).D(this.columnInfo.birthdayIndex);
            } else {
                ((UncheckedRow) this.proxyState.e).P(this.columnInfo.birthdayIndex, value);
            }
        }
    }

    /**
     * The key column is never written here: when proxyState.b is false the call throws, and when
     * it is true it returns without touching the row.
     */
    @Override
    public final void setEmail(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            throw ExceptionFactory.createException((BaseRealm) proxyState.g, "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public final Date getBirthday() {
        ((BaseRealm) this.proxyState.g).d();
        // w is checked first, and when it reports true the getter returns null instead of reading
        // a Date with t.
        if (((UncheckedRow) this.proxyState.e).w(this.columnInfo.birthdayIndex)) {
            return null;
        }
        return ((UncheckedRow) this.proxyState.e).t(this.columnInfo.birthdayIndex);
    }

    /**
     * Two proxies are equal when they reach the same row: the exact same class, the same c.c realm
     * string, the same p() result, the same version ID, the same table name and the same row key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && NotificationRealmProxyImpl.class == o.getClass()) {
            NotificationRealmProxyImpl another = (NotificationRealmProxyImpl) o;
            BaseRealm cReal = (BaseRealm) this.proxyState.g;
            BaseRealm aReal = (BaseRealm) another.proxyState.g;
            String cPath = cReal.c.c;
            String aPath = aReal.c.c;
            // Null-safe comparison: two null strings count as equal.
            if (cPath != null ? !cPath.equals(aPath) : aPath != null) return false;
            if (cReal.p() != aReal.p()) return false;
            // Proxies read at different versions are unequal even when they point at the same row.
            if (!cReal.e.getVersionID().equals(aReal.e.getVersionID())) return false;
            String cTable = ((UncheckedRow) this.proxyState.e).e().q();
            String aTable = ((UncheckedRow) another.proxyState.e).e().q();
            if (cTable != null ? !cTable.equals(aTable) : aTable != null) return false;
            return ((UncheckedRow) this.proxyState.e).T()
                    == ((UncheckedRow) another.proxyState.e).T();
        } else {
            return false;
        }
    }

    /**
     * Mixes the same realm string, table name and row key that equals compares, so equal proxies
     * produce equal hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) this.proxyState.g).c.c;
        String tableName = ((UncheckedRow) this.proxyState.e).e().q();
        final long rowIndex = ((UncheckedRow) this.proxyState.e).T();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; with null realm and table names and row key 5, the
        // result is 17*31*31 + 5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exposes proxyState; the static methods read another proxy's realm and row through this call.
     */
    @Override
    public final ProxyState n1() {
        return proxyState;
    }

    @Override
    public final String toString() {
        // Checked first, so no getter runs on an object that isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The labels use the schema's property names: uuid shows getEmail, body shows getPhone,
        // title shows getName, created shows getBirthday and isRead shows isVerified.
        final StringBuilder stringBuilder = new StringBuilder("Notification = proxy[");
        stringBuilder.append("{uuid:").append(getEmail() != null ? getEmail() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:").append(getPhone() != null ? getPhone() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:").append(getName() != null ? getName() : "null").append("}");
        stringBuilder.append(",");
        // The cast to Object lets the Date and the "null" string share one append call.
        stringBuilder.append("{created:").append(getBirthday() != null ? (Object) getBirthday() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:").append(isVerified()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Binds this proxy to the realm, row and column keys held in the context in BaseRealm.v; the
     * early return keeps the first binding if u0 is called again.
     */
    @Override
    public final void u0() {
        if (this.proxyState != null) {
            return;
        }
        final ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        // The context's c must hold a NotificationProxyColumnInfo, or this cast fails.
        columnInfo = (NotificationProxyColumnInfo) context.c;
        // columnInfo and the state's fields all come from the same context, so they describe one
        // row of one realm.
        ProxyState state = new ProxyState(this);
        proxyState = state;
        state.g = context.a;
        state.e = context.b;
        state.c = context.d;
        state.h = context.e;
    }

}
