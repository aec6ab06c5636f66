/*
 * Backs the Checker model with storage rows: a static block builds the eight-property "Checker"
 * schema once, and each instance reads and writes its row through the ProxyState in k, using the
 * column keys in j. Instances are built in X1 between objectContext.b and objectContext.a, and u0
 * copies that thread-local context into j and k, so it must run while the context still holds the
 * values passed to b. The getters call d() on the BaseRealm before any read. Setters split on k.b.
 * Z1 and a2 insert rows and throw on an existing id; b2 and c2 insert or overwrite by id; X1
 * copies objects and returns proxies. All of them record each object in the cache before following
 * its links, so shared or cyclic links reuse the row or proxy already made.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Checker;
import app.model.CheckerItem;
import app.model.Setting;
import app.model.Order;
import app.dispatch.ObjectSchemaBuilder;
import util.ExceptionFactory;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Extends Checker so that the model's overridden getters and setters go to the stored row instead
 * of Java fields, and implements RealmObjectProxy so that other proxies can reach this object's
 * state through n1().
 */
public final class CheckerRealmProxyImpl extends Checker implements RealmObjectProxy {

    /**
     * Schema for the "Checker" class. It is built once when the class initializes, and
     * CheckerRealmProxy republishes it as expectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo m;

    static {
        // Eight properties are added below. They match the 8 passed to CheckerProxyColumnInfo in
        // Y1 and its eight key fields e through l.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(8, 0, "Checker", false);
        // The STRING type is reused for both "id" and "customerName".
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // "id" is the key that Z1, a2, b2, c2 and X1 look rows up by, and the field setId refuses
        // to change.
        builder.addProperty("id", realmFieldType, true, false, true);
        // The OBJECT type is reused for the two single links, "order" to "Order" and "memberCard"
        // to "MemberCard". getMemberCard returns the Java type Setting for the second one.
        RealmFieldType realmFieldType1 = RealmFieldType.OBJECT;
        builder.addLinkedProperty("order", realmFieldType1, "Order");
        builder.addProperty("customerName", realmFieldType, false, false, false);
        builder.addLinkedProperty("memberCard", realmFieldType1, "MemberCard");
        // The DATE type is reused for "created" and "completedAt". setCreated rejects null, while
        // setCompletedAt clears the column on null.
        RealmFieldType realmFieldType2 = RealmFieldType.DATE;
        builder.addProperty("created", realmFieldType2, false, false, true);
        builder.addProperty("completedAt", realmFieldType2, false, false, false);
        // "items" is a LIST link to "CheckerItem". It is read and written through an OsList
        // obtained from the row.
        builder.addLinkedProperty("items", RealmFieldType.LIST, "CheckerItem");
        // "queueStatusValue" is an INTEGER column, but the accessors read and write it as a Java
        // int.
        builder.addProperty("queueStatusValue",RealmFieldType.INTEGER,false,false,true);
        m = builder.build();
    }

    /**
     * Column keys for this object's table, set by u0 from the context. Y1 fills them in schema
     * order: e id, f order, g customerName, h memberCard, i created, j completedAt, k items, l
     * queueStatusValue.
     */
    public CheckerProxyColumnInfo j;
    /**
     * Per-instance proxy state. It stays null until u0 runs, and n1 hands it to other code.
     */
    public ProxyState k;
    /**
     * Cached wrapper for the items list. getItems builds it on the first call and returns the same
     * instance afterwards.
     */
    public RealmList<CheckerItem> l;

    /**
     * X1 constructs instances only between objectContext.b and objectContext.a, so the
     * thread-local context holds the values for this row.
     */
    public CheckerRealmProxyImpl() {
        k.k();
    }

    /**
     * Returns at once once k is set, so only the first call takes values from the context. That
     * call copies context.c into j and context.a, b, d and e into the new ProxyState's g, e, c and
     * h.
     */
    @Override
    public final void u0() {
        if (this.k != null) {
            return;
        }
        // BaseRealm.v is a ThreadLocal, so this reads whatever objectContext.b last set on the
        // current thread.
        final ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        this.j = (CheckerProxyColumnInfo) context.c;

        ProxyState proxyState = new ProxyState(this);
        this.k = proxyState;
        proxyState.g = context.a;
        proxyState.e = context.b;
        proxyState.c = context.d;
        proxyState.h = context.e;
    }

