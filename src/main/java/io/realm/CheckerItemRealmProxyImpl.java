/*
 * Maps CheckerItem objects onto rows of the "CheckerItem" table, with one id, one item link, one
 * integer state and one optional date, plus the Checker objects that link back through their
 * "items" list. A proxy instance binds to a row through u0, which copies the realm, row, column
 * keys and excluded fields from the thread's object context into proxyState; every getter and
 * setter then reads or writes that row by the column keys in columnInfo. The static methods take
 * objects into a realm in two ways: copyOrUpdate and copy build rows through OsObjectBuilder and
 * return bound proxies, while insert, insertOrUpdate and their bulk forms write columns straight
 * to the native table and return row indexes. Each of them takes a cache map keyed by the source
 * object, which stops the same object or linked CartItem from being written twice and ends cycles.
 * createDetachedCopy goes the other way, making plain CheckerItem objects from managed ones.
 */
package io.realm;

import errors.ExceptionFactory;
import io.realm.internal.CacheData;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.CartItem;
import app.model.Checker;
import app.model.CheckerItem;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Realm proxy for {@link CheckerItem}; reads and writes the fields through the bound row. **/
public final class CheckerItemRealmProxyImpl extends CheckerItem implements RealmObjectProxy {

    /** Schema of the "CheckerItem" table: id, item, preparationStatusValue, completedAt and the
    computed "checkers" backlink from Checker.items. **/
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this class, taken from the object context in u0; every accessor finds its
     * column through these keys, so they must be set before any getter or setter runs.
     */
    public CheckerItemProxyColumnInfo columnInfo;
    /**
     * Holds the realm, row and flags of this proxy; it stays null until u0 runs, and u0 returns
     * early once it is set, so the first binding is kept.
     */
    public ProxyState proxyState;

    /** Checkers whose "items" list links to this object. **/
    public RealmResults items;

