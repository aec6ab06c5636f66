/*
 * Keeps no rows of its own: every get, size or iterator call runs its supplier again, so each read
 * repeats the query over the store instead of reading a view that Realm's native core keeps up to
 * date.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.function.Supplier;

/**
 * Stand-in for Realm's RealmResults: the live result of a query (or a backlink). It reads its rows anew each
 * time it is looked at; iterators go over the elements of that moment.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E>, RandomAccess {
    final BaseRealm realm;
    final RealmStore store;
    final Class<E> clazz;
    private final Supplier<List<E>> source;

    RealmResults(BaseRealm realm, Class<E> clazz, Supplier<List<E>> source) {
        this(realm, realm.store, clazz, source);
    }

    RealmResults(BaseRealm realm, RealmStore store, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.source = source;
    }

    /** Realm's createBacklinkResults: the objects of srcClass whose srcFieldName links to row. */
    public static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, RealmModel row, Class<T> srcClass, String srcFieldName) {
        RealmStore store = realm.store;
        return new RealmResults<>(realm, store, srcClass, () -> {
            List<T> out = new ArrayList<>();
            for (RealmModel o : store.table(srcClass)) {
                Object v = store.getField(o, srcFieldName);
                if (v == row || (v instanceof List && ((List<?>) v).contains(row))) out.add(srcClass.cast(o));
            }
            return out;
        });
    }

    /** The same over the rows of the generated proxies' tables. */
    public static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, io.realm.internal.Row row, Class<T> srcClass, String srcFieldName) {
        return RealmResults.i(realm, row, srcClass, srcFieldName);
    }

    List<E> current() {
        return source.get();
    }

    @Override
    public E get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(current()).iterator();
    }

    public E first() {
        List<E> list = current();
        if (list.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return list.get(0);
    }

    public E first(E defaultValue) {
        List<E> list = current();
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    public E last() {
        List<E> list = current();
        if (list.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return list.get(list.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> list = current();
        return list.isEmpty() ? defaultValue : list.get(list.size() - 1);
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, () -> new ArrayList<>(current()), realm);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public RealmResults<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return where().sort(field1, order1, field2, order2).findAll();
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

    public double average(String fieldName) {
        return where().average(fieldName);
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public boolean isLoaded() {
        // Always reports loaded, even for results from findAllAsync, because in this stub those
        // are filled before they are returned; Realm reports false until the background query
        // finishes.
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isFrozen() {
        return false;
    }

    public RealmResults<E> freeze() {
        // Returns these same live results, which keep following later commits, unlike Realm's
        // freeze, which returns a frozen copy that never changes; in this stub, n() is what gives
        // a fixed copy.
        return this;
    }

    @Override
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> list = new ArrayList<>(current());
        store.delete(list);
        return !list.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        store.checkInTransaction();
        List<E> list = current();
        if (list.isEmpty()) return false;
        store.delete(java.util.Collections.singletonList(list.get(0)));
        return true;
    }

    public boolean deleteLastFromRealm() {
        store.checkInTransaction();
        List<E> list = current();
        if (list.isEmpty()) return false;
        store.delete(java.util.Collections.singletonList(list.get(list.size() - 1)));
        return true;
    }

    public void deleteFromRealm(int location) {
        store.checkInTransaction();
        store.delete(java.util.Collections.singletonList(current().get(location)));
    }

    /** Sets a field of every object in the results (in a write transaction). */
    public void setValue(String fieldName, Object value) {
        store.checkInTransaction();
        for (E e : new ArrayList<>(current())) store.setField(e, fieldName, value);
        store.version++;
    }

    public void setBoolean(String fieldName, boolean value) {
        setValue(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        setValue(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        setValue(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        setValue(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        setValue(fieldName, value);
    }

    public void setDate(String fieldName, java.util.Date value) {
        setValue(fieldName, value);
    }

    public void setNull(String fieldName) {
        setValue(fieldName, null);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        store.addListener(this, listener, new ArrayList<>(current()));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListener(this, null);
        orderedListeners.clear();
    }

    private final java.util.Map<OrderedRealmCollectionChangeListener<RealmResults<E>>, RealmChangeListener<RealmResults<E>>> orderedListeners = new java.util.HashMap<>();

    /** Told with the results after each commit that changed them (with an empty change set). */
    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        RealmChangeListener<RealmResults<E>> call = results -> listener.onChange(results, new OrderedCollectionChangeSet() {
        });
        orderedListeners.put(listener, call);
        addChangeListener(call);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        RealmChangeListener<RealmResults<E>> call = orderedListeners.remove(listener);
        if (call != null) removeChangeListener(call);
    }

    /** The results as a flow (Realm's coroutines support): these results now, then again after each change. */
    public kotlinx.coroutines.flow.Flow<RealmResults<E>> asFlow() {
        kotlinx.coroutines.flow.MutableSharedFlow<RealmResults<E>> flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        flow.tryEmit(this);
        addChangeListener((RealmChangeListener<RealmResults<E>>) flow::tryEmit);
        return flow;
    }

    public Realm getRealm() {
        return realm instanceof Realm ? (Realm) realm : null;
    }

    // Under the shrunk names the app's code and the generated proxies use.

    /** The engine's side of these results (osResults; c.h() = isValid; its rows are these results' elements). */
    public final io.realm.internal.OsResults c = new io.realm.internal.OsResults(this::isValid, () -> current());

    /** The element factory of these results (d.t = the element at a position of an OsResults). */
    public final Operator d = new Operator();

    /** Realm's collection operator under its shrunk name: t gives the element at position of osResults. */
    public static final class Operator {
        public Object t(int position, io.realm.internal.OsResults osResults) {
            return osResults.get(position);
        }
    }

    /** sort(field, order) under its shrunk name, order 1 = ASCENDING, 2 = DESCENDING. */
    public RealmResults<E> x(int order, String field) {
        RealmResults<E> sorted = sort(field, order == 2 ? Sort.DESCENDING : Sort.ASCENDING);
        return new RealmResults<>(realm, store, clazz, sorted::current);
    }

    /** freeze() under its shrunk name: results that keep the rows they hold now, whatever later commits do. */
    public RealmResults<E> n() {
        List<E> frozen = java.util.Collections.unmodifiableList(new ArrayList<>(source.get()));
        return new RealmResults<>(realm, store, clazz, () -> frozen);
    }

    public static <T extends RealmModel> RealmResults<T> i(BaseRealm realm, Row row, Class<T> srcClass, String srcFieldName) {
        BaseRealm base = (BaseRealm) realm;
        return new RealmResults<>(base, srcClass, () -> {
            Table source = base.getSchema().getTable(srcClass);
            List<T> out = new ArrayList<>();
            for (long key : source.backlinks(source.getColumnKey(srcFieldName), row.getObjectKey())) {
                out.add(base.f(srcClass, key, java.util.Collections.emptyList()));
            }
            return out;
        });
    }
}
