package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's RealmList: a list field of a model object. Once its owner is stored (RealmStore), the
 * list is managed: objects added to it are copied into the store, and it changes only in a write transaction.
 */
public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    RealmStore store;

    public RealmList() {
    }

    /** A list column of a row the generated proxies read (io.realm.internal.OsList), as its elements now. */
    public RealmList(BaseRealm realm, io.realm.internal.OsList list, Class<E> clazz) {
        for (long i = 0; i < list.size(); i++) {
            Object v = list.getValue(i);
            if (v != null && RealmModel.class.isAssignableFrom(clazz)) {
                @SuppressWarnings({"unchecked", "rawtypes"})
                E e = (E) realm.f((Class) clazz, (Long) v, java.util.Collections.emptyList());
                super.add(e);
            } else {
                super.add(clazz.cast(v instanceof Long && clazz == Integer.class ? Integer.valueOf(((Long) v).intValue()) : v));
            }
        }
    }

    public RealmList(Class<E> clazz, io.realm.internal.OsList list, BaseRealm realm) {
        this(realm, list, clazz);
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    private E managedElement(E element) {
        if (store == null) return element;
        store.checkInTransaction();
        if (element instanceof RealmModel) {
            RealmStore.ModelInfo info = RealmStore.info(element.getClass());
            return store.copy(element, info.primaryKey != null, new HashMap<>());
        }
        return element;
    }

    private void changed() {
        if (store != null) {
            store.checkInTransaction();
            store.version++;
        }
    }

    @Override
    public boolean add(E e) {
        return super.add(managedElement(e));
    }

    @Override
    public void add(int index, E e) {
        super.add(index, managedElement(e));
    }

    @Override
    public E set(int index, E e) {
        return super.set(index, managedElement(e));
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        for (E e : c) add(e);
        return !c.isEmpty();
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        for (E e : c) add(index++, e);
        return !c.isEmpty();
    }

    @Override
    public E remove(int index) {
        changed();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        changed();
        return super.remove(o);
    }

    @Override
    public void clear() {
        changed();
        super.clear();
    }

    public void move(int oldPos, int newPos) {
        changed();
        super.add(newPos, super.remove(oldPos));
    }

    void addDirect(E e) {
        super.add(e);
    }

    void clearDirect() {
        super.clear();
    }

    void removeDirect(Map<Object, Boolean> gone) {
        removeIf(gone::containsKey);
    }

    @Override
    public RealmQuery<E> where() {
        @SuppressWarnings("unchecked")
        Class<E> clazz = isEmpty() ? null : (Class<E>) get(0).getClass();
        // A list set whole on a stored object (its setter) holds stored objects: the query reads them in their store.
        RealmStore source = store != null || isEmpty() ? store : RealmObject.storeOf(get(0));
        // On an unmanaged list this stub still builds a query over the list's elements, whereas
        // Realm throws UnsupportedOperationException; sort, sum, max and min go through here too.
        return new RealmQuery<>(source, clazz, () -> new ArrayList<>(this));
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    /**
     * Always true in this stub, whereas Realm gives false for a managed list once its Realm is
     * closed or its owner object deleted.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        store.checkInTransaction();
        boolean any = !isEmpty();
        store.delete(new ArrayList<>(this));
        return any;
    }

    public void deleteFromRealm(int location) {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        store.checkInTransaction();
        store.delete(java.util.Collections.singletonList(get(location)));
    }

    public boolean deleteFirstFromRealm() {
        // An empty unmanaged list gives false here, whereas Realm throws
        // UnsupportedOperationException for any unmanaged list, as it does in deleteLastFromRealm.
        if (isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (isEmpty()) return false;
        deleteFromRealm(size() - 1);
        return true;
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    /**
     * Returns this same live list, and isFrozen stays false; Realm throws for an unmanaged list
     * and otherwise returns a frozen copy.
     */
    public RealmList<E> freeze() {
        return this;
    }

    public boolean isFrozen() {
        return false;
    }

    /** Told after each commit that changed the list or one of its objects (a managed list only). */
    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (store == null) throw new IllegalStateException("This method is only available in managed mode.");
        store.addListener(this, listener, new ArrayList<>(this));
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store != null) store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        if (store != null) store.removeListener(this, null);
    }
}
