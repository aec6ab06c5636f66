/*
 * Subclasses Realm's OsObjectSchemaInfo.Builder. Every adder forwards to one of the builder's own
 * adders and returns this for chaining, and e returns build().
 */
package app.dispatch;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;

/**
 * Stand-in for Realm's OsObjectSchemaInfo.Builder under the name and argument order most generated proxies
 * use (persisted count, computed count, class name, embedded), with the other spellings of its adders:
 * addProperty/addField/c = addPersistedProperty, addLinkProperty/addLink/addLinkedProperty/
 * addObjectProperty/b = addPersistedLinkProperty, addBacklinkProperty/a = addComputedLinkProperty,
 * addValueListProperty = addPersistedValueListProperty, e = build.
 */
public class ObjectSchemaBuilder extends OsObjectSchemaInfo.Builder {
    public ObjectSchemaBuilder(int persistedPropertyCapacity, int computedPropertyCapacity, String className, boolean embedded) {
        // The arguments are passed on in the superclass's own order.
        super(className, embedded, persistedPropertyCapacity, computedPropertyCapacity);
    }

    public ObjectSchemaBuilder addProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
        addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
        return this;
    }

    public ObjectSchemaBuilder addField(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
        return addProperty(name, type, isPrimaryKey, isIndexed, isRequired);
    }

    public ObjectSchemaBuilder c(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
        return addProperty(name, type, isPrimaryKey, isIndexed, isRequired);
    }

    public ObjectSchemaBuilder addLinkProperty(String name, RealmFieldType type, String linkedClassName) {
        addPersistedLinkProperty(name, type, linkedClassName);
        return this;
    }

    public ObjectSchemaBuilder addLink(String name, RealmFieldType type, String linkedClassName) {
        return addLinkProperty(name, type, linkedClassName);
    }

    public ObjectSchemaBuilder addLinkedProperty(String name, RealmFieldType type, String linkedClassName) {
        return addLinkProperty(name, type, linkedClassName);
    }

    public ObjectSchemaBuilder addObjectProperty(String name, RealmFieldType type, String linkedClassName) {
        return addLinkProperty(name, type, linkedClassName);
    }

    public ObjectSchemaBuilder b(String name, RealmFieldType type, String linkedClassName) {
        return addLinkProperty(name, type, linkedClassName);
    }

    public ObjectSchemaBuilder addBacklinkProperty(String name, String targetClassName, String targetFieldName) {
        addComputedLinkProperty(name, targetClassName, targetFieldName);
        return this;
    }

    public ObjectSchemaBuilder a(String name, String targetClassName, String targetFieldName) {
        return addBacklinkProperty(name, targetClassName, targetFieldName);
    }

    public ObjectSchemaBuilder addValueListProperty(String name, RealmFieldType type) {
        // The value list's required flag is always passed as false.
        addPersistedValueListProperty(name, type, false);
        return this;
    }

    public OsObjectSchemaInfo e() {
        return build();
    }
}
