/*
 * Maps the Task2 model onto a stored table described as PromotionConstraint. A static block
 * declares its twenty properties, instance getters and setters read and write one stored row
 * through the keys in columnInfo, and static methods copy, insert, upsert or detach whole objects.
 * Every accessor dereferences proxyState, which stays null until realm$injectObjectContext binds
 * the instance to a realm and a row. The copy and insert methods share a caller-supplied cache
 * keyed by source object and pass it into the ItemConstraint and GroupConstraint proxies for link
 * lists. An object already handled in the run is then reused from the cache instead of being
 * written again.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.model.StoreRef;
import app.model.ItemCount;
import app.model.Task2;
import app.dispatch.ObjectSchemaBuilder;
import util.ExceptionFactory;

public final class PromotionConstraintRealmProxyImpl extends Task2 implements RealmObjectProxy {

    /**
     * Built once when the class loads, in the static block below.
     * PromotionConstraintProxy.schemaInfo and PromotionConstraintRealmProxy.schemaInfo point to
     * this same object, so there is one schema description for the class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Each accessor picks its column from this object. The fields e to x follow the order of the
     * properties in the static block: e is id, which the copy and insert methods use to look up
     * rows; q and r are the two link lists; x is orderTypeValues.
     */
    public PromotionConstraintProxyColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the managed, trusted and ignoreFields settings for this
     * instance. It is filled only by realm$injectObjectContext and read by every getter, setter,
     * hashCode and equals.
     */
    public ProxyState proxyState;
    /**
     * These three fields are created lazily by getItems, getChildren and getTagList and reused on
     * later calls. A caller therefore gets the same RealmList instance each time for a given
     * proxy.
     */
    public RealmList items2;
    public RealmList groupConstraints;
    public RealmList orderTypeValues;

    static {
        // The first argument, 20, equals the number of properties added below: seventeen scalar
        // properties, two link lists and one integer value list.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(20, 0, "PromotionConstraint", false);
        // id is the only property added with the first flag set. Its column (e) is where
        // copyOrUpdate, insert and insertOrUpdate search for an existing row with
        // nativeFindFirstInt.
        builder.addProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addProperty("usageFrequency", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("usageType", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("validOnMonday", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("validOnTuesday", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("validOnWednesday", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("validOnThursday", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("validOnFriday", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("validOnSaturday", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("validOnSunday", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("minOrderQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("minOrderValue", RealmFieldType.DOUBLE, false, false, true);
        // The link lists name their targets by stored class name, ItemConstraint and
        // GroupConstraint. getItems and getChildren wrap the same columns as ItemCount and
        // StoreRef lists.
        builder.addLinkProperty("items", RealmFieldType.LIST, "ItemConstraint");
        builder.addLinkProperty("groupConstraints", RealmFieldType.LIST, "GroupConstraint");
        builder.addProperty("minItemQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("freeItemQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("canBeCombined", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("membershipRequired", RealmFieldType.BOOLEAN, false, false, true);
        // This is the only property with the last flag cleared. That lines up with getBadge
        // returning a nullable Integer and setBadge having a separate null branch.
        builder.addProperty("maxDailyUsagePerPerson", RealmFieldType.INTEGER, false, false, false);
        // An integer value list rather than a link list, so its elements are plain Integers.
        // setTagList and the insert methods accept null elements in it.
        builder.addValueListProperty("orderTypeValues", RealmFieldType.INTEGER_LIST);
        expectedObjectSchemaInfo = builder.build();
    }

    public PromotionConstraintRealmProxyImpl() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy that already has a state keeps it, so a second call cannot rebind it to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The values come from the context object held in BaseRealm.v. copyOrUpdate sets that
        // context with b just before constructing a proxy and calls a after it, so the fields read
        // here are whatever that b call stored: context.c becomes columnInfo, and context.a, b, d
        // and e go into the new ProxyState.
        ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        this.columnInfo = (PromotionConstraintProxyColumnInfo) context.c;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.realm = context.a;
        state.row = context.b;
        state.trusted = context.d;
        state.ignoreFields = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final int getLocalId() {
        // Each getter calls d on the realm before reading its column. The (int) cast narrows what
        // row.o returns; if that is a long outside int range, its high bits are dropped, so for
        // example 4294967303 (2^32 + 7) reads back as 7.
        proxyState.realm.d();
        return (int) proxyState.row.o(columnInfo.e);
    }

    @Override
    public final void setLocalId(int value) {
        // id is the primary key and there is no path here that writes it. With managed set the
        // call does nothing; without managed it throws the exception built by
        // ExceptionFactory.createException.
        if (!proxyState.managed) {
            throw ExceptionFactory.createException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final int getStartHour() {
        proxyState.realm.d();
        return (int) proxyState.row.o(columnInfo.f);
    }

    @Override
    public final void setStartHour(int value) {
        // Every setter follows this pattern. With managed set, the write is dropped unless trusted
        // is also set, and goes through row.e() addressed by row.T(), the same call hashCode uses
        // as the row key. Without managed, d runs on the realm and the value goes straight to the
        // row. Int, boolean and double setters differ only in which table and row method they
        // call.
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().G(columnInfo.f, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.s(columnInfo.f, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final int getEndHour() {
        proxyState.realm.d();
        return (int) proxyState.row.o(columnInfo.g);
    }

    @Override
    public final void setEndHour(int value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().G(columnInfo.g, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.s(columnInfo.g, value);
        }
    }

    @Override
    public final boolean getEnabled() {
        // The seven boolean day flags of the schema map, in order, to getEnabled through getHidden
        // (columns h to n). toString's labels bear this out, for example validOnMonday beside
        // getEnabled.
        proxyState.realm.d();
        return (boolean) proxyState.row.n(columnInfo.h);
    }

    @Override
    public final void setEnabled(boolean value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().B(columnInfo.h, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.h(columnInfo.h, value);
        }
    }

    @Override
    public final boolean getVisible() {
        proxyState.realm.d();
        return (boolean) proxyState.row.n(columnInfo.i);
    }

    @Override
    public final void setVisible(boolean value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().B(columnInfo.i, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.h(columnInfo.i, value);
        }
    }

    @Override
    public final boolean getLocked() {
        proxyState.realm.d();
        return (boolean) proxyState.row.n(columnInfo.j);
    }

    @Override
    public final void setLocked(boolean value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().B(columnInfo.j, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.h(columnInfo.j, value);
        }
    }

    @Override
    public final boolean getSelected() {
        proxyState.realm.d();
        return (boolean) proxyState.row.n(columnInfo.k);
    }

    @Override
    public final void setSelected(boolean value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().B(columnInfo.k, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.h(columnInfo.k, value);
        }
    }

    @Override
    public final boolean getArchived() {
        proxyState.realm.d();
        return (boolean) proxyState.row.n(columnInfo.l);
    }

    @Override
    public final void setArchived(boolean value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().B(columnInfo.l, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.h(columnInfo.l, value);
        }
    }

    @Override
    public final boolean getPinned() {
        proxyState.realm.d();
        return (boolean) proxyState.row.n(columnInfo.m);
    }

    @Override
    public final void setPinned(boolean value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().B(columnInfo.m, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.h(columnInfo.m, value);
        }
    }

    @Override
    public final boolean getHidden() {
        proxyState.realm.d();
        return (boolean) proxyState.row.n(columnInfo.n);
    }

    @Override
    public final void setHidden(boolean value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().B(columnInfo.n, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.h(columnInfo.n, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final int getRetryCount() {
        proxyState.realm.d();
        return (int) proxyState.row.o(columnInfo.o);
    }

    @Override
    public final void setRetryCount(int value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().G(columnInfo.o, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.s(columnInfo.o, value);
        }
    }

    @Override
    public final double getScore() {
        // minOrderValue is the only double column. It is read with I, and written with D on the
        // table path or S on the row path.
        proxyState.realm.d();
        return (double) proxyState.row.I(columnInfo.p);
    }

    @Override
    public final void setScore(double value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().D(columnInfo.p, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.S(columnInfo.p, value);
        }
    }

    @Override
    public final RealmList getItems() {
        proxyState.realm.d();
        // When the wrapper is already cached it is returned, but d on the realm still runs first
        // on every call.
        if (items2 != null) {
            return items2;
        } else {
            // The wrapper is built once from the row's list at column q and stored in items2,
            // typed to ItemCount even though the schema names the target ItemConstraint.
            OsList osList = proxyState.row.r(columnInfo.q);
            items2 = new RealmList(proxyState.realm, osList, ItemCount.class);
            return items2;
        }
    }

    @Override
    public final void setItems(RealmList value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            // Only on the managed path: a field named in ignoreFields is left as it is and nothing
            // below runs.
            if (proxyState.ignoreFields.contains("items")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // An unmanaged list is rebuilt into a new RealmList before it is written. The loop
                // further down casts every entry to RealmObjectProxy to reach its row, so plain
                // objects are first passed through realm.C and its result is kept, while null
                // entries and existing proxies are added unchanged.
                final Realm realm = (Realm) proxyState.realm;
                final RealmList original = value;
                value = new RealmList();
                for (ItemCount item : (Iterable<ItemCount>) original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add((ItemCount) realm.C(item));
                    }
                }
            }
        }

        proxyState.realm.d();
        OsList osList = proxyState.row.r(columnInfo.q);
        // Equal counts take the in-place branch; otherwise L runs and the entries are added. For
        // example, a stored list with three entries and a new list of three go through setRowAt at
        // each index. A new list of two takes the other branch: L, then addRow twice. In both
        // loops the index moves only by the value the ExceptionFactory helper returns, and
        // proxyState.addItem sees each linked object before its row is used.
        if (value != null && value.size() == osList.a0()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ItemCount linkedObject = (ItemCount) value.get(i);
                proxyState.addItem(linkedObject);
                i = ExceptionFactory.setRowAt(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // L runs before the null check, so a null value still goes through L and then returns
            // without adding anything.
            osList.L();
            if (value == null) {
                return;
            }
            // Otherwise we just clear it and insert the new objects
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ItemCount linkedObject = (ItemCount) value.get(i);
                proxyState.addItem(linkedObject);
                i = ExceptionFactory.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    @Override
    public final RealmList getChildren() {
        proxyState.realm.d();
        if (groupConstraints != null) {
            return groupConstraints;
        } else {
            OsList osList = proxyState.row.r(columnInfo.r);
            groupConstraints = new RealmList(proxyState.realm, osList, StoreRef.class);
            return groupConstraints;
        }
    }

    @Override
    public final void setChildren(RealmList value) {
        // The same steps as setItems, applied to column r with StoreRef elements; groupConstraints
        // is the name checked against ignoreFields.
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            if (proxyState.ignoreFields.contains("groupConstraints")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList original = value;
                value = new RealmList();
                for (StoreRef item : (Iterable<StoreRef>) original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add((StoreRef) realm.C(item));
                    }
                }
            }
        }

        proxyState.realm.d();
        OsList osList = proxyState.row.r(columnInfo.r);
        if (value != null && value.size() == osList.a0()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                StoreRef linkedObject = (StoreRef) value.get(i);
                proxyState.addItem(linkedObject);
                i = ExceptionFactory.setRowAt(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            // Otherwise we just clear it and insert the new objects
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                StoreRef linkedObject = (StoreRef) value.get(i);
                proxyState.addItem(linkedObject);
                i = ExceptionFactory.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    /**
     * getRank and getTotal read minItemQuantity and freeItemQuantity; the two boolean getters
     * after them read canBeCombined and membershipRequired, as toString's labels show.
     */
    @SuppressWarnings("cast")
    @Override
    public final int getRank() {
        proxyState.realm.d();
        return (int) proxyState.row.o(columnInfo.s);
    }

    @Override
    public final void setRank(int value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().G(columnInfo.s, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.s(columnInfo.s, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final int getTotal() {
        proxyState.realm.d();
        return (int) proxyState.row.o(columnInfo.t);
    }

    @Override
    public final void setTotal(int value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().G(columnInfo.t, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.s(columnInfo.t, value);
        }
    }

    @Override
    public final boolean getDone() {
        proxyState.realm.d();
        return (boolean) proxyState.row.n(columnInfo.u);
    }

    @Override
    public final void setDone(boolean value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().B(columnInfo.u, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.h(columnInfo.u, value);
        }
    }

    @Override
    public final boolean getFlagged() {
        proxyState.realm.d();
        return (boolean) proxyState.row.n(columnInfo.v);
    }

    @Override
    public final void setFlagged(boolean value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            row.e().B(columnInfo.v, row.T(), value);
        } else {
            proxyState.realm.d();
            proxyState.row.h(columnInfo.v, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer getBadge() {
        proxyState.realm.d();
        // The column is nullable: when row.w reports true for it, null is returned and row.o is
        // not called. Otherwise the value is narrowed to int like the other int getters.
        if (proxyState.row.w(columnInfo.w)) {
            return null;
        }
        return (int) proxyState.row.o(columnInfo.w);
    }

    @Override
    public final void setBadge(Integer value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            Row row = proxyState.row;
            // A null badge goes through H on the table path and D on the row path. A number uses
            // the same G and s writers as the other int setters, after unboxing with intValue.
            if (value == null) {
                row.e().H(columnInfo.w, row.T());
            } else {
                row.e().G(columnInfo.w, row.T(), value.intValue());
            }
        } else {
            proxyState.realm.d();
            if (value == null) {
                proxyState.row.D(columnInfo.w);
            } else {
                proxyState.row.s(columnInfo.w, value.intValue());
            }
        }
    }

    @Override
    public final RealmList getTagList() {
        proxyState.realm.d();
        if (orderTypeValues != null) {
            return orderTypeValues;
        } else {
            // Unlike the link lists, the value list is fetched with N and the INTEGER_LIST type,
            // and is wrapped with Integer as its element class.
            OsList osList = proxyState.row.N(columnInfo.x, RealmFieldType.INTEGER_LIST);
            orderTypeValues = new RealmList(proxyState.realm, osList, Integer.class);
            return orderTypeValues;
        }
    }

    @Override
    public final void setTagList(RealmList value) {
        if (proxyState.managed) {
            if (!proxyState.trusted) {
                return;
            }
            // There is no unmanaged conversion step here because the elements are plain Integers
            // and not model objects.
            if (proxyState.ignoreFields.contains("orderTypeValues")) {
                return;
            }
        }

        proxyState.realm.d();
        OsList osList = proxyState.row.N(columnInfo.x, RealmFieldType.INTEGER_LIST);
        // There is no in-place branch for the value list. L runs on every call, before the null
        // check, and then the elements are appended in order. A null element goes through i() and
        // any other through h with its long value, so [4, null, 9] becomes h(4), i(), h(9).
        osList.L();
        if (value == null) {
            return;
        }

        for (Integer item : (Iterable<Integer>) value) {
            if (item == null) {
                osList.i();
            } else {
                osList.h((item).longValue());
            }
        }
    }

    /**
     * Returns an object bound to this realm for object. That is either object itself, a result
     * already in cache, a proxy for an existing row with the same id rewritten from object when
     * update is set, or a proxy for a new row. Link-list targets recurse into
     * ItemConstraintRealmProxyImpl.X1 and GroupConstraintLinkProxy.X1 with the same cache and
     * flags.
     */
    public static Task2 copyOrUpdate(Realm realm, PromotionConstraintProxyColumnInfo columnInfo, Task2 object, boolean update, Map cache, Set flags) {
        // Only a live proxy that is not frozen is checked. One whose realm differs in field b from
        // this realm is refused with IllegalArgumentException. One whose c.c string (the value
        // equals compares as the path) matches this realm's is returned unchanged, with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
        // The cache maps each source object to the result already produced for it in this run. A
        // hit is returned before any table is read.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (Task2) cachedProxy;
        }

        PromotionConstraintRealmProxyImpl realmObject = null;
        boolean canUpdate = update;
        // With update set, id is searched in column e. A result of -1 means no row holds it, and
        // the call falls through to the create path as if update were false.
        if (canUpdate) {
            Table table = realm.w.g(Task2.class);
            long colKey = columnInfo.e;
            long rowIndex = Table.nativeFindFirstInt(table.a, colKey, object.getLocalId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is constructed between objectContext.b and
                    // objectContext.a, with a in finally so it runs even if construction throws.
                    // It is cached before any field is written, so a link that leads back to
                    // object reuses this proxy.
                    objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new PromotionConstraintRealmProxyImpl();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        Task2 result;
        if (canUpdate) {
            // Existing row: write all values of the source object into it.
            Table table = realm.w.g(Task2.class);
            // Every field, id included, is collected into the builder in schema order. Only after
            // builder.v() is the proxy made for the found row returned.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.g(columnInfo.e, object.getLocalId());
            builder.g(columnInfo.f, object.getStartHour());
            builder.g(columnInfo.g, object.getEndHour());
            builder.a(columnInfo.h, object.getEnabled());
            builder.a(columnInfo.i, object.getVisible());
            builder.a(columnInfo.j, object.getLocked());
            builder.a(columnInfo.k, object.getSelected());
            builder.a(columnInfo.l, object.getArchived());
            builder.a(columnInfo.m, object.getPinned());
            builder.a(columnInfo.n, object.getHidden());
            builder.g(columnInfo.o, object.getRetryCount());
            builder.e(columnInfo.p, object.getScore());

            // Targets are gathered into a new list, reusing cached results and copying the rest,
            // and the list is handed to builder.p. A null source list goes to
            // ExceptionFactory.setEmptyList for column q instead.
            RealmList itemsList = object.getItems();
            RealmSchema schema = realm.w;
            if (itemsList != null) {
                RealmList items2List = new RealmList();
                for (int i = 0; i < itemsList.size(); i++) {
                    ItemCount itemsItem = (ItemCount) itemsList.get(i);
                    ItemCount cacheitems = (ItemCount) cache.get(itemsItem);
                    if (cacheitems != null) {
                        items2List.add(cacheitems);
                    } else {
                        // On this existing-row path, nested copies are always made with update set
                        // to true. The create path further down passes the caller's update flag
                        // instead.
                        items2List.add(ItemConstraintRealmProxyImpl.X1(realm, (ItemConstraintProxyColumnInfo) schema.c(ItemCount.class), itemsItem, true, cache, flags));
                    }
                }
                builder.p(columnInfo.q, items2List);
            } else {
                ExceptionFactory.setEmptyList(builder, columnInfo.q);
            }

            RealmList groupConstraintsList = object.getChildren();
            if (groupConstraintsList != null) {
                RealmList groupConstraintsRealmList = new RealmList();
                for (int i = 0; i < groupConstraintsList.size(); i++) {
                    StoreRef groupConstraintsItem = (StoreRef) groupConstraintsList.get(i);
                    StoreRef cachegroupConstraints = (StoreRef) cache.get(groupConstraintsItem);
                    if (cachegroupConstraints != null) {
                        groupConstraintsRealmList.add(cachegroupConstraints);
                    } else {
                        groupConstraintsRealmList.add(GroupConstraintLinkProxy.X1(realm, (GroupApplicationColumnInfo) schema.c(StoreRef.class), groupConstraintsItem, true, cache, flags));
                    }
                }
                builder.p(columnInfo.r, groupConstraintsRealmList);
            } else {
                ExceptionFactory.setEmptyList(builder, columnInfo.r);
            }

            builder.g(columnInfo.s, object.getRank());
            builder.g(columnInfo.t, object.getTotal());
            builder.a(columnInfo.u, object.getDone());
            builder.a(columnInfo.v, object.getFlagged());
            builder.g(columnInfo.w, object.getBadge());
            builder.j(columnInfo.x, object.getTagList());

            builder.v();
            result = realmObject;
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                result = (Task2) cachedRealmObject;
            } else {
                // New row: create it from the plain values, then fill the link lists.
                Table table = realm.w.g(Task2.class);
                // The create path writes only the plain columns through the builder. The two link
                // lists are filled after the row exists and the new proxy is in the cache, so a
                // target that links back to object finds that proxy rather than copying object
                // again.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.g(columnInfo.e, object.getLocalId());
                builder.g(columnInfo.f, object.getStartHour());
                builder.g(columnInfo.g, object.getEndHour());
                builder.a(columnInfo.h, object.getEnabled());
                builder.a(columnInfo.i, object.getVisible());
                builder.a(columnInfo.j, object.getLocked());
                builder.a(columnInfo.k, object.getSelected());
                builder.a(columnInfo.l, object.getArchived());
                builder.a(columnInfo.m, object.getPinned());
                builder.a(columnInfo.n, object.getHidden());
                builder.g(columnInfo.o, object.getRetryCount());
                builder.e(columnInfo.p, object.getScore());
                builder.g(columnInfo.s, object.getRank());
                builder.g(columnInfo.t, object.getTotal());
                builder.a(columnInfo.u, object.getDone());
                builder.a(columnInfo.v, object.getFlagged());
                builder.g(columnInfo.w, object.getBadge());
                builder.j(columnInfo.x, object.getTagList());

                // The row is made by builder.r(), and the new proxy is built for it with the same
                // b, construct and a sequence as the update path, here without try/finally.
                UncheckedRow row = builder.r();
                ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
                RealmSchema schema = realm.w;
                context.b(realm, row, schema.c(Task2.class), false, Collections.emptyList());
                PromotionConstraintRealmProxyImpl realmObjectCopy = new PromotionConstraintRealmProxyImpl();
                result = realmObjectCopy;
                context.a();
                cache.put(object, result);

                // The list is taken from the new proxy itself and cleared with clear() before
                // targets are added. Cached targets are reused, and the others are copied with the
                // caller's update flag.
                RealmList itemsList = object.getItems();
                if (itemsList != null) {
                    RealmList items2List = realmObjectCopy.getItems();
                    items2List.clear();
                    for (int i = 0; i < itemsList.size(); i++) {
                        ItemCount itemsItem = (ItemCount) itemsList.get(i);
                        ItemCount cacheitems = (ItemCount) cache.get(itemsItem);
                        if (cacheitems != null) {
                            items2List.add(cacheitems);
                        } else {
                            items2List.add(ItemConstraintRealmProxyImpl.X1(realm, (ItemConstraintProxyColumnInfo) schema.c(ItemCount.class), itemsItem, update, cache, flags));
                        }
                    }
                }

                RealmList groupConstraintsList = object.getChildren();
                if (groupConstraintsList != null) {
                    RealmList groupConstraintsRealmList = realmObjectCopy.getChildren();
                    groupConstraintsRealmList.clear();
                    for (int i = 0; i < groupConstraintsList.size(); i++) {
                        StoreRef groupConstraintsItem = (StoreRef) groupConstraintsList.get(i);
                        StoreRef cachegroupConstraints = (StoreRef) cache.get(groupConstraintsItem);
                        if (cachegroupConstraints != null) {
                            groupConstraintsRealmList.add(cachegroupConstraints);
                        } else {
                            groupConstraintsRealmList.add(GroupConstraintLinkProxy.X1(realm, (GroupApplicationColumnInfo) schema.c(StoreRef.class), groupConstraintsItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Writes object as a new row straight through the Table native setters, without building a
     * proxy, and returns its row key. The cache receives row keys (Long) here, not proxies as in
     * copyOrUpdate.
     */
    public static long insert(Realm realm, Task2 object, Map cache) {
        // A live, unfrozen proxy whose realm has this realm's c.c string is already stored here,
        // so its own row key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.T();
        }
        Table table = realm.w.g(Task2.class);
        long tableNativePtr = table.a;
        PromotionConstraintProxyColumnInfo columnInfo = (PromotionConstraintProxyColumnInfo) realm.w.c(Task2.class);
        long primaryKeyColumnKey = columnInfo.e;
        Integer primaryKeyValue = object.getLocalId();
        // A row already holding this id stops the insert with an exception before any row is
        // created.
        if (Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, object.getLocalId()) != -1L) {
            Table.J(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, object.getLocalId());
        // The key is cached before the link lists are filled, so a target that links back to
        // object gets this key instead of inserting object a second time.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long)object.getStartHour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long)object.getEndHour(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.getEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getLocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.getSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.getArchived(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.getPinned(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.getHidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, (long)object.getRetryCount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.getScore(), false);

        // A null list leaves column q untouched. Otherwise each target not yet in cache is
        // inserted through ItemConstraintRealmProxyImpl.Z1 with the same cache, and its key is
        // appended with l.
        RealmList itemsList = object.getItems();
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.s(rowIndex), columnInfo.q);
            for (ItemCount itemsItem : (Iterable<ItemCount>) itemsList) {
                Long cacheItem = (Long) cache.get(itemsItem);
                if (cacheItem == null) {
                    cacheItem = ItemConstraintRealmProxyImpl.Z1(realm, itemsItem, cache);
                }
                itemsOsList.l(cacheItem);
            }
        }

        RealmList groupConstraintsList = object.getChildren();
        if (groupConstraintsList != null) {
            OsList groupConstraintsOsList = new OsList(table.s(rowIndex), columnInfo.r);
            for (StoreRef groupConstraintsItem : (Iterable<StoreRef>) groupConstraintsList) {
                Long cacheItem = (Long) cache.get(groupConstraintsItem);
                if (cacheItem == null) {
                    cacheItem = GroupConstraintLinkProxy.a2(realm, groupConstraintsItem, cache);
                }
                groupConstraintsOsList.l(cacheItem);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, (long)object.getRank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, (long)object.getTotal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, object.getDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, object.getFlagged(), false);

        // A null badge writes nothing, so the new row keeps whatever the column holds when the row
        // is created. insertOrUpdate writes an explicit null instead.
        Number badgeValue = object.getBadge();
        if (badgeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, badgeValue.longValue(), false);
        }

        // The row is new, so the values are appended without running L first. A null element goes
        // through i().
        RealmList orderTypeValuesList = object.getTagList();
        if (orderTypeValuesList != null) {
            OsList orderTypeValuesOsList = new OsList(table.s(rowIndex), columnInfo.x);
            for (Integer orderTypeValuesItem : (Iterable<Integer>) orderTypeValuesList) {
                if (orderTypeValuesItem == null) {
                    orderTypeValuesOsList.i();
                } else {
                    orderTypeValuesOsList.h(orderTypeValuesItem.longValue());
                }
            }
        }

        return rowIndex;
    }

    /**
     * Runs the per-object steps of the single insert, but reads the table, column keys and id
     * column once for the whole batch.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(Task2.class);
        long tableNativePtr = table.a;
        PromotionConstraintProxyColumnInfo columnInfo = (PromotionConstraintProxyColumnInfo) realm.w.c(Task2.class);
        long primaryKeyColumnKey = columnInfo.e;
        Task2 object;
        while (objects.hasNext()) {
            object = (Task2) objects.next();
            // Objects already in cache are skipped. An object listed twice, or one already
            // inserted as a link target of an earlier object, therefore gets a single row.
            if(!cache.containsKey(object)) {
                // A live proxy of this realm is recorded in cache under its own row key, and
                // nothing is written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.T());
                    continue;
                }
                Integer primaryKeyValue = object.getLocalId();
                // A duplicate id throws in the middle of the batch; objects after it are not
                // reached.
                if (Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, object.getLocalId()) != -1L) {
                    Table.J(primaryKeyValue);
                    throw null;
                }
                long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, object.getLocalId());
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long)object.getStartHour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long)object.getEndHour(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.getEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getVisible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getLocked(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.getSelected(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.getArchived(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.getPinned(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.getHidden(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, (long)object.getRetryCount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.getScore(), false);

                RealmList itemsList = object.getItems();
                if (itemsList != null) {
                    OsList itemsOsList = new OsList(table.s(rowIndex), columnInfo.q);
                    for (ItemCount itemsItem : (Iterable<ItemCount>) itemsList) {
                        Long cacheItem = (Long) cache.get(itemsItem);
                        if (cacheItem == null) {
                            cacheItem = ItemConstraintRealmProxyImpl.Z1(realm, itemsItem, cache);
                        }
                        itemsOsList.l(cacheItem);
                    }
                }

                RealmList groupConstraintsList = object.getChildren();
                if (groupConstraintsList != null) {
                    OsList groupConstraintsOsList = new OsList(table.s(rowIndex), columnInfo.r);
                    for (StoreRef groupConstraintsItem : (Iterable<StoreRef>) groupConstraintsList) {
                        Long cacheItem = (Long) cache.get(groupConstraintsItem);
                        if (cacheItem == null) {
                            cacheItem = GroupConstraintLinkProxy.a2(realm, groupConstraintsItem, cache);
                        }
                        groupConstraintsOsList.l(cacheItem);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, (long)object.getRank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, (long)object.getTotal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, object.getDone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, object.getFlagged(), false);

                Number badgeValue = object.getBadge();
                if (badgeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, badgeValue.longValue(), false);
                }

                RealmList orderTypeValuesList = object.getTagList();
                if (orderTypeValuesList != null) {
                    OsList orderTypeValuesOsList = new OsList(table.s(rowIndex), columnInfo.x);
                    for (Integer orderTypeValuesItem : (Iterable<Integer>) orderTypeValuesList) {
                        if (orderTypeValuesItem == null) {
                            orderTypeValuesOsList.i();
                        } else {
                            orderTypeValuesOsList.h(orderTypeValuesItem.longValue());
                        }
                    }
                }

            }
        }
    }

    public static long insertOrUpdate(Realm realm, Task2 object, Map cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.T();
        }
        Table table = realm.w.g(Task2.class);
        long tableNativePtr = table.a;
        PromotionConstraintProxyColumnInfo columnInfo = (PromotionConstraintProxyColumnInfo) realm.w.c(Task2.class);
        object.getLocalId();
        // The row is found by id in column e and created only when the search gives -1. Every
        // column is then overwritten, so an existing row ends up with object's values.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.e, object.getLocalId());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, Integer.valueOf(object.getLocalId()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long)object.getStartHour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long)object.getEndHour(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.getEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getLocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.getSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.getArchived(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.getPinned(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.getHidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, (long)object.getRetryCount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.getScore(), false);

        // The same in-place rule as setItems applies. With equal counts each position is
        // overwritten through setObjectKeyAt; otherwise L runs and the keys are appended, and a
        // null source list gets only the L call. Targets not yet cached go through
        // ItemConstraintRealmProxyImpl.b2 rather than Z1.
        OsList itemsOsList = new OsList(table.s(rowIndex), columnInfo.q);
        RealmList itemsList = object.getItems();
        if (itemsList != null && itemsList.size() == itemsOsList.a0()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; ) {
                ItemCount itemsItem = (ItemCount) itemsList.get(i);
                Long cacheItem = (Long) cache.get(itemsItem);
                if (cacheItem == null) {
                    cacheItem = ItemConstraintRealmProxyImpl.b2(realm, itemsItem, cache);
                }
                i = ExceptionFactory.setObjectKeyAt(cacheItem, itemsOsList, i, i, 1);
            }
        } else {
            itemsOsList.L();
            if (itemsList != null) {
                for (ItemCount itemsItem : (Iterable<ItemCount>) itemsList) {
                    Long cacheItem = (Long) cache.get(itemsItem);
                    if (cacheItem == null) {
                        cacheItem = ItemConstraintRealmProxyImpl.b2(realm, itemsItem, cache);
                    }
                    itemsOsList.l(cacheItem);
                }
            }
        }

        // The same steps as the items list, on column r, with GroupConstraintLinkProxy.c2 for
        // targets not yet cached.
        OsList groupConstraintsOsList = new OsList(table.s(rowIndex), columnInfo.r);
        RealmList groupConstraintsList = object.getChildren();
        if (groupConstraintsList != null && groupConstraintsList.size() == groupConstraintsOsList.a0()) {
            int objectCount = groupConstraintsList.size();
            for (int i = 0; i < objectCount; ) {
                StoreRef groupConstraintsItem = (StoreRef) groupConstraintsList.get(i);
                Long cacheItem = (Long) cache.get(groupConstraintsItem);
                if (cacheItem == null) {
                    cacheItem = GroupConstraintLinkProxy.c2(realm, groupConstraintsItem, cache);
                }
                i = ExceptionFactory.setObjectKeyAt(cacheItem, groupConstraintsOsList, i, i, 1);
            }
        } else {
            groupConstraintsOsList.L();
            if (groupConstraintsList != null) {
                for (StoreRef groupConstraintsItem : (Iterable<StoreRef>) groupConstraintsList) {
                    Long cacheItem = (Long) cache.get(groupConstraintsItem);
                    if (cacheItem == null) {
                        cacheItem = GroupConstraintLinkProxy.c2(realm, groupConstraintsItem, cache);
                    }
                    groupConstraintsOsList.l(cacheItem);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, (long)object.getRank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, (long)object.getTotal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, object.getDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, object.getFlagged(), false);

        // The row may already hold an earlier badge, so a null badge is written as null here
        // rather than skipped as in insert.
        Number badgeValue = object.getBadge();
        if (badgeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, badgeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }

        // L runs unconditionally on the value list, as in setTagList, while insert skips it
        // because its row is new.
        OsList orderTypeValuesOsList = new OsList(table.s(rowIndex), columnInfo.x);
        orderTypeValuesOsList.L();
        RealmList orderTypeValuesList = object.getTagList();
        if (orderTypeValuesList != null) {
            for (Integer orderTypeValuesItem : (Iterable<Integer>) orderTypeValuesList) {
                if (orderTypeValuesItem == null) {
                    orderTypeValuesOsList.i();
                } else {
                    orderTypeValuesOsList.h(orderTypeValuesItem.longValue());
                }
            }
        }

        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate: the keys are read once, objects already in cache are
     * skipped, and each remaining object is upserted by id with the same steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(Task2.class);
        long tableNativePtr = table.a;
        PromotionConstraintProxyColumnInfo columnInfo = (PromotionConstraintProxyColumnInfo) realm.w.c(Task2.class);
        long localIdColumnKey = columnInfo.e;
        Task2 object;
        while (objects.hasNext()) {
            object = (Task2) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.T());
                    continue;
                }
                object.getLocalId();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, localIdColumnKey, object.getLocalId());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, localIdColumnKey, object.getLocalId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long)object.getStartHour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long)object.getEndHour(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.getEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getVisible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getLocked(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.getSelected(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.getArchived(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.getPinned(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.getHidden(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, (long)object.getRetryCount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.getScore(), false);

                OsList itemsOsList = new OsList(table.s(rowIndex), columnInfo.q);
                RealmList itemsList = object.getItems();
                if (itemsList != null && itemsList.size() == itemsOsList.a0()) {
                    int objectCount = itemsList.size();
                    for (int i = 0; i < objectCount; ) {
                        ItemCount itemsItem = (ItemCount) itemsList.get(i);
                        Long cacheItem = (Long) cache.get(itemsItem);
                        if (cacheItem == null) {
                            cacheItem = ItemConstraintRealmProxyImpl.b2(realm, itemsItem, cache);
                        }
                        i = ExceptionFactory.setObjectKeyAt(cacheItem, itemsOsList, i, i, 1);
                    }
                } else {
                    itemsOsList.L();
                    if (itemsList != null) {
                        for (ItemCount itemsItem : (Iterable<ItemCount>) itemsList) {
                            Long cacheItem = (Long) cache.get(itemsItem);
                            if (cacheItem == null) {
                                cacheItem = ItemConstraintRealmProxyImpl.b2(realm, itemsItem, cache);
                            }
                            itemsOsList.l(cacheItem);
                        }
                    }
                }

                OsList groupConstraintsOsList = new OsList(table.s(rowIndex), columnInfo.r);
                RealmList groupConstraintsList = object.getChildren();
                if (groupConstraintsList != null && groupConstraintsList.size() == groupConstraintsOsList.a0()) {
                    int objectCount = groupConstraintsList.size();
                    for (int i = 0; i < objectCount; ) {
                        StoreRef groupConstraintsItem = (StoreRef) groupConstraintsList.get(i);
                        Long cacheItem = (Long) cache.get(groupConstraintsItem);
                        if (cacheItem == null) {
                            cacheItem = GroupConstraintLinkProxy.c2(realm, groupConstraintsItem, cache);
                        }
                        i = ExceptionFactory.setObjectKeyAt(cacheItem, groupConstraintsOsList, i, i, 1);
                    }
                } else {
                    groupConstraintsOsList.L();
                    if (groupConstraintsList != null) {
                        for (StoreRef groupConstraintsItem : (Iterable<StoreRef>) groupConstraintsList) {
                            Long cacheItem = (Long) cache.get(groupConstraintsItem);
                            if (cacheItem == null) {
                                cacheItem = GroupConstraintLinkProxy.c2(realm, groupConstraintsItem, cache);
                            }
                            groupConstraintsOsList.l(cacheItem);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, (long)object.getRank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, (long)object.getTotal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, object.getDone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, object.getFlagged(), false);

                Number badgeValue = object.getBadge();
                if (badgeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, badgeValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                }

                OsList orderTypeValuesOsList = new OsList(table.s(rowIndex), columnInfo.x);
                orderTypeValuesOsList.L();
                RealmList orderTypeValuesList = object.getTagList();
                if (orderTypeValuesList != null) {
                    for (Integer orderTypeValuesItem : (Iterable<Integer>) orderTypeValuesList) {
                        if (orderTypeValuesItem == null) {
                            orderTypeValuesOsList.i();
                        } else {
                            orderTypeValuesOsList.h(orderTypeValuesItem.longValue());
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged Task2 holding realmObject's values, and follows link lists down to
     * maxDepth. For example, with currentDepth 0 and maxDepth 1 the copy's lists hold targets
     * copied through ItemConstraintRealmProxyImpl.Y1 and GroupConstraintLinkProxy.Z1 at depth 1. A
     * copy made here at a depth equal to maxDepth gets null link lists.
     */
    public static Task2 createDetachedCopy(Task2 realmObject, int currentDepth, int maxDepth, Map cache) {
        // A depth past maxDepth and a null object both give null. Callers that add the result to a
        // list receive that null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds CacheData built from currentDepth and the copy: field a is compared with
        // depths and field b is taken as the copy.
        io.realm.internal.CacheData cachedObject = (io.realm.internal.CacheData) cache.get(realmObject);
        Task2 unmanagedObject;
        if (cachedObject != null) {
            // This object is already cached so we just update the object.
            unmanagedObject = (Task2) cachedObject.b;
            // Reset the max cache depth if the object has a lower maxDepth
            if (currentDepth < cachedObject.a) {
                // Meeting an object again at a smaller depth lowers the stored depth and copies
                // all fields again, so its lists can go deeper. For example, an object first
                // copied at depth 2 and met again at depth 1 is refilled; met again at depth 2 or
                // 3, the earlier copy is returned as is.
                cachedObject.a = currentDepth;
            } else {
                // No need to continue if the object is already in the cache and the cached object has a lower maxDepth
                return unmanagedObject;
            }
        } else {
            // The copy is cached before its fields and lists are filled, so a link cycle back to
            // realmObject returns this same copy.
            unmanagedObject = new Task2();
            cache.put(realmObject, new io.realm.internal.CacheData(currentDepth, unmanagedObject));
        }
        // Result from Realm is managed, but copy is not.
        // Deep copy of all fields - this will also copy RealmList and normal Lists.
        Realm castObject = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().realm;
        unmanagedObject.setLocalId(realmObject.getLocalId());
        unmanagedObject.setStartHour(realmObject.getStartHour());
        unmanagedObject.setEndHour(realmObject.getEndHour());
        unmanagedObject.setEnabled(realmObject.getEnabled());
        unmanagedObject.setVisible(realmObject.getVisible());
        unmanagedObject.setLocked(realmObject.getLocked());
        unmanagedObject.setSelected(realmObject.getSelected());
        unmanagedObject.setArchived(realmObject.getArchived());
        unmanagedObject.setPinned(realmObject.getPinned());
        unmanagedObject.setHidden(realmObject.getHidden());
        unmanagedObject.setRetryCount(realmObject.getRetryCount());
        unmanagedObject.setScore(realmObject.getScore());
        // At maxDepth the lists are set to null, not to empty lists.
        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            RealmList managed2Items = realmObject.getItems();
            RealmList proxy2Items = new RealmList();
            unmanagedObject.setItems(proxy2Items);
            int nextDepth = currentDepth + 1;
            int size = managed2Items.size();
            for (int i = 0; i < size; i++) {
                ItemCount item = ItemConstraintRealmProxyImpl.Y1((ItemCount) managed2Items.get(i), nextDepth, maxDepth, cache);
                proxy2Items.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.setChildren(null);
        } else {
            RealmList managed2GroupConstraints = realmObject.getChildren();
            RealmList proxy2GroupConstraints = new RealmList();
            unmanagedObject.setChildren(proxy2GroupConstraints);
            int nextDepth = currentDepth + 1;
            int size = managed2GroupConstraints.size();
            for (int i = 0; i < size; i++) {
                StoreRef item = GroupConstraintLinkProxy.Z1((StoreRef) managed2GroupConstraints.get(i), nextDepth, maxDepth, cache);
                proxy2GroupConstraints.add(item);
            }
        }
        unmanagedObject.setRank(realmObject.getRank());
        unmanagedObject.setTotal(realmObject.getTotal());
        unmanagedObject.setDone(realmObject.getDone());
        unmanagedObject.setFlagged(realmObject.getFlagged());
        unmanagedObject.setBadge(realmObject.getBadge());
        // The tag list is copied into a new unmanaged RealmList with addAll rather than by handing
        // over the managed list.
        unmanagedObject.setTagList(new RealmList());
        unmanagedObject.getTagList().addAll(realmObject.getTagList());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // When RealmObject.isValid rejects this proxy, no field is read and a fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the stored property names from the schema block, not the getter names, so
        // getStartHour prints as usageFrequency.
        StringBuilder stringBuilder = new StringBuilder("PromotionConstraint = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getLocalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usageFrequency:");
        stringBuilder.append(getStartHour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usageType:");
        stringBuilder.append(getEndHour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validOnMonday:");
        stringBuilder.append(getEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validOnTuesday:");
        stringBuilder.append(getVisible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validOnWednesday:");
        stringBuilder.append(getLocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validOnThursday:");
        stringBuilder.append(getSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validOnFriday:");
        stringBuilder.append(getArchived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validOnSaturday:");
        stringBuilder.append(getPinned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validOnSunday:");
        stringBuilder.append(getHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minOrderQuantity:");
        stringBuilder.append(getRetryCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minOrderValue:");
        stringBuilder.append(getScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // Lists print only as type and size, for example RealmList<ItemConstraint>[3]; their
        // elements are not visited.
        stringBuilder.append("RealmList<ItemConstraint>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupConstraints:");
        stringBuilder.append("RealmList<GroupConstraint>[").append(getChildren().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minItemQuantity:");
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freeItemQuantity:");
        stringBuilder.append(getTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canBeCombined:");
        stringBuilder.append(getDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipRequired:");
        stringBuilder.append(getFlagged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxDailyUsagePerPerson:");
        // A null badge prints as the text null.
        stringBuilder.append(getBadge() != null ? (Object) getBadge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderTypeValues:");
        stringBuilder.append("RealmList<Integer>[").append(getTagList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash comes from where the row is stored — the c.c string, the name from row.e().q()
        // and the row key — and not from any field value, so two proxies of one row hash alike.
        // Null strings add 0.
        String realmName = proxyState.realm.c.c;
        String tableName = proxyState.row.e().q();
        long rowIndex = proxyState.row.T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded to int by xoring its high and low halves. Key 5 gives 5, and key
        // 4294967297 (2^32 + 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // A detached copy is a plain Task2, not this class, so it never equals a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        PromotionConstraintRealmProxyImpl aPromotionConstraint = (PromotionConstraintRealmProxyImpl)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aPromotionConstraint.proxyState.realm;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the c.c string, both realms must agree on p() and on the version ID before the
        // table names are compared.
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.row.e().q();
        String otherTableName = aPromotionConstraint.proxyState.row.e().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last; field values are never compared.
        if (proxyState.row.T() != aPromotionConstraint.proxyState.row.T()) return false;

        return true;
    }
}
