package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for Realm's RealmResults under its shrunk name; the results the generated proxies make over
 * their tables' rows (i = createBacklinkResults: the objects of a class whose field links to a row), and
 * the results of a query under its shrunk name (RealmQuery.h).
 */
public class X_2<E> extends RealmResults<E> {
    private final Supplier<List<E>> rows;

    X_2(BaseRealm realm, Class<E> clazz, Supplier<List<E>> rows) {
        this(realm, realm.store, clazz, rows);
    }

    X_2(BaseRealm realm, RealmStore store, Class<E> clazz, Supplier<List<E>> rows) {
        super(realm, store, clazz, rows);
        this.rows = rows;
    }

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

    /** addChangeListener under its shrunk name. */
    public void c(RealmChangeListener<RealmResults<E>> listener) {
        addChangeListener(listener);
    }

    /** The shrunk name of deleteAllFromRealm. */
    public boolean m() {
        return deleteAllFromRealm();
    }

    /** sort(field, order) under its shrunk name, order 1 = ASCENDING, 2 = DESCENDING. */
    public X_2<E> x(int order, String field) {
        RealmResults<E> sorted = sort(field, order == 2 ? Sort.DESCENDING : Sort.ASCENDING);
        return new X_2<>(realm, store, clazz, sorted::current);
    }

    /** freeze() under its shrunk name: results that keep the rows they hold now, whatever later commits do. */
    public X_2<E> n() {
        List<E> frozen = java.util.Collections.unmodifiableList(new ArrayList<>(rows.get()));
        return new X_2<>(realm, store, clazz, () -> frozen);
    }

    /** The shrunk name of where. */
    public RealmQuery<E> A() {
        return where();
    }

    @Override
    List<E> current() {
        return rows.get();
    }

    public static <T extends RealmModel> X_2<T> i(e_2 realm, Row row, Class<T> srcClass, String srcFieldName) {
        BaseRealm base = (BaseRealm) realm;
        return new X_2<>(base, srcClass, () -> {
            Table source = base.getSchema().getTable(srcClass);
            List<T> out = new ArrayList<>();
            for (long key : source.backlinks(source.getColumnKey(srcFieldName), row.getObjectKey())) {
                out.add(base.f(srcClass, key, java.util.Collections.emptyList()));
            }
            return out;
        });
    }
}
