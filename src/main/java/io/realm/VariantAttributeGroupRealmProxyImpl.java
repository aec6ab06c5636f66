/*
 * Maps the VariantAttributeGroup table, with columns id, code, name and isActive, onto BasketLine
 * objects. copyOrUpdate, insert, insertList, insertOrUpdate and insertOrUpdateList write plain
 * objects into a Realm, keyed on the integer id, and createDetachedCopy reads a managed one back
 * into a plain BasketLine. A proxy reads and writes its row through keys in a
 * VariantAttributeGroupColumnInfo. realm$injectObjectContext takes that info, the Realm and the
 * row from the thread's BaseRealm.objectContext, which copyOrUpdate sets before building each
 * proxy and clears afterwards. The write paths share a cache map, so an object met twice is
 * written once.
 */
package io.realm;

import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.BasketLine;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Realm proxy for VariantAttributeGroup.
 */
public final class VariantAttributeGroupRealmProxyImpl extends BasketLine
        implements RealmObjectProxy {

    /**
     * Built once in the static block below; VariantAttributeGroupRealmProxy hands on this same
     * instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Keys of this proxy's table, filled from the thread's object context in
     * realm$injectObjectContext; every getter and setter reads the row through it.
     */
    public VariantAttributeGroupColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method returns early once this is set, so a
     * second call keeps the first Realm and row.
     */
    public ProxyState proxyState;

    static {
        // Declares four persisted properties; id is the column that the copy and insert methods
        // search rows by, and code and name share the STRING type held in type.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(4, 0, "VariantAttributeGroup", false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        RealmFieldType type = RealmFieldType.STRING;
        builder.addPersistedProperty("code", type, false, false, true);
        builder.addPersistedProperty("name", type, false, false, true);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public VariantAttributeGroupRealmProxyImpl() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a BasketLine bound to a row of realm for object. A proxy already in a Realm with the
     * same path comes back unchanged, and one from a Realm on another thread is rejected. With
     * update true and a row already holding object's id, that row is overwritten; otherwise a new
     * row is created. cache maps each source object to its result, and flags go to
     * OsObjectBuilder.
     */
    public static BasketLine copyOrUpdate(Realm realm, VariantAttributeGroupColumnInfo columnInfo, BasketLine object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this shortcut and are copied like plain ones, so a frozen source is
        // not returned as the result here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread is checked before the path, so an object from the same file opened on
                // another thread still throws rather than being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // A hit means this source was already copied with this cache, so the earlier result is
        // returned and the row is not touched again.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (BasketLine) cached;
        }
        BasketLine realmObject = null;
        if (update) {
            final Table table = realm.getSchema().getTable(BasketLine.class);
            long pkColumnIndex = columnInfo.idColKey;
            long id = object.realmGet$id();
            // Finds the row whose id column equals object's id. The value -1 means there is none,
            // and the method then falls back to creating a new row below.
            long rowIndex = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnIndex, id);
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The context must be set before new VariantAttributeGroupRealmProxyImpl() so the proxy binds to the found row.
                try {
                    // The found row, the column info and acceptDefaultValue false are placed in
                    // the thread's context, where realm$injectObjectContext reads them. The
                    // finally clears the context even if construction throws, so a later proxy on
                    // this thread does not pick up this row.
                    objectContext.set(
                            realm,
                            table.getUncheckedRow(rowIndex),
                            columnInfo,
                            false,
                            Collections.emptyList());
                    realmObject = new VariantAttributeGroupRealmProxyImpl();
                    // Cached before the fields are written, so a later call with the same cache
                    // returns this proxy at the cache check above.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Still true only when the id lookup found a row. All four columns, id included, are then
        // overwritten from object through updateExistingTopLevelObject.
        if (update) {
            final Table table = realm.getSchema().getTable(BasketLine.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.codeColKey, object.realmGet$code());
            builder.addString(columnInfo.nameColKey, object.realmGet$name());
            builder.addBoolean(columnInfo.isActiveColKey, object.realmGet$isActive());
            builder.updateExistingTopLevelObject();
        } else {
            // The create path checks the cache again, and a hit returns the stored proxy without
            // creating a row.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                realmObject = (BasketLine) cachedProxy;
            } else {
                final Table table = realm.getSchema().getTable(BasketLine.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Add all non-"object reference" fields
                builder.addInteger(columnInfo.idColKey, object.realmGet$id());
                builder.addString(columnInfo.codeColKey, object.realmGet$code());
                builder.addString(columnInfo.nameColKey, object.realmGet$name());
                builder.addBoolean(columnInfo.isActiveColKey, object.realmGet$isActive());
                // The row is created with all four values at once. The proxy is then built over it
                // using the column info the schema holds for BasketLine, not the columnInfo
                // argument.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(BasketLine.class), false, Collections.emptyList());
                VariantAttributeGroupRealmProxyImpl newProxy = new VariantAttributeGroupRealmProxyImpl();
                // Cleared right after construction, so the context is not seen by the next proxy
                // built on this thread.
                newObjectContext.clear();
                cache.put(object, newProxy);
                realmObject = newProxy;
            }
        }
        return realmObject;
    }

    /**
     * Returns a plain BasketLine holding the four field values of the managed realmObject, or null
     * for a null input. cache maps each managed object to a CacheData that pairs its copy with the
     * smallest depth at which it was reached.
     */
    public static BasketLine createDetachedCopy(BasketLine realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        BasketLine unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BasketLine();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as it is.
            // Example: cached at depth 1 and met again at depth 3, the cached copy is returned;
            // cached at 3 and met at 1, the code falls through, sets minDepth to 1 and copies the
            // fields again into the same object.
            if (cachedObject.minDepth <= currentDepth) {
                return (BasketLine) cachedObject.object;
            }
            unmanagedObject = (BasketLine) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // Values are read through the getters; on a proxy of this class each getter first calls
        // checkIfValid on its Realm.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());

        return unmanagedObject;
    }

    /**
     * Adds object as a new row and returns its object key, with object mapped to that key in
     * cache. An unfrozen proxy already in a Realm with the same path is not written again; its
     * existing key is returned instead.
     */
    public static long insert(Realm realm, BasketLine object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null
                    && ((BaseRealm) proxy.realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(BasketLine.class);
        long tableNativePtr = table.getNativePtr();
        VariantAttributeGroupColumnInfo columnInfo = (VariantAttributeGroupColumnInfo) realm.getSchema().getColumnInfo(BasketLine.class);
        long pkColumnIndex = columnInfo.idColKey;
        Integer primaryKeyValue = object.realmGet$id();
        // A row that already has this id makes the method throw a duplicate primary key exception;
        // only insertOrUpdate reuses an existing row.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The id is written as part of row creation, so the writes below cover only code, name and
        // isActive.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        cache.put(object, rowIndex);

        // A null code or name is skipped, leaving that column as the new row was created;
        // insertOrUpdate writes null explicitly instead.
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, object.realmGet$isActive(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from objects the way insert does, with the table, its native pointer and
     * the column info looked up once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(BasketLine.class);
        long tableNativePtr = table.getNativePtr();
        VariantAttributeGroupColumnInfo columnInfo = (VariantAttributeGroupColumnInfo) realm.getSchema().getColumnInfo(BasketLine.class);
        long pkColumnIndex = columnInfo.idColKey;
        while (objects.hasNext()) {
            BasketLine object = (BasketLine) objects.next();
            // Objects already in cache are skipped, including ones repeated earlier in this same
            // iterator, so each is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null
                        && ((BaseRealm) proxy.realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                    // A managed object from a Realm with this path records its existing key in
                    // cache and is not written.
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            // An id already present in the table throws, which ends the loop at this object.
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            cache.put(object, rowIndex);

            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, object.realmGet$isActive(), false);
        }
    }

    /**
     * Writes object into the row holding its id, creating that row if none exists, and returns the
     * row key. Unlike insert, a duplicate id is not an error: the row's code, name and isActive
     * are overwritten.
     */
    public static long insertOrUpdate(Realm realm, BasketLine object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null
                    && ((BaseRealm) proxy.realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(BasketLine.class);
        long tableNativePtr = table.getNativePtr();
        VariantAttributeGroupColumnInfo columnInfo = (VariantAttributeGroupColumnInfo) realm.getSchema().getColumnInfo(BasketLine.class);
        long pkColumnIndex = columnInfo.idColKey;
        object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        // Example: if id 7 is absent the lookup gives -1 and a new row with id 7 is created; if id
        // 7 is present that row is reused and only the other three columns change.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);

        // Null is written explicitly, so an existing row's old code or name does not survive an
        // update with a null value.
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, object.realmGet$isActive(), false);
        return rowIndex;
    }

    /**
     * Applies the same lookup-or-create and overwrite as insertOrUpdate to each object, with the
     * table and column info fetched once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(BasketLine.class);
        long tableNativePtr = table.getNativePtr();
        VariantAttributeGroupColumnInfo columnInfo = (VariantAttributeGroupColumnInfo) realm.getSchema().getColumnInfo(BasketLine.class);
        long pkColumnIndex = columnInfo.idColKey;
        while (objects.hasNext()) {
            BasketLine object = (BasketLine) objects.next();
            // Objects already handled through this cache are skipped, so an object repeated in the
            // iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null
                        && ((BaseRealm) proxy.realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            object.realmGet$id();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);

            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, object.realmGet$isActive(), false);
        }
    }

    /**
     * Reads the id column as a long and narrows it to int. checkIfValid runs before the row is
     * read.
     */
    @Override
    public final int realmGet$id() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.idColKey);
    }

    /**
     * id is the key that rows are looked up and created by. Any call after construction throws.
     * During construction the call returns without writing, because the copy and insert methods
     * set id when they create the row.
     */
    @Override
    public final void realmSet$id(int value) {
        ProxyState state = this.proxyState;
        if (!state.underConstruction) {
            throw ExceptionFactory.createPrimaryKeyChangeException((BaseRealm) state.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$code() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.codeColKey);
    }

    /**
     * During construction the value is written only if the context set acceptDefaultValue;
     * copyOrUpdate sets it to false, so setter calls made while its proxies are built are ignored.
     * In both writing paths a null is rejected with IllegalArgumentException.
     */
    @Override
    public final void realmSet$code(String value) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) state.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            row.getTable().I(columnInfo.codeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
        }
        ((Row) this.proxyState.row).setString(columnInfo.codeColKey, value);
    }

    @Override
    public final String realmGet$name() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.nameColKey);
    }

    /**
     * Follows the same rules as realmSet$code: ignored during construction unless
     * acceptDefaultValue is set, and null rejected in both writing paths.
     */
    @Override
    public final void realmSet$name(String value) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) state.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().I(columnInfo.nameColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        ((Row) this.proxyState.row).setString(columnInfo.nameColKey, value);
    }

    @Override
    public final boolean realmGet$isActive() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getBoolean(columnInfo.isActiveColKey);
    }

    /**
     * A boolean cannot be null, so unlike code and name there is no null check; the construction
     * rule is the same.
     */
    @Override
    public final void realmSet$isActive(boolean value) {
        ProxyState state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) state.row;
            row.getTable().B(columnInfo.isActiveColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.realm).checkIfValid();
        ((Row) this.proxyState.row).setBoolean(columnInfo.isActiveColKey, value);
    }

    /**
     * An invalid object prints a fixed text instead of having its fields read.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "VariantAttributeGroup = proxy[" +
                "{id:" + realmGet$id() + "}," +
                "{code:" + realmGet$code() + "}," +
                "{name:" + realmGet$name() + "}," +
                "{isActive:" + realmGet$isActive() + "}" +
                "]";
    }

    /**
     * Two proxies are equal only when they are of this exact class, their Realms share path,
     * frozen state and version, and their rows share table name and object key. A BasketLine of
     * any other class is never equal to one of these, even with the same id.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (VariantAttributeGroupRealmProxyImpl.class == otherClass) {
                VariantAttributeGroupRealmProxyImpl other = (VariantAttributeGroupRealmProxyImpl) o;
                BaseRealm realm = (BaseRealm) proxyState.realm;
                BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Compares the snapshot version, so the same row seen from two Realm versions
                // counts as two different objects.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) proxyState.row).getTable().getName();
                String otherTableName = ((Row) other.proxyState.row).getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((Row) proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Combines path, table name and object key with the multipliers 17 and 31. Version and frozen
     * state are left out; equal objects still get equal hashes because equals requires the same
     * three values. The long key is folded to int by XOR of its two halves: key 5 gives 5, and key
     * 2^32 gives 1.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).getPath();
        String tableName = ((Row) proxyState.row).getTable().getName();
        long index = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The early return makes only the first call fill the proxy. That call copies column info,
     * Realm, row, acceptDefaultValue and excludeFields from the thread's context, so the context
     * must be set before it.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (VariantAttributeGroupColumnInfo) objectContext.getColumnInfo();
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = objectContext.getRealm();
        state.row = objectContext.getRow();
        state.acceptDefaultValue = objectContext.getAcceptDefaultValue();
        state.excludeFields = objectContext.getExcludeFields();
    }
}