    /**
     * The builder is told of four stored properties and one computed one, which match the four
     * addProperty/addObjectProperty calls and the single backlink below; the item link names the
     * "Item" class as its target.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(4, 1, "CheckerItem", false);
        builder.addProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addObjectProperty("item", RealmFieldType.OBJECT, "Item");
        builder.addProperty("preparationStatusValue", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("completedAt", RealmFieldType.DATE, false, false, false);
        builder.addBacklinkProperty("checkers", "Checker", "items");
        return builder.build();
    }

    /**
     * Column keys are looked up by name in the realm's schema for "CheckerItem" and stored in
     * columnKey1 to columnKey4 in schema order (id, item, preparationStatusValue, completedAt);
     * the backlink is registered with addBacklinkDetails and gets no key field of its own.
     */
    public static CheckerItemProxyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        CheckerItemProxyColumnInfo columnInfo = new CheckerItemProxyColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CheckerItem");
        columnInfo.columnKey1 = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.columnKey2 = columnInfo.addColumnDetails("item", "item", objectSchemaInfo);
        columnInfo.columnKey3 = columnInfo.addColumnDetails("preparationStatusValue", "preparationStatusValue", objectSchemaInfo);
        columnInfo.columnKey4 = columnInfo.addColumnDetails("completedAt", "completedAt", objectSchemaInfo);
        columnInfo.addBacklinkDetails(schemaInfo, "checkers", "Checker", "items");
        return columnInfo;
    }

    public CheckerItemRealmProxyImpl() {
        proxyState.k();
    }

    @Override
    public void u0() {
        if (proxyState != null) {
            // Already bound to its object context
            return;
        }

        // Every field is taken from the thread-local context that copyOrUpdate and copy fill with
        // context.set just before they construct a proxy, so a proxy made outside such a call
        // finds whatever that context holds.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.v.get();
        columnInfo = (CheckerItemProxyColumnInfo) context.c;
        proxyState = new ProxyState(this);
        proxyState.g = context.a;
        proxyState.e = context.b;
        proxyState.c = context.d;
        proxyState.h = context.e;
    }

    @Override
    public String getName() {
        ((BaseRealm) proxyState.g).d();
        // Returns the value of columnKey1, which createColumnInfo maps to the "id" column, so this
        // getter is the primary key read used by copyOrUpdate, insert and toString.
        return ((Row) proxyState.e).M(columnInfo.columnKey1);
    }

    @Override
    public void setId(String value) {
        if (proxyState.b) {
            // The primary key is only written while the object is being created
            return;
        }
        // Any call made when proxyState.b is not set throws, whatever the value, so code that
        // changes ids must make a new object instead.
        throw ExceptionFactory.ofPrimaryKey((BaseRealm) proxyState.g,
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int getStateCode() {
        ((BaseRealm) proxyState.g).d();
        // The column is stored as a long and cast to int here, so a stored value outside the int
        // range comes back with its high bits dropped.
        return (int) ((Row) proxyState.e).o(columnInfo.columnKey3);
    }

    @Override
    public void setStateCode(int value) {
        // When proxyState.b is set, the write goes through the row's table with row.T() and the
        // column key rather than through the row itself, and is skipped altogether unless
        // proxyState.c is also set.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            final Row row = (Row) proxyState.e;
            row.e().G(columnInfo.columnKey3, row.T(), value);
            return;
        }
        ((BaseRealm) proxyState.g).d();
        ((Row) proxyState.e).s(columnInfo.columnKey3, value);
    }

    @Override
    public CartItem getItem() {
        ((BaseRealm) proxyState.g).d();
        // A null link in columnKey2 returns null; otherwise the linked row is fetched as a
        // CartItem with an empty list of excluded fields.
        if (((Row) proxyState.e).C(columnInfo.columnKey2)) {
            return null;
        }
        return (CartItem) ((BaseRealm) proxyState.g).f(CartItem.class,
                ((Row) proxyState.e).J(columnInfo.columnKey2),
                Collections.<String>emptyList());
    }

    @Override
    public void setItem(CartItem value) {
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            // A field named "item" in the excluded-fields list taken from the context makes this
            // setter do nothing, so that link keeps what the row already holds.
            if (((List) proxyState.h).contains("item")) {
                return;
            }
            Realm realm = (Realm) proxyState.g;
            // Unmanaged values are copied into the realm before linking
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // The copy returned by realm.C replaces the argument, and only that result is
                // linked, so later changes to the caller's unmanaged object are not seen through
                // this link.
                value = (CartItem) realm.C(value);
            }
            final Row row = (Row) proxyState.e;
            if (value == null) {
                row.x(columnInfo.columnKey2);
                return;
            }
            else {
                // proxyState.d is given the value before the link is written, in this branch and
                // in the one below, so it sees every non-null target.
                proxyState.d(value);
            }
            row.e().F(columnInfo.columnKey2, row.T(),
                    ((Row) ((RealmObjectProxy) value).n1().e).T());
            return;
        }
        ((BaseRealm) proxyState.g).d();
        // Null clears the link in columnKey2; otherwise the link takes the row of the value's own
        // proxy state, so the value must be a proxy by this point.
        if (value == null) {
            ((Row) proxyState.e).x(columnInfo.columnKey2);
            return;
        }
        proxyState.d(value);
        ((Row) proxyState.e).q(columnInfo.columnKey2, ((Row) ((RealmObjectProxy) value).n1().e).T());
    }

    @Override
    public Date getCompletedAt() {
        ((BaseRealm) proxyState.g).d();
        // A null date in columnKey4 is returned as null instead of being read as a Date.
        if (((Row) proxyState.e).w(columnInfo.columnKey4)) {
            return null;
        }
        return ((Row) proxyState.e).t(columnInfo.columnKey4);
    }

    /**
     * Writes columnKey4, the same "completedAt" column that getCompletedAt reads, with null
     * written as a null cell in both branches.
     */
    @Override
    public void setDoneAt(Date value) {
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            final Row row = (Row) proxyState.e;
            if (value == null) {
                row.e().H(columnInfo.columnKey4,
                        row.T());
                return;
            }
            row.e().C(columnInfo.columnKey4,
                    row.T(), value);
            return;
        }
        ((BaseRealm) proxyState.g).d();
        if (value == null) {
            ((Row) proxyState.e).D(columnInfo.columnKey4);
            return;
        }
        ((Row) proxyState.e).P(columnInfo.columnKey4, value);
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints as "Invalid object" and none of its
        // columns are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CheckerItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        // The link prints only as "Item" or "null", not the linked object's fields; for example an
        // id of "A1", a linked item, state 2 and no date give "CheckerItem =
        // proxy[{id:A1},{item:Item},{preparationStatusValue:2},{completedAt:null}]".
        stringBuilder.append(getItem() != null ? "Item" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preparationStatusValue:");
        stringBuilder.append(getStateCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedAt:");
        stringBuilder.append(getCompletedAt() != null ? getCompletedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState n1() {
        return proxyState;
    }

    /** Lazily creates the backlink results of the Checker objects that link to this item. */
    @Override
    public final RealmResults findOrder() {
        // Each call reads the realm and row from proxyState and calls realm.d() and ro.H() before
        // the cached results are used or made.
        final BaseRealm realm = (BaseRealm) proxyState.g;
        realm.d();
        final Row ro = (Row) proxyState.e;
        ro.H();
        // The results are built once and kept in the items field, so every later call returns that
        // same RealmResults instance.
        if (items == null) {
            items = RealmResults.createBacklinkResults(realm, ro, Checker.class, "items");
        }
        return items;
    }

    /** Copies the object into the realm, or updates the row with the same primary key when
     update is set and such a row exists. */
    public static CheckerItem copyOrUpdate(Realm realm, CheckerItemProxyColumnInfo columnInfo,
                            CheckerItem object, boolean update, HashMap cache,
                                           Set flags) {
        // Only an object that is a proxy, not frozen and has a realm takes this check; any other
        // object goes on to the cache lookup and copying below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((BaseRealm) ((RealmObjectProxy) object).n1().g) != null) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).n1().g;
            // Differing values of b on the two realms make the copy fail with
            // IllegalArgumentException, as the message says, for objects from another thread.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object whose realm matches this one on c.c is returned unchanged, with no row
            // written.
            if (otherRealm.c.c.equals(realm.c.c)) { return object; }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.v.get();
        CheckerItem realmObject = (CheckerItem) cache.get(object);
        // An object already in the cache returns its earlier result, so the same source object
        // reached twice in one call chain gives one proxy.
        if (realmObject != null) { return realmObject; }
        CheckerItem returnValue = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.w.g(CheckerItem.class);
            final long pkColumnKey = columnInfo.columnKey1;
            // The row is searched by the object's id in columnKey1; for example update=true with
            // id "A1" and no such row gives -1, canUpdate becomes false and the object is copied
            // as a new row, while a match at row 7 binds a proxy to row 7 and updates it.
            final long rowIndex = table.h(pkColumnKey, object.getName());
            if (rowIndex != -1L) {
                // The try/finally pairs context.set with context.a() so that a() runs even if
                // constructing the proxy throws.
                try {
                    context.set(realm, table.s(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    returnValue = new CheckerItemRealmProxyImpl();
                    // The new proxy is cached before updateExistingCheckerItem runs, so a link
                    // that leads back to this object while updating resolves to this proxy.
                    cache.put(object, returnValue);
                } finally {
                    context.a();
                }
            }
            else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            returnValue = updateExistingCheckerItem(realm, columnInfo, returnValue, object, cache, flags);
        } else {
            returnValue = copy(realm, columnInfo, object, update, cache, flags);
        }
        return returnValue;
    }

    /**
     * Writes every column of newObject into the row already bound to realmObjectSource and returns
     * that same proxy; it runs only from copyOrUpdate after a row with the same id was found.
     */
    private static CheckerItem updateExistingCheckerItem(Realm realm, CheckerItemProxyColumnInfo columnInfo, CheckerItem realmObjectSource,
                                           CheckerItem newObject, HashMap cache, Set flags) {
        final Table checker = realm.w.g(CheckerItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(checker, flags);
        builder.q(columnInfo.columnKey1, newObject.getName());
        CartItem itemObj = newObject.getItem();
        // A null item on the new object passes columnKey2 to builder.l, while a cached CartItem is
        // passed to the builder as it is, with no second copy.
        if (itemObj == null) {
            builder.l(columnInfo.columnKey2);
        } else {
            final CartItem cacheItem = (CartItem) cache.get(itemObj);
            if (cacheItem != null) {
                builder.o(columnInfo.columnKey2,
                          cacheItem);
            } else {
                // An uncached CartItem is copied through ItemLinkProxy with update fixed to true,
                // so its own row is updated by primary key where that proxy supports it.
                final CartItem serializedItem = ItemLinkProxy
                    .copyOrUpdate(realm, (ItemLinkColumnInfo) realm.w.c(CartItem.class),
                    (itemObj), true, cache, flags);
                builder.o(columnInfo.columnKey2, serializedItem);
            }
        }
        builder.g(columnInfo.columnKey3, newObject.getStateCode());
        builder.d(columnInfo.columnKey4, newObject.getCompletedAt());
        // builder.v() runs once, after all four columns have been given to the builder, and must
        // stay last.
        builder.v();
        return realmObjectSource;
    }

    /**
     * Creates a new row from newObject and returns a proxy bound to it; copyOrUpdate calls it both
     * when update is false and when no row has the object's id.
     */
    private static CheckerItem copy(Realm realm, CheckerItemProxyColumnInfo columnInfo, CheckerItem newObject,
            boolean update, HashMap cache, Set flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CheckerItem) cachedRealmObject;
        }
        final Table table = realm.w.g(CheckerItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the id, state and date go through the builder; the item link cannot be set until
        // the new row and its proxy exist.
        builder.q(columnInfo.columnKey1, newObject.getName());
        builder.g(columnInfo.columnKey3, newObject.getStateCode());
        builder.d(columnInfo.columnKey4, newObject.getCompletedAt());
        final UncheckedRow uncheckedRow = builder.r();
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.v.get();
        final RealmSchema schema = realm.w;
        context.set(realm, uncheckedRow, schema.c(CheckerItem.class), false, Collections.<String>emptyList());
        // The proxy is constructed while the context holds the new row and columnInfo, and
        // context.a() follows at once, before any setItem call below.
        CheckerItemRealmProxyImpl returnedObject = new CheckerItemRealmProxyImpl();
        context.a();
        // Caching the proxy before the item is copied lets a CartItem that links back to newObject
        // find this proxy instead of copying it again.
        cache.put(newObject, returnedObject);
        // The item link is set after the row exists
        final CartItem cartItem = (newObject.getItem());
        if (cartItem == null) {
            returnedObject.setItem(null);
        } else {
            final CartItem cartItem1 = (CartItem) cache.get(cartItem);
            if (cartItem1 != null) {
                returnedObject.setItem((cartItem1));
            } else {
                // The update flag given to this method is passed on, so the linked CartItem is
                // copied or updated the same way as this object.
                final CartItem proxyCartItem = (ItemLinkProxy.copyOrUpdate(realm,
                        (ItemLinkColumnInfo) schema.c(CartItem.class),
                        (cartItem), update, cache, flags));
                returnedObject.setItem((proxyCartItem));
            }
        }
        return returnedObject;
    }

    public static long insert(Realm realm, CheckerItem object, HashMap cache) {
        // An object that is a proxy, not frozen and in a realm that matches on c.c is not written
        // again; its own row's T() value is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((BaseRealm) ((RealmObjectProxy) object).n1().g) != null
                && ((BaseRealm) ((RealmObjectProxy) object).n1().g)
                        .c.c.equals(realm.c.c)) {
            return ((Row) ((RealmObjectProxy) object).n1().e).T();
        }
        final Table table = realm.w.g(CheckerItem.class);
        final long tableNativePtr = table.a;
        CheckerItemProxyColumnInfo columnInfo = (CheckerItemProxyColumnInfo) realm.w.c(CheckerItem.class);
        long pkColumnKey = columnInfo.columnKey1;
        long rowIndex = -1L;
        String primaryKeyValue = object.getName();
        // A null id leaves rowIndex at -1, so a new row is made with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reports the duplicate primary key; never returns
            Table.J(primaryKeyValue);
            throw null;
        }
        // The cache maps each object to its row index as a Long, which the link code below reads
        // back for CartItems that were already inserted.
        cache.put(object, rowIndex);
        CartItem cartItemObj = object.getItem();
        // A null item or null date is skipped and nothing is written to that column, unlike
        // insertOrUpdate, which clears both.
        if (cartItemObj != null) {
            Long cartItemObjNativePtr = (Long) (cache.get(cartItemObj));
            if (cartItemObjNativePtr == null) {
                cartItemObjNativePtr = ItemLinkProxy.insert(realm, cartItemObj, cache);
            }
            final long columnInfoKey = columnInfo.columnKey2;
            Table.nativeSetLink(tableNativePtr, columnInfoKey, rowIndex, cartItemObjNativePtr, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.columnKey3, rowIndex, object.getStateCode(), false);
        final Date completedAtDate = object.getCompletedAt();
        if (completedAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnKey4, rowIndex, completedAtDate.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Writes each object of the iterator as insert does, but looks the table, column keys and
     * primary key column up once for the whole loop and returns nothing.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.w.g(CheckerItem.class);
        final long tableNativePtr = table.a;
        CheckerItemProxyColumnInfo columnInfo = (CheckerItemProxyColumnInfo) realm.w.c(CheckerItem.class);
        long pkColumnKey = columnInfo.columnKey1;
        long rowIndex;
        String primaryKeyValue;
        CheckerItem object;
        while (objects.hasNext()) {
            object = (CheckerItem) objects.next();
            // An object already in the cache, such as one listed twice, is passed over, so each
            // object is written at most once per call.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((BaseRealm) ((RealmObjectProxy) object).n1().g) != null
                    && ((BaseRealm) ((RealmObjectProxy) object).n1().g)
                        .c.c.equals(realm.c.c)) {
                // A proxy in this realm is recorded with its existing row so later links to it
                // reuse that row and no row is created.
                cache.put(object, ((Row) ((RealmObjectProxy) object).n1().e).T());
                continue;
            }
            rowIndex = -1L;
            primaryKeyValue = object.getName();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Reports the duplicate primary key; never returns
                Table.J(primaryKeyValue);
                throw null;
            }
            cache.put(object, rowIndex);
            CartItem cartItemObj = object.getItem();
            if (cartItemObj != null) {
                Long cartItemObjNativePtr = (Long) (cache.get(cartItemObj));
                if (cartItemObjNativePtr == null) {
                    cartItemObjNativePtr = ItemLinkProxy.insert(realm, cartItemObj, cache);
                }
                final long columnInfoKey = columnInfo.columnKey2;
                Table.nativeSetLink(tableNativePtr, columnInfoKey, rowIndex, cartItemObjNativePtr, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.columnKey3, rowIndex, object.getStateCode(), false);
            final Date completedAtDate = object.getCompletedAt();
            if (completedAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnKey4, rowIndex, completedAtDate.getTime(), false);
            }
        }
    }

    /**
     * Unlike insert, an id that already has a row reuses that row and overwrites its columns, and
     * with no such row a new one is made; for example inserting id "A1" twice leaves one row
     * holding the second object's values.
     */
    public static long insertOrUpdate(Realm realm, CheckerItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((BaseRealm) ((RealmObjectProxy) object).n1().g) != null
                && ((BaseRealm) ((RealmObjectProxy) object).n1().g)
                    .c.c.equals(realm.c.c)) {
            return ((Row) ((RealmObjectProxy) object).n1().e).T();
        }
        final Table table = realm.w.g(CheckerItem.class);
        final long tableNativePtr = table.a;
        CheckerItemProxyColumnInfo columnInfo = (CheckerItemProxyColumnInfo) realm.w.c(CheckerItem.class);
        long pkColumnKey = columnInfo.columnKey1;
        long rowIndex = -1L;
        String primaryKeyValue = object.getName();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        CartItem cartItemObj = object.getItem();
        if (cartItemObj != null) {
            Long cartItemObjNativePtr = (Long) (cache.get(cartItemObj));
            if (cartItemObjNativePtr == null) {
                cartItemObjNativePtr = ItemLinkProxy.insertOrUpdate(realm, cartItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.columnKey2, rowIndex, cartItemObjNativePtr, false);
        } else {
            // A null item clears the link and a null date sets the cell to null, because the
            // reused row may still hold the values of an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnKey2, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.columnKey3, rowIndex, object.getStateCode(), false);
        final Date completedAtDate = object.getCompletedAt();
        if (completedAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnKey4, rowIndex, completedAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnKey4, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes each object of the iterator as insertOrUpdate does, with the table and column keys
     * looked up once and cached or same-realm objects passed over as in insertAll.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.w.g(CheckerItem.class);
        final long tableNativePtr = table.a;
        CheckerItemProxyColumnInfo columnInfo = (CheckerItemProxyColumnInfo) realm.w.c(CheckerItem.class);
        long pkColumnKey = columnInfo.columnKey1;
        long rowIndex;
        String primaryKeyValue;
        CheckerItem object;
        while (objects.hasNext()) {
            object = (CheckerItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((BaseRealm) ((RealmObjectProxy) object).n1().g) != null
                    && ((BaseRealm) ((RealmObjectProxy) object).n1().g)
                        .c.c.equals(realm.c.c)) {
                cache.put(object, ((Row) ((RealmObjectProxy) object).n1().e).T());
                continue;
            }
            rowIndex = -1L;
            primaryKeyValue = object.getName();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            CartItem cartItemObj = object.getItem();
            if (cartItemObj != null) {
                Long cartItemObjNativePtr = (Long) (cache.get(cartItemObj));
                if (cartItemObjNativePtr == null) {
                    cartItemObjNativePtr = ItemLinkProxy.insertOrUpdate(realm, cartItemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.columnKey2, rowIndex, cartItemObjNativePtr, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.columnKey2, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.columnKey3, rowIndex, object.getStateCode(), false);
            final Date completedAtDate = object.getCompletedAt();
            if (completedAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.columnKey4, rowIndex, completedAtDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnKey4, rowIndex, false);
            }
        }
    }

    /** Creates an unmanaged copy of a managed object, reusing copies already made at a lower depth. **/
    public static CheckerItem createDetachedCopy(CheckerItem realmObject,
            int currentDepth, HashMap cache) {
        // Only a null object makes this return null, since an int cannot be greater than
        // Integer.MAX_VALUE.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final CacheData cacheData = (CacheData) cache.get(realmObject);
        CheckerItem copyValue;
        if (cacheData == null) {
            copyValue = new CheckerItem();
            cache.put(realmObject, new CacheData(currentDepth, copyValue));
        } else {
            // A copy already made at the same or a smaller depth is returned as it is; one made
            // deeper is reused, its recorded depth lowered to currentDepth and its fields filled
            // again, so first reaching an object at depth 3 and later at depth 1 refills it and
            // copies its item at depth 2.
            if (currentDepth >= cacheData.a)  {
                return (CheckerItem) cacheData.b;
            }
            copyValue = (CheckerItem) cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).n1().g;
        // The fields are written on a plain CheckerItem, so these setters are the model's own, not
        // the proxy overrides above.
        copyValue.setId(realmObject.getName());
        // The item is copied one level deeper with Integer.MAX_VALUE as the limit, sharing the
        // cache so a CartItem reached twice gives one copy.
        copyValue.setItem(ItemLinkProxy.createDetachedCopy(realmObject.getItem(),
                currentDepth + 1, Integer.MAX_VALUE, cache));
        copyValue.setStateCode(realmObject.getStateCode());
        copyValue.setDoneAt(realmObject.getCompletedAt());
        return copyValue;
    }

    /** copyOrUpdate under the name other proxies call it by. */
    public static CheckerItem b2(Realm realm, CheckerItemProxyColumnInfo columnInfo, CheckerItem object, boolean update, HashMap cache, Set flags) {
        return copyOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    /** insert under the name other proxies call it by. */
    public static long e2(Realm realm, CheckerItem object, HashMap cache) {
        return insert(realm, object, cache);
    }

    /** insertOrUpdate under the name other proxies call it by. */
    public static long g2(Realm realm, CheckerItem object, HashMap cache) {
        return insertOrUpdate(realm, object, cache);
    }
}
