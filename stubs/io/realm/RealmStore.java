/*
 * Keeps each Realm's data as the app's own model objects in Java memory, one RealmStore for each
 * path in the process-wide STORES map, whereas Realm keeps the data in the file through its native
 * engine and hands out generated proxy objects. Reads and writes go by reflection on the model
 * classes' fields, which are matched to schema names from ModelTable.MODELS in the static
 * initializer. A transaction snapshots every managed object's fields and each table, so that
 * cancel can restore them; commit compares the fields against that snapshot and then calls the
 * listeners whose owners changed. Nothing outlives the process: only the marker file from
 * writeFile stays on disk.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The Realm stand-in's store (Realm's native engine can't run here): one in-memory database a Realm path.
 * It keeps the app's model objects themselves ("managed" copies), one table a class, reads and writes their
 * fields by the schema's names (ModelTable), runs write transactions with rollback, keeps links and lists
 * consistent on delete, and tells the listeners after each commit.
 */
final class RealmStore implements io.realm.internal.OsSharedRealm.Store {
    static final Map<String, RealmStore> STORES = new HashMap<>();

    final String path;
    long schemaVersion;
    /** The column keys of each model class, as the app's module mediator makes them from its schema. */
    final io.realm.internal.ColumnIndices columnIndices = new io.realm.internal.ColumnIndices();
    final RealmSchema schema = new RealmSchema(this);

    /** The column keys of a model class, as the app's module mediator makes them from its schema. */
    synchronized io.realm.internal.ColumnInfo columnInfo(Class<?> clazz) {
        return columnIndices.getColumnInfo(clazz);
    }

    /** The tables the generated proxies read and write (io.realm.internal.Table), one a class. */
    final io.realm.internal.OsSharedRealm sharedRealm = new io.realm.internal.OsSharedRealm(this);
    final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    final Map<Object, Boolean> managed = new IdentityHashMap<>();
    final Map<Object, Map<String, Object>> shadow = new IdentityHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    /** Counts commits and writes through the API: live results recompute when it moves. */
    long version;
    private Map<Object, Object[]> snapshot;
    private Map<Class<?>, List<RealmModel>> tableSnapshot;
    final List<Listener> listeners = new ArrayList<>();

    static final class Listener {
        final Object owner; // a BaseRealm, a RealmResults or a model object
        final RealmChangeListener<Object> listener;
        final Thread thread = Thread.currentThread();
        final Looper looper = Looper.myLooper();
        Object last;

        @SuppressWarnings("unchecked")
        Listener(Object owner, RealmChangeListener<?> listener, Object last) {
            this.owner = owner;
            this.listener = (RealmChangeListener<Object>) listener;
            this.last = last;
        }
    }

    /** The configuration the store was first opened with (RealmObject.getRealm hands it on). */
    RealmConfiguration configuration;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore open(RealmConfiguration config) {
        // A second open with a different configuration for the same path gets the existing store
        // and keeps the first configuration and schema version. Realm itself rejects a differing
        // configuration for a file that is already open.
        RealmStore store = STORES.get(config.c);
        if (store == null) {
            store = new RealmStore(config.c);
            store.schemaVersion = config.schemaVersion;
            store.configuration = config;
            store.schema.loadModels();
            STORES.put(config.c, store);
            store.writeFile();
        }
        return store;
    }

