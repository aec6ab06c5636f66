/*
 * Binds the Setting model to a MemberCard table with four persisted columns: number (the primary
 * key), type, isActive and image. Instance accessors read and write the bound row through
 * proxyState and columnInfo, which realm$injectObjectContext fills from the thread-local object
 * context. copyOrUpdate sets that context just before constructing a proxy and clears it
 * afterwards. The static insert and insertOrUpdate helpers write rows directly by object key, and
 * createDetachedCopy builds unmanaged copies. A caller-supplied cache map links each source object
 * to its row, key or copy, so every object is handled once per call chain.
 */
package io.realm;

import app.model.Setting;
import app.dispatch.ObjectSchemaBuilder;
import support.RealmErrors;
import text.StringHelpers;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MemberCardRealmProxy extends Setting implements RealmObjectProxy {

    /**
     * Built once when the class loads, so every proxy shares one description of the MemberCard
     * table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Filled by realm$injectObjectContext. Every accessor below reaches the Realm, the row and the
     * column keys through these two fields.
     */
    public MemberCardRealmProxyColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        // The Java accessors map to columns as follows: getCode/setCode to number,
        // getLabel/setLabel to type, isActive/setActive to isActive, and getIcon/setIcon to image.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(4, 0, "MemberCard", false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("number", stringType, true, false, true);
        builder.addPersistedProperty("type", stringType, false, false, false);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("image", stringType, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public MemberCardRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies a managed Setting into a plain Setting. The cache maps each source to its copy and
     * the shallowest depth at which that copy was filled.
     */
    public static Setting createDetachedCopy(
        Setting setting, int currentDepth, int maxDepth, Map cache
    ) {
        // A null source, or a depth past the limit, yields null; for example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || setting == null) {
            return null;
        }

        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(setting);
        Setting unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Setting();
            cache.put(setting, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object
            if (currentDepth >= cachedObject.minDepth) {
                // The copy was already filled at this depth or at a shallower one, so it is
                // returned without being refilled.
                return (Setting)cachedObject.object;
            }
            // The object is reached now at a shallower depth than before, so the same copy is
            // refilled. For example, with a cached minDepth of 2 and a currentDepth of 1, the
            // fields are copied again and minDepth becomes 1.
            unmanagedObject = (Setting)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) setting).realmGet$proxyState().realm;
        Setting vSetting = setting;
        Setting vUnmanagedObject = unmanagedObject;

        // Each value is read through this proxy's getters, which check the Realm first, and is
        // stored with the plain Setting setters of the unmanaged copy.
        vUnmanagedObject.setCode(vSetting.getCode());
        vUnmanagedObject.setLabel(vSetting.getLabel());
        vUnmanagedObject.setActive(vSetting.isActive());
        vUnmanagedObject.setIcon(vSetting.getIcon());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public final String getCode() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // checkIfValid runs before the read, so a closed Realm, or one used from the wrong thread,
        // fails here instead of reading a stale row.
        return ((Row) this.proxyState.row).getString(this.columnInfo.numberIndex);
    }

    @Override
    public final void setCode(String code) {
        // The primary key is fixed once construction is finished, so every later call throws.
        // During construction the call does nothing, because the key is supplied when the row is
        // created.
        if (!this.proxyState.underConstruction) {
            throw RealmErrors.checkedException((BaseRealm) this.proxyState.realm, "Primary key field 'number' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getLabel() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads the type column, which may hold null.
        return ((Row) this.proxyState.row).getString(this.columnInfo.typeIndex);
    }

    @Override
    public final void setLabel(String label) {
        // A finished object writes straight to its row and clears the column for null. An object
        // still under construction writes through its table by object key, but only when default
        // values are accepted. In every other case the value is dropped.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (label == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.typeIndex);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.typeIndex, label);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            // While the object is created, default values go straight to the table
            Row row = (Row) this.proxyState.row;
            if (label == null) {
                row.getTable().H(this.columnInfo.typeIndex, row.getObjectKey());
            } else {
                row.getTable().I(this.columnInfo.typeIndex, row.getObjectKey(), label);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean isActive() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The boolean has no null case here, so setActive writes the value with no null branch.
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.isActiveIndex);
    }

    @Override
    public final void setActive(boolean active) {
        // Follows the same three cases as setLabel: a finished object writes to the row, a default
        // is written during construction, and otherwise the value is ignored.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.isActiveIndex, active);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            row.getTable().B(this.columnInfo.isActiveIndex, row.getObjectKey(), active);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getIcon() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Reads the image column, which may hold null.
        return ((Row) this.proxyState.row).getString(this.columnInfo.imageIndex);
    }

    @Override
    public final void setIcon(String icon) {
        // Mirrors setLabel, but targets the image column.
        if (!this.proxyState.underConstruction) {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (icon == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.imageIndex);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.imageIndex, icon);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = (Row) this.proxyState.row;
            if (icon == null) {
                row.getTable().H(this.columnInfo.imageIndex, row.getObjectKey());
            } else {
                row.getTable().I(this.columnInfo.imageIndex, row.getObjectKey(), icon);
            }
        }
    }

    /**
     * Returns a managed Setting for the given object. When update is true and a row already has
     * the object's primary key, that row is overwritten; otherwise a new row is created. The cache
     * maps each source object to its proxy.
     */
    public static Setting copyOrUpdate(Realm realm, MemberCardRealmProxyColumnInfo columnInfo, Setting object, boolean update, Map cache, Set flags) {
        // A live managed object whose Realm has the same canonical path is already stored there,
        // so it is returned unchanged. Frozen objects skip this shortcut and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingVal = (RealmObjectProxy) object;
            if ((BaseRealm) existingVal.realmGet$proxyState().realm != null) {
                BaseRealm existingRealm = (BaseRealm) existingVal.realmGet$proxyState().realm;
                // Managed objects from another thread are rejected before any write takes place.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // An object already copied earlier in this call chain resolves to the same proxy.
        if (cachedRealmObject != null) {
            return (Setting) cachedRealmObject;
        }

        Setting realmObject = null;
        // In update mode the code first looks for an existing row by the number value.
        if (update) {
            Table table = realm.schema.getTable(Setting.class);
            long pkColumnIndex = columnInfo.numberIndex;
            String value = object.getCode();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context must be set before the proxy is constructed so that injection
                    // can read the row. The finally block clears it even if construction throws,
                    // so a stale row cannot reach the next proxy built on this thread.
                    objectContext.set(realm, table.getCheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new MemberCardRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the update request falls back to creating a new object
                // below.
                update = false;
            }
        }

        // Still in update mode means a row matched. The fields are written onto that row, and
        // realmObject is the proxy built above.
        if (update) {
            Table table = realm.schema.getTable(Setting.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.numberIndex, object.getCode());
            builder.addString(columnInfo.typeIndex, object.getLabel());
            builder.addBoolean(columnInfo.isActiveIndex, object.isActive());
            builder.addString(columnInfo.imageIndex, object.getIcon());

            builder.updateExistingTopLevelObject();
        } else {
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (Setting) cachedRealmObject;
            } else {
                Table table = realm.schema.getTable(Setting.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.numberIndex, object.getCode());
                builder.addString(columnInfo.typeIndex, object.getLabel());
                builder.addBoolean(columnInfo.isActiveIndex, object.isActive());
                builder.addString(columnInfo.imageIndex, object.getIcon());
                // All four values are set on the builder before the row is created, so the new row
                // starts complete.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                // Column keys come from the schema here, not from the columnInfo argument, and the
                // context is cleared right after the proxy takes it.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(Setting.class), false, Collections.emptyList());
                MemberCardRealmProxy proxy = new MemberCardRealmProxy();
                newObjectContext.clear();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns its object key. An existing primary key is an
     * error.
     */
    public static long insert(Realm realm, Setting object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm with the same path is not written again; its
            // existing key is returned.
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Setting.class);
        long tableNativePtr = table.a;
        MemberCardRealmProxyColumnInfo columnInfo = (MemberCardRealmProxyColumnInfo) realm.schema.getColumnInfo(Setting.class);
        long pkColumnKey = columnInfo.numberIndex;
        String primaryKeyValue = object.getCode();
        // A lookup result of -1 means no match, and a null key skips the lookup entirely, so a
        // null primary key goes straight to row creation. A key that is found throws the
        // duplicate-key error.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // The cache records the new key before the fields are filled, so later inserts in the same
        // call chain can resolve this object.
        cache.put(object, objKey);
        String label = object.getLabel();
        // Null strings are skipped because the row is new. Those columns keep whatever value the
        // row was created with.
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, label, false);
        }
        // The boolean is written on every insert, whether true or false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, object.isActive(), false);
        String icon = object.getIcon();
        if (icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, objKey, icon, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table and column keys are looked up once and reused for every
     * object.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(Setting.class);
        long tableNativePtr = table.a;
        MemberCardRealmProxyColumnInfo columnInfo = (MemberCardRealmProxyColumnInfo) realm.schema.getColumnInfo(Setting.class);
        long pkColumnKey = columnInfo.numberIndex;
        while (objects.hasNext()) {
            Setting object = (Setting) objects.next();
            // Objects already in the cache are skipped. For example, the same instance appearing
            // twice in the iterator produces one row; without the skip, the second pass would hit
            // the duplicate-key error.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object of this Realm is only recorded under its own key, with no
                    // write.
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getCode();
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(object, objKey);
            String label = object.getLabel();
            if (label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, label, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, object.isActive(), false);
            String icon = object.getIcon();
            if (icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, objKey, icon, false);
            }
        }
    }

    /**
     * Upserts one object: it reuses the row with the same primary key or creates one, then
     * overwrites all three non-key columns, and returns the object key.
     */
    public static long insertOrUpdate(Realm realm, Setting object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(Setting.class);
        long tableNativePtr = table.a;
        MemberCardRealmProxyColumnInfo columnInfo = (MemberCardRealmProxyColumnInfo) realm.schema.getColumnInfo(Setting.class);
        long pkColumnKey = columnInfo.numberIndex;
        String primaryKeyValue = object.getCode();
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // A found key (anything but -1) is reused; otherwise a row is created with this primary
        // key.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        cache.put(object, objKey);
        // Unlike insert, null values are written explicitly so that stale values are cleared. For
        // example, a row whose type is "gold", upserted with a null label, ends with type set to
        // null.
        String label = object.getLabel();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, object.isActive(), false);
        String icon = object.getIcon();
        if (icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, objKey, icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(Setting.class);
        long tableNativePtr = table.a;
        MemberCardRealmProxyColumnInfo columnInfo = (MemberCardRealmProxyColumnInfo) realm.schema.getColumnInfo(Setting.class);
        long pkColumnKey = columnInfo.numberIndex;
        while (objects.hasNext()) {
            Setting object = (Setting) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getCode();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            // Either a new row is created or the existing key is kept, so every object ends up
            // with a valid key before its fields are written.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String label = object.getLabel();
            if (label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, objKey, object.isActive(), false);
            String icon = object.getIcon();
            if (icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, objKey, icon, false);
                // The continue skips the null write below, which runs only when the icon is null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, objKey, false);
        }
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // This accessor lets the static helpers reach another proxy's Realm and row through the
        // RealmObjectProxy interface.
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A deleted object, or one whose Realm is closed, prints a fixed text instead of reading
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text is built one field at a time; for example, it starts as MemberCard =
        // proxy[{number:A1},{type:null},{isActive:true},{image: and the icon plus a closing "}]"
        // are added through StringHelpers.concat.
        StringBuilder stringBuilder = new StringBuilder("MemberCard = proxy[");
        stringBuilder.append("{number:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // A null label is printed as the text null.
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        return StringHelpers.concat(stringBuilder, getIcon() != null ? getIcon() : "null", "}]");
    }

    @Override
    public final int hashCode() {
        // The hash combines the Realm path, the table name and the object key, the same parts
        // equals compares. Equal proxies therefore share a hash, even though equals also checks
        // the version.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XORing its high half into its low half. Key 5
        // gives 5, and key 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only if they are of the same class, live in Realms with the same
        // path, frozen state and version, and point to the same table and object key.
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;

        MemberCardRealmProxy other = (MemberCardRealmProxy)o;

        BaseRealm realm = (BaseRealm) this.proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Views of one row at different versions compare unequal, even when every other part
        // matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) other.proxyState.row).getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) other.proxyState.row).getObjectKey()) return false;

        return true;
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy that is already injected keeps its state, so a second call cannot rebind it to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // This must run while a context is set on this thread, as copyOrUpdate does around each
        // constructor call. A cleared context would supply no row.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (MemberCardRealmProxyColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue decides whether the setters write values while the object is still
        // under construction.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }
}
