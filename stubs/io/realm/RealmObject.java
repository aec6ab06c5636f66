package io.realm;

/**
 * Stand-in for Realm's RealmObject (base of the app's model classes). Whether an object is managed, valid,
 * and who listens to it is kept by the in-memory store (RealmStore) that holds it.
 */
public abstract class RealmObject extends ModelProxy implements RealmModel {

    static RealmStore storeOf(Object object) {
        if (object == null) return null;
        synchronized (RealmStore.class) {
            for (RealmStore store : RealmStore.STORES.values()) {
                if (store.isManaged(object)) return store;
            }
        }
        return null;
    }

    public static boolean isValid(RealmModel object) {
        RealmStore store = storeOf(object);
        return store == null || store.isValid(object);
    }

    public static boolean isManaged(RealmModel object) {
        return storeOf(object) != null;
    }

    public static boolean isFrozen(RealmModel object) {
        return false;
    }

    public static boolean isLoaded(RealmModel object) {
        return true;
    }

    public static void deleteFromRealm(RealmModel object) {
        RealmStore store = storeOf(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (!store.isValid(object)) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        store.checkInTransaction();
        store.delete(java.util.Collections.singletonList(object));
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        RealmStore store = storeOf(object);
        if (store == null) throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        store.addListener(object, listener, null);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        RealmStore store = storeOf(object);
        if (store != null) store.removeListener(object, listener);
    }

    public static void removeAllChangeListeners(RealmModel object) {
        RealmStore store = storeOf(object);
        if (store != null) store.removeListener(object, null);
    }

    /** The Realm that holds this object, or null when it is not managed. */
    public Realm getRealm() {
        RealmStore store = storeOf(this);
        return store == null ? null : new Realm(store.configuration, store);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isFrozen() {
        return false;
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        @SuppressWarnings("unchecked")
        E self = (E) this;
        addChangeListener(self, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        @SuppressWarnings("unchecked")
        E self = (E) this;
        removeChangeListener(self, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }
}
