package io.realm.internal;

/**
 * Stand-in for Realm's ColumnInfo: the column keys of one model class, which the generated column-info
 * classes keep in their own fields. The in-memory store (io.realm.RealmStore) reads no keys; this holds
 * what the generated classes call: the constructor and the copy of the keys from one instance to another.
 */
public abstract class ColumnInfo {
    private final java.util.Map<String, ColumnDetails> details = new java.util.LinkedHashMap<>();
    private final boolean mutable;

    public ColumnInfo(int mapSize, boolean mutable) {
        this.mutable = mutable;
    }

    public ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    /** Notes the column of a property (by its Java name) and hands back its key. b is the shrunk name. */
    public long addColumnDetails(String javaName, String realmName, OsObjectSchemaInfo objectSchema) {
        Property p = objectSchema.getProperty(realmName);
        details.put(javaName, new ColumnDetails(p.getColumnKey(), p.getType(), p.getLinkedObjectName()));
        return p.getColumnKey();
    }

    public long b(String javaName, String realmName, OsObjectSchemaInfo objectSchema) {
        return addColumnDetails(javaName, realmName, objectSchema);
    }

    public void addBacklinkDetails(OsSchemaInfo schemaInfo, String name, String sourceTableName, String sourceFieldName) {
        Property p = schemaInfo.getObjectSchemaInfo(sourceTableName).getProperty(sourceFieldName);
        details.put(name, new ColumnDetails(p.getColumnKey(), io.realm.RealmFieldType.LINKING_OBJECTS, sourceTableName));
    }

    public void a(OsSchemaInfo schemaInfo, String name, String sourceTableName, String sourceFieldName) {
        addBacklinkDetails(schemaInfo, name, sourceTableName, sourceFieldName);
    }

    public long getColumnKey(String javaName) {
        ColumnDetails d = details.get(javaName);
        return d == null ? -1L : d.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaName) {
        return details.get(javaName);
    }

    /** The details of the first column noted. */
    public ColumnDetails getColumnDetails() {
        return details.isEmpty() ? null : details.values().iterator().next();
    }

    public boolean isMutable() {
        return mutable;
    }

    /** Takes over the keys of src (after a schema change). */
    public void copyFrom(ColumnInfo src) {
        if (!mutable) throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        details.clear();
        details.putAll(src.details);
        copy(src, this);
    }

    /**
     * Copies the keys of src into dst. Each generated class overrides this or its shrunk name c; the other
     * hands on to it.
     */
    public void copy(ColumnInfo src, ColumnInfo dst) {
        c(src, dst);
    }

    /** The shrunk name of copy. */
    public void c(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }
}