    void writeFile() {
        File file = new File(path);
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            // The file holds only this one line of text, unlike a Realm file, which holds the
            // data. A store found in STORES is reused without reading the file, so the stored
            // schema version is never read back.
            java.nio.file.Files.write(file.toPath(), ("schema version " + schemaVersion).getBytes());
        } catch (java.io.IOException e) {
            // The file only marks that the Realm exists; the data stays in memory.
        }
    }

    static synchronized boolean delete(RealmConfiguration config) {
        // The store is dropped even while Realm instances on it are still open, whereas
        // Realm.deleteRealm throws IllegalStateException for an open Realm. The result is true if
        // either the in-memory store or the file existed.
        RealmStore store = STORES.remove(config.c);
        boolean existed = new File(config.c).delete();
        return store != null || existed;
    }

    // ---- model classes and fields ----

    static final class FieldInfo {
        final String name;
        final String type; // INTEGER, STRING, OBJECT, LIST, ... or BACKLINK
        final String target; // linked schema name, or "Source.field" for a backlink
        final boolean required;
        final boolean indexed;
        Field field;

        FieldInfo(String name, String type, String target, boolean required, boolean indexed) {
            this.name = name;
            this.type = type;
            this.target = target;
            this.required = required;
            this.indexed = indexed;
        }
    }

    static final class ModelInfo {
        final String schemaName;
        final Class<?> clazz;
        final String primaryKey;
        final boolean embedded;
        final Map<String, FieldInfo> fields = new LinkedHashMap<>();
        final List<Field> javaFields = new ArrayList<>();

        ModelInfo(String schemaName, Class<?> clazz, String primaryKey, boolean embedded) {
            this.schemaName = schemaName;
            this.clazz = clazz;
            this.primaryKey = primaryKey;
            this.embedded = embedded;
        }
    }

    static final Map<Class<?>, ModelInfo> MODELS = new HashMap<>();
    static final Map<String, ModelInfo> BY_NAME = new HashMap<>();

    static {
        for (String entry : ModelTable.MODELS) {
            String[] p = entry.split("\\|", -1);
            // The class that stands for the schema name is the one the default module's mediator names.
            Class<?> clazz = io.realm.internal.RealmProxyMediator.app().getClazzImpl(p[0]);
            ModelInfo info = new ModelInfo(p[0], clazz, p[2].isEmpty() ? null : p[2], p[3].equals("e"));
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    info.javaFields.add(f);
                }
            }
            for (String spec : p[4].split(",")) {
                int eq = spec.indexOf('='), colon = spec.indexOf(':');
                String name = spec.substring(0, eq), javaName = spec.substring(eq + 1, colon), type = spec.substring(colon + 1);
                FieldInfo fi;
                if (type.startsWith("<")) {
                    fi = new FieldInfo(name, "BACKLINK", type.substring(1), false, false);
                } else {
                    String flags = type.contains("/") ? type.substring(type.indexOf('/') + 1) : "";
                    type = type.contains("/") ? type.substring(0, type.indexOf('/')) : type;
                    String target = type.contains(">") ? type.substring(type.indexOf('>') + 1) : null;
                    type = type.contains(">") ? type.substring(0, type.indexOf('>')) : type;
                    fi = new FieldInfo(name, type, target, flags.contains("r"), flags.contains("i"));
                }
                fi.field = javaField(info, javaName);
                if (fi.field == null) fi.field = javaField(info, name);
                info.fields.put(name, fi);
            }
            MODELS.put(clazz, info);
            BY_NAME.put(p[0], info);
        }
    }

    private static Field javaField(ModelInfo info, String name) {
        for (Field f : info.javaFields) if (f.getName().equals(name)) return f;
        return null;
    }

    static ModelInfo info(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            ModelInfo info = MODELS.get(c);
            if (info != null) return info;
        }
        throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm");
    }

    static ModelInfo infoOrNull(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            ModelInfo info = MODELS.get(c);
            if (info != null) return info;
        }
        return null;
    }

    /** Reads a field by its schema name; "a.b" follows links (through a list: the values of all its elements). */
    Object get(Object obj, String path) {
        int dot = path.indexOf('.');
        String name = dot < 0 ? path : path.substring(0, dot);
        Object value = getField(obj, name);
        if (dot < 0 || value == null) return value;
        String rest = path.substring(dot + 1);
        if (value instanceof List) {
            List<Object> all = new ArrayList<>();
            for (Object o : (List<?>) value) {
                Object v = o == null ? null : get(o, rest);
                if (v instanceof List) all.addAll((List<?>) v); else all.add(v);
            }
            return all;
        }
        return get(value, rest);
    }

    Object getField(Object obj, String name) {
        ModelInfo info = info(obj.getClass());
        FieldInfo fi = info.fields.get(name);
        if (fi != null && fi.type.equals("BACKLINK")) return backlinks(obj, fi);
        Field f = fi != null ? fi.field : javaField(info, name);
        if (f == null) {
            if (fi == null && (info.clazz == null || schema.get(info.schemaName) == null
                    || !schema.get(info.schemaName).hasField(name))) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + info.schemaName);
            }
            Map<String, Object> values = shadow.get(obj);
            return values == null ? null : values.get(name);
        }
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void setField(Object obj, String name, Object value) {
        ModelInfo info = info(obj.getClass());
        FieldInfo fi = info.fields.get(name);
        Field f = fi != null ? fi.field : javaField(info, name);
        if (f == null) {
            shadow.computeIfAbsent(obj, k -> new HashMap<>()).put(name, value);
            return;
        }
        try {
            f.set(obj, convert(value, f.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object convert(Object value, Class<?> type) {
        if (value == null) {
            if (!type.isPrimitive()) return null;
            if (type == boolean.class) return false;
            value = 0;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
        }
        return value;
    }

    RealmResults<RealmModel> backlinks(Object obj, FieldInfo fi) {
        int dot = fi.target.indexOf('.');
        ModelInfo source = BY_NAME.get(fi.target.substring(0, dot));
        String field = fi.target.substring(dot + 1);
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) source.clazz;
        return new RealmResults<>(null, this, clazz, () -> {
            List<RealmModel> out = new ArrayList<>();
            for (RealmModel o : table(clazz)) {
                Object v = getField(o, field);
                if (v == obj || (v instanceof List && ((List<?>) v).contains(obj))) out.add(o);
            }
            return out;
        });
    }

    // ---- tables ----

    List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(info(clazz).clazz, k -> new ArrayList<>());
    }

    RealmModel findByPrimaryKey(Class<?> clazz, Object key) {
        ModelInfo info = info(clazz);
        if (info.primaryKey == null) return null;
        for (RealmModel o : table(clazz)) {
            if (keyEquals(getField(o, info.primaryKey), key)) return o;
        }
        return null;
    }

    static boolean keyEquals(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).longValue() == ((Number) b).longValue();
        return Objects.equals(a, b);
    }

    boolean isManaged(Object obj) {
        return managed.containsKey(obj);
    }

    boolean isValid(Object obj) {
        return Boolean.TRUE.equals(managed.get(obj));
    }

    @SuppressWarnings("unchecked")
    <E> E newObject(Class<E> clazz) {
        try {
            Constructor<?> c = info(clazz).clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return (E) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + clazz.getName(), e);
        }
    }

    /** Adds an object made here (createObject). */
    <E> E add(E obj) {
        managed.put(obj, Boolean.TRUE);
        manageLists(obj);
        for (FieldInfo fi : info(obj.getClass()).fields.values()) {
            if (fi.type.equals("BACKLINK") && fi.field != null && fi.field.getType().isAssignableFrom(RealmResults.class)) {
                try {
                    fi.field.set(obj, backlinks(obj, fi));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (!info(obj.getClass()).embedded) table(obj.getClass()).add((RealmModel) obj);
        version++;
        return obj;
    }

    /**
     * The stored object's lists become managed (their objects copied in), as Realm's proxy setters copy a list set whole;
     * a list left null becomes an empty one, as a managed object's list is never null.
     */
    private void manageLists(Object obj) {
        for (Field f : info(obj.getClass()).javaFields) {
            try {
                if (f.get(obj) == null && f.getType() == RealmList.class) f.set(obj, new RealmList<>());
                if (f.get(obj) instanceof RealmList && ((RealmList<?>) f.get(obj)).store == null) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : (RealmList<?>) f.get(obj)) list.addDirect(e instanceof RealmModel ? copy(e, true, new IdentityHashMap<>()) : e);
                    list.store = this;
                    f.set(obj, list);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Copies an unmanaged object (and what it links to) into the store; managed objects pass unchanged.
     * With update, an object whose primary key is stored already is overwritten in place.
     */
    @SuppressWarnings("unchecked")
    <E> E copy(E obj, boolean update, Map<Object, Object> done) {
        if (obj == null || isManaged(obj)) return obj;
        Object seen = done.get(obj);
        if (seen != null) return (E) seen;
        ModelInfo info = info(obj.getClass());
        Object target = null;
        if (info.primaryKey != null) {
            Object key = getField(obj, info.primaryKey);
            target = findByPrimaryKey(info.clazz, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        boolean added = target == null;
        if (added) target = newObject(info.clazz);
        done.put(obj, target);
        for (Field f : info.javaFields) {
            try {
                Object value = f.get(obj);
                if (value instanceof RealmResults || RealmResults.class.isAssignableFrom(f.getType())) continue;
                if (value instanceof RealmModel) {
                    value = copy(value, update, done);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : (RealmList<?>) value) list.addDirect(e instanceof RealmModel ? copy(e, update, done) : e);
                    list.store = this;
                    value = list;
                }
                f.set(target, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        Map<String, Object> extra = shadow.get(obj);
        if (extra != null) shadow.put(target, new HashMap<>(extra));
        if (added) add(target); else version++;
        return (E) target;
    }

    /** An unmanaged copy of a managed object, down to maxDepth links. */
    @SuppressWarnings("unchecked")
    <E> E detach(E obj, int depth, int maxDepth, Map<Object, Object> done) {
        if (obj == null || !isManaged(obj)) return obj;
        Object seen = done.get(obj);
        if (seen != null) return (E) seen;
        ModelInfo info = info(obj.getClass());
        Object copy = newObject(info.clazz);
        done.put(obj, copy);
        for (Field f : info.javaFields) {
            try {
                Object value = f.get(obj);
                if (value instanceof RealmResults || RealmResults.class.isAssignableFrom(f.getType())) continue;
                if (value instanceof RealmModel) {
                    value = depth < maxDepth ? detach(value, depth + 1, maxDepth, done) : null;
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    if (depth < maxDepth) {
                        for (Object e : (RealmList<?>) value) list.addDirect(e instanceof RealmModel ? detach(e, depth + 1, maxDepth, done) : e);
                    }
                    value = list;
                }
                f.set(copy, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return (E) copy;
    }

    /** Deletes objects: links to them become null and lists drop them, as Realm does. */
    void delete(Collection<?> objects) {
        Map<Object, Boolean> gone = new IdentityHashMap<>();
        for (Object o : objects) if (isValid(o)) gone.put(o, Boolean.TRUE);
        if (gone.isEmpty()) return;
        for (Object o : gone.keySet()) {
            managed.put(o, Boolean.FALSE);
            List<RealmModel> table = tables.get(info(o.getClass()).clazz);
            if (table != null) table.removeIf(x -> x == o);
        }
        for (Object o : new ArrayList<>(managed.keySet())) {
            if (!isValid(o)) continue;
            for (Field f : info(o.getClass()).javaFields) {
                try {
                    Object value = f.get(o);
                    if (value != null && gone.containsKey(value)) f.set(o, null);
                    else if (value instanceof RealmList) ((RealmList<?>) value).removeDirect(gone);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        version++;
    }

    // ---- transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        snapshot = new IdentityHashMap<>();
        for (Object o : managed.keySet()) snapshot.put(o, values(o));
        tableSnapshot = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) tableSnapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** The store of a shared realm (what a migration callback is handed). */
    static synchronized RealmStore of(io.realm.internal.OsSharedRealm sharedRealm) {
        for (RealmStore s : STORES.values()) if (s.sharedRealm == sharedRealm) return s;
        throw new IllegalStateException("No Realm is open on this shared realm.");
    }

    @Override
    public boolean inWrite() {
        return inTransaction();
    }

    @Override
    public void beginWrite() {
        begin();
    }

    @Override
    public void commitWrite() {
        commit();
    }

    @Override
    public long getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    public void setSchemaVersion(long version) {
        schemaVersion = version;
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private Object[] values(Object o) {
        List<Field> fields = info(o.getClass()).javaFields;
        Object[] v = new Object[fields.size() + 1];
        for (int i = 0; i < fields.size(); i++) {
            try {
                Object x = fields.get(i).get(o);
                v[i] = x instanceof RealmList ? new ArrayList<>((RealmList<?>) x) : x;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        v[fields.size()] = managed.get(o);
        return v;
    }

    void commit() {
        if (!inTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        for (Object o : new ArrayList<>(managed.keySet())) manageLists(o);
        Map<Object, Boolean> changed = new IdentityHashMap<>();
        for (Object o : managed.keySet()) {
            Object[] before = snapshot.get(o);
            if (before == null || !java.util.Arrays.equals(before, values(o))) changed.put(o, Boolean.TRUE);
        }
        snapshot = null;
        tableSnapshot = null;
        version++;
        writeLock.unlock();
        if (!changed.isEmpty()) notifyListeners(changed);
    }

    @SuppressWarnings("unchecked")
    void cancel() {
        if (!inTransaction()) throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        for (Object o : new ArrayList<>(managed.keySet())) {
            Object[] before = snapshot.get(o);
            if (before == null) {
                managed.remove(o);
                continue;
            }
            List<Field> fields = info(o.getClass()).javaFields;
            for (int i = 0; i < fields.size(); i++) {
                try {
                    Object now = fields.get(i).get(o);
                    if (before[i] instanceof ArrayList && now instanceof RealmList) {
                        ((RealmList<Object>) now).clearDirect();
                        for (Object e : (List<?>) before[i]) ((RealmList<Object>) now).addDirect(e);
                    } else {
                        fields.get(i).set(o, before[i]);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            managed.put(o, (Boolean) before[fields.size()]);
        }
        tables.clear();
        tables.putAll(tableSnapshot);
        snapshot = null;
        tableSnapshot = null;
        version++;
        writeLock.unlock();
    }

    // ---- listeners ----

    synchronized void addListener(Object owner, RealmChangeListener<?> listener, Object last) {
        listeners.add(new Listener(owner, listener, last));
    }

    synchronized void removeListener(Object owner, RealmChangeListener<?> listener) {
        listeners.removeIf(l -> l.owner == owner && (listener == null || l.listener == listener));
    }

    private void notifyListeners(Map<Object, Boolean> changed) {
        List<Listener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Listener l : copy) {
            Object arg;
            if (l.owner instanceof BaseRealm) {
                if (((BaseRealm) l.owner).isClosed()) continue;
                arg = l.owner;
            } else if (l.owner instanceof RealmResults || l.owner instanceof RealmList) {
                List<?> now = new ArrayList<>((List<?>) l.owner);
                boolean same = l.last instanceof List && sameElements((List<?>) l.last, now);
                if (same) {
                    for (Object o : now) if (changed.containsKey(o)) same = false;
                }
                if (same) continue;
                l.last = now;
                arg = l.owner;
            } else {
                if (!changed.containsKey(l.owner)) continue;
                arg = l.owner;
            }
            Runnable call = () -> l.listener.onChange(arg);
            // A listener added on a thread with no Looper runs directly on the committing thread.
            // Realm itself refuses to add change listeners on a thread without a Looper.
            if (l.thread == Thread.currentThread() || l.looper == null) call.run();
            else new Handler(l.looper).post(call);
        }
    }

    private static boolean sameElements(List<?> a, List<?> b) {
        if (a.size() != b.size()) return false;
        Iterator<?> i = b.iterator();
        for (Object o : a) if (o != i.next()) return false;
        return true;
    }

    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        if (a instanceof Boolean && b instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
        throw new IllegalArgumentException("Can't compare " + a.getClass().getSimpleName() + " with " + b.getClass().getSimpleName());
    }
}
