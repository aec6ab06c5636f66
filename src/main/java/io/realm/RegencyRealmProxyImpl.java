/*
 * Binds Note objects to rows of the table its schema names Regency, with columns id and name,
 * whose column keys sit in the RegencyProxyColumnInfo fields e and f. Each proxy takes its realm,
 * row and column keys from the thread-local BaseRealm.objectContext, so a caller sets that context
 * just before constructing a proxy and clears it afterwards, as copyOrUpdate does. The getters and
 * setters check that the realm is valid, then read or write the bound row. The static
 * copyOrUpdate, insert and insertOrUpdate methods move Note objects into a realm, and a cache map
 * lets an object already handled resolve to the same proxy or object key. Equality and hashing
 * rest on realm path, table name and object key.
 */
package io.realm;

import errors.ExceptionFactory;
import app.model.Note;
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

/**
 * A managed Note whose accessors go through the bound row rather than fields of Note, so values
 * are only reachable while proxyState points at a live realm and row.
 */
public final class RegencyRealmProxyImpl extends Note
    implements RealmObjectProxy {

    /**
     * Built once, when the class loads, so every proxy and both holder classes share one schema
     * description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for id (e) and name (f), filled from the object context in
     * realm$injectObjectContext.
     */
    public RegencyProxyColumnInfo columnInfo;
    public ProxyState proxyState;



    /**
     * The body dereferences proxyState, so the object context must already be bound to this
     * instance by the time the body runs.
     */
    public RegencyRealmProxyImpl() {
        proxyState.finishConstruction();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy keeps the first context it was given, so a repeat call cannot rebind it to
        // another row or realm.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must be set on the same thread just before
        // construction; copyOrUpdate sets it in a try and clears it in finally.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RegencyProxyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState(this);
        proxyState.realm = context.getRealm();
        proxyState.row = context.getRow();
        proxyState.acceptDefaultValue = context.getAcceptDefaultValue();
        proxyState.excludeFields = context.getExcludeFields();
    }

    @Override
    @SuppressWarnings("cast")
    public final int getLocalId() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The row stores a long; the int cast keeps only the low 32 bits, so a stored value of
        // 4294967303 (2^32 + 7) reads back as 7.
        return (int) ((Row) proxyState.row).getLong(columnInfo.e);
    }

    @Override
    public final void setLocalId(int value) {
        // While constructing, the value Note assigns by default is dropped. Afterwards every call
        // throws, because the primary key stays fixed once the row exists.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        throw ExceptionFactory.create((BaseRealm) proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String getDescription() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.f);
    }

    @Override
    public final void setDescription(String value) {
        // During construction the value is written only if the context allows default values;
        // otherwise the row keeps what the builder already stored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // Writes straight through the table by object key, without the realm validity check
            // that the post-construction path below makes.
            row.getTable().I(columnInfo.f, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Null is rejected on both paths, so the column never receives null through this setter.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        ((Row) proxyState.row).setString(columnInfo.f, value);
    }

    public static Note copyOrUpdate(Realm realm, RegencyProxyColumnInfo columnInfo, Note object, boolean update, HashMap cache, Set flags) {
        // A live managed proxy is either returned as it is, if it belongs to this same realm file,
        // or rejected, if its realm was opened on another thread. Frozen or unmanaged objects fall
        // through and get copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced for it in this
        // operation, so a repeated object yields the same proxy rather than a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Note) cachedRealmObject;
        }

        Note realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(Note.class);
            final long pkColumnIndex = columnInfo.e;
            // Update mode first looks up the row whose id column equals the source id. With no
            // match, the object is created below as if update had been false.
            final long colKey = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnIndex, object.getLocalId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the found row to the context so the new proxy picks it up in
                    // realm$injectObjectContext. The finally clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RegencyRealmProxyImpl();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Note.class), flags);
            builder.addInteger(columnInfo.e, object.getLocalId());
            builder.addString(columnInfo.f, object.getDescription());


            // Overwrites both columns of the existing row that has this id, using the flags passed
            // in by the caller.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Note) cachedCopy;
            } else {
                final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Note.class), flags);
                builder.addInteger(columnInfo.e, object.getLocalId());
                builder.addString(columnInfo.f, object.getDescription());


                // Creates a fresh row holding the source's id and description, then wraps it in a
                // proxy through the same set, construct, clear sequence used for updates.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                copyContext.set(realm, row, realm.getSchema().getColumnInfo(Note.class), false, Collections.<String> emptyList());
                RegencyRealmProxyImpl realmObjectCopy = new RegencyRealmProxyImpl();

                copyContext.clear();
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    /**
     * Unlike copyOrUpdate, no proxies are made. The cache stores each object's row key, and
     * objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.getTable(Note.class);
        final long tableNativePtr = table.getNativePtr();
        final RegencyProxyColumnInfo columnInfo = (RegencyProxyColumnInfo) realm.getSchema().getColumnInfo(Note.class);
        long pkColumnKey = columnInfo.e;
        Note object = null;
        while (objects.hasNext()) {
            object = (Note) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                        && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                    // An object already managed by this realm file is not written again; only its
                    // existing row key is recorded.
                    cache.put(object, ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey());
                    continue;
                }
                long colKey = Table.NO_MATCH;
                Object primaryKeyValue = object.getLocalId();
                if (primaryKeyValue != null) {
                    colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getLocalId());
                }
                if (colKey == Table.NO_MATCH) {
                    colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getLocalId());
                } else {
                    // insert refuses an id that already has a row, so inserting two Notes with id
                    // 3 throws on the second.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, colKey);
                String realmGet$description = object.getDescription();
                // A null description leaves the column as the new row has it rather than writing
                // null.
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, colKey, realmGet$description, false);
                }
            }
        }
    }

    public static void insertOrUpdate(Realm realm, Note object, HashMap cache) {
        // Objects already managed by this realm file are left as they are and nothing is written.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
            ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey();
            return;
        }
        final Table table = realm.getTable(Note.class);
        final long tableNativePtr = table.getNativePtr();
        final RegencyProxyColumnInfo columnInfo = (RegencyProxyColumnInfo) realm.getSchema().getColumnInfo(Note.class);
        long pkColumnKey = columnInfo.e;
        long colKey = Table.NO_MATCH;
        Object primaryKeyValue = object.getLocalId();
        if (primaryKeyValue != null) {
            colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getLocalId());
        }
        if (colKey == Table.NO_MATCH) {
            // An existing row with the same id is reused, so this call overwrites the description
            // instead of throwing as insert does.
            colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getLocalId());
        }
        cache.put(object, colKey);
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, colKey, realmGet$description, false);
        } else {
            // Unlike insert, a null description is written out as null, clearing whatever the
            // existing row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, colKey, false);
        }
    }

    /**
     * Same per-object steps as the single-object overload, but every written object is recorded in
     * the cache, and objects already in it are skipped, so duplicates in the iterator are written
     * once.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.getTable(Note.class);
        final long tableNativePtr = table.getNativePtr();
        final RegencyProxyColumnInfo columnInfo = (RegencyProxyColumnInfo) realm.getSchema().getColumnInfo(Note.class);
        long pkColumnKey = columnInfo.e;
        Note object = null;
        while (objects.hasNext()) {
            object = (Note) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                        && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                    cache.put(object, ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey());
                    continue;
                }
                long colKey = Table.NO_MATCH;
                Object primaryKeyValue = object.getLocalId();
                if (primaryKeyValue != null) {
                    colKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getLocalId());
                }
                if (colKey == Table.NO_MATCH) {
                    colKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getLocalId());
                }
                cache.put(object, colKey);
                String realmGet$description = object.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, colKey, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, colKey, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid proxy is reported without touching the row, since the getters would fail
        // their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id 3 and description milk, the result is Regency = proxy[{id:3},{name:milk}].
        StringBuilder stringBuilder = new StringBuilder("Regency = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getLocalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Mixes realm path, table name and object key, the same values equals compares, so equal
        // proxies hash alike.
        String realmName = ((BaseRealm) proxyState.realm).getPath();
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, and key 4294967297 (2^32 + 1) gives 0,
        // because the high and low words cancel.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain unmanaged Note never equals a proxy.
        if (RegencyRealmProxyImpl.class != o.getClass()) return false;

        RegencyRealmProxyImpl aNote = (RegencyRealmProxyImpl)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aNote.proxyState.realm;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row count as different if one realm is frozen and the other is
        // not, or if they see different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aNote.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) aNote.proxyState.row).getObjectKey()) return false;

        return true;
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] computedProperties = new long[0];
        // id is an integer property and name a string. Only id gets true in the first flag
        // position, matching its use as the key for nativeFindFirstInt lookups.
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("id", "", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, false),
                Property.nativeCreatePersistedProperty("name", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("Regency", false);
        // The empty computedProperties array means the schema declares stored properties only.
        OsObjectSchemaInfo.a(info.getNativePtr(), persistedProperties, computedProperties);

        return info;
    }
}
