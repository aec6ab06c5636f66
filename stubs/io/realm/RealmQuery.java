/*
 * Answers each query by filtering, sorting and trimming the list its supplier gives, all in Java
 * on the calling thread, where Realm hands the query to its native core; the asynchronous calls
 * here finish before they return.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

/**
 * Stand-in for Realm's RealmQuery over the in-memory store (RealmStore). Conditions are joined by AND
 * unless or() stands between them (AND binds first); beginGroup/endGroup nest, not() negates the next
 * condition or group. Field names are the schema's ("order.number" follows a link; through a list a
 * condition holds when it holds for any element).
 */
public class RealmQuery<E> {
    final RealmStore store;
    final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final BaseRealm realm;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    private static final class Group {
        final List<List<Predicate<Object>>> ors = new ArrayList<>();
        boolean negateNext;
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            ors.add(new ArrayList<>());
        }

        Predicate<Object> predicate() {
            Predicate<Object> p = o -> {
                for (List<Predicate<Object>> and : ors) {
                    // An or() with nothing after it (before endGroup) adds no branch.
                    if (and.isEmpty() && ors.size() > 1) continue;
                    boolean all = true;
                    for (Predicate<Object> c : and) if (!c.test(o)) { all = false; break; }
                    if (all) return true;
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    RealmQuery(RealmStore store, Class<E> clazz, Supplier<List<E>> source) {
        this(store, clazz, source, null);
    }

    RealmQuery(RealmStore store, Class<E> clazz, Supplier<List<E>> source, BaseRealm realm) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        this.realm = realm;
        groups.push(new Group(false));
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        Group g = groups.peek();
        if (g.negateNext) {
            p = p.negate();
            g.negateNext = false;
        }
        g.ors.get(g.ors.size() - 1).add(p);
        return this;
    }

    private Object value(Object o, String field) {
        if (store != null) return store.get(o, field);
        throw new IllegalStateException("This query has no Realm");
    }

    /** Tests a field; on a list (of links or values), any element may match. */
    private RealmQuery<E> test(String field, Predicate<Object> p) {
        return add(o -> {
            Object v = value(o, field);
            if (v instanceof List) {
                for (Object x : (List<?>) v) if (p.test(x)) return true;
                return false;
            }
            return p.test(v);
        });
    }

    private static boolean eq(Object a, Object b, Case c) {
        if (a instanceof String && b instanceof String && c == Case.INSENSITIVE) return ((String) a).equalsIgnoreCase((String) b);
        if (a instanceof Number && b instanceof Number) return RealmStore.compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String field, Object value) {
        return test(field, v -> eq(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return test(field, v -> eq(v, value, casing));
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, (Object) value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return equalTo(field, (Object) value);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return equalTo(field, (Object) value);
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return equalTo(field, (Object) value);
    }

    public RealmQuery<E> equalTo(String field, Float value) {
        return equalTo(field, (Object) value);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return equalTo(field, (Object) value);
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return equalTo(field, (Object) value);
    }

    public RealmQuery<E> notEqualTo(String field, Object value) {
        return test(field, v -> !eq(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, String value, Case casing) {
        return test(field, v -> !eq(v, value, casing));
    }

    public RealmQuery<E> in(String field, Object[] values) {
        // An empty list matches nothing (the stock take sync deletes "the stored codes not received" this way).
        if (values == null) throw new IllegalArgumentException("Non-null 'values' must be provided.");
        return test(field, v -> {
            for (Object x : values) if (eq(v, x, Case.SENSITIVE)) return true;
            return false;
        });
    }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        // An empty list matches nothing (the stock take sync deletes "the stored codes not received" this way).
        if (values == null) throw new IllegalArgumentException("Non-null 'values' must be provided.");
        return test(field, v -> {
            for (Object x : values) if (eq(v, x, casing)) return true;
            return false;
        });
    }

    public RealmQuery<E> greaterThan(String field, Object value) {
        return test(field, v -> v != null && RealmStore.compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Object value) {
        return test(field, v -> v != null && RealmStore.compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String field, Object value) {
        return test(field, v -> v != null && RealmStore.compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, Object value) {
        return test(field, v -> v != null && RealmStore.compare(v, value) <= 0);
    }

    public RealmQuery<E> between(String field, Object from, Object to) {
        return test(field, v -> v != null && RealmStore.compare(v, from) >= 0 && RealmStore.compare(v, to) <= 0);
    }

    private RealmQuery<E> string(String field, String value, Case casing, java.util.function.BiPredicate<String, String> p) {
        if (value == null) throw new IllegalArgumentException("Non-null 'value' required");
        return test(field, v -> {
            if (!(v instanceof String)) return false;
            String s = (String) v, x = value;
            if (casing == Case.INSENSITIVE) {
                s = s.toLowerCase(Locale.ROOT);
                x = x.toLowerCase(Locale.ROOT);
            }
            return p.test(s, x);
        });
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return string(field, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String field, String value) {
        return beginsWith(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String field, String value, Case casing) {
        return string(field, value, casing, String::startsWith);
    }

    public RealmQuery<E> endsWith(String field, String value) {
        return endsWith(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String field, String value, Case casing) {
        return string(field, value, casing, String::endsWith);
    }

    /** Realm's like: ? is one character, * any run of characters. */
    public RealmQuery<E> like(String field, String value, Case casing) {
        StringBuilder re = new StringBuilder();
        for (char ch : value.toCharArray()) {
            if (ch == '*') re.append(".*");
            else if (ch == '?') re.append('.');
            else re.append(Pattern.quote(String.valueOf(ch)));
        }
        Pattern p = Pattern.compile(re.toString(), casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        return test(field, v -> v instanceof String && p.matcher((String) v).matches());
    }

    public RealmQuery<E> like(String field, String value) {
        return like(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> isNull(String field) {
        return add(o -> {
            Object v = value(o, field);
            return v == null || (field.contains(".") && v instanceof List && ((List<?>) v).contains(null));
        });
    }

    public RealmQuery<E> isNotNull(String field) {
        return not().isNull(field);
    }

    public RealmQuery<E> isEmpty(String field) {
        return add(o -> {
            Object v = value(o, field);
            return v == null || (v instanceof String && ((String) v).isEmpty()) || (v instanceof Collection && ((Collection<?>) v).isEmpty());
        });
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return not().isEmpty(field);
    }

    public RealmQuery<E> beginGroup() {
        Group outer = groups.peek();
        boolean negated = outer.negateNext;
        outer.negateNext = false;
        groups.push(new Group(negated));
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("Subtables are not supported");
        Group g = groups.pop();
        Group outer = groups.peek();
        outer.ors.get(outer.ors.size() - 1).add(g.predicate());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().ors.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        Group g = groups.peek();
        g.negateNext = !g.negateNext;
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        return add(o -> true);
    }

    public RealmQuery<E> alwaysFalse() {
        return add(o -> false);
    }

    // ---- ordering ----

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        Comparator<Object> c = (a, b) -> RealmStore.compare(value(a, field), value(b, field));
        sorts.add(order == Sort.DESCENDING ? c.reversed() : c);
        return this;
    }

    public RealmQuery<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(field1, order1).sort(field2, order2);
    }

    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        if (fields.length != orders.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        for (int i = 0; i < fields.length; i++) sort(fields[i], orders[i]);
        return this;
    }

    public RealmQuery<E> distinct(String field, String... more) {
        distinctFields.add(field);
        distinctFields.addAll(java.util.Arrays.asList(more));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        this.limit = limit;
        return this;
    }

    // ---- running it ----

    private List<E> run() {
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing an endGroup()");
        Predicate<Object> p = groups.peek().predicate();
        List<E> out = new ArrayList<>();
        for (E e : source.get()) if (p.test(e)) out.add(e);
        if (!sorts.isEmpty()) {
            Comparator<Object> c = sorts.get(0);
            for (int i = 1; i < sorts.size(); i++) c = c.thenComparing(sorts.get(i));
            out.sort(c);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            out.removeIf(e -> {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) key.add(value(e, f));
                return !seen.add(key);
            });
        }
        // Sorting always runs before distinct here, and the limit comes last, whatever order sort,
        // distinct and limit were called in; Realm applies them in the order they were added, so a
        // limit set before a sort can keep different objects there.
        if (limit >= 0 && out.size() > limit) out = new ArrayList<>(out.subList(0, (int) limit));
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, store, clazz, this::run);
    }

    // Shrunk names the app's code calls (enum arguments as R8 passes them: ordinal + 1).

    /** equalTo(field, value, casing), casing 1 = SENSITIVE, 2 = INSENSITIVE. */
    public RealmQuery<E> e(int casing, String field, String value) {
        return equalTo(field, value, casing == 2 ? Case.INSENSITIVE : Case.SENSITIVE);
    }

    public RealmQuery<E> g(String field, Integer value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> f(String field, Boolean value) {
        return equalTo(field, value);
    }

    /** sort(field, order), order 1 = ASCENDING, 2 = DESCENDING. */
    public RealmQuery<E> w(int order, String field) {
        return sort(field, order == 2 ? Sort.DESCENDING : Sort.ASCENDING);
    }

    public RealmResults<E> findAllAsync() {
        // Runs the query at once and returns results that are already filled, unlike Realm, which
        // loads them on a background thread and first returns results that are not yet loaded.
        return findAll();
    }

    public E findFirst() {
        List<E> all = run();
        return all.isEmpty() ? null : all.get(0);
    }

    public E findFirstAsync() {
        // Gives the first match, or null, straight away, unlike Realm, whose findFirstAsync
        // returns a placeholder object that is never null and only becomes usable once the
        // background query ends.
        return findFirst();
    }

    public long count() {
        return run().size();
    }

    private List<Object> values(String field) {
        List<Object> out = new ArrayList<>();
        for (E e : run()) {
            Object v = value(e, field);
            if (v != null) out.add(v);
        }
        return out;
    }

    public Number sum(String field) {
        boolean floating = false;
        double d = 0;
        long l = 0;
        for (Object v : values(field)) {
            if (v instanceof Double || v instanceof Float) floating = true;
            d += ((Number) v).doubleValue();
            l += ((Number) v).longValue();
        }
        return floating ? (Number) d : (Number) l;
    }

    public double average(String field) {
        List<Object> vs = values(field);
        if (vs.isEmpty()) return 0;
        double d = 0;
        for (Object v : vs) d += ((Number) v).doubleValue();
        return d / vs.size();
    }

    private Object extreme(String field, int sign) {
        Object best = null;
        for (Object v : values(field)) if (best == null || RealmStore.compare(v, best) * sign > 0) best = v;
        return best;
    }

    public Number max(String field) {
        return (Number) extreme(field, 1);
    }

    public Number min(String field) {
        return (Number) extreme(field, -1);
    }

    public Date maximumDate(String field) {
        return (Date) extreme(field, 1);
    }

    public Date minimumDate(String field) {
        return (Date) extreme(field, -1);
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public Realm getRealm() {
        return realm instanceof Realm ? (Realm) realm : null;
    }
}
