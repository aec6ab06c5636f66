/*
 * Backs StatusInfo objects stored as rows of the embedded AggregatorMetadata table, mapping Java
 * properties to differently named columns (key to externalOrderID, title to pickupPIN, subtitle to
 * customerID, footer to driverName, tag to shortOrderNumber, code to typeValue). The static block
 * builds the table's schema, h2 resolves its column keys, and each proxy instance reads and writes
 * one row through those keys. Data enters the realm through g2 (new row via a builder), j2 and k2
 * (native setters on a new embedded row under a parent), or m2 (updating an existing embedded
 * row), and leaves through i2, which makes detached copies. l2 must place realm, row and column
 * info in the thread-local object context before constructing a proxy, because
 * realm$injectObjectContext reads them from there.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.StatusInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for StatusInfo: its overridden getters and setters work on the bound row through
 * the column keys in g rather than on superclass fields.
 */
public final class AggregatorMetadataRealmProxyImpl extends StatusInfo
    implements RealmObjectProxy {

    /**
     * Schema description assigned once in the static block; AggregatorMetadataProxy republishes it
     * as schemaInfo.
     */
    public static final OsObjectSchemaInfo i;

    /**
     * Column keys copied from the thread-local object context during injection; every accessor
     * looks its column up here.
     */
    public AggregatorMetadataColumnInfo g;

    /**
     * Per-object state made in realm$injectObjectContext: g holds the realm, e the row, c the
     * acceptDefaultValue flag and h the excluded fields; it stays null until injection.
     */
    public ProxyState h;

    static {
        // The count of 6 and the column names here are repeated in h2 and in the AggregatorMetadataColumnInfo(6, true)
        // call, so they must stay in step when a column is added or renamed.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(6, 0, "AggregatorMetadata", true);
        // One STRING type serves the five string columns; typeValue alone is INTEGER and also
        // differs in the last flag passed to c.
        RealmFieldType type = RealmFieldType.STRING;
        builder.c("externalOrderID", type, false, false, true);
        builder.c("pickupPIN", type, false, false, true);
        builder.c("customerID", type, false, false, true);
        builder.c("driverName", type, false, false, true);
        builder.c("shortOrderNumber", type, false, false, true);
        builder.c("typeValue", RealmFieldType.INTEGER, false, false, false);
        i = builder.e();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns at once once h is set, so a repeated call cannot swap the realm or row under an
        // existing proxy.
        if (h != null) return;
        // The context is thread-local, so this sees only what was set on the current thread, which
        // l2 does just before constructing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        g = (AggregatorMetadataColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        h = state;
        state.g = context.realm;
        state.e = context.row;
        state.c = context.acceptDefaultValue;
        state.h = context.excludeFields;
    }

    public AggregatorMetadataRealmProxyImpl() {
        // The body dereferences h, so injection must already have filled it by the time this line
        // runs.
        h.k();
    }

    /**
     * Maps each schema column to the AggregatorMetadataColumnInfo slot the accessors use: e=externalOrderID, f=pickupPIN,
     * g=customerID, h=driverName, i=shortOrderNumber, j=typeValue. The Java property names differ;
     * for example getKey reads externalOrderID.
     */
    public static AggregatorMetadataColumnInfo h2(OsSchemaInfo schemaInfo) {
        // The 6 must match the six addColumnDetails calls below and the six columns in the static
        // block.
        AggregatorMetadataColumnInfo columnInfo = new AggregatorMetadataColumnInfo(6, true);
        // The name here must equal the one given to ObjectSchemaBuilder, or the columns are looked
        // up in another schema.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AggregatorMetadata");
        columnInfo.e = columnInfo.addColumnDetails("externalOrderID", "externalOrderID", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("pickupPIN", "pickupPIN", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("customerID", "customerID", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("driverName", "driverName", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("shortOrderNumber", "shortOrderNumber", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("typeValue", "typeValue", objectSchemaInfo);
        return columnInfo;
    }

    public static StatusInfo g2(Realm realm,
            AggregatorMetadataColumnInfo columnInfo, StatusInfo object, HashMap cache,
            Set flags) {
        // A live managed object on the same thread and realm path is already stored and is
        // returned unchanged; one from another thread throws. Frozen objects skip this block and
        // are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().g != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().g;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this copy pass, so an object
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (StatusInfo) cachedRealmObject;
        }

        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        StatusInfo realmObject;
        if (cachedProxy != null) {
            realmObject = (StatusInfo) cachedProxy;
        } else {
            Table table = realm.schema.getTable(StatusInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.e, object.getKey());
            builder.addString(columnInfo.f, object.getTitle());
            builder.addString(columnInfo.g, object.getSubtitle());
            builder.addString(columnInfo.h, object.getFooter());
            builder.addString(columnInfo.i, object.getTag());
            builder.addInteger(columnInfo.j, object.getCode());

            // The new row is wrapped by l2 and cached under the source object, so later references
            // to the same source reuse it.
            realmObject = l2(realm, builder.createNewObject());
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Creates an embedded row under the parent row and column given and writes the source values
     * by native setters; null values are skipped, so those columns keep whatever the new row
     * starts with, unlike k2.
     */
    public static void j2(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, StatusInfo object, Map<RealmModel, Long> cache) {
        // The table's a value is passed as the first argument to every native setter below.
        long tableNativePtr = realm.schema.getTable(StatusInfo.class).a;
        AggregatorMetadataColumnInfo columnInfo = (AggregatorMetadataColumnInfo) realm.schema.getColumnInfo(StatusInfo.class);
        long key = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // The cache records the new row's key for the source before any value is written.
        cache.put(object, key);
        String realmGet$key = object.getKey();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, key, realmGet$key, false);
        }
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, key, realmGet$title, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, key, realmGet$subtitle, false);
        }
        String realmGet$footer = object.getFooter();
        if (realmGet$footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, key, realmGet$footer, false);
        }
        String realmGet$tag = object.getTag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, key, realmGet$tag, false);
        }
        Number realmGet$code = object.getCode();
        if (realmGet$code != null) {
            // The Integer is widened with longValue, so code 42 is stored as 42L.
            Table.nativeSetLong(tableNativePtr, columnInfo.j, key, realmGet$code.longValue(), false);
        }
    }

    /**
     * Like j2, but a live managed object whose realm has the same canonical path returns without
     * creating a row, and every null value is written as an explicit null so each of the six
     * columns is set.
     */
    public static void k2(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, StatusInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().g != null && ((BaseRealm) proxy.realmGet$proxyState().g).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                ((Row) proxy.realmGet$proxyState().e).getObjectKey();
                return;
            }
        }
        long tableNativePtr = realm.schema.getTable(StatusInfo.class).a;
        AggregatorMetadataColumnInfo columnInfo = (AggregatorMetadataColumnInfo) realm.schema.getColumnInfo(StatusInfo.class);
        // The embedded row is created under parentObjectKey in parentColumnKey; its key addresses
        // every write below.
        long key = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, key);
        String realmGet$key = object.getKey();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, key, realmGet$key, false);
        } else {
            // Writing null here, rather than skipping as j2 does, leaves no column at its starting
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, key, false);
        }
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, key, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, key, false);
        }
        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, key, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, key, false);
        }
        String realmGet$footer = object.getFooter();
        if (realmGet$footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, key, realmGet$footer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, key, false);
        }
        String realmGet$tag = object.getTag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, key, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, key, false);
        }
        Number realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, key, realmGet$code.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, key, false);
        }
    }

    public static StatusInfo i2(StatusInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or on null input the result is null; for example currentDepth 3
        // with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StatusInfo unmanagedObject;
        // First visit: a fresh StatusInfo is made and recorded with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new StatusInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Seen before at the same or a shallower depth, the cached copy is returned as is; for
            // example minDepth 1 and currentDepth 2 returns it. Reached shallower, the copy is
            // reused, minDepth lowered and its values refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (StatusInfo) cachedObject.object;
            }
            unmanagedObject = (StatusInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain StatusInfo fails with
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().g;
            // Values are read through the proxy's getters and stored with the plain setters of the
            // unmanaged copy.
            unmanagedObject.setKey(realmObject.getKey());
            unmanagedObject.setTitle(realmObject.getTitle());
            unmanagedObject.setSubtitle(realmObject.getSubtitle());
            unmanagedObject.setFooter(realmObject.getFooter());
            unmanagedObject.setTag(realmObject.getTag());
            unmanagedObject.setCode(realmObject.getCode());
        return unmanagedObject;
    }

    /**
     * Sets the thread-local context to this realm, row and StatusInfo column info, with
     * acceptDefaultValue false and no excluded fields, so the constructor's injection binds the
     * new proxy to row.
     */
    public static AggregatorMetadataRealmProxyImpl l2(Realm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.schema.getColumnInfo(StatusInfo.class), false, Collections.emptyList());
        AggregatorMetadataRealmProxyImpl proxy = new AggregatorMetadataRealmProxyImpl();
        // Clearing right after construction keeps a later construction on this thread from picking
        // up this row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Overwrites the existing embedded row behind realmObject with newObject's values; all six are
     * handed to the builder every time, nulls included.
     */
    public static void m2(Realm realm, StatusInfo newObject, StatusInfo realmObject, Set flags) {
        AggregatorMetadataColumnInfo columnInfo = (AggregatorMetadataColumnInfo) realm.schema.getColumnInfo(StatusInfo.class);
        Table table = realm.schema.getTable(StatusInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.getKey());
        builder.addString(columnInfo.f, newObject.getTitle());
        builder.addString(columnInfo.g, newObject.getSubtitle());
        builder.addString(columnInfo.h, newObject.getFooter());
        builder.addString(columnInfo.i, newObject.getTag());
        builder.addInteger(columnInfo.j, newObject.getCode());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    /**
     * Each getter checks the realm with checkIfValid before reading its column; getSubtitle reads
     * customerID through slot g.
     */
    @Override
    public final String getSubtitle() {
        ((BaseRealm) h.g).checkIfValid();
        return ((Row) h.e).getString(g.g);
    }

    @Override
    public final String getFooter() {
        ((BaseRealm) h.g).checkIfValid();
        return ((Row) h.e).getString(g.h);
    }

    @Override
    public final String getKey() {
        ((BaseRealm) h.g).checkIfValid();
        return ((Row) h.e).getString(g.e);
    }

    @Override
    public final String getTitle() {
        ((BaseRealm) h.g).checkIfValid();
        return ((Row) h.e).getString(g.f);
    }

    @Override
    public final String getTag() {
        ((BaseRealm) h.g).checkIfValid();
        return ((Row) h.e).getString(g.i);
    }

    @Override
    public final Integer getCode() {
        ((BaseRealm) h.g).checkIfValid();
        // typeValue is nullable, so a null column yields null rather than 0.
        if (((Row) h.e).isNull(g.j)) {
            return null;
        }
        // The stored long is narrowed to int by cast, so 4294967297 comes back as 1.
        return (int) ((Row) h.e).getLong(g.j);
    }

    @Override
    public final void setSubtitle(String value) {
        ProxyState state = this.h;
        if (state.b) {
            if (!state.c) {
                return;
            }
            Row row = (Row) state.e;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerID' to null.");
            }
            row.getTable().I(g.g, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.g).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerID' to null.");
        }
        ((Row) this.h.e).setString(g.g, value);
    }

    @Override
    public final void setFooter(String value) {
        ProxyState state = this.h;
        // Same two paths as setSubtitle, writing driverName through slot h.
        if (state.b) {
            if (!state.c) {
                return;
            }
            Row row = (Row) state.e;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'driverName' to null.");
            }
            row.getTable().I(g.h, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.g).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'driverName' to null.");
        }
        ((Row) this.h.e).setString(g.h, value);
    }

    @Override
    public final void setKey(String value) {
        ProxyState state = this.h;
        // Same two paths as setSubtitle, writing externalOrderID through slot e.
        if (state.b) {
            if (!state.c) {
                return;
            }
            Row row = (Row) state.e;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'externalOrderID' to null.");
            }
            row.getTable().I(g.e, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.g).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'externalOrderID' to null.");
        }
        ((Row) this.h.e).setString(g.e, value);
    }

    @Override
    public final void setTitle(String value) {
        ProxyState state = this.h;
        // Same two paths as setSubtitle, writing pickupPIN through slot f.
        if (state.b) {
            if (!state.c) {
                return;
            }
            Row row = (Row) state.e;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pickupPIN' to null.");
            }
            row.getTable().I(g.f, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.g).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pickupPIN' to null.");
        }
        ((Row) this.h.e).setString(g.f, value);
    }

    @Override
    public final void setTag(String value) {
        ProxyState state = this.h;
        // Same two paths as setSubtitle, writing shortOrderNumber through slot i.
        if (state.b) {
            if (!state.c) {
                return;
            }
            Row row = (Row) state.e;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortOrderNumber' to null.");
            }
            row.getTable().I(g.i, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) state.g).checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shortOrderNumber' to null.");
        }
        ((Row) this.h.e).setString(g.i, value);
    }

    @Override
    public final void setCode(Integer value) {
        ProxyState state = this.h;
        // Same two paths as the string setters, but null is accepted: it is passed to H or
        // setNull, and other values go to G or setLong as an int.
        if (state.b) {
            if (!state.c) {
                return;
            }
            Row row = (Row) state.e;
            if (value == null) {
                row.getTable().H(g.j, row.getObjectKey());
                return;
            }
            row.getTable().G(g.j, row.getObjectKey(), value.intValue());
            return;
        }
        ((BaseRealm) state.g).checkIfValid();
        if (value == null) {
            ((Row) this.h.e).setNull(g.j);
            return;
        }
        ((Row) this.h.e).setLong(g.j, value.intValue());
    }

    @Override
    public final String toString() {
        // An invalid object is reported before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the schema column names, not the Java property names, for example
        // {externalOrderID:...} for getKey.
        StringBuilder stringBuilder = new StringBuilder("AggregatorMetadata = proxy[");
        stringBuilder.append("{externalOrderID:");
        stringBuilder.append(getKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickupPIN:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerID:");
        stringBuilder.append(getSubtitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverName:");
        stringBuilder.append(getFooter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortOrderNumber:");
        stringBuilder.append(getTag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeValue:");
        // getCode is called twice; a null column prints as the text null.
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return h;
    }

    /**
     * Hashes the row's identity, not its values: canonical path, table name and object key, each
     * folded in as 31 times the running result plus its hash, from 17.
     */
    @Override
    public final int hashCode() {
        ProxyState state = this.h;
        String realmName = ((BaseRealm) state.g).configuration.canonicalPath;
        String tableName = ((Row) state.e).getTable().getName();
        long rowIndex = ((Row) this.h.e).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by xoring its halves; key (1L<<32)|5 gives 1^5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same class, realm path, frozen state, realm version, table name and
     * object key; field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;
        AggregatorMetadataRealmProxyImpl aAggregatorMetadata = (AggregatorMetadataRealmProxyImpl) o;

        BaseRealm realm = (BaseRealm) h.g;
        BaseRealm otherRealm = (BaseRealm) aAggregatorMetadata.h.g;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row held at different realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) h.e).getTable().getName();
        String otherTableName = ((Row) aAggregatorMetadata.h.e).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return ((Row) h.e).getObjectKey() == ((Row) aAggregatorMetadata.h.e).getObjectKey();
    }

}
