/*
 * Nothing here is native: each schema's pointer is its index in a static list, and its properties
 * sit in an insertion-ordered map by name.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's OsObjectSchemaInfo: the schema of one model class (its name, whether it is embedded,
 * its properties by name), as each generated proxy declares it once. Builder is Realm's way to make one;
 * shrunk names: a(name) = getProperty, static a = nativeAddProperties.
 */
public class OsObjectSchemaInfo {
    private static final List<OsObjectSchemaInfo> POINTERS = new ArrayList<>();

    final String className;
    final boolean embedded;
    final Map<String, Property> properties = new LinkedHashMap<>();
    private final long nativePtr;
    /** The native pointer under its shrunk name. */
    public final long a;

    public OsObjectSchemaInfo(String className, boolean embedded) {
        this.className = className;
        this.embedded = embedded;
        synchronized (POINTERS) {
            POINTERS.add(this);
            nativePtr = POINTERS.size() - 1;
            a = nativePtr;
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getClassName() {
        return className;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    void add(Property p) {
        Property.register(className, p);
        properties.put(p.name, p);
    }

    public Property getProperty(String propertyName) {
        Property p = properties.get(propertyName);
        if (p == null) throw new IllegalStateException("Property '" + propertyName + "' cannot be found in '" + className + "'.");
        return p;
    }

    public Property a(String propertyName) {
        return getProperty(propertyName);
    }

    public Property getPrimaryKeyProperty() {
        for (Property p : properties.values()) if (p.primaryKey) return p;
        return null;
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info;
        synchronized (POINTERS) {
            info = POINTERS.get((int) nativePtr);
        }
        for (long p : persistedProperties) info.add(Property.at(p));
        for (long p : computedProperties) info.add(Property.at(p));
    }

    public static void a(long nativePtr, long[] persistedProperties, long[] computedProperties) {
        nativeAddProperties(nativePtr, persistedProperties, computedProperties);
    }

    /** Stand-in for OsObjectSchemaInfo.Builder: collects a class's properties, then build(). */
    public static class Builder {
        final OsObjectSchemaInfo info;

        /**
         * The two capacities are ignored here, so any number of properties can be added; Realm's
         * builder sizes its property pointer arrays by them.
         */
        public Builder(String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(className, embedded);
        }

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this(className, false, persistedPropertyCapacity, computedPropertyCapacity);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.add(new Property(name, type, isPrimaryKey, isIndexed, isRequired, null, null));
            return this;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            // The public name is dropped here and only the internal name is kept; Realm's builder
            // passes both on to the property it creates.
            return addPersistedProperty(internalName, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            info.add(new Property(name, type, false, false, isRequired, null, null));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type) {
            return addPersistedValueListProperty(name, type, false);
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            info.add(new Property(name, type, false, false, false, linkedClassName, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(internalName, type, linkedClassName);
        }

        public Builder addComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
            info.add(new Property(name, RealmFieldType.LINKING_OBJECTS, false, false, false, targetClassName, targetFieldName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
