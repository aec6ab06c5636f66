/*
 * Maps Annotation objects onto rows of the "PrintingConfig" table, whose uuid, typeValue and
 * printers columns back getNote, getCount and getHistory. The static copyOrUpdate, insert,
 * insertList, insertOrUpdate and insertOrUpdateList methods write unmanaged objects into a Realm,
 * finding rows by the uuid key and handing each Voucher2 in the printers list to the matching
 * Voucher2RealmProxy method. A HashMap cache is threaded through all five, so an object met twice,
 * including through nested lists, resolves to one row or proxy. Instances read and write their row
 * through proxyState and columnInfo, which realm$injectObjectContext fills from the context object
 * in BaseRealm.v.
 */
package io.realm;

import app.model.Annotation;
import app.model.Voucher2;
import util.ExceptionFactory;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Final proxy subclass of Annotation; equals compares exact classes, so an Annotation that is not
 * this proxy is never equal to one.
 */
@SuppressWarnings("all")
public  final class PrintingConfigRealmProxy extends Annotation
        implements RealmObjectProxy {

    /**
     * Built once in the static initializer below and also exposed as schemaInfo at the end of the
     * class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's table; assigned by realm$injectObjectContext and read by every
     * accessor to address the row's cells.
     */
    public PrintingConfigColumnInfo columnInfo;
    /**
     * Starts null; realm$injectObjectContext creates it once, and the accessors dereference it, so
     * that call has to run before any of them.
     */
    public ProxyState proxyState;
    /**
     * View of the printers column, created on the first getHistory call and returned by every
     * later one, so callers share one RealmList instance.
     */
    public RealmList<Voucher2> printersList;

    // schema of the "PrintingConfig" table: uuid (primary key), typeValue and the list of printers
    static {
        long[] computedProperties = new long[0];
        // Stored column names ("uuid", "typeValue", "printers") differ from the accessors this
        // proxy maps onto them: getNote, getCount and getHistory.
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("uuid", "", Property.a(RealmFieldType.STRING, false), true,
                false),
                Property.nativeCreatePersistedProperty("typeValue", "", Property.a(RealmFieldType.INTEGER, true), false,
                false),
                Property.nativeCreatePersistedLinkProperty("printers", "", Property.a(RealmFieldType.LIST, false),
                "Printer")};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("PrintingConfig", false);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public PrintingConfigRealmProxy() {
        proxyState.k();

    }

    /**
     * Returns a managed counterpart of object: object itself when it already belongs to this
     * realm, an earlier result from cache, the existing row matched by uuid when update is true,
     * or a new row otherwise. Example: update true and no row whose uuid equals getNote() gives
     * rowIndex -1L, so the create branch runs.
     */
    public static Annotation copyOrUpdate(Realm realm, PrintingConfigColumnInfo columnInfo, Annotation object, boolean update, HashMap cache, Set flags) {
        // For an unfrozen proxy with a realm set, differing b values raise
        // IllegalArgumentException, and matching c.c strings return object unchanged with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().g != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().g;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The context object is fetched once here for the update branch; the create branch fetches
        // it again.
        ThreadLocal objectContext = BaseRealm.v;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source object copied earlier in this call graph, such as a printer shared by two
        // configs, gets back the proxy stored then instead of a second copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Annotation) cachedRealmObject;
        }
        // Shared index for whichever printers loop runs below; only one runs per call, so each
        // starts at 0.
        int i = 0;
        PrintingConfigRealmProxy realmObject = null;
        Annotation result;
        boolean canUpdate;
        // With update, a null getNote() is matched through nativeFindFirstNull and a string
        // through table.h; -1L means no row, which leaves canUpdate false and falls through to the
        // create branch.
        if (update) {
            Table table = realm.w.g(Annotation.class);
            long primaryKeyColumnIndex = columnInfo.uuidColKey;
            String value = object.getNote();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.a, primaryKeyColumnIndex);
            } else {
                rowIndex = table.h(primaryKeyColumnIndex, value);
            }
            if (rowIndex == -1L) {
                result = null;
                canUpdate = false;
            } else {
                // The finally keeps context.a() paired with context.b(...) even if building the
                // proxy or caching it throws.
                try {
                    context.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new PrintingConfigRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
                result = realmObject;
                canUpdate = update;
            }
        } else {
            result = realmObject;
            canUpdate = update;
        }
        if (canUpdate) {
            // an object with this primary key exists: overwrite its fields
            Table table = realm.w.g(Annotation.class);
            // flags goes unchanged to the builder and to every nested Voucher2 copy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q(columnInfo.uuidColKey, object.getNote());
            builder.g(columnInfo.typeValueColKey, object.getCount());
            // Each printer comes from cache or is copied with update forced to true; a null list
            // goes to ExceptionFactory.addNullList instead of builder.p.
            RealmList<Voucher2> printersList = object.getHistory();
            if (printersList != null) {
                RealmList<Voucher2> managedPrintersList = new RealmList<Voucher2>();
                for (; i < printersList.size(); i++) {
                    Voucher2 printersItem = printersList.get(i);
                    Voucher2 cachedPrinter = (Voucher2) cache.get(printersItem);
                    if (cachedPrinter != null) {
                        managedPrintersList.add(cachedPrinter);
                    } else {
                        managedPrintersList.add(Voucher2RealmProxy.copyOrUpdate(realm, (BasicColumnInfo) realm.w.c(Voucher2.class), printersItem, true, cache, flags));
                    }
                }
                builder.p(columnInfo.printersColKey, managedPrintersList);
            } else {
                ExceptionFactory.addNullList(builder, columnInfo.printersColKey);
            }
            builder.v();
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                result = (Annotation) cachedProxy;
            } else {
                // create a new managed object and copy the fields into it
                Table table = realm.w.g(Annotation.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.q(columnInfo.uuidColKey, object.getNote());
                builder.g(columnInfo.typeValueColKey, object.getCount());
                // Only uuid and typeValue go through the builder here; printers are filled
                // afterwards through the new proxy's own getHistory list.
                UncheckedRow row = builder.r();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.w;
                newContext.b(realm, row, schema.c(Annotation.class), false, Collections.emptyList());
                PrintingConfigRealmProxy newObject = new PrintingConfigRealmProxy();
                result = newObject;
                newContext.a();
                // Cached before the printers are copied, so a nested copy that reaches this same
                // object gets the new proxy instead of copying it again.
                cache.put(object, result);
                RealmList<Voucher2> printersList = object.getHistory();
                if (printersList != null) {
                    RealmList<Voucher2> managedPrintersList = newObject.getHistory();
                    managedPrintersList.clear();
                    for (; i < printersList.size(); i++) {
                        Voucher2 printersItem = printersList.get(i);
                        Voucher2 cachedPrinter = (Voucher2) cache.get(printersItem);
                        if (cachedPrinter != null) {
                            managedPrintersList.add(cachedPrinter);
                        } else {
                            // Nested copies get the caller's update flag here, whereas the update
                            // branch above always passes true.
                            managedPrintersList.add(Voucher2RealmProxy.copyOrUpdate(realm, (BasicColumnInfo) schema.c(Voucher2.class), printersItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Writes an unmanaged object as a new row and returns nothing; the row key goes into cache so
     * later links to this object reuse it. An unfrozen object already managed by this realm adds
     * no row.
     */
    public static void insert(Realm realm, Annotation object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().g != null
                && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().g).c.c.equals(realm.c.c)) {
            ((Row) ((RealmObjectProxy) object).realmGet$proxyState().e).T();
            return;
        }
        Table table = realm.w.g(Annotation.class);
        long tableNativePtr = table.a;
        PrintingConfigColumnInfo columnInfo =
                (PrintingConfigColumnInfo) realm.w.c(Annotation.class);
        long primaryKeyColumnIndex = columnInfo.uuidColKey;
        String value = object.getNote();
        // A null key is searched with nativeFindFirstNull and a string with nativeFindFirstString;
        // any result other than -1L ends the insert with an exception, so insert never writes over
        // an existing row.
        if ((value == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, value)) != -1L) {
            // a row with this primary key already exists
            Table.J(value);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, value);
        // Cached before the printers loop, so a printer that links back to this object finds its
        // row key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeValueColKey, rowIndex, object.getCount(), false);

        RealmList<Voucher2> printersList = object.getHistory();
        if (printersList != null) {
            OsList printersOsList = new OsList(table.s(rowIndex), columnInfo.printersColKey);
            // Each printer's row key comes from cache or from Voucher2RealmProxy.insert and is
            // passed to printersOsList.l in list order.
            for (Voucher2 printersItem : printersList) {
                Long cacheItemIndexdistribution = (Long) cache.get(printersItem);
                if (cacheItemIndexdistribution == null) {
                    cacheItemIndexdistribution = Voucher2RealmProxy.insert(realm, printersItem, cache);
                }
                printersOsList.l(cacheItemIndexdistribution);
            }
        }
    }

    /**
     * Runs the insert steps for each object from the iterator, but resolves the table, columnInfo
     * and key column once for the whole batch. Objects already in cache are skipped, so one that
     * appears twice in the iterator is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends Annotation> objects, HashMap cache) {
        Table table = realm.w.g(Annotation.class);
        long tableNativePtr = table.a;
        PrintingConfigColumnInfo columnInfo =
                (PrintingConfigColumnInfo) realm.w.c(Annotation.class);
        long primaryKeyColumnIndex = columnInfo.uuidColKey;
        Annotation object;
        while (objects.hasNext()) {
            object = objects.next();
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().g != null
                    && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().g).c.c.equals(realm.c.c)) {
                // A managed object of this realm adds no row; its T() value is cached so that
                // printers referencing it can still be linked.
                cache.put(object, ((Row) ((RealmObjectProxy) object).realmGet$proxyState().e).T());
                continue;
            }
            String value = object.getNote();
            if ((value == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex)
                    : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, value)) != -1L) {
                // a row with this primary key already exists
                Table.J(value);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, value);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeValueColKey, rowIndex, object.getCount(), false);

            RealmList<Voucher2> printersList = object.getHistory();
            if (printersList != null) {
                OsList printersOsList = new OsList(table.s(rowIndex), columnInfo.printersColKey);
                for (Voucher2 printersItem : printersList) {
                    Long cacheItemIndexdistribution = (Long) cache.get(printersItem);
                    if (cacheItemIndexdistribution == null) {
                        cacheItemIndexdistribution = Voucher2RealmProxy.insert(realm, printersItem, cache);
                    }
                    printersOsList.l(cacheItemIndexdistribution);
                }
            }

        }
    }

    /**
     * Unlike insert, a row that matches uuid is reused rather than rejected, and its typeValue and
     * printers are overwritten. Example: two calls with getNote() "x" and counts 1 then 2 leave
     * one row whose typeValue is 2.
     */
    public static void insertOrUpdate(Realm realm, Annotation object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().g != null
                && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().g).c.c.equals(realm.c.c)) {
            ((Row) ((RealmObjectProxy) object).realmGet$proxyState().e).T();
            return;
        }
        Table table = realm.w.g(Annotation.class);
        long tableNativePtr = table.a;
        PrintingConfigColumnInfo columnInfo =
                (PrintingConfigColumnInfo) realm.w.c(Annotation.class);
        long primaryKeyColumnIndex = columnInfo.uuidColKey;
        String value = object.getNote();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, value);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, value);
        }
        // Cached whether the row was found or created, so printers that point back here reuse it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeValueColKey, rowIndex, object.getCount(), false);

        // Built before the branch because both branches write through it.
        OsList printersOsList = new OsList(table.s(rowIndex), columnInfo.printersColKey);
        RealmList<Voucher2> printersList = object.getHistory();
        // When printersList.size() equals printersOsList.a0(), positions are written in place: for
        // 3 printers the loop visits i = 0, 1, 2, each next index being what setLinkAndAdvance
        // returns for the current i and step 1. Otherwise L() runs first and each row key is then
        // passed to l() in order.
        if (printersList != null && printersList.size() == printersOsList.a0()) {
            int objectCount = printersList.size();
            Voucher2 printersItem;
            Long cacheItemIndexdistribution;
            for (int i = 0; i < objectCount; i = ExceptionFactory.setLinkAndAdvance(cacheItemIndexdistribution == null
                    ? Long.valueOf(Voucher2RealmProxy.insertOrUpdate(realm, printersItem, cache))
                    : cacheItemIndexdistribution, printersOsList, i, i, 1)) {
                printersItem = printersList.get(i);
                cacheItemIndexdistribution = (Long) cache.get(printersItem);
            }
        } else {
            // A null printersList ends after L() with no items passed to l().
            printersOsList.L();
            if (printersList != null) {
                for (Voucher2 printersItem : printersList) {
                    Long cacheItemIndexdistribution = (Long) cache.get(printersItem);
                    if (cacheItemIndexdistribution == null) {
                        cacheItemIndexdistribution = Voucher2RealmProxy.insertOrUpdate(realm, printersItem, cache);
                    }
                    printersOsList.l(cacheItemIndexdistribution);
                }
            }
        }
    }

    /**
     * Applies insertOrUpdate to each object from the iterator, with the table and key column
     * resolved once. Objects already in cache are skipped, and managed objects of this realm only
     * have their T() value cached.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends Annotation> objects, HashMap cache) {
        Table table = realm.w.g(Annotation.class);
        long tableNativePtr = table.a;
        PrintingConfigColumnInfo columnInfo =
                (PrintingConfigColumnInfo) realm.w.c(Annotation.class);
        long primaryKeyColumnIndex = columnInfo.uuidColKey;
        Annotation object;
        while (objects.hasNext()) {
            object = objects.next();
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && (BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().g != null
                    && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().g).c.c.equals(realm.c.c)) {
                cache.put(object, ((Row) ((RealmObjectProxy) object).realmGet$proxyState().e).T());
                continue;
            }

            String value = object.getNote();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, value);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, value);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeValueColKey, rowIndex, object.getCount(), false);

            OsList printersOsList = new OsList(table.s(rowIndex), columnInfo.printersColKey);
            RealmList<Voucher2> printersList = object.getHistory();

            // Same choice as in insertOrUpdate: sizes that match write in place, anything else
            // runs L() and then passes each row key to l().
            if (printersList != null && printersList.size() == printersOsList.a0()) {
                int objectCount = printersList.size();
                Voucher2 printersItem;
                Long cacheItemIndexdistribution;
                for (int i = 0; i < objectCount; i = ExceptionFactory.setLinkAndAdvance(cacheItemIndexdistribution == null
                        ? Long.valueOf(Voucher2RealmProxy.insertOrUpdate(realm, printersItem, cache))
                        : cacheItemIndexdistribution, printersOsList, i, i, 1)) {
                    printersItem = printersList.get(i);
                    cacheItemIndexdistribution = (Long) cache.get(printersItem);
                }
            } else {
                printersOsList.L();
                if (printersList != null) {
                    for (Voucher2 printersItem : printersList) {
                        Long cacheItemIndexdistribution = (Long) cache.get(printersItem);
                        if (cacheItemIndexdistribution == null) {
                            cacheItemIndexdistribution = Voucher2RealmProxy.insertOrUpdate(realm, printersItem, cache);
                        }
                        printersOsList.l(cacheItemIndexdistribution);
                    }
                }
            }

        }
    }

    @Override
    public final int getCount() {
        ((BaseRealm) proxyState.g).d();
        // The stored long is narrowed by an int cast, so values outside the int range wrap:
        // 4294967297 reads back as 1.
        return (int) ((Row) proxyState.e).o(columnInfo.typeValueColKey);
    }

    @Override
    public final RealmList<Voucher2> getHistory() {
        ((BaseRealm) proxyState.g).d();
        // use the cached value if available
        if (printersList != null) {
            return printersList;
        } else {
            // First call only: wraps this row's printers column in a RealmList of Voucher2 bound
            // to this proxy's realm and keeps it in printersList.
            OsList osList = ((Row) proxyState.e).r(columnInfo.printersColKey);
            printersList = new RealmList<Voucher2>((BaseRealm) proxyState.g, osList, Voucher2.class);
            return printersList;
        }
    }

    @Override
    public final String getNote() {
        ((BaseRealm) proxyState.g).d();
        return ((Row) proxyState.e).M(columnInfo.uuidColKey);
    }

    @Override
    public final void setHistory(RealmList<Voucher2> value) {
        // When proxyState.b is set, a false proxyState.c or an h list containing "printers" ends
        // the call without writing; otherwise an unmanaged list is rebuilt so non-proxy items go
        // through realm.C, while null items and proxies are kept.
        int i = 0;
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            if (((List) proxyState.h).contains("printers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.g;
                RealmList<Voucher2> original = value;
                value = new RealmList<Voucher2>();
                for (Voucher2 item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add((Voucher2) realm.C(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        ((BaseRealm) proxyState.g).d();
        OsList links = ((Row) proxyState.e).r(columnInfo.printersColKey);

        // Input of matching size is written position by position through setRowLinkAndAdvance; any
        // other size, or null, runs links.L() first, and a null value then returns with no links
        // added.
        if (value != null && value.size() == links.a0()) {
            int objects = value.size();
            Voucher2 linkedObject;
            for (int index = 0; index < objects; index = ExceptionFactory.setRowLinkAndAdvance(
                    (Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().e, links, index, index, 1)) {
                linkedObject = value.get(index);
                // Each object goes through proxyState.d before the loop's update step reads the
                // row from that object's own proxyState.
                proxyState.d(linkedObject);
            }
        } else {
            links.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            Voucher2 linkedObject;
            for (; i < objects; i = ExceptionFactory.addRowLinkAndAdvance(
                    (Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().e, links, i, 1)) {
                linkedObject = value.get(i);
                proxyState.d(linkedObject);
            }
        }
    }

    @Override
    public final void setNote(String value) {
        // the primary key may only be written while the object is under construction
        if (!proxyState.b) {
            throw ExceptionFactory.createException((BaseRealm) proxyState.g, "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Two proxies are equal only when all of these match in turn: the realms' path strings, their
     * p() results, their getVersionID() values, the table names from q() and the rows' T() values.
     * Null or an argument of another class gives false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (PrintingConfigRealmProxy.class == otherClass) {
                PrintingConfigRealmProxy other = (PrintingConfigRealmProxy) o;
                BaseRealm realm = (BaseRealm) proxyState.g;
                BaseRealm otherRealm = (BaseRealm) other.proxyState.g;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) proxyState.e).e().q();
                String otherTableName = ((Row) other.proxyState.e).e().q();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((Row) proxyState.e).T() == ((Row) other.proxyState.e).T();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {

        String realmName = ((BaseRealm) proxyState.g).c.c;


        String tableName = ((Row) proxyState.e).e().q();

        long rowIndex = ((Row) proxyState.e).T();

        // Combines path, table name and row key with the 17/31 scheme; rowIndex ^ (rowIndex >>>
        // 32) folds the 64-bit key into an int. Example with both names null and rowIndex 5: 17,
        // then 527, then 16337, then 506452.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {


        // An invalid object returns before any accessor runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: PrintingConfig =
        // proxy[{uuid:a},{typeValue:2},{printers:RealmList<Printer>[3]}]; a null uuid prints as
        // null, and for printers only the count is shown.
        StringBuilder stringBuilder = new StringBuilder("PrintingConfig = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeValue:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printers:");
        stringBuilder.append("RealmList<Printer>[").append(getHistory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs once per proxy: a non-null proxyState ends the call, so a later call keeps the
        // first context.
        if (this.proxyState != null) {
            return;
        }

        // Takes columnInfo and four ProxyState fields from the context object in BaseRealm.v;
        // copyOrUpdate sets that context with context.b(...) just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.v.get();
        this.columnInfo = (PrintingConfigColumnInfo) context.c;
        ProxyState state = new ProxyState(this);
        this.proxyState = state;
        state.g = context.a;
        state.e = context.b;
        state.c = context.d;
        state.h = context.e;
    }

    @Override
    public final void setCount(int value) {
        // The write path depends on proxyState.b. When it is set, a false proxyState.c skips the
        // write, and otherwise the value goes through the row's table with G(). When it is clear,
        // d() runs on the realm before the row's s() stores the value.
        if (proxyState.b) {
            if (!proxyState.c) {
                return;
            }
            Row row = (Row) proxyState.e;
            row.e().G(columnInfo.typeValueColKey, row.T(), value);
            return;
        }

        ((BaseRealm) proxyState.g).d();
        ((Row) proxyState.e).s(columnInfo.typeValueColKey, value);
    }

    /** schemaInfo: this proxy's schema under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
}
