/*
 * Maps the OrderLine model onto a table whose schema is named Discount, with nine columns: a
 * string primary key, an int, two doubles, a nullable integer, three single links and one list of
 * CartItem. Each proxy instance takes its realm, row and column keys from a thread-local context
 * in u0, and its getters and setters work on that row. The static methods either copy an unmanaged
 * OrderLine into the realm through a builder (e2, handing off to update when a row with the same
 * id exists) or write rows through native Table calls (g2 and h2 insert, i2 and j2 insert or
 * overwrite). All of them share one cache map from source objects to proxies or row keys, filled
 * before links are followed so that shared or cyclic references resolve to a single row.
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
import app.model.CartItem;
import app.model.Employee;
import app.model.Order;
import app.model.OrderLine;
import app.model.Promotion;
import app.dispatch.ObjectSchemaBuilder;
import util.ExceptionFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Extends OrderLine so a proxy can be handed out wherever an OrderLine is expected, with each
 * overridden accessor reading or writing the row held in k.
 */
public final class DiscountRealmProxyImpl extends OrderLine
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; it lists the same nine names that f2 binds in the Discount
     * schema.
     */
    public static final OsObjectSchemaInfo m = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this row's table, taken from the thread-local context in u0; every getter
     * and setter indexes the row with one of its fields e to m.
     */
    public DiscountProxyColumnInfo j;

    /**
     * Per-instance state set up by u0: realm, row, the acceptDefaultValue flag and the excluded
     * field names; it stays null until u0 runs, which is how u0 detects a repeat call.
     */
    public ProxyState k;
    /**
     * Cache for getSubItems, filled on its first call so later calls return the same RealmList
     * rather than wrapping the row's list again.
     */
    public RealmList l;

    public DiscountRealmProxyImpl() {
        k.setConstructionFinished();
    }

    /**
     * The early return keeps an instance bound only once, so a second call cannot swap in another
     * row or column info.
     */
    @Override
    public final void u0() {
        if (this.k != null) {
            return;
        }
        // e2 calls b on this thread's context before each new DiscountRealmProxyImpl() and a after
        // it, and the fields read here are those of that context.
        final ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
        this.j = (DiscountProxyColumnInfo) objectContext.c;

        // Context fields map as a to realm, b to row, d to acceptDefaultValue and e to
        // excludeFields, with c already taken above as the column keys.
        k = new ProxyState(this);
        k.realm = objectContext.a;
        k.row = objectContext.b;
        k.acceptDefaultValue = objectContext.d;
        k.excludeFields = objectContext.e;
    }

    @Override
    public final ProxyState n1() {
        return k;
    }

    @Override
    public final String getItemId() {
        ((BaseRealm) k.realm).d();
        return ((Row) k.row).M(j.e);
    }

    @Override
    public final void setItemId(String value) {
        // The key is only written when the row is created (builder.q in e2 and update,
        // createRowWithPrimaryKey in g2 to j2), so a call on a finished object throws, while a
        // call during construction is silently ignored.
        if (!k.underConstruction) {
            // Primary Key
            throw ExceptionFactory.createException((BaseRealm) k.realm,
                "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final int getKind() {
        ((BaseRealm) k.realm).d();
        // The stored value is read with o and cast to int; getQuantity uses the same read for its
        // non-null case.
        return (int) ((Row) k.row).o(j.f);
    }

    @Override
    public final void setKind(int value) {
        // Three cases: after construction the value goes through the row; during construction with
        // acceptDefaultValue it goes to the table from row.e() using the row key T(); during
        // construction without that flag it is dropped. setAmount, setPercent and setQuantity
        // follow the same pattern.
        if (!k.underConstruction) {
            ((BaseRealm) k.realm).d();
            ((Row) k.row).s(j.f, value);
        } else if (k.acceptDefaultValue) {
            Row row = (Row) k.row;
            row.e().G(j.f, row.T(), value);
        }
    }

    @Override
    public final double getAmount() {
        ((BaseRealm) k.realm).d();
        return ((Row) k.row).I(j.g);
    }

    @Override
    public final void setAmount(double value) {
        if (!k.underConstruction) {
            ((BaseRealm) k.realm).d();
            ((Row) k.row).S(j.g, value);
        } else if (k.acceptDefaultValue) {
            Row row = (Row) k.row;
            row.e().D(j.g, row.T(), value);
        }
    }

    @Override
    public final double getPercent() {
        ((BaseRealm) k.realm).d();
        return ((Row) k.row).I(j.h);
    }

    @Override
    public final void setPercent(double value) {
        if (!k.underConstruction) {
            ((BaseRealm) k.realm).d();
            ((Row) k.row).S(j.h, value);
        } else if (k.acceptDefaultValue) {
            Row row = (Row) k.row;
            row.e().D(j.h, row.T(), value);
        }
    }

    @Override
    public final Promotion getItem() {
        ((BaseRealm) k.realm).d();
        // C is tested before J is read, so an empty promotion column yields null rather than a
        // proxy; getOrder and getEmployee keep the same order.
        if (((Row) k.row).C(j.i)) {
            return null;
        }
        return (Promotion) ((BaseRealm) k.realm).f(Promotion.class, ((Row) k.row).J(j.i), Collections.emptyList());
    }

    @Override
    public final void setItem(Promotion value) {
        BaseRealm baseRealm = (BaseRealm) k.realm;
        Realm realm = (Realm) baseRealm;
        // During construction the call is dropped unless acceptDefaultValue is set and the field
        // is not excluded.
        if (k.underConstruction) {
            if (!k.acceptDefaultValue) {
                return;
            }
            // The exclusion test uses the schema name promotion bound in f2, not the Java accessor
            // name; setEmployee and setOrder test appliedBy and order the same way.
            boolean valueField1IsPartOfSubset = ((List) k.excludeFields).contains("promotion");
            if (valueField1IsPartOfSubset) {
                return;
            }

            // An object that is not a RealmObjectProxy is first passed through realm.C and the
            // result is what gets linked, because the link write below reads the target's row
            // through n1().
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Promotion) realm.C(value);
            }

            Row row = (Row) k.row;
            if (value == null) {
                row.x(j.i);
                return;
            }
            k.checkValidObject(value);
            row.e().F(j.i, row.T(), ((Row) ((RealmObjectProxy) value).n1().row).T());
            return;
        }
        // After construction there is no exclusion check and no conversion, so value must already
        // be a RealmObjectProxy for the cast below to succeed.
        baseRealm.d();
        // Null goes to x on column i in place of a target row key.
        if (value == null) {
            ((Row) k.row).x(j.i);
            return;
        }
        k.checkValidObject(value);
        ((Row) k.row).q(j.i, ((Row) ((RealmObjectProxy) value).n1().row).T());
    }

    @Override
    public final Integer getQuantity() {
        ((BaseRealm) k.realm).d();
        // w is tested first, so the boxed result is null only for an empty cell; otherwise the
        // value comes from o and is cast to int.
        if (((Row) k.row).w(j.j)) {
            return null;
        } else {
            return (int) ((Row) k.row).o(j.j);
        }
    }

    @Override
    public final void setQuantity(Integer value) {
        if (!k.underConstruction) {
            ((BaseRealm) k.realm).d();
            // Null goes through D here and through the table's H during construction, matching
            // redemptionID, the one scalar column declared nullable in
            // createExpectedObjectSchemaInfo.
            if (value == null) {
                ((Row) k.row).D(j.j);
            } else {
                ((Row) k.row).s(j.j, value.intValue());
            }
        } else if (k.acceptDefaultValue) {
            Row row = (Row) k.row;
            if (value == null) {
                row.e().H(j.j, row.T());
            } else {
                row.e().G(j.j, row.T(), value.intValue());
            }
        }
    }

    @Override
    public final Employee getEmployee() {
        ((BaseRealm) k.realm).d();
        if (((Row) k.row).C(j.m)) {
            return null;
        }
        return (Employee) ((BaseRealm) k.realm).f(Employee.class, ((Row) k.row).J(j.m), Collections.emptyList());
    }

    @Override
    public final void setEmployee(Employee value) {
        // Same steps as setItem, on column m with the excluded name appliedBy.
        BaseRealm baseRealm = (BaseRealm) k.realm;
        Realm realm = (Realm) baseRealm;
        if (k.underConstruction) {
            if (!k.acceptDefaultValue) {
                return;
            }
            boolean valueField1IsPartOfSubset = ((List) k.excludeFields).contains("appliedBy");
            if (valueField1IsPartOfSubset) {
                return;
            }

            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Employee) realm.C(value);
            }

            Row row = (Row) k.row;
            if (value == null) {
                row.x(j.m);
                return;
            }
            k.checkValidObject(value);
            row.e().F(j.m, row.T(), ((Row) ((RealmObjectProxy) value).n1().row).T());
            return;
        }
        baseRealm.d();
        if (value == null) {
            ((Row) k.row).x(j.m);
            return;
        }
        k.checkValidObject(value);
        ((Row) k.row).q(j.m, ((Row) ((RealmObjectProxy) value).n1().row).T());
    }

    @Override
    public final Order getOrder() {
        ((BaseRealm) k.realm).d();
        if (((Row) k.row).C(j.k)) {
            return null;
        }
        return (Order) ((BaseRealm) k.realm).f(Order.class, ((Row) k.row).J(j.k), Collections.emptyList());
    }

    @Override
    public final void setOrder(Order value) {
        // Same steps as setItem, on column k with the excluded name order.
        BaseRealm baseRealm = (BaseRealm) k.realm;
        Realm realm = (Realm) baseRealm;
        if (k.underConstruction) {
            if (!k.acceptDefaultValue) {
                return;
            }
            boolean valueField1IsPartOfSubset = ((List) k.excludeFields).contains("order");
            if (valueField1IsPartOfSubset) {
                return;
            }

            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Order) realm.C(value);
            }

            Row row = (Row) k.row;
            if (value == null) {
                row.x(j.k);
                return;
            }
            k.checkValidObject(value);
            row.e().F(j.k, row.T(), ((Row) ((RealmObjectProxy) value).n1().row).T());
            return;
        }
        baseRealm.d();
        if (value == null) {
            ((Row) k.row).x(j.k);
            return;
        }
        k.checkValidObject(value);
        ((Row) k.row).q(j.k, ((Row) ((RealmObjectProxy) value).n1().row).T());
    }

    @Override
    public final RealmList getSubItems() {
        ((BaseRealm) k.realm).d();
        // use the cached value if available
        if (l != null) {
            return l;
        } else {
            // The first call wraps the list from r on column l with CartItem as the element class
            // and keeps it in l; nothing else in this class assigns l, so later calls get that
            // same object.
            OsList osList = ((Row) k.row).r(j.l);
            l = new RealmList((BaseRealm) k.realm, osList, CartItem.class);
            return l;
        }
    }

    @Override
    public final void setSubItems(RealmList value) {
        // During construction the call returns early unless acceptDefaultValue is set and items is
        // not excluded; when it proceeds, it falls through to the same managed write that runs
        // after construction.
        if (k.underConstruction) {
            if (!k.acceptDefaultValue) {
                return;
            }
            boolean valueField1IsPartOfSubset = ((List) k.excludeFields).contains("items");
            if (valueField1IsPartOfSubset) {
                return;
            }

            // unmanaged elements are copied into the Realm first
            if (value != null && !value.isManaged()) {
                // Only an unmanaged list is rebuilt: each element that is not a RealmObjectProxy
                // is replaced by realm.C's result, while proxies and nulls are kept as they are,
                // in the same order.
                Realm realm = (Realm) k.realm;
                RealmList original = value;
                value = new RealmList();
                for (CartItem item : (Iterable<CartItem>) original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add((CartItem) realm.C(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        ((BaseRealm) k.realm).d();
        // The row's list is read again from column l with r rather than taken from the cached l.
        OsList list = ((Row) k.row).r(j.l);
        // Equal sizes take the in-place path; any other size, or a null value, takes the other
        // branch. Example: 3 new items over 3 stored ones are written at indexes 0 to 2, while 2
        // over 3 runs L() and then adds both through addRow.
        if (value != null && value.size() == list.a0()) {
            // same size: overwrite the elements in place
            int objects = value.size();
            CartItem item;
            // The update expression runs after the body, so item is already the element at i and
            // has passed checkValidObject when setRowAt receives its row; i takes setRowAt's
            // return value, and the loop ends once that reaches objects.
            for (int i = 0; i < objects; i = ExceptionFactory.setRowAt((Row) ((RealmObjectProxy) item).n1().row,
                    list, i, i, 1)) {
                item = (CartItem) value.get(i);
                k.checkValidObject(item);
            }
        } else {
            // L() runs before the null check, so a null value reaches L() and then returns with
            // nothing added.
            list.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            CartItem item;
            // As in the branch above, i takes addRow's return value, after checkValidObject has
            // seen the item at the current index.
            for (int i = 0; i < objects; i = ExceptionFactory.addRow((Row) ((RealmObjectProxy) item).n1().row, list, i, 1)) {
                item = (CartItem) value.get(i);
                k.checkValidObject(item);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text, so no getter runs on a row that isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels are the schema names from f2, not the accessor names; links print only their
        // class name or null, and the list prints only its size, so no linked object's own
        // toString is called.
        StringBuilder stringBuilder = new StringBuilder("Discount = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getItemId());
        stringBuilder.append("},");
        stringBuilder.append("{type:");
        stringBuilder.append(getKind());
        stringBuilder.append("},");
        stringBuilder.append("{discountValue:");
        stringBuilder.append(getAmount());
        stringBuilder.append("},");
        stringBuilder.append("{discountPercentage:");
        stringBuilder.append(getPercent());
        stringBuilder.append("},");
        stringBuilder.append("{promotion:");
        stringBuilder.append(getItem() != null ? "Promotion" : "null");
        stringBuilder.append("},");
        stringBuilder.append("{redemptionID:");
        stringBuilder.append(getQuantity() != null ? getQuantity() : "null");
        stringBuilder.append("},");
        stringBuilder.append("{order:");
        stringBuilder.append(getOrder() != null ? "Order" : "null");
        stringBuilder.append("},");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<Item>[").append(getSubItems().size()).append("]");
        stringBuilder.append("},");
        stringBuilder.append("{appliedBy:");
        stringBuilder.append(getEmployee() != null ? "Employee" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the c.c string that equals compares as the path, the table name from e().q()
        // and the row key T(), using 17 and 31. equals also checks p() and the version id, which
        // only narrows equality, so equal proxies still share a hash.
        String realmName = ((BaseRealm) k.realm).c.c;
        String tableName = ((Row) k.row).e().q();
        long rowIndex = ((Row) k.row).T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR of its halves. Example: key 4294967297
        // (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0, the same as key 0 contributes.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so an unmanaged OrderLine never equals a proxy, even
        // with the same id.
        if (DiscountRealmProxyImpl.class != o.getClass()) return false;
        DiscountRealmProxyImpl aDiscount = (DiscountRealmProxyImpl) o;

        BaseRealm realm = (BaseRealm) k.realm;
        BaseRealm otherRealm = (BaseRealm) aDiscount.k.realm;

        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Two null paths count as equal; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both realms must also agree on p() and on the version id from e, so proxies whose realms
        // report different version ids are not equal even for the same row.
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = ((Row) k.row).e().q();
        String otherTableName = ((Row) aDiscount.k.row).e().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, realm state and table name matched, equality comes down to the row key T().
        return (((Row) k.row).T() == ((Row) aDiscount.k.row).T());
    }

    /**
     * Returns a managed OrderLine for newObject: an unfrozen proxy already in this realm's path
     * comes back unchanged, an earlier copy comes from cache, and otherwise a row is found by id
     * (update) or built new. flags is passed to every OsObjectBuilder and nested copy.
     */
    public static OrderLine e2(Realm realm, DiscountProxyColumnInfo columnInfo, OrderLine newObject, boolean update, HashMap cache, Set flags) {
        // A frozen proxy skips this block and is copied like an unmanaged object.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if ((BaseRealm) realmObjectProxy.n1().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) realmObjectProxy.n1().realm;
                // Differing b fields end the copy with IllegalArgumentException before anything is
                // written; matching c.c paths mean the object already lives in this realm, so it
                // is returned as is.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.v;
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) objectContexts.get();
        // cache maps source objects to the proxies made for them during this copy, so an object
        // reached twice through links gets one row; a hit is returned before any lookup.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderLine) cachedRealmObject;
        }
        DiscountRealmProxyImpl realmObject;
        boolean canUpdate;
        // With update, the row is looked up by the id column; -1 means no match and the code falls
        // through to building a new row, so update on an unknown id still creates the object.
        if (update) {
            Table table = realm.w.g(OrderLine.class);
            long rowIndex = table.h(columnInfo.e, newObject.getItemId());
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                // a is called in the finally block, so it runs even if the constructor throws.
                try {
                    objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new DiscountRealmProxyImpl();
                    // The proxy for the existing row is cached before update follows links, so
                    // later cache lookups for newObject during this copy find it.
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, newObject, cache, flags);
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
            if (cachedCopy != null) {
                return (OrderLine) cachedCopy;
            }
            Table table = realm.w.g(OrderLine.class);
            // Only scalar columns go into the builder here; r() returns the new row, and links are
            // set afterwards on the new proxy because their targets may have to be copied first.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.q(columnInfo.e, newObject.getItemId());
            builder.g(columnInfo.f, newObject.getKind());
            builder.e(columnInfo.g, newObject.getAmount());
            builder.e(columnInfo.h, newObject.getPercent());
            // getQuantity may be null and is passed as the boxed Integer, matching the nullable
            // redemptionID column.
            builder.g(columnInfo.j, newObject.getQuantity());
            UncheckedRow row = builder.r();

            // Create the proxy for the new row and cache it
            ShrunkRealmObjectContext copyContext = (ShrunkRealmObjectContext) objectContexts.get();
            RealmSchema rlmSchema = realm.w;
            // The context gets the column info from the realm schema's c for OrderLine, not the
            // columnInfo argument.
            copyContext.b(realm, row, rlmSchema.c(OrderLine.class), false, Collections.emptyList());
            DiscountRealmProxyImpl realmObjectCopy = new DiscountRealmProxyImpl();
            copyContext.a();
            // The copy is cached before any link is followed, so any later cache lookup for
            // newObject during this copy returns this proxy instead of building a second row.
            cache.put(newObject, realmObjectCopy);

            // Add all object references
            Promotion itemObj = newObject.getItem();
            if (itemObj == null) {
                realmObjectCopy.setItem(null);
            } else {
                Promotion item = (Promotion) cache.get(itemObj);
                if (item != null) {
                    realmObjectCopy.setItem(item);
                } else {
                    realmObjectCopy.setItem(PromotionLinkProxy.X2(realm, (PromotionColumnInfo) rlmSchema.c(Promotion.class), itemObj, update, cache, flags));
                }
            }

            Order orderObj = newObject.getOrder();
            if (orderObj == null) {
                realmObjectCopy.setOrder(null);
            } else {
                Order order = (Order) cache.get(orderObj);
                if (order != null) {
                    realmObjectCopy.setOrder(order);
                } else {
                    realmObjectCopy.setOrder(OrderRealmProxyImpl.W2(realm, (OrderProxyColumnInfo) rlmSchema.c(Order.class), orderObj, update, cache, flags));
                }
            }

            RealmList subItemsRealmList = newObject.getSubItems();
            if (subItemsRealmList != null) {
                // The new row's list is cleared and then filled in source order, each element
                // reused from cache or copied through ItemLinkProxy.J2; a null source list leaves
                // the managed list untouched.
                RealmList subItemsManagedCopy = realmObjectCopy.getSubItems();
                subItemsManagedCopy.clear();
                for (int i = 0; i < subItemsRealmList.size(); i++) {
                    CartItem subItemsItem = (CartItem) subItemsRealmList.get(i);
                    CartItem cachesubItems = (CartItem) cache.get(subItemsItem);
                    if (cachesubItems != null) {
                        subItemsManagedCopy.add(cachesubItems);
                    } else {
                        subItemsManagedCopy.add(ItemLinkProxy.J2(realm, (ItemLinkColumnInfo) rlmSchema.c(CartItem.class), subItemsItem, update, cache, flags));
                    }
                }
            }

            Employee employeeObj = newObject.getEmployee();
            if (employeeObj == null) {
                realmObjectCopy.setEmployee(null);
            } else {
                Employee employee = (Employee) cache.get(employeeObj);
                if (employee != null) {
                    realmObjectCopy.setEmployee(employee);
                } else {
                    realmObjectCopy.setEmployee(EmployeeLinkProxy.n2(realm, (EmployeeColumnInfo) rlmSchema.c(Employee.class), employeeObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }

    }

    /**
     * Rewrites every column of the row found in e2 from newObject through one builder and returns
     * the proxy e2 already bound to that row; nested copies are always passed update true.
     */
    private static DiscountRealmProxyImpl update(Realm realm, DiscountProxyColumnInfo columnInfo, DiscountRealmProxyImpl realmObject, OrderLine newObject, HashMap cache, Set flags) {
        Table table = realm.w.g(OrderLine.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q(columnInfo.e, newObject.getItemId());
        // The id given to the builder above is the same value e2 found the row by, so the key
        // column keeps its value.
        builder.g(columnInfo.f, newObject.getKind());
        builder.e(columnInfo.g, newObject.getAmount());
        builder.e(columnInfo.h, newObject.getPercent());

        // Add all object references and cache the relevant objects for later reference
        Promotion promotionObj = newObject.getItem();
        RealmSchema rlmMetaSchema = realm.w;
        if (promotionObj == null) {
            // A null link still goes to the builder through l, so this column is part of the
            // rewrite rather than left as stored.
            builder.l(columnInfo.i);
        } else {
            Promotion promotion = (Promotion) cache.get(promotionObj);
            if (promotion != null) {
                builder.o(columnInfo.i, promotion);
            } else {
                builder.o(columnInfo.i,
                        PromotionLinkProxy.X2(realm, (PromotionColumnInfo) rlmMetaSchema.c(Promotion.class), promotionObj, true,
                                cache, flags));
            }
        }
        builder.g(columnInfo.j, newObject.getQuantity());

        Order orderObj = newObject.getOrder();
        if (orderObj == null) {
            builder.l(columnInfo.k);
        } else {
            Order order = (Order) cache.get(orderObj);
            if (order != null) {
                builder.o(columnInfo.k, order);
            } else {
                builder.o(columnInfo.k,
                        OrderRealmProxyImpl.W2(realm, (OrderProxyColumnInfo) rlmMetaSchema.c(Order.class), orderObj, true,
                                cache, flags));
            }
        }

        RealmList subItemsRealmList = newObject.getSubItems();
        if (subItemsRealmList != null) {
            // The elements are gathered in a new unmanaged RealmList and handed to the builder
            // with p, unlike e2's insert path, which fills the row's managed list directly.
            RealmList subItemsManagedCopy = new RealmList();
            for (int i = 0; i < subItemsRealmList.size(); i++) {
                CartItem subItemsItem = (CartItem) subItemsRealmList.get(i);
                CartItem cachesubItems = (CartItem) cache.get(subItemsItem);
                if (cachesubItems != null) {
                    subItemsManagedCopy.add(cachesubItems);
                } else {
                    subItemsManagedCopy.add(ItemLinkProxy.J2(realm, (ItemLinkColumnInfo) rlmMetaSchema.c(CartItem.class), subItemsItem, true, cache, flags));
                }
            }
            builder.p(columnInfo.l, subItemsManagedCopy);
        } else {
            // A null source list still goes through ExceptionFactory.addNullList for column l, so
            // the rewrite covers the list column as well.
            ExceptionFactory.addNullList(builder, columnInfo.l);
        }

        Employee employeeObj = newObject.getEmployee();
        if (employeeObj == null) {
            builder.l(columnInfo.m);
        } else {
            Employee employee = (Employee) cache.get(employeeObj);
            if (employee != null) {
                builder.o(columnInfo.m, employee);
            } else {
                builder.o(columnInfo.m,
                        EmployeeLinkProxy.n2(realm, (EmployeeColumnInfo) rlmMetaSchema.c(Employee.class), employeeObj, true,
                                cache, flags));
            }
        }

        // v() is called once, after every column has been given to the builder; nothing above
        // writes to the row directly.
        builder.v();
        return realmObject;

    }

    /**
     * Binds each column to its schema name: id, type (getKind), discountValue (getAmount),
     * discountPercentage (getPercent), promotion (getItem), redemptionID (getQuantity), order,
     * items (getSubItems), appliedBy (getEmployee). The 9 given to DiscountProxyColumnInfo must equal the number of
     * columns bound below.
     */
    public static DiscountProxyColumnInfo f2(OsSchemaInfo schemaInfo) {
        DiscountProxyColumnInfo columnInfo = new DiscountProxyColumnInfo(9, true);
        // The table is looked up under the schema name Discount, the name
        // createExpectedObjectSchemaInfo gives the class, while the Java type is OrderLine.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Discount");
        // Each key lands in the field the accessors use: e id, f type, g discountValue, h
        // discountPercentage, i promotion, j redemptionID, k order, l items, m appliedBy.
        columnInfo.e = columnInfo.b("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.b("type", "type", objectSchemaInfo);
        columnInfo.g = columnInfo.b("discountValue", "discountValue", objectSchemaInfo);
        columnInfo.h = columnInfo.b("discountPercentage", "discountPercentage", objectSchemaInfo);
        columnInfo.i = columnInfo.b("promotion", "promotion", objectSchemaInfo);
        columnInfo.j = columnInfo.b("redemptionID", "redemptionID", objectSchemaInfo);
        columnInfo.k = columnInfo.b("order", "order", objectSchemaInfo);
        columnInfo.l = columnInfo.b("items", "items", objectSchemaInfo);
        columnInfo.m = columnInfo.b("appliedBy", "appliedBy", objectSchemaInfo);
        return columnInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the nine addProperty and addLinkProperty calls below; the 0 and false are
        // passed to ObjectSchemaBuilder as given.
        ObjectSchemaBuilder data = new ObjectSchemaBuilder(9, 0, "Discount", false);
        // id is the only property with true as its first flag, and redemptionID the only one with
        // false as its last; the proxy treats exactly these as the primary key and the nullable
        // integer.
        data.addProperty("id", RealmFieldType.STRING, true, false, true);
        data.addProperty("type", RealmFieldType.INTEGER, false, false, true);
        data.addProperty("discountValue", RealmFieldType.DOUBLE, false, false, true);
        data.addProperty("discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        data.addLinkProperty("promotion", RealmFieldType.OBJECT, "Promotion");
        data.addProperty("redemptionID", RealmFieldType.INTEGER, false, false, false);
        data.addLinkProperty("order", RealmFieldType.OBJECT, "Order");
        // The items list targets the schema class Item, while the Java code reads its elements as
        // CartItem.
        data.addLinkProperty("items", RealmFieldType.LIST, "Item");
        data.addLinkProperty("appliedBy", RealmFieldType.OBJECT, "Employee");
        return data.build();
    }

    /**
     * Inserts one OrderLine and its links as new rows through native Table calls, without building
     * a proxy; cache maps the object to its row key and is checked for every linked object.
     */
    public static void g2(Realm realm, OrderLine object, HashMap cache) {
        // An unfrozen proxy of the same realm path is left alone: its row key is read and
        // discarded, and nothing is cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) objectProxy.n1().realm != null &&
                    ((BaseRealm) objectProxy.n1().realm).c.c.equals(realm.c.c)) {
                ((Row) objectProxy.n1().row).T();
                return;
            }
        }
        Table table = realm.w.g(OrderLine.class);
        // table.a is passed as the first argument of every native Table call below.
        long tableNativePtr = table.a;
        DiscountProxyColumnInfo columnInfo = (DiscountProxyColumnInfo) realm.w.c(OrderLine.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getItemId();
        long rowIndex = -1;
        // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A key already present goes to Table.J and then to the throw, so the insert stops before
        // the cache or any column is written for this object.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.J(primaryKeyValue);
            throw null;
        }
        // The row key is cached before links are followed, so a linked object that leads back here
        // finds this row in cache instead of being inserted again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getKind(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.getAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.getPercent(), false);

        Promotion itemObj = object.getItem();
        // Null links and a null quantity are skipped rather than written, since the row was just
        // created; i2 clears them instead.
        if (itemObj != null) {
            Long cacheitem = (Long) cache.get(itemObj);
            if (cacheitem == null) {
                cacheitem = PromotionLinkProxy.Z2(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheitem, false);
        }
        Integer QuantityValue = object.getQuantity();
        if (QuantityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, QuantityValue.longValue(), false);
        }
        Order orderObj = object.getOrder();
        if (orderObj != null) {
            Long cacheorder = (Long) cache.get(orderObj);
            if (cacheorder == null) {
                cacheorder = OrderRealmProxyImpl.Y2(realm, orderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheorder, false);
        }

        // The row is new, so list entries are only appended; an uncached item goes to ItemLinkProxy.L2 and
        // the returned key is appended.
        RealmList list = object.getSubItems();
        if (list != null) {
            OsList osList = new OsList(table.s(rowIndex), columnInfo.l);
            for (CartItem item : (Iterable<CartItem>) list) {
                Long cacheitem = (Long) cache.get(item);
                if (cacheitem == null) {
                    cacheitem = ItemLinkProxy.L2(realm, item, cache);
                }
                osList.l(cacheitem);
            }
        }

        Employee employeeObj = object.getEmployee();
        if (employeeObj != null) {
            Long cacheemployee = (Long) cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = EmployeeLinkProxy.q2(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheemployee, false);
        }
    }

    /**
     * Batch form of g2: the table, table.a and the column keys are fetched once, then each object
     * goes through the same steps.
     */
    public static void h2(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(OrderLine.class);
        long tableNativePtr = table.a;
        DiscountProxyColumnInfo columnInfo = (DiscountProxyColumnInfo) realm.w.c(OrderLine.class);
        long pkColumnIndex = columnInfo.e;
        OrderLine object = null;
        while (objects.hasNext()) {
            object = (OrderLine) objects.next();
            // Objects already in cache are skipped, so an object listed twice, or already written
            // as a link of an earlier object, gets one row. Example: for [a, b, a], the third step
            // finds a's key and moves on.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if ((BaseRealm) objectProxy.n1().realm != null &&
                        ((BaseRealm) objectProxy.n1().realm).c.c.equals(realm.c.c)) {
                    // Unlike g2, a same-realm proxy's row key is recorded in cache, so later links
                    // to it in this batch use that row.
                    cache.put(object, ((Row) objectProxy.n1().row).T());
                    continue;
                }
            }
            String primaryKeyValue = object.getItemId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // As in g2, a key already present stops the method at this object, and objects
                // after it in the iterator are not reached.
                Table.J(primaryKeyValue);
                throw null;
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getKind(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.getAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.getPercent(), false);

            Promotion itemObj = object.getItem();
            if (itemObj != null) {
                Long cacheitem = (Long) cache.get(itemObj);
                if (cacheitem == null) {
                    cacheitem = PromotionLinkProxy.Z2(realm, itemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheitem, false);
            }
            Integer QuantityValue = object.getQuantity();
            if (QuantityValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, QuantityValue.longValue(), false);
            }
            Order orderObj = object.getOrder();
            if (orderObj != null) {
                Long cacheorder = (Long) cache.get(orderObj);
                if (cacheorder == null) {
                    cacheorder = OrderRealmProxyImpl.Y2(realm, orderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheorder, false);
            }

            RealmList list = object.getSubItems();
            if (list != null) {
                OsList osList = new OsList(table.s(rowIndex), columnInfo.l);
                for (CartItem item : (Iterable<CartItem>) list) {
                    Long cacheitem = (Long) cache.get(item);
                    if (cacheitem == null) {
                        cacheitem = ItemLinkProxy.L2(realm, item, cache);
                    }
                    osList.l(cacheitem);
                }
            }

            Employee employeeObj = object.getEmployee();
            if (employeeObj != null) {
                Long cacheemployee = (Long) cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = EmployeeLinkProxy.q2(realm, employeeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheemployee, false);
            }
        }
    }

    /**
     * Insert-or-overwrite for one object: the row is found by id or created, then every column is
     * written, so earlier values are replaced even when the new value is null.
     */
    public static void i2(Realm realm, OrderLine object,
                                      HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) objectProxy.n1().realm != null &&
                    ((BaseRealm) objectProxy.n1().realm).c.c.equals(realm.c.c)) {
                ((Row) objectProxy.n1().row).T();
                return;
            }
        }
        Table table = realm.w.g(OrderLine.class);
        long tableNativePtr = table.a;
        DiscountProxyColumnInfo columnInfo = (DiscountProxyColumnInfo) realm.w.c(OrderLine.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getItemId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found key is not an error here; that row is reused and its columns overwritten.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getKind(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.getAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.getPercent(), false);

        Promotion itemObj = object.getItem();
        if (itemObj != null) {
            Long cacheitem = (Long) cache.get(itemObj);
            if (cacheitem == null) {
                // Nested objects go through b3, a3, N2 and s2 here, where g2 and h2 use Z2, Y2, L2
                // and q2.
                cacheitem = PromotionLinkProxy.b3(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheitem, false);
        } else {
            // A null promotion clears the link; order and appliedBy below are handled the same
            // way, and nativeSetNull covers a null quantity.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        Integer QuantityValue = object.getQuantity();
        if (QuantityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, QuantityValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Order orderObj = object.getOrder();
        if (orderObj != null) {
            Long cacheorder = (Long) cache.get(orderObj);
            if (cacheorder == null) {
                cacheorder = OrderRealmProxyImpl.a3(realm, orderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheorder, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        // The list column is opened before the source list is read so that its current size a0()
        // can choose between overwriting in place and rebuilding.
        OsList osList = new OsList(table.s(rowIndex), columnInfo.l);
        RealmList list = object.getSubItems();
        // Example: 2 new items over 2 stored ones rewrite positions 0 and 1; 3 over 2, or a null
        // list, runs L() first and then passes each key to l, with none passed for null.
        if (list != null && list.size() == osList.a0()) {
            // same size: overwrite the elements in place
            int objects = list.size();
            CartItem item;
            Long cacheitem;
            // The body runs before this update expression, so item and cacheitem already belong to
            // index i when the key is written; a missing cache entry sends the item to ItemLinkProxy.N2 and
            // its returned key is used.
            for (int i = 0; i < objects; i = ExceptionFactory.setKeyAt(
                    cacheitem == null ? Long.valueOf(ItemLinkProxy.N2(realm, item, cache)) : cacheitem, osList, i, i, 1)) {
                item = (CartItem) list.get(i);
                cacheitem = (Long) cache.get(item);
            }
        } else {
            osList.L();
            if (list != null) {
                for (CartItem item : (Iterable<CartItem>) list) {
                    Long cacheitem = (Long) cache.get(item);
                    if (cacheitem == null) {
                        cacheitem = ItemLinkProxy.N2(realm, item, cache);
                    }
                    osList.l(cacheitem);
                }
            }
        }

        Employee employeeObj = object.getEmployee();
        if (employeeObj != null) {
            Long cacheemployee = (Long) cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = EmployeeLinkProxy.s2(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheemployee, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }
    }

    /**
     * Batch form of i2, with h2's cache skip and same-realm shortcut, so each object in the
     * iterator is written at most once.
     */
    public static void j2(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(OrderLine.class);
        long tableNativePtr = table.a;
        DiscountProxyColumnInfo columnInfo = (DiscountProxyColumnInfo) realm.w.c(OrderLine.class);
        long pkColumnIndex = columnInfo.e;
        OrderLine object = null;
        while (objects.hasNext()) {
            object = (OrderLine) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if ((BaseRealm) objectProxy.n1().realm != null &&
                        ((BaseRealm) objectProxy.n1().realm).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) objectProxy.n1().row).T());
                    continue;
                }
            }
            String primaryKeyValue = object.getItemId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // As in i2, a found key is reused and overwritten, so an existing row does not stop
            // the batch.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getKind(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.getAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.getPercent(), false);

            Promotion itemObj = object.getItem();
            if (itemObj != null) {
                Long cacheitem = (Long) cache.get(itemObj);
                if (cacheitem == null) {
                    cacheitem = PromotionLinkProxy.b3(realm, itemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheitem, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
            }
            Integer QuantityValue = object.getQuantity();
            if (QuantityValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, QuantityValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Order orderObj = object.getOrder();
            if (orderObj != null) {
                Long cacheorder = (Long) cache.get(orderObj);
                if (cacheorder == null) {
                    cacheorder = OrderRealmProxyImpl.a3(realm, orderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheorder, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }

            OsList osList = new OsList(table.s(rowIndex), columnInfo.l);
            RealmList list = object.getSubItems();
            if (list != null && list.size() == osList.a0()) {
                // same size: overwrite the elements in place
                int objects2 = list.size();
                CartItem item;
                Long cacheitem;
                for (int i = 0; i < objects2; i = ExceptionFactory.setKeyAt(
                        cacheitem == null ? Long.valueOf(ItemLinkProxy.N2(realm, item, cache)) : cacheitem, osList, i, i, 1)) {
                    item = (CartItem) list.get(i);
                    cacheitem = (Long) cache.get(item);
                }
            } else {
                osList.L();
                if (list != null) {
                    for (CartItem item : (Iterable<CartItem>) list) {
                        Long cacheitem = (Long) cache.get(item);
                        if (cacheitem == null) {
                            cacheitem = ItemLinkProxy.N2(realm, item, cache);
                        }
                        osList.l(cacheitem);
                    }
                }
            }

            // As in i2, appliedBy is written last and its link cleared when null.
            Employee employeeObj = object.getEmployee();
            if (employeeObj != null) {
                Long cacheemployee = (Long) cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = EmployeeLinkProxy.s2(realm, employeeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheemployee, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
            }
        }
    }
}