    /**
     * Every getter first calls d() on the BaseRealm held in k.g, then reads its column from the
     * Row held in k.e.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        ((BaseRealm) k.g).d();
        // Reads column j.e, the "id" column.
        return ((Row) k.e).M(j.e);
    }

    /**
     * When k.b is true the value is dropped silently. Otherwise the call always throws, so the id
     * can only be given when the row is created, as Z1, b2 and X1 do.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setId(String value) {
        if (k.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // No setter for the primary key field 'id'.
        throw ExceptionFactory.createException((BaseRealm) k.g, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when C reports column j.f as null. Otherwise it passes the value of J(j.f) to f
     * with Order.class and an empty name list to get the linked object.
     */
    @Override
    @SuppressWarnings("cast")
    public final Order getOrder() {
        ((BaseRealm) this.k.g).d();
        // This check comes before J is called, so J is only reached for a column that C did not
        // flag.
        if (((Row) this.k.e).C(j.f)) {
            return null;
        }
        ProxyState proxyState = this.k;
        return (Order) ((BaseRealm) proxyState.g).f(Order.class, ((Row) proxyState.e).J(j.f), Collections.<String>emptyList());
    }

    /**
     * Two write paths, chosen by k.b. Both store null through x(j.f). A non-null value has
     * d(value) applied first, then its row's T() is written as the link target.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setOrder(Order value) {
        ProxyState proxyState = this.k;
        BaseRealm baseRealm = (BaseRealm) proxyState.g;
        // The cast to Realm is unconditional. A k.g that is only a BaseRealm would raise
        // ClassCastException here, before either path runs.
        Realm realm = (Realm) baseRealm;
        // In this path nothing is written when k.c is false.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            // A field whose name appears in the list held in k.h is left unchanged.
            if (((List) proxyState.h).contains("order")) {
                return;
            }
            // A plain object that is not a RealmObjectProxy is first passed through realm.C, and
            // the returned object is linked instead. A proxy is linked as given.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Order) realm.C(value);
            }

            ProxyState state = this.k;
            final Row row = (Row) state.e;
            if (value == null) {
                row.x(j.f);
                return;
            }
            // d(value) runs before the target row is read through n1().e. Every link write in this
            // class follows the same order.
            state.d(value);
            // Writes through the row's table with F, giving this row's T() and the target row's
            // T(), rather than through the row itself as the other path does.
            row.e().F(j.f, row.T(), ((Row) ((RealmObjectProxy) value).n1().e).T());
            return;
        }

        // Outside the k.b path, d() is called on the realm before writing.
        baseRealm.d();

        if (value == null) {
            ((Row) this.k.e).x(j.f);
            return;
        }

        // The value must already be a RealmObjectProxy here, because it is cast to one to reach
        // its row. A plain object would raise ClassCastException.
        this.k.d(value);
        ((Row) this.k.e).q(j.f, ((Row) ((RealmObjectProxy) value).n1().e).T());
    }

    /**
     * Reads column j.g, which is nullable in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getCustomerName() {
        ((BaseRealm) k.g).d();
        return ((Row) k.e).M(j.g);
    }

    @Override
    @SuppressWarnings("cast")
    public final void setCustomerName(String value) {
        ProxyState proxyState = this.k;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                row.e().H(j.g, row.T());
                return;
            }
            row.e().I(j.g, row.T(), value);
            return;
        }

        ((BaseRealm) proxyState.g).d();
        if (value == null) {
            ((Row) this.k.e).D(j.g);
            return;
        }
        ((Row) this.k.e).c(j.g, value);
    }

    /**
     * Same steps as getOrder, but for column j.h and Setting.class.
     */
    @Override
    @SuppressWarnings("cast")
    public final Setting getMemberCard() {
        ((BaseRealm) this.k.g).d();
        if (((Row) this.k.e).C(j.h)) {
            return null;
        }
        ProxyState proxyState = this.k;
        return (Setting) ((BaseRealm) proxyState.g).f(Setting.class, ((Row) proxyState.e).J(j.h), Collections.<String>emptyList());
    }

    /**
     * Mirrors setOrder for column j.h. In the k.b path it skips the write when "memberCard" is in
     * the list held in k.h.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setMemberCard(Setting value) {
        ProxyState proxyState = this.k;
        BaseRealm baseRealm = (BaseRealm) proxyState.g;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            if (((List) proxyState.h).contains("memberCard")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // A plain Setting is passed through realm.C, and the returned object is linked.
                value = (Setting) realm.C(value);
            }

            ProxyState state = this.k;
            final Row row = (Row) state.e;
            if (value == null) {
                row.x(j.h);
                return;
            }
            state.d(value);
            row.e().F(j.h, row.T(), ((Row) ((RealmObjectProxy) value).n1().e).T());
            return;
        }

        baseRealm.d();

        if (value == null) {
            ((Row) this.k.e).x(j.h);
            return;
        }

        this.k.d(value);
        ((Row) this.k.e).q(j.h, ((Row) ((RealmObjectProxy) value).n1().e).T());
    }

    /**
     * Reads column j.i without a null check, unlike getCompletedAt.
     */
    @Override
    @SuppressWarnings("cast")
    public final Date getCreated() {
        ((BaseRealm) k.g).d();
        return ((Row) k.e).t(j.i);
    }

