package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.RealmModel;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm's RealmProxyMediator: what the generated module mediator (io.realm.
 * DefaultRealmModuleMediator) answers for each model class: its schema, its column keys, a proxy over a
 * row. app() is the app's mediator.
 */
public abstract class RealmProxyMediator {
    private static RealmProxyMediator app;

    public static synchronized RealmProxyMediator app() {
        if (app == null) {
            try {
                java.lang.reflect.Constructor<?> c = Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor();
                c.setAccessible(true);
                app = (RealmProxyMediator) c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's Realm module mediator cannot be made.", e);
            }
        }
        return app;
    }

    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);

    public abstract RealmModel newInstance(Class clazz, BaseRealm baseRealm, Row row, ColumnInfo columnInfo,
                                           boolean acceptDefaultValue, List<String> excludeFields);

    /** The class of a schema name, the schema name of a class, whether a class has a primary key. */
    public abstract Class getClazzImpl(String className);

    public abstract String getSimpleClassNameImpl(Class clazz);

    public abstract boolean hasPrimaryKeyImpl(Class clazz);

    public abstract boolean transformerApplied();

    public abstract boolean isEmbedded(Class modelClass);

    /** copyToRealm(OrUpdate) of one object, with the objects already copied (cache) and the import flags. */
    public abstract RealmModel copyOrUpdate(io.realm.Realm realm, RealmModel object, boolean update, java.util.HashMap cache, Set flags);

    public abstract void updateEmbeddedObject(io.realm.Realm realm, RealmModel obj, RealmModel newObject, java.util.HashMap cache, Set embeddedObjectsSet);

    /** createDetachedCopy: an unmanaged copy of a managed object. */
    public abstract RealmModel c(RealmModel obj, java.util.HashMap cache);

    /** insert of a collection. */
    public abstract void l(io.realm.Realm realm, java.util.Collection<? extends RealmModel> objects);

    public abstract void insertOrUpdate(io.realm.Realm realm, java.util.Collection collection);

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    /** The schema of all the model classes. */
    public OsSchemaInfo getSchemaInfo() {
        return new OsSchemaInfo(getExpectedObjectSchemaInfoMap().values());
    }

    /** What a mediator throws for a class it has no proxy for. */
    public static io.realm.exceptions.RealmException getMissingProxyClassException(Class<?> clazz) {
        return new io.realm.exceptions.RealmException(clazz + " is not part of the schema for this Realm.");
    }

    /** The shrunk name of getMissingProxyClassException. */
    public static io.realm.exceptions.RealmException f(Class<?> clazz) {
        return getMissingProxyClassException(clazz);
    }

    /** What a mediator throws when asked to update a class that is not embedded as an embedded object. */
    public static IllegalStateException getNotEmbeddedClassException(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }

    /** The model class of clazz (the class itself, or the model class a proxy extends). */
    public static Class<? extends RealmModel> modelClassOf(Class<?> clazz) {
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> c = (Class<? extends RealmModel>) (RealmObjectProxy.class.isAssignableFrom(clazz) ? clazz.getSuperclass() : clazz);
        return c;
    }
}
