package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsKeyPathMapping;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm's RealmSchema: the classes and fields a Realm holds, as the migration edits them.
 * b = get, a = create (the names SchemaMigration calls). A new Realm holds the app's schema (ModelTable);
 * after a migration, differences() lists what still differs from it.
 */
public class RealmSchema {
    final RealmStore store;
    // Under the names the generated proxies and the DynamicRealm copy use (Realm keeps them in RealmSchema): the realm
    // it was made for, the column keys, the caches a schema change clears (a: tables by class name, b: tables by
    // class, c/d: object schemas by class and by name) and the key path mapping; g = getTable, c = getColumnInfo,
    // h = getTable by class name. RealmSchema(realm, columnIndices, 1) is the schema of a DynamicRealm (no store).
    public BaseRealm realm;
    public ColumnIndices columnIndices;
    public final Map<String, Table> a = new ConcurrentHashMap<>();
    public final Map<Class<?>, Table> b = new ConcurrentHashMap<>();
    public final Map<Class<?>, RealmObjectSchema> c = new ConcurrentHashMap<>();
    public final Map<String, RealmObjectSchema> d = new ConcurrentHashMap<>();
    public OsKeyPathMapping keyPathMapping;
    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
        this.columnIndices = store.columnIndices;
    }

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices, int kind) {
        this.store = null;
        this.realm = realm;
        this.columnIndices = columnIndices;
    }

    void loadModels() {
        classes.clear();
        classes.putAll(models(store));
    }

    static Map<String, RealmObjectSchema> models(RealmStore store) {
        Map<String, RealmObjectSchema> out = new LinkedHashMap<>();
        for (String entry : ModelTable.MODELS) {
            String[] p = entry.split("\\|", -1);
            RealmObjectSchema s = new RealmObjectSchema(store, p[0]);
            s.embedded = p[3].equals("e");
            for (String spec : p[4].split(",")) {
                String name = spec.substring(0, spec.indexOf('='));
                String type = spec.substring(spec.indexOf(':') + 1);
                if (type.startsWith("<")) continue;
                String flags = type.contains("/") ? type.substring(type.indexOf('/') + 1) : "";
                type = type.contains("/") ? type.substring(0, type.indexOf('/')) : type;
                String target = type.contains(">") ? type.substring(type.indexOf('>') + 1) : null;
                type = type.contains(">") ? type.substring(0, type.indexOf('>')) : type;
                RealmObjectSchema.Property prop = new RealmObjectSchema.Property(type, target);
                prop.primaryKey = name.equals(p[2]);
                prop.required = flags.contains("r");
                prop.indexed = flags.contains("i");
                s.fields.put(name, prop);
            }
            out.put(p[0], s);
        }
        return out;
    }

    /** What the stored schema lacks or holds otherwise than the app's classes, one line each. */
    String differences() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, RealmObjectSchema> e : models(store).entrySet()) {
            RealmObjectSchema stored = classes.get(e.getKey());
            if (stored == null) {
                sb.append("\n- Class '").append(e.getKey()).append("' has been added.");
                continue;
            }
            for (Map.Entry<String, RealmObjectSchema.Property> f : e.getValue().fields.entrySet()) {
                RealmObjectSchema.Property have = stored.fields.get(f.getKey());
                if (have == null) {
                    sb.append("\n- Property '").append(e.getKey()).append('.').append(f.getKey()).append("' has been added.");
                } else if (!have.type.equals(f.getValue().type)) {
                    sb.append("\n- Property '").append(e.getKey()).append('.').append(f.getKey()).append("' has been changed from '")
                            .append(have.type).append("' to '").append(f.getValue().type).append("'.");
                }
            }
            for (String name : stored.fields.keySet()) {
                if (!e.getValue().fields.containsKey(name)) {
                    sb.append("\n- Property '").append(e.getKey()).append('.').append(name).append("' has been removed.");
                }
            }
        }
        return sb.toString();
    }

    RealmSchema copy() {
        RealmSchema c = new RealmSchema(store);
        for (Map.Entry<String, RealmObjectSchema> e : classes.entrySet()) c.classes.put(e.getKey(), e.getValue().copy());
        return c;
    }

    void restore(RealmSchema backup) {
        classes.clear();
        classes.putAll(backup.classes);
    }

    public io.realm.internal.Table getTable(Class<?> clazz) {
        if (store == null) return b.computeIfAbsent(clazz, k -> realm.getSchema().getTable(k));
        return store.sharedRealm.getTable(RealmStore.info(clazz).schemaName);
    }

    public io.realm.internal.ColumnInfo getColumnInfo(Class<?> clazz) {
        if (store == null) return columnIndices != null ? columnIndices.getColumnInfo(clazz) : realm.getSchema().getColumnInfo(clazz);
        return store.columnInfo(clazz);
    }

    /** The table of a class by its schema name. */
    public Table getTable(String className) {
        return a.computeIfAbsent(className, realm.e::getTable);
    }

    public Table g(Class<?> clazz) {
        return getTable(clazz);
    }

    public ColumnInfo c(Class<?> clazz) {
        return getColumnInfo(clazz);
    }

    public Table h(String className) {
        return getTable(className);
    }

    /** The proxy of class clazz over the row at rowKey, made by the app's module mediator. */
    <E extends RealmModel> E newProxy(BaseRealm realm, Class<E> clazz, long rowKey, List<String> excludeFields) {
        return clazz.cast(RealmProxyMediator.app().newInstance(clazz, (BaseRealm) realm,
                getTable(clazz).getUncheckedRow(rowKey), getColumnInfo(clazz), false, excludeFields));
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema b(String className) {
        return get(className);
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) throw new IllegalArgumentException("Null or empty class names are not allowed");
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema s = new RealmObjectSchema(store, className);
        classes.put(className, s);
        return s;
    }

    public RealmObjectSchema a(String className) {
        return create(className);
    }

    public void remove(String className) {
        if (classes.remove(className) == null) throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
    }

    public RealmObjectSchema rename(String oldName, String newName) {
        if (classes.containsKey(newName)) throw new IllegalArgumentException(newName + " cannot be renamed because the new class already exists: " + newName);
        RealmObjectSchema s = classes.remove(oldName);
        if (s == null) throw new IllegalArgumentException(oldName + " cannot be renamed because it doesn't exist.");
        s.className = newName;
        classes.put(newName, s);
        return s;
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public Set<RealmObjectSchema> getAll() {
        return new java.util.LinkedHashSet<>(classes.values());
    }
}
