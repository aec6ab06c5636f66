/*
 * Maps the GroupRequirement model onto a Realm table with an integer primary key 'id', two
 * required strings 'code' and 'name', and two integer columns 'quantity' and 'unitValue'. Static
 * methods copy unmanaged objects in (copyOrUpdate, insert, insertOrUpdate and the two list forms),
 * copy managed ones out (createDetachedCopy) and build the expected schema. Instances are proxies
 * whose getters and setters read and write the Row held in proxyState through the column keys in
 * columnInfo. u0 fills both from the thread's object context, so it has to run before any
 * accessor. Every copy path records each source object in a caller-supplied cache, so an object
 * met twice maps to one row.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.GroupRequirement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MaterialRealmProxyImpl extends GroupRequirement implements RealmObjectProxy
{
    /**
     * Built once when the class loads; MaterialRealmProxy publishes this same instance as its own
     * schemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys used by every getter and setter to index the row; assigned in u0 from the
     * context's column info.
     */
    public MaterialColumnInfo columnInfo;
    /**
     * Null until u0 runs; holds the realm (read as a BaseRealm from field g) and the row (read as
     * a Row from field e) that this proxy reads and writes.
     */
    public ProxyState proxyState;

    public MaterialRealmProxyImpl()
    {
        proxyState.k();
    }

    /**
     * Returns a managed object for object in realm. A non-frozen proxy already in a Realm with the
     * same path is returned as is, and a cache hit returns the earlier copy. With update true, an
     * existing row with the same id has all five fields overwritten; otherwise a new row is built
     * and a new proxy returned.
     */
    public static GroupRequirement copyOrUpdate(Realm realm, MaterialColumnInfo columnInfo, GroupRequirement object, boolean update, Map cache, Set flags)
    {
        // Frozen objects fall through, so they are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if ((BaseRealm)proxy.n1().g != null) {
                BaseRealm otherRealm = (BaseRealm)proxy.n1().g;
                // Field b of the two Realms must match; when it differs the copy is refused with
                // the message about other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in the target file, so no copy is made.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContext = BaseRealm.v;
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext)objectContext.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy)cache.get(object);
        if (cachedProxy != null) {
            return (GroupRequirement)cachedProxy;
        }

        GroupRequirement result = null;
        if (update) {
            Table table = realm.w.g(GroupRequirement.class);
            long primaryKeyColumn = columnInfo.idColKey;
            long id = object.getId();
            // The lookup returns -1 when no row holds this id; update is then cleared so the
            // create branch below runs. Example: id 42 absent gives -1, and a fresh row is built
            // instead of an update.
            long rowKey = Table.nativeFindFirstInt(table.a, primaryKeyColumn, id);
            if (rowKey == -1L) {
                update = false;
            } else {
                try {
                    // The found row and column info are put into the thread context while the new
                    // proxy is created; the finally block calls a() whether or not construction
                    // throws.
                    context.b(realm, table.s(rowKey), columnInfo, false, Collections.emptyList());
                    result = new MaterialRealmProxyImpl();
                    cache.put(object, result);
                } finally {
                    context.a();
                }
            }
        }

        // Only reached when a matching row was found: every field, the id included, is rewritten
        // through the builder, strings with q and ints with g, and v() applies them to that row.
        if (update) {
            Table table = realm.w.g(GroupRequirement.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.g(columnInfo.idColKey, object.getId());
            builder.q(columnInfo.codeColKey, object.getCode());
            builder.q(columnInfo.nameColKey, object.getName());
            builder.g(columnInfo.quantityColKey, object.getQuantity());
            builder.g(columnInfo.unitValueColKey, object.getUnitValue());
            builder.v();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy)cache.get(object);
            if (cachedCopy != null) {
                result = (GroupRequirement)cachedCopy;
            } else {
                Table table = realm.w.g(GroupRequirement.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.g(columnInfo.idColKey, object.getId());
                builder.q(columnInfo.codeColKey, object.getCode());
                builder.q(columnInfo.nameColKey, object.getName());
                builder.g(columnInfo.quantityColKey, object.getQuantity());
                builder.g(columnInfo.unitValueColKey, object.getUnitValue());
                // r() creates the row from the builder; the proxy is then created while the
                // context holds that row and the table's column info from realm.w.c.
                UncheckedRow row = builder.r();
                ShrunkRealmObjectContext newContext = (ShrunkRealmObjectContext)objectContext.get();
                newContext.b(realm, row, realm.w.c(GroupRequirement.class), false, Collections.emptyList());
                MaterialRealmProxyImpl proxy = new MaterialRealmProxyImpl();
                newContext.a();
                // Caching the proxy lets later references to the same source object in this call
                // reuse it.
                cache.put(object, proxy);
                result = proxy;
            }
        }

        return result;
    }

    /**
     * Returns an unmanaged copy, or null when realmObject is null or currentDepth exceeds
     * maxDepth. The cache maps each managed object to CacheData holding the depth it was copied at
     * and the copy. Example: cached at depth 2 and asked for at depth 1, the same copy is refilled
     * and its depth lowered to 1; asked for at depth 3, it is returned unchanged.
     */
    public static GroupRequirement createDetachedCopy(GroupRequirement realmObject, int currentDepth, int maxDepth, Map cache)
    {
        GroupRequirement unmanagedObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            io.realm.internal.CacheData cachedObject = (io.realm.internal.CacheData)cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new GroupRequirement();
                cache.put(realmObject, new io.realm.internal.CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy made at this depth or a shallower one is already complete, so it is
                // returned without reading the row again.
                if (currentDepth >= cachedObject.a) {
                    return (GroupRequirement)cachedObject.b;
                }

                unmanagedObject = (GroupRequirement)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).n1().g;
            // Each value comes through the managed getter, which calls d() on the realm before
            // reading.
            unmanagedObject.setId(realmObject.getId());
            unmanagedObject.setCode(realmObject.getCode());
            unmanagedObject.setName(realmObject.getName());
            unmanagedObject.setQuantity(realmObject.getQuantity());
            unmanagedObject.setUnitValue(realmObject.getUnitValue());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        // The 5 matches the five addProperty calls below, whose order sets the property order of
        // "Material".
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(5, 0, "Material", false);
        RealmFieldType type = RealmFieldType.INTEGER;
        // id is the only property whose first flag is true, matching the primary-key lookups on
        // idColKey elsewhere.
        builder.addProperty("id", type, true, false, true);
        type = RealmFieldType.STRING;
        builder.addProperty("code", type, false, false, true);
        builder.addProperty("name", type, false, false, true);
        type = RealmFieldType.INTEGER;
        builder.addProperty("quantity", type, false, false, true);
        builder.addProperty("unitValue", type, false, false, true);
        return builder.build();
    }

    /**
     * Adds object as a new row and returns its row key. A non-frozen proxy already in a Realm with
     * the same path is not copied; its own row key from T() is returned. An id already present in
     * the table is handed to Table.J instead of being inserted.
     */
    public static long insert(Realm realm, GroupRequirement object, Map cache)
    {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if ((BaseRealm)proxy.n1().g != null && ((BaseRealm)proxy.n1().g).c.c.equals(realm.c.c)) {
                return ((Row)proxy.n1().e).T();
            }
        }

        Table table = realm.w.g(GroupRequirement.class);
        long tablePointer = table.a;
        MaterialColumnInfo columnInfo = (MaterialColumnInfo)realm.w.c(GroupRequirement.class);
        long primaryKeyColumn = columnInfo.idColKey;
        Integer primaryKey = object.getId();
        if (Table.nativeFindFirstInt(tablePointer, primaryKeyColumn, object.getId()) != -1L) {
            // An object with this primary key already exists
            Table.J(primaryKey);
            throw null;
        } else {
            long rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, object.getId());
            // This cache maps the source object to its row key, not to a proxy as copyOrUpdate
            // does.
            cache.put(object, rowKey);
            String value = object.getCode();
            // A null code or name leaves the new row's cell as created, while insertOrUpdate
            // writes null explicitly.
            if (value != null) {
                Table.nativeSetString(tablePointer, columnInfo.codeColKey, rowKey, value, false);
            }

            value = object.getName();
            if (value != null) {
                Table.nativeSetString(tablePointer, columnInfo.nameColKey, rowKey, value, false);
            }

            // The int fields are widened to long for storage; reading them back narrows them to
            // int again.
            Table.nativeSetLong(tablePointer, columnInfo.quantityColKey, rowKey, (long)object.getQuantity(), false);
            Table.nativeSetLong(tablePointer, columnInfo.unitValueColKey, rowKey, (long)object.getUnitValue(), false);
            return rowKey;
        }
    }

    /**
     * Runs the insert steps for each element, looking up the table and column info only once.
     * Elements already in the cache are skipped, so an object that appears twice in the iterator
     * is inserted once; same-path proxies are only recorded under their existing row key.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache)
    {
        Table table = realm.w.g(GroupRequirement.class);
        long tablePointer = table.a;
        MaterialColumnInfo columnInfo = (MaterialColumnInfo)realm.w.c(GroupRequirement.class);
        long primaryKeyColumn = columnInfo.idColKey;

        while(objects.hasNext()) {
            GroupRequirement object = (GroupRequirement)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (BaseRealm)((RealmObjectProxy)object).n1().g != null && ((BaseRealm)((RealmObjectProxy)object).n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row)((RealmObjectProxy)object).n1().e).T());
                } else {
                    Integer primaryKey = object.getId();
                    if (Table.nativeFindFirstInt(tablePointer, primaryKeyColumn, object.getId()) != -1L) {
                        // An object with this primary key already exists
                        Table.J(primaryKey);
                        throw null;
                    }

                    long rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, object.getId());
                    cache.put(object, rowKey);
                    String value = object.getCode();
                    if (value != null) {
                        Table.nativeSetString(tablePointer, columnInfo.codeColKey, rowKey, value, false);
                    }

                    value = object.getName();
                    if (value != null) {
                        Table.nativeSetString(tablePointer, columnInfo.nameColKey, rowKey, value, false);
                    }

                    Table.nativeSetLong(tablePointer, columnInfo.quantityColKey, rowKey, (long)object.getQuantity(), false);
                    Table.nativeSetLong(tablePointer, columnInfo.unitValueColKey, rowKey, (long)object.getUnitValue(), false);
                }
            }
        }

    }

    /**
     * Inserts or overwrites by id: the row with this id is found, or created when the lookup gives
     * -1, and then every non-key column is written. Null strings are written as null, so old
     * values do not survive. Example: row id 7 holds code "A"; an object with id 7 and null code
     * keeps that row key and sets code to null.
     */
    public static long insertOrUpdate(Realm realm, GroupRequirement object, Map cache)
    {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if ((BaseRealm)proxy.n1().g != null && ((BaseRealm)proxy.n1().g).c.c.equals(realm.c.c)) {
                return ((Row)proxy.n1().e).T();
            }
        }

        Table table = realm.w.g(GroupRequirement.class);
        long tablePointer = table.a;
        MaterialColumnInfo columnInfo = (MaterialColumnInfo)realm.w.c(GroupRequirement.class);
        long primaryKeyColumn = columnInfo.idColKey;
        object.getId();
        long rowKey = Table.nativeFindFirstInt(tablePointer, primaryKeyColumn, object.getId());
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, Integer.valueOf(object.getId()));
        }

        cache.put(object, rowKey);
        String value = object.getCode();
        if (value != null) {
            Table.nativeSetString(tablePointer, columnInfo.codeColKey, rowKey, value, false);
        } else {
            Table.nativeSetNull(tablePointer, columnInfo.codeColKey, rowKey, false);
        }

        value = object.getName();
        if (value != null) {
            Table.nativeSetString(tablePointer, columnInfo.nameColKey, rowKey, value, false);
        } else {
            Table.nativeSetNull(tablePointer, columnInfo.nameColKey, rowKey, false);
        }

        Table.nativeSetLong(tablePointer, columnInfo.quantityColKey, rowKey, (long)object.getQuantity(), false);
        Table.nativeSetLong(tablePointer, columnInfo.unitValueColKey, rowKey, (long)object.getUnitValue(), false);
        return rowKey;
    }

    /**
     * Applies the insertOrUpdate steps to each element with one table and column-info lookup;
     * cached elements are skipped and same-path proxies are only recorded with their row key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache)
    {
        Table table = realm.w.g(GroupRequirement.class);
        long tablePointer = table.a;
        MaterialColumnInfo columnInfo = (MaterialColumnInfo)realm.w.c(GroupRequirement.class);
        long primaryKeyColumn = columnInfo.idColKey;

        while(objects.hasNext()) {
            GroupRequirement object = (GroupRequirement)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (BaseRealm)((RealmObjectProxy)object).n1().g != null && ((BaseRealm)((RealmObjectProxy)object).n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row)((RealmObjectProxy)object).n1().e).T());
                } else {
                    object.getId();
                    long foundRowKey = Table.nativeFindFirstInt(tablePointer, primaryKeyColumn, object.getId());
                    long rowKey = foundRowKey;
                    if (foundRowKey == -1L) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, object.getId());
                    }

                    cache.put(object, rowKey);
                    String value = object.getCode();
                    if (value != null) {
                        Table.nativeSetString(tablePointer, columnInfo.codeColKey, rowKey, value, false);
                    } else {
                        Table.nativeSetNull(tablePointer, columnInfo.codeColKey, rowKey, false);
                    }

                    value = object.getName();
                    if (value != null) {
                        Table.nativeSetString(tablePointer, columnInfo.nameColKey, rowKey, value, false);
                    } else {
                        Table.nativeSetNull(tablePointer, columnInfo.nameColKey, rowKey, false);
                    }

                    Table.nativeSetLong(tablePointer, columnInfo.quantityColKey, rowKey, (long)object.getQuantity(), false);
                    Table.nativeSetLong(tablePointer, columnInfo.unitValueColKey, rowKey, (long)object.getUnitValue(), false);
                }
            }
        }

    }

    /**
     * The path depends on flag b of the state. With b set, the write happens only when c is also
     * set, going to the row's table at row key T(); with b set and c clear the call does nothing.
     * With b clear, d() is called on the realm first and the value is written through the Row.
     */
    @Override
    public final void setCode(String value)
    {
        ProxyState state = this.proxyState;
        if (state.b) {
            if (state.c) {
                Row row = (Row)state.e;
                if (value == null) {
                    // Null is rejected on both paths before anything is written.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    row.e().I(this.columnInfo.codeColKey, row.T(), value);
                }
            }
        } else {
            ((BaseRealm)state.g).d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            } else {
                ((Row)this.proxyState.e).c(this.columnInfo.codeColKey, value);
            }
        }
    }

    /**
     * Calls d() on the realm, then reads the string cell at nameColKey.
     */
    @Override
    public final String getName()
    {
        ((BaseRealm)this.proxyState.g).d();
        return ((Row)this.proxyState.e).M(this.columnInfo.nameColKey);
    }

    /**
     * The cell is read as a long and narrowed to int.
     */
    @Override
    public final int getQuantity()
    {
        ((BaseRealm)this.proxyState.g).d();
        return (int)((Row)this.proxyState.e).o(this.columnInfo.quantityColKey);
    }

    @Override
    public final int getUnitValue()
    {
        ((BaseRealm)this.proxyState.g).d();
        return (int)((Row)this.proxyState.e).o(this.columnInfo.unitValueColKey);
    }

    @Override
    public final void setName(String value)
    {
        ProxyState state = this.proxyState;
        if (state.b) {
            if (state.c) {
                Row row = (Row)state.e;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                } else {
                    row.e().I(this.columnInfo.nameColKey, row.T(), value);
                }
            }
        } else {
            ((BaseRealm)state.g).d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            } else {
                ((Row)this.proxyState.e).c(this.columnInfo.nameColKey, value);
            }
        }
    }

    /**
     * Same two paths as setCode, without a null check since an int can't be null; the value is
     * widened to long.
     */
    @Override
    public final void setQuantity(int value)
    {
        ProxyState state = this.proxyState;
        if (state.b) {
            if (state.c) {
                Row row = (Row)state.e;
                row.e().G(this.columnInfo.quantityColKey, row.T(), (long)value);
            }
        } else {
            ((BaseRealm)state.g).d();
            ((Row)this.proxyState.e).s(this.columnInfo.quantityColKey, (long)value);
        }
    }

    /**
     * Same structure as setQuantity, on the unitValue column.
     */
    @Override
    public final void setUnitValue(int value)
    {
        ProxyState state = this.proxyState;
        if (state.b) {
            if (state.c) {
                Row row = (Row)state.e;
                row.e().G(this.columnInfo.unitValueColKey, row.T(), (long)value);
            }
        } else {
            ((BaseRealm)state.g).d();
            ((Row)this.proxyState.e).s(this.columnInfo.unitValueColKey, (long)value);
        }
    }

    /**
     * Two proxies are equal only when both are this exact class, their realms share a path (two
     * null paths count as equal), p() and the version ID agree, and both rows have the same table
     * name and row key. Example: two proxies for row 5 of one file read at different versions are
     * not equal.
     */
    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (other != null && MaterialRealmProxyImpl.class == other.getClass()) {
            MaterialRealmProxyImpl otherProxy = (MaterialRealmProxyImpl)other;
            BaseRealm realm = (BaseRealm)this.proxyState.g;
            BaseRealm otherRealm = (BaseRealm)otherProxy.proxyState.g;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            if (path == null) {
                if (otherPath != null) {
                    return false;
                }
            } else if (!path.equals(otherPath)) {
                return false;
            }

            // The realms' p() results must match before versions are compared.
            if (realm.p() != otherRealm.p()) {
                return false;
            } else if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            } else {
                String tableName = ((Row)this.proxyState.e).e().q();
                String otherTableName = ((Row)otherProxy.proxyState.e).e().q();
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }

                // With realm, version and table matching, the row key alone decides.
                return ((Row)this.proxyState.e).T() == ((Row)otherProxy.proxyState.e).T();
            }
        } else {
            return false;
        }
    }

    @Override
    public final int getId()
    {
        ((BaseRealm)this.proxyState.g).d();
        return (int)((Row)this.proxyState.e).o(this.columnInfo.idColKey);
    }

    /**
     * Combines path, table name and row key, all of which equals also compares, so equal proxies
     * get equal hashes. The row key is folded by XOR of its high and low 32 bits. Example: null
     * path, null table name and row key 5 give 527*31*31 + 5 = 506452.
     */
    @Override
    public final int hashCode()
    {
        ProxyState state = this.proxyState;
        String realmPath = ((BaseRealm)state.g).c.c;
        String tableName = ((Row)state.e).e().q();
        long rowKey = ((Row)this.proxyState.e).T();
        return (((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(rowKey >>> 32 ^ rowKey));
    }

    /**
     * Returns proxyState; the copy methods call this on other proxies to reach their realm (field
     * g) and row (field e).
     */
    @Override
    public final ProxyState n1()
    {
        return this.proxyState;
    }

    @Override
    public final String getCode()
    {
        ((BaseRealm)this.proxyState.g).d();
        return ((Row)this.proxyState.e).M(this.columnInfo.codeColKey);
    }

    /**
     * With b clear this always throws, since the primary key is fixed once the row exists; with b
     * set the value is ignored.
     */
    @Override
    public final void setId(int value)
    {
        ProxyState state = this.proxyState;
        if (!state.b) {
            BaseRealm realm = (BaseRealm)state.g;
            throw ExceptionFactory.create(realm, "Primary key field \'id\' cannot be changed after object was created.");
        }
    }

    /**
     * Example output: "Material =
     * proxy[{id:3},{code:A1},{name:Bolt},{quantity:10},{unitValue:2}]"; each value comes through
     * its getter.
     */
    @Override
    public final String toString()
    {
        String result;
        // When RealmObject.isValid(this) is false the text is returned without reading any column.
        if (!RealmObject.isValid(this)) {
            result = "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilder part = new StringBuilder();
            part.append("{id:");
            part.append(this.getId());
            part.append("}");
            result = part.toString();
            builder.append("Material = proxy[");
            builder.append(result);
            builder.append(",");
            part = new StringBuilder();
            part.append("{code:");
            part.append(this.getCode());
            part.append("}");
            builder.append(part.toString());
            builder.append(",");
            part = new StringBuilder();
            part.append("{name:");
            part.append(this.getName());
            part.append("}");
            builder.append(part.toString());
            builder.append(",");
            part = new StringBuilder();
            part.append("{quantity:");
            part.append(this.getQuantity());
            part.append("}");
            builder.append(part.toString());
            builder.append(",");
            builder.append("{unitValue:");
            builder.append(this.getUnitValue());
            builder.append("}");
            builder.append("]");
            result = builder.toString();
        }

        return result;
    }

    /**
     * Runs once per proxy: once proxyState is set, later calls do nothing. The thread's context
     * must hold this table's MaterialColumnInfo in field c, since it is cast without a check; its
     * a, b, d and e values become the state's g, e, c and h fields.
     */
    @Override
    public final void u0()
    {
        if (this.proxyState == null) {
            ShrunkRealmObjectContext context = (ShrunkRealmObjectContext)BaseRealm.v.get();
            this.columnInfo = (MaterialColumnInfo)context.c;
            ProxyState state = new ProxyState(this);
            this.proxyState = state;
            state.g = context.a;
            state.e = context.b;
            state.c = context.d;
            state.h = context.e;
        }
    }
}