    /**
     * Null throws IllegalArgumentException on both paths. In the k.b path, though, a false k.c
     * returns before the null check, so null is ignored there.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setCreated(Date value) {
        ProxyState proxyState = this.k;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
            }
            row.e().C(j.i, row.T(), value);
            return;
        }

        ((BaseRealm) proxyState.g).d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
        }
        ((Row) this.k.e).P(j.i, value);
    }

    /**
     * Returns null when w(j.j) is true, and otherwise reads the date through t(j.j).
     */
    @Override
    @SuppressWarnings("cast")
    public final Date getCompletedAt() {
        ((BaseRealm) k.g).d();
        if (((Row) k.e).w(j.j)) {
            return null;
        }
        return ((Row) k.e).t(j.j);
    }

    /**
     * Same shape as setCustomerName, for column j.j: null goes to H or D, and a date goes to C or
     * P.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setCompletedAt(Date value) {
        ProxyState proxyState = this.k;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            if (value == null) {
                row.e().H(j.j, row.T());
                return;
            }
            row.e().C(j.j, row.T(), value);
            return;
        }

        ((BaseRealm) proxyState.g).d();
        if (value == null) {
            ((Row) this.k.e).D(j.j);
            return;
        }
        ((Row) this.k.e).P(j.j, value);
    }

    /**
     * d() runs on every call, including when the cached list is returned.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList<CheckerItem> getItems() {
        ((BaseRealm) k.g).d();
        RealmList<CheckerItem> itemsCache = this.l;
        if (itemsCache != null) {
            return itemsCache;
        } else {
            // The OsList for column j.k is requested only on the first call. The RealmList built
            // on it is kept in l.
            OsList osList = ((Row) k.e).r(j.k);
            this.l = new RealmList<CheckerItem>((BaseRealm) k.g, osList, CheckerItem.class);
            return this.l;
        }
    }

    /**
     * Unlike the other setters, the k.b path does not return after its checks: it may swap in a
     * copied list and then falls through to the same write code as the other path.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setItems(RealmList<CheckerItem> value) {
        ProxyState proxyState = this.k;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            if (((List) proxyState.h).contains("items")) {
                return;
            }
            // if the list contains unmanaged objects, copy them into the Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) (BaseRealm) this.k.g;
                final RealmList<CheckerItem> original = value;
                value = new RealmList<CheckerItem>();
                for (CheckerItem item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add((CheckerItem) realm.C(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        ((BaseRealm) this.k.g).d();
        OsList osList = ((Row) this.k.e).r(j.k);
        // The case is chosen by size. For example, 3 elements against an OsList whose a0() is 3
        // take the per-index path, while 2 against 3, or a null value, take the L()-then-add path.
        if (value != null && value.size() == osList.a0()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CheckerItem linkedObject = value.get(i);
                this.k.d(linkedObject);
                // The loop index becomes whatever setRowAndAdvance returns, so progress through
                // the list depends on that return value.
                i = ExceptionFactory.setRowAndAdvance((Row) ((RealmObjectProxy) linkedObject).n1().e, osList, i, i, 1);
            }
        } else {
            // L() runs before the null check, so a null value still reaches L() and then returns
            // without adding anything.
            osList.L();
            if ( value == null )
                return;
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CheckerItem linkedObject = value.get(i);
                this.k.d(linkedObject);
                // As in the branch above, addRowAndAdvance supplies the next index.
                i = ExceptionFactory.addRowAndAdvance((Row) ((RealmObjectProxy) linkedObject).n1().e, osList, i, 1);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int getQueueStatusValue() {
        ((BaseRealm) k.g).d();
        // The stored value is read as a long and narrowed by the cast, so only its low 32 bits
        // reach the caller.
        return (int) ((Row) k.e).o(j.l);
    }

    /**
     * The int is widened to the column's integer type. The k.b path writes through the table with
     * G, and the other path calls d() and then s on the row.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setQueueStatusValue(int value) {
        ProxyState proxyState = this.k;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().G(j.l, row.T(), value);
            return;
        }
        ((BaseRealm) proxyState.g).d();
        ((Row) this.k.e).s(j.l, value);
    }

    /**
     * Called by CheckerRealmProxy.createColumnInfo. It finds the "Checker" object schema through
     * schemaInfo.a and resolves each property name through b into the key fields, in schema order.
     */
    public static CheckerProxyColumnInfo Y1(OsSchemaInfo schemaInfo) {
        CheckerProxyColumnInfo columnInfo = new CheckerProxyColumnInfo(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Checker");
        columnInfo.e = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.b("order", "order", objectSchemaInfo);
        columnInfo.g = columnInfo.b("customerName", "customerName", objectSchemaInfo);
        columnInfo.h = columnInfo.b("memberCard", "memberCard", objectSchemaInfo);
        columnInfo.i = columnInfo.b("created", "created", objectSchemaInfo);
        columnInfo.j = columnInfo.b("completedAt", "completedAt", objectSchemaInfo);
        columnInfo.k = columnInfo.b("items", "items", objectSchemaInfo);
        columnInfo.l = columnInfo.b("queueStatusValue", "queueStatusValue", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Inserts one Checker and its links, with the cache mapping each object to its row index as a
     * Long. A proxy that is not frozen, has a non-null g and whose BaseRealm's c.c equals
     * realm.c.c counts as already stored, and nothing is written for it.
     */
    public static void Z1(Realm realm, Checker checker, HashMap cache) {
        if (checker instanceof RealmObjectProxy
                && !RealmObject.isFrozen(checker)
                && ((RealmObjectProxy) checker).n1().g != null
                && ((BaseRealm) ((RealmObjectProxy) checker).n1().g).c.c.equals(realm.c.c)) {
            ((Row) ((RealmObjectProxy) checker).n1().e).T();
            return;
        }
        // The table, native pointer and column info are looked up once here and reused for every
        // column write below.
        Table checkerTable = realm.w.g(Checker.class);
        long tableNativePtr = checkerTable.a;
        CheckerProxyColumnInfo checkerColumnInfo = (CheckerProxyColumnInfo) realm.w.c(Checker.class);
        long primaryKey = checkerColumnInfo.e;
        String primaryKeyValue = checker.getId();
        // A null id skips the lookup and is treated as "not found", so a row is then created with
        // a null key.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue) : -1L) != -1L) {
            // J does not return normally for an existing primary key
            Table.J(primaryKeyValue);
            throw null;
        }
        // The id is given at row creation, since setId would refuse it later.
        long rowIndex = OsObject.createRowWithPrimaryKey(checkerTable, primaryKey, primaryKeyValue);
        // The row index is cached before the links are followed, so a cycle that leads back to
        // this object links to this row instead of inserting it again.
        cache.put(checker, rowIndex);

        Order orderObj = checker.getOrder();
        if (orderObj != null) {
            // The cache is checked first, so an Order shared by several objects gets only one row.
            // Otherwise OrderRealmProxyImpl.Y2 inserts it.
            Long cacheorder = (Long) cache.get(orderObj);
            if (cacheorder == null) {
                cacheorder = OrderRealmProxyImpl.Y2(realm, orderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, checkerColumnInfo.f, rowIndex, cacheorder, false);
        }

        String realmGetterresultcustomerName = checker.getCustomerName();
        // Null fields are skipped, and the new row keeps whatever its columns hold after creation.
        if (realmGetterresultcustomerName != null) {
            Table.nativeSetString(tableNativePtr, checkerColumnInfo.g, rowIndex, realmGetterresultcustomerName, false);
        }

        Setting memberCardObj = checker.getMemberCard();
        if (memberCardObj != null) {
            Long cacheMemberCard = (Long) cache.get(memberCardObj);
            if (cacheMemberCard == null) {
                cacheMemberCard = MemberCardLinkProxy.b2(realm, memberCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, checkerColumnInfo.h, rowIndex, cacheMemberCard, false);
        }

        Date realmGetterresultcreated = checker.getCreated();
        if (realmGetterresultcreated != null) {
            Table.nativeSetTimestamp(tableNativePtr, checkerColumnInfo.i, rowIndex, realmGetterresultcreated.getTime(), false);
        }

        Date realmGetterresultcompletedAt = checker.getCompletedAt();
        if (realmGetterresultcompletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, checkerColumnInfo.j, rowIndex, realmGetterresultcompletedAt.getTime(), false);
        }

        RealmList<CheckerItem> itemsList = checker.getItems();
        if (itemsList != null) {
            // Each item's row index, from the cache or from CheckerItemRealmProxyImpl.e2, is
            // appended with l in list order.
            OsList osItemsList = new OsList(checkerTable.s(rowIndex), checkerColumnInfo.k);
            for (CheckerItem itemsItem : itemsList) {
                Long cacheItem = (Long) cache.get(itemsItem);
                if (cacheItem == null) {
                    cacheItem = CheckerItemRealmProxyImpl.e2(realm, itemsItem, cache);
                }
                osItemsList.l(cacheItem);
            }
        }

        // Written unconditionally, because the getter returns a primitive int that cannot be null.
        Table.nativeSetLong(tableNativePtr, checkerColumnInfo.l, rowIndex, checker.getQueueStatusValue(), false);
    }

    /**
     * Batch form of Z1. The table and column info are looked up once, and objects already in the
     * cache are skipped without any write.
     */
    public static void a2(Realm realm, Iterator objects, HashMap cache) {
        Table checkerTable = realm.w.g(Checker.class);
        long tableNativePtr = checkerTable.a;
        CheckerProxyColumnInfo checkerColumnInfo = (CheckerProxyColumnInfo) realm.w.c(Checker.class);
        long primaryKey = checkerColumnInfo.e;
        Checker object = null;
        while (objects.hasNext()) {
            object = (Checker) objects.next();
            if(!cache.containsKey(object)) {
                // A stored proxy of the same realm only gets its own row index cached. Unlike Z1,
                // it does not end the loop, so later objects are still handled.
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) object).n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) ((RealmObjectProxy) object).n1().e).T());
                    continue;
                }
                String primaryKeyValue = object.getId();
                if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue) : -1L) != -1L) {
                    // J does not return normally for an existing primary key
                    Table.J(primaryKeyValue);
                    throw null;
                }
                // From here on, each object gets the same steps as in Z1, including throwing on an
                // id that already exists.
                long rowIndex = OsObject.createRowWithPrimaryKey(checkerTable, primaryKey, primaryKeyValue);
                cache.put(object, rowIndex);

                Order orderObj = object.getOrder();
                if (orderObj != null) {
                    Long cacheorder = (Long) cache.get(orderObj);
                    if (cacheorder == null) {
                        cacheorder = OrderRealmProxyImpl.Y2(realm, orderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, checkerColumnInfo.f, rowIndex, cacheorder, false);
                }

                String realmGetterresultcustomerName = object.getCustomerName();
                if (realmGetterresultcustomerName != null) {
                    Table.nativeSetString(tableNativePtr, checkerColumnInfo.g, rowIndex, realmGetterresultcustomerName, false);
                }

                Setting memberCardObj = object.getMemberCard();
                if (memberCardObj != null) {
                    Long cacheMemberCard = (Long) cache.get(memberCardObj);
                    if (cacheMemberCard == null) {
                        cacheMemberCard = MemberCardLinkProxy.b2(realm, memberCardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, checkerColumnInfo.h, rowIndex, cacheMemberCard, false);
                }

                Date realmGetterresultcreated = object.getCreated();
                if (realmGetterresultcreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, checkerColumnInfo.i, rowIndex, realmGetterresultcreated.getTime(), false);
                }

                Date realmGetterresultcompletedAt = object.getCompletedAt();
                if (realmGetterresultcompletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, checkerColumnInfo.j, rowIndex, realmGetterresultcompletedAt.getTime(), false);
                }

                RealmList<CheckerItem> itemsList = object.getItems();
                if (itemsList != null) {
                    OsList osItemsList = new OsList(checkerTable.s(rowIndex), checkerColumnInfo.k);
                    for (CheckerItem itemsItem : itemsList) {
                        Long cacheItem = (Long) cache.get(itemsItem);
                        if (cacheItem == null) {
                            cacheItem = CheckerItemRealmProxyImpl.e2(realm, itemsItem, cache);
                        }
                        osItemsList.l(cacheItem);
                    }
                }

                Table.nativeSetLong(tableNativePtr, checkerColumnInfo.l, rowIndex, object.getQueueStatusValue(), false);
            }
        }
    }

    /**
     * Insert-or-update form of Z1. It reuses the row found by id, or creates one when there is
     * none, then overwrites every column so the row matches the object.
     */
    public static void b2(Realm realm, Checker checker, HashMap cache) {
        if (checker instanceof RealmObjectProxy
                && !RealmObject.isFrozen(checker)
                && ((RealmObjectProxy) checker).n1().g != null
                && ((BaseRealm) ((RealmObjectProxy) checker).n1().g).c.c.equals(realm.c.c)) {
            ((Row) ((RealmObjectProxy) checker).n1().e).T();
            return;
        }
        Table checkerTable = realm.w.g(Checker.class);
        long tableNativePtr = checkerTable.a;
        CheckerProxyColumnInfo checkerColumnInfo = (CheckerProxyColumnInfo) realm.w.c(Checker.class);
        long primaryKey = checkerColumnInfo.e;
        String primaryKeyValue = checker.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue);
        }
        // Here an existing id is not an error; the found row index is used.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(checkerTable, primaryKey, primaryKeyValue);
        }
        cache.put(checker, rowIndex);

        Order orderObj = checker.getOrder();
        if (orderObj != null) {
            Long cacheorder = (Long) cache.get(orderObj);
            if (cacheorder == null) {
                // Linked objects go through the update variants a3, d2 and g2, so they are
                // overwritten as well.
                cacheorder = OrderRealmProxyImpl.a3(realm, orderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, checkerColumnInfo.f, rowIndex, cacheorder, false);
        } else {
            // A null link is cleared explicitly, whereas Z1 leaves the column untouched.
            Table.nativeNullifyLink(tableNativePtr, checkerColumnInfo.f, rowIndex);
        }

        String realmGetterresultcustomerName = checker.getCustomerName();
        if (realmGetterresultcustomerName != null) {
            Table.nativeSetString(tableNativePtr, checkerColumnInfo.g, rowIndex, realmGetterresultcustomerName, false);
        } else {
            // Null scalars are written as null rather than skipped, so a value stored earlier is
            // removed.
            Table.nativeSetNull(tableNativePtr, checkerColumnInfo.g, rowIndex, false);
        }

        Setting memberCardObj = checker.getMemberCard();
        if (memberCardObj != null) {
            Long cacheMemberCard = (Long) cache.get(memberCardObj);
            if (cacheMemberCard == null) {
                cacheMemberCard = MemberCardLinkProxy.d2(realm, memberCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, checkerColumnInfo.h, rowIndex, cacheMemberCard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, checkerColumnInfo.h, rowIndex);
        }

        Date realmGetterresultcreated = checker.getCreated();
        if (realmGetterresultcreated != null) {
            Table.nativeSetTimestamp(tableNativePtr, checkerColumnInfo.i, rowIndex, realmGetterresultcreated.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, checkerColumnInfo.i, rowIndex, false);
        }

        Date realmGetterresultcompletedAt = checker.getCompletedAt();
        if (realmGetterresultcompletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, checkerColumnInfo.j, rowIndex, realmGetterresultcompletedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, checkerColumnInfo.j, rowIndex, false);
        }

        // The items OsList is opened before the size is compared, because its a0() chooses between
        // overwriting by index and rebuilding.
        OsList osItemsList = new OsList(checkerTable.s(rowIndex), checkerColumnInfo.k);
        RealmList<CheckerItem> itemsList = checker.getItems();
        // For example, 2 items against an a0() of 2 are set in place by index through
        // setAndAdvance, while 2 items against 3 call L() and then add both.
        if (itemsList != null && itemsList.size() == osItemsList.a0()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; ) {
                CheckerItem itemsItem = itemsList.get(i);
                Long cacheItem = (Long) cache.get(itemsItem);
                if (cacheItem == null) {
                    cacheItem = CheckerItemRealmProxyImpl.g2(realm, itemsItem, cache);
                }
                i = ExceptionFactory.setAndAdvance(cacheItem, osItemsList, i, i, 1);
            }
        } else {
            osItemsList.L();
            // A null list only reaches L(), and nothing is added.
            if (itemsList != null) {
                for (CheckerItem itemsItem : itemsList) {
                    Long cacheItem = (Long) cache.get(itemsItem);
                    if (cacheItem == null) {
                        cacheItem = CheckerItemRealmProxyImpl.g2(realm, itemsItem, cache);
                    }
                    osItemsList.l(cacheItem);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, checkerColumnInfo.l, rowIndex, checker.getQueueStatusValue(), false);
    }

    /**
     * Batch form of b2. It skips objects already in the cache and applies the same update steps to
     * each of the others.
     */
    public static void c2(Realm realm, Iterator objects, HashMap cache) {
        Table checkerTable = realm.w.g(Checker.class);
        long tableNativePtr = checkerTable.a;
        CheckerProxyColumnInfo checkerColumnInfo = (CheckerProxyColumnInfo) realm.w.c(Checker.class);
        long primaryKey = checkerColumnInfo.e;
        Checker object = null;
        while (objects.hasNext()) {
            object = (Checker) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).n1().g != null
                        && ((BaseRealm) ((RealmObjectProxy) object).n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) ((RealmObjectProxy) object).n1().e).T());
                    continue;
                }
                String primaryKeyValue = object.getId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(checkerTable, primaryKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                Order orderObj = object.getOrder();
                if (orderObj != null) {
                    Long cacheorder = (Long) cache.get(orderObj);
                    if (cacheorder == null) {
                        cacheorder = OrderRealmProxyImpl.a3(realm, orderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, checkerColumnInfo.f, rowIndex, cacheorder, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, checkerColumnInfo.f, rowIndex);
                }

                String realmGetterresultcustomerName = object.getCustomerName();
                if (realmGetterresultcustomerName != null) {
                    Table.nativeSetString(tableNativePtr, checkerColumnInfo.g, rowIndex, realmGetterresultcustomerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, checkerColumnInfo.g, rowIndex, false);
                }

                Setting memberCardObj = object.getMemberCard();
                if (memberCardObj != null) {
                    Long cacheMemberCard = (Long) cache.get(memberCardObj);
                    if (cacheMemberCard == null) {
                        cacheMemberCard = MemberCardLinkProxy.d2(realm, memberCardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, checkerColumnInfo.h, rowIndex, cacheMemberCard, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, checkerColumnInfo.h, rowIndex);
                }

                Date realmGetterresultcreated = object.getCreated();
                if (realmGetterresultcreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, checkerColumnInfo.i, rowIndex, realmGetterresultcreated.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, checkerColumnInfo.i, rowIndex, false);
                }

                Date realmGetterresultcompletedAt = object.getCompletedAt();
                if (realmGetterresultcompletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, checkerColumnInfo.j, rowIndex, realmGetterresultcompletedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, checkerColumnInfo.j, rowIndex, false);
                }

                OsList osItemsList = new OsList(checkerTable.s(rowIndex), checkerColumnInfo.k);
                RealmList<CheckerItem> itemsList = object.getItems();
                if (itemsList != null && itemsList.size() == osItemsList.a0()) {
                    int objectCount = itemsList.size();
                    for (int i = 0; i < objectCount; ) {
                        CheckerItem itemsItem = itemsList.get(i);
                        Long cacheItem = (Long) cache.get(itemsItem);
                        if (cacheItem == null) {
                            cacheItem = CheckerItemRealmProxyImpl.g2(realm, itemsItem, cache);
                        }
                        i = ExceptionFactory.setAndAdvance(cacheItem, osItemsList, i, i, 1);
                    }
                } else {
                    osItemsList.L();
                    if (itemsList != null) {
                        for (CheckerItem itemsItem : itemsList) {
                            Long cacheItem = (Long) cache.get(itemsItem);
                            if (cacheItem == null) {
                                cacheItem = CheckerItemRealmProxyImpl.g2(realm, itemsItem, cache);
                            }
                            osItemsList.l(cacheItem);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, checkerColumnInfo.l, rowIndex, object.getQueueStatusValue(), false);
            }
        }
    }

    /**
     * Copies object into realm and returns a managed Checker. Here the cache maps each source
     * object to its proxy, not to a row index. When update is true and a row with the same id
     * exists, that row is overwritten; otherwise a new row is made.
     */
    public static Checker X1(Realm realm, CheckerProxyColumnInfo columnInfo, Checker object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).n1().g != null) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).n1().g;
            // A proxy whose BaseRealm has a different b value is refused with
            // IllegalArgumentException before anything is written.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // A proxy that already belongs to this realm, judged by equal c.c values, is returned
            // unchanged.
            if (otherRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        final ThreadLocal objectContexts = BaseRealm.v;
        final ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) objectContexts.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // A cache hit returns the proxy made earlier in this call tree, which keeps shared and
        // cyclic links to a single object.
        if (cachedRealmObject != null) {
            return (Checker) cachedRealmObject;
        }

        CheckerRealmProxyImpl realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.w.g(Checker.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.getId();
            // When no row has this id, canUpdate is switched off and the insert branch below runs
            // instead.
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // objectContext.a() sits in finally, so it runs after objectContext.b even if
                // construction throws.
                try {
                    objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CheckerRealmProxyImpl();
                    // The proxy is cached before its links are built, so a link back to this
                    // object resolves to it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        Checker result;
        if (canUpdate) {
            // In the update branch, every column, null links included, is staged on the builder
            // and applied together by v().
            OsObjectBuilder builder = new OsObjectBuilder(realm.w.g(Checker.class), flags);

            builder.q(columnInfo.e, object.getId());

            Order orderObj = object.getOrder();
            RealmSchema schema = realm.w;
            if (orderObj == null) {
                // A null link is staged with l, which keeps the update from leaving an old link in
                // place.
                builder.l(columnInfo.f);
            } else {
                Order cacheorder = (Order) cache.get(orderObj);
                if (cacheorder != null) {
                    builder.o(columnInfo.f, cacheorder);
                } else {
                    // Links that are not cached are copied recursively with update set to true.
                    builder.o(columnInfo.f, OrderRealmProxyImpl.W2(realm, (OrderProxyColumnInfo) schema.c(Order.class), orderObj, true, cache, flags));
                }
            }

            builder.q(columnInfo.g, object.getCustomerName());

            Setting memberCardObj = object.getMemberCard();
            if (memberCardObj == null) {
                builder.l(columnInfo.h);
            } else {
                Setting cacheMemberCard = (Setting) cache.get(memberCardObj);
                if (cacheMemberCard != null) {
                    builder.o(columnInfo.h, cacheMemberCard);
                } else {
                    builder.o(columnInfo.h, MemberCardLinkProxy.Z1(realm, (MemberCardLinkColumnInfo) schema.c(Setting.class), memberCardObj, true, cache, flags));
                }
            }

            builder.d(columnInfo.i, object.getCreated());
            builder.d(columnInfo.j, object.getCompletedAt());

            RealmList<CheckerItem> itemsList = object.getItems();
            if (itemsList != null) {
                RealmList<CheckerItem> itemsRealmList = new RealmList<>();
                for (int i = 0; i < itemsList.size(); i++) {
                    CheckerItem itemsItem = itemsList.get(i);
                    CheckerItem cacheItem = (CheckerItem) cache.get(itemsItem);
                    if (cacheItem != null) {
                        itemsRealmList.add(cacheItem);
                    } else {
                        itemsRealmList.add(CheckerItemRealmProxyImpl.b2(realm, (CheckerItemProxyColumnInfo) schema.c(CheckerItem.class), itemsItem, true, cache, flags));
                    }
                }
                builder.p(columnInfo.k, itemsRealmList);
            } else {
                // A null items list is staged through addEmptyList.
                ExceptionFactory.addEmptyList(builder, columnInfo.k);
            }

            builder.g(columnInfo.l, object.getQueueStatusValue());

            builder.v();

            result = realmObject;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (Checker) cachedCopy;
            } else {
                Table table = realm.w.g(Checker.class);
                // In the insert branch, only the scalar columns go into the builder. r() then
                // returns the new row, and the links are set afterwards through the new proxy's
                // setters.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.q(columnInfo.e, object.getId());
                builder.q(columnInfo.g, object.getCustomerName());
                builder.d(columnInfo.i, object.getCreated());
                builder.d(columnInfo.j, object.getCompletedAt());
                builder.g(columnInfo.l, object.getQueueStatusValue());
                UncheckedRow row = builder.r();

                ShrunkRealmObjectContext copyContext = (ShrunkRealmObjectContext) objectContexts.get();
                RealmSchema schema = realm.w;
                copyContext.b(realm, row, schema.c(Checker.class), false, Collections.<String>emptyList());
                CheckerRealmProxyImpl realmObjectCopy = new CheckerRealmProxyImpl();
                copyContext.a();
                // The copy is cached before its links are set, so cycles back to object find this
                // proxy.
                cache.put(object, realmObjectCopy);

                Order orderObj = object.getOrder();
                if (orderObj == null) {
                    realmObjectCopy.setOrder(null);
                } else {
                    Order cacheorder = (Order) cache.get(orderObj);
                    if (cacheorder != null) {
                        realmObjectCopy.setOrder(cacheorder);
                    } else {
                        // Recursive copies of links get the caller's update flag as it was passed
                        // in, not canUpdate.
                        realmObjectCopy.setOrder(OrderRealmProxyImpl.W2(realm, (OrderProxyColumnInfo) schema.c(Order.class), orderObj, update, cache, flags));
                    }
                }

                Setting memberCardObj = object.getMemberCard();
                if (memberCardObj == null) {
                    realmObjectCopy.setMemberCard(null);
                } else {
                    Setting cacheMemberCard = (Setting) cache.get(memberCardObj);
                    if (cacheMemberCard != null) {
                        realmObjectCopy.setMemberCard(cacheMemberCard);
                    } else {
                        realmObjectCopy.setMemberCard(MemberCardLinkProxy.Z1(realm, (MemberCardLinkColumnInfo) schema.c(Setting.class), memberCardObj, update, cache, flags));
                    }
                }

                RealmList<CheckerItem> itemsList = object.getItems();
                if (itemsList != null) {
                    // The copy's own items list is cleared, then filled in source order with
                    // cached or freshly copied items.
                    RealmList<CheckerItem> itemsRealmList = realmObjectCopy.getItems();
                    itemsRealmList.clear();
                    for (int i = 0; i < itemsList.size(); i++) {
                        CheckerItem itemsItem = itemsList.get(i);
                        CheckerItem cacheItem = (CheckerItem) cache.get(itemsItem);
                        if (cacheItem != null) {
                            itemsRealmList.add(cacheItem);
                        } else {
                            itemsRealmList.add(CheckerItemRealmProxyImpl.b2(realm, (CheckerItemProxyColumnInfo) schema.c(CheckerItem.class), itemsItem, update, cache, flags));
                        }
                    }
                }

                result = realmObjectCopy;
            }
        }
        return result;
    }

    /**
     * An object that fails RealmObject.isValid prints as "Invalid object". Otherwise links print
     * only as "Order", "MemberCard" or "null", and items print only as their count.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Checker = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(getOrder() != null ? "Order" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerName:");
        stringBuilder.append(getCustomerName() != null ? getCustomerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberCard:");
        stringBuilder.append(getMemberCard() != null ? "MemberCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(getCreated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedAt:");
        // The cast to Object selects the append(Object) overload, so a date prints through its own
        // toString.
        stringBuilder.append(getCompletedAt() != null ? (Object) getCompletedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // Only the size is printed. An empty list gives "RealmList<CheckerItem>[0]".
        stringBuilder.append("RealmList<CheckerItem>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queueStatusValue:");
        stringBuilder.append(getQueueStatusValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns k, which is null until u0 has run. Other code reaches this object's row through
     * n1().e.
     */
    @Override
    public final ProxyState n1() {
        return k;
    }
}
