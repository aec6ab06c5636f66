/*
 * Stores, reads and copies ModifierGroup rows for the Style model type. A static block declares
 * the nine-column schema, and ModifierGroupRealmProxy publishes it to the module mediator.
 * copyOrUpdate and the four insert methods write a plain Style into the table. copyOrUpdate
 * returns a proxy bound to the row, while the insert methods return row indexes and record them in
 * the caller's cache. createDetachedCopy goes the other way and builds a plain Style from a
 * managed one. The getters and setters reach the row through proxyState and the column keys in
 * columnInfo, and u0 fills both from the thread-local context in BaseRealm.v.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.CacheData;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Style;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy implementation of ModifierGroup to mediate between
 * Realm's relational database world and the java world
 */
@SuppressWarnings("all")
public final class ModifierGroupRealmProxyImpl extends Style
        implements RealmObjectProxy {

    /**
     * Built once in the static block; ModifierGroupRealmProxy re-exports it under the name the
     * module mediator reads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the nine fields, columnOne through columnNine, in the order of the schema
     * and of toString's labels; u0 assigns it from the context's c field, and every getter and
     * setter indexes the row with it.
     */
    public ModifierGroupProxyColumnInfo columnInfo;

    /**
     * Stays null until u0 runs, and u0 uses that null to fill it only once; n1 hands it to
     * copyOrUpdate, the insert methods and equals, which read its g field as a BaseRealm and its e
     * field as a Row.
     */
    public ProxyState proxyState;

    static {
        // The count 9 matches the nine c calls below. If a field is added, the count, the column
        // keys, the copy and insert methods and toString all have to change together.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(9, 0, "ModifierGroup", false);

        // The last argument is true for id, the INTEGER columns and isRequired, and false for
        // code, name and isActive. Those three are exactly the fields whose getters return String
        // or Boolean, and the setters and insert methods give them a null branch.
        builder.c("id", RealmFieldType.INTEGER, true, false, true);
        builder.c("code", RealmFieldType.STRING, false, false, false);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("typeValue", RealmFieldType.INTEGER, false, false, true);
        builder.c("minQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.c("maxQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.c("position", RealmFieldType.INTEGER, false, false, true);
        builder.c("isRequired", RealmFieldType.BOOLEAN, false, false, true);

        // Built after all nine columns are declared, so the published schema is complete before
        // any other class can read the field.
        expectedObjectSchemaInfo = builder.e();
    }

    /**
     * copyOrUpdate creates instances only after filling the thread-local context through its b
     * call, and clears it with a once the instance exists.
     */
    public ModifierGroupRealmProxyImpl() {
        proxyState.k();
    }

    /**
     * Reads whatever BaseRealm.v holds for the current thread when it is called. It therefore
     * depends on a caller having filled the context beforehand, and later calls leave the state as
     * it is.
     */
    @Override
    public void u0() {
        if (proxyState != null) {
            return;
        }

        final ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
        this.columnInfo = (ModifierGroupProxyColumnInfo) context.c;

        proxyState = new ProxyState(this);
        proxyState.g = context.a;
        proxyState.e = context.b;
        proxyState.c = context.d;
        proxyState.h = context.e;
    }

    /**
     * Returns a proxy for newObject's row, or newObject itself when it already belongs to this
     * realm. The cache maps each source object to its proxy for the length of one copy, so an
     * object met twice is written once. With update set, an existing row with the same id is
     * reused and overwritten; without it, a new row is created.
     */
    public static Style copyOrUpdate(
            Realm realm,
            ModifierGroupProxyColumnInfo columnInfo,
            Style newObject,
            boolean update,
            HashMap cache,
            Set flags) {
        // Only a managed, unfrozen proxy can be returned unchanged. Frozen or plain objects always
        // go on to be copied.
        if (newObject instanceof RealmObjectProxy &&
                !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            final BaseRealm otherRealm = (BaseRealm) realmObjectProxy.n1().g;
            if (otherRealm != null) {
                // When the b fields of the two realms differ, the call throws the thread error.
                // When the strings that equals calls path match, the object already lives here and
                // is returned as it is.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        final ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
        // If this source object was already copied during the same call tree, its proxy is
        // returned, so shared references end up on one row.
        RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(newObject);
        if (cacheObject != null) {
            return (Style) cacheObject;
        }

        Style realmObject = null;
        // Looks up the id in columnOne; nativeFindFirstInt returns -1 when no row has it. For
        // example, with update set and id 7 absent, update turns false and the create branch below
        // makes a new row. With id 7 present, a proxy is bound to that row here.
        if (update) {
            Table table = realm.w.g(Style.class);
            long pkColumnindex = columnInfo.columnOne;
            long rowIndex = Table.nativeFindFirstInt(table.a, pkColumnindex, newObject.getLocalId());
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The try/finally makes sure the context is cleared even if constructing the proxy
                // throws, so no stale row is left for the next proxy on this thread.
                try {
                    objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ModifierGroupRealmProxyImpl();
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Reached only when the row with this id was found. realmObject already holds the proxy
        // bound to that row, and the builder overwrites all nine columns. g is used for int
        // columns, q for String columns, and a for Boolean ones.
        if (update) {
            Table table = realm.w.g(Style.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.g(columnInfo.columnOne, newObject.getLocalId());
            builder.q(columnInfo.columnTwo, newObject.getText());
            builder.q(columnInfo.columnThree, newObject.getHint());
            builder.a(columnInfo.columnFour, newObject.getFlag());
            builder.g(columnInfo.columnFive, newObject.getLevel());
            builder.g(columnInfo.columnSix, newObject.getWidth());
            builder.g(columnInfo.columnSeven, newObject.getHeight());
            builder.g(columnInfo.columnEight, newObject.getDepth());
            builder.a(columnInfo.columnNine, newObject.isChecked());
            builder.v();
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
            if (cachedRealmObject != null) {
                realmObject = (Style) cachedRealmObject;
            } else {
                // Creates the row from all nine values in one builder pass, including the id in
                // columnOne. r returns the new row so a proxy can be bound to it.
                Table table = realm.w.g(Style.class);

                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.g(columnInfo.columnOne, newObject.getLocalId());
                builder.q(columnInfo.columnTwo, newObject.getText());
                builder.q(columnInfo.columnThree, newObject.getHint());
                builder.a(columnInfo.columnFour, newObject.getFlag());
                builder.g(columnInfo.columnFive, newObject.getLevel());
                builder.g(columnInfo.columnSix, newObject.getWidth());
                builder.g(columnInfo.columnSeven, newObject.getHeight());
                builder.g(columnInfo.columnEight, newObject.getDepth());
                builder.a(columnInfo.columnNine, newObject.isChecked());
                UncheckedRow row = builder.r();

                // This uses the column info the realm's schema holds for Style (realm.w.c) rather
                // than the columnInfo argument, so the new proxy's keys come from the schema.
                ShrunkRealmObjectContext rowContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
                // Fills the context that the ModifierGroupRealmProxyImpl constructor reads, and a() clears it again
                // afterwards.
                rowContext.b(realm, row, realm.w.c(Style.class), false, Collections.emptyList());
                ModifierGroupRealmProxyImpl proxy = new ModifierGroupRealmProxyImpl();
                rowContext.a();

                // Caching the proxy before returning lets any later reference to newObject in the
                // same copy reuse this row instead of inserting again.
                cache.put(newObject, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Builds a plain Style holding the nine field values. The cache stores, for each source, its
     * copy and the smallest depth at which it was reached. A null source gives null.
     */
    public static Style createDetachedCopy(Style realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        CacheData cachedObject = (CacheData) cache.get(realmObject);
        Style unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Style();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            unmanagedObject = (Style) cachedObject.b;
            // A copy already made at the same or a smaller depth is returned as it stands. For
            // example, if it was stored at depth 2 and is reached again at depth 1, the stored
            // depth drops to 1 and the fields are copied again.
            if (currentDepth >= minDepth) {
                return unmanagedObject;
            } else {
                cachedObject.a = currentDepth;
            }
        }


        Realm realm = (Realm) ((BaseRealm) ((RealmObjectProxy) realmObject).n1().g);


        // Reading through realmObject's getters takes each value from its row when realmObject is
        // a managed proxy, so the copy holds the stored values at this moment.
        unmanagedObject.setLocalId(realmObject.getLocalId());

        unmanagedObject.setText(realmObject.getText());

        unmanagedObject.setHint(realmObject.getHint());

        unmanagedObject.setFlag(realmObject.getFlag());

        unmanagedObject.setLevel(realmObject.getLevel());

        unmanagedObject.setWidth(realmObject.getWidth());

        unmanagedObject.setHeight(realmObject.getHeight());

        unmanagedObject.setDepth(realmObject.getDepth());

        unmanagedObject.setChecked(realmObject.isChecked());

        return unmanagedObject;
    }

    /**
     * Every getter makes the same d call on the realm in proxyState.g and then reads the row in
     * proxyState.e at its column key. Here the key is columnOne, the id column, and the value is
     * cast to int.
     */
    @Override
    public int getLocalId() {
        ((BaseRealm) proxyState.g).d();
        return (int) ((Row) proxyState.e).o(columnInfo.columnOne);
    }


    /**
     * Throws with the message below when the b field is false. When b is true it returns without
     * writing, so the id keeps the value the row was created with.
     */
    @Override
    public void setLocalId(int value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.b) {
            throw ExceptionFactory.g((BaseRealm) proxyState.g, "Primary key field 'id' cannot be changed after object was created.");
        }

    }

    @Override
    public String getText() {
        ((BaseRealm) proxyState.g).d();
        return ((Row) proxyState.e).M(columnInfo.columnTwo);
    }


    @Override
    public void setText(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                Row objectRow = (Row) proxyState.e;
                if (value == null) {
                    objectRow.e().H(columnInfo.columnTwo, objectRow.T());
                } else {
                    objectRow.e().I(columnInfo.columnTwo, objectRow.T(), value);
                }
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) this.proxyState.e).D(columnInfo.columnTwo);
            } else {
                ((Row) this.proxyState.e).c(columnInfo.columnTwo, value);
            }
        }

    }

    @Override
    public String getHint() {
        ((BaseRealm) proxyState.g).d();
        return ((Row) proxyState.e).M(columnInfo.columnThree);
    }


    /**
     * Same two paths as setText, for columnThree, the column toString labels name. A null value
     * clears the column on either path.
     */
    @Override
    public void setHint(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                Row objectRow = (Row) proxyState.e;
                if (value == null) {
                    objectRow.e().H(columnInfo.columnThree, objectRow.T());
                } else {
                    objectRow.e().I(columnInfo.columnThree, objectRow.T(), value);
                }
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) this.proxyState.e).D(columnInfo.columnThree);
            } else {
                ((Row) this.proxyState.e).c(columnInfo.columnThree, value);
            }
        }

    }

    /**
     * The w check comes first: when it is true, the column reads as null. Otherwise the n value is
     * cast to boolean and boxed, so a null isActive comes back as null and never as false.
     */
    @Override
    public Boolean getFlag() {
        ((BaseRealm) proxyState.g).d();
        if (((Row) proxyState.e).w(columnInfo.columnFour)) {
            return null;
        }
        return (boolean) ((Row) proxyState.e).n(columnInfo.columnFour);
    }


    /**
     * Same paths as setText, but writes a value with B on the table path and h on the row path.
     * Null takes the same H or D calls as the string setters.
     */
    @Override
    public void setFlag(Boolean value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                Row objectRow = (Row) proxyState.e;
                if (value == null) {
                    objectRow.e().H(columnInfo.columnFour, objectRow.T());
                } else {
                    objectRow.e().B(columnInfo.columnFour, objectRow.T(), value);
                }
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            if (value == null) {
                ((Row) this.proxyState.e).D(columnInfo.columnFour);
            } else {
                ((Row) this.proxyState.e).h(columnInfo.columnFour, value);
            }
        }

    }

    /**
     * Reads columnFive, the column toString labels typeValue, cast to int. It has no null check
     * because the column is declared with true as its last schema argument.
     */
    @Override
    public int getLevel() {
        ((BaseRealm) proxyState.g).d();
        return (int) ((Row) proxyState.e).o(columnInfo.columnFive);
    }


    /**
     * Int columns have no null branch: the table path calls G and the row path calls s. setWidth,
     * setHeight and setDepth repeat this for columns six to eight.
     */
    @Override
    public void setLevel(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                Row objectRow = (Row) proxyState.e;
                objectRow.e().G(columnInfo.columnFive, objectRow.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) this.proxyState.e).s(columnInfo.columnFive, value);
        }

    }

    /**
     * Reads columnSix, the column toString labels minQuantity.
     */
    @Override
    public int getWidth() {
        ((BaseRealm) proxyState.g).d();
        return (int) ((Row) proxyState.e).o(columnInfo.columnSix);
    }


    @Override
    public void setWidth(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                Row objectRow = (Row) proxyState.e;
                objectRow.e().G(columnInfo.columnSix, objectRow.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) this.proxyState.e).s(columnInfo.columnSix, value);
        }

    }

    /**
     * Reads columnSeven, the column toString labels maxQuantity.
     */
    @Override
    public int getHeight() {
        ((BaseRealm) proxyState.g).d();
        return (int) ((Row) proxyState.e).o(columnInfo.columnSeven);
    }


    @Override
    public void setHeight(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                Row objectRow = (Row) proxyState.e;
                objectRow.e().G(columnInfo.columnSeven, objectRow.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) this.proxyState.e).s(columnInfo.columnSeven, value);
        }

    }

    /**
     * Reads columnEight, the column toString labels position.
     */
    @Override
    public int getDepth() {
        ((BaseRealm) proxyState.g).d();
        return (int) ((Row) proxyState.e).o(columnInfo.columnEight);
    }


    @Override
    public void setDepth(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                Row objectRow = (Row) proxyState.e;
                objectRow.e().G(columnInfo.columnEight, objectRow.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) this.proxyState.e).s(columnInfo.columnEight, value);
        }

    }

    /**
     * Reads columnNine, the column toString labels isRequired, as a plain boolean with no null
     * check, unlike getFlag.
     */
    @Override
    public boolean isChecked() {
        ((BaseRealm) proxyState.g).d();
        return (boolean) ((Row) proxyState.e).n(columnInfo.columnNine);
    }


    /**
     * Uses B on the table path and h on the row path, with no null branch because the parameter is
     * a primitive boolean.
     */
    @Override
    public void setChecked(boolean value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.c) {
                Row objectRow = (Row) proxyState.e;
                objectRow.e().B(columnInfo.columnNine, objectRow.T(), value);
            }
        } else {
            ((BaseRealm) proxyState.g).d();
            ((Row) this.proxyState.e).h(columnInfo.columnNine, value);
        }

    }

    /**
     * Other proxies' copy and insert methods, and this class's equals, reach the realm and row of
     * an object through this accessor.
     */
    @Override
    public ProxyState n1() {
        return proxyState;
    }

    /**
     * Writes newObject as a new row straight into the native table and returns its row index. An
     * unfrozen proxy already in this realm returns its own index without writing, and is not put
     * in the cache.
     */
    public static long insert(Realm realm, Style newObject, HashMap cache) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.n1().g != null && ((BaseRealm) realmObjectProxy.n1().g).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.n1().e).T();
            }
        }
        Table table = realm.w.g(Style.class);
        long tableNativePtr = table.a;
        ModifierGroupProxyColumnInfo columnInfo = (ModifierGroupProxyColumnInfo) realm.w.c(Style.class);
        long pkColumnIndex = columnInfo.columnOne;
        Integer primaryKeyValue = newObject.getLocalId();
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, newObject.getLocalId()) != -1L) {
            // a row with this primary key already exists
            Table.J(primaryKeyValue);
            throw null;
        }
        // The row is created with its id first, and its index is cached before the other columns
        // are set.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, newObject.getLocalId());
        cache.put(newObject, rowIndex);

        // Null text, hint or flag values are skipped, leaving the new row's column unset. The five
        // primitive columns are always written.
        String realmGet$text = newObject.getText();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnTwo, rowIndex, realmGet$text, false);
        }

        String realmGet$hint = newObject.getHint();
        if (realmGet$hint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnThree, rowIndex, realmGet$hint, false);
        }

        Boolean realmGet$flag = newObject.getFlag();
        if (realmGet$flag != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.columnFour, rowIndex, realmGet$flag, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.columnFive, rowIndex, newObject.getLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnSix, rowIndex, newObject.getWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnSeven, rowIndex, newObject.getHeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnEight, rowIndex, newObject.getDepth(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.columnNine, rowIndex, newObject.isChecked(), false);
        return rowIndex;
    }

    /**
     * Inserts each object the iterator yields and returns nothing; callers read the row indexes
     * from the cache. An object already in the cache is skipped, so one repeated in the iterator
     * is written once. A duplicate id stops the loop partway through, after the earlier rows have
     * already been written.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(Style.class);
        long tableNativePtr = table.a;
        ModifierGroupProxyColumnInfo columnInfo = (ModifierGroupProxyColumnInfo) realm.w.c(Style.class);
        long pkColumnIndex = columnInfo.columnOne;
        Style object = null;
        while (objects.hasNext()) {
            object = (Style) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this realm are only recorded with their existing row
            // index, so references to them resolve without a copy.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.n1().g != null && ((BaseRealm) realmObjectProxy.n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) realmObjectProxy.n1().e).T());
                    continue;
                }
            }
            Integer primaryKeyValue = object.getLocalId();
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getLocalId()) != -1L) {
                // a row with this primary key already exists
                Table.J(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getLocalId());
            cache.put(object, rowIndex);

            String realmGet$text = object.getText();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnTwo, rowIndex, realmGet$text, false);
            }

            String realmGet$hint = object.getHint();
            if (realmGet$hint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnThree, rowIndex, realmGet$hint, false);
            }

            Boolean realmGet$flag = object.getFlag();
            if (realmGet$flag != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.columnFour, rowIndex, realmGet$flag, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.columnFive, rowIndex, object.getLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnSix, rowIndex, object.getWidth(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnSeven, rowIndex, object.getHeight(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnEight, rowIndex, object.getDepth(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.columnNine, rowIndex, object.isChecked(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused instead of being treated
     * as a duplicate. For example, if row id 5 exists and the object's id is 5, that row's index
     * is cached and overwritten.
     */
    public static long insertOrUpdate(Realm realm, Style newObject, HashMap cache) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.n1().g != null && ((BaseRealm) realmObjectProxy.n1().g).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.n1().e).T();
            }
        }
        Table table = realm.w.g(Style.class);
        long tableNativePtr = table.a;
        ModifierGroupProxyColumnInfo columnInfo = (ModifierGroupProxyColumnInfo) realm.w.c(Style.class);
        long pkColumnIndex = columnInfo.columnOne;
        newObject.getLocalId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, newObject.getLocalId());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(newObject.getLocalId()));
        }
        cache.put(newObject, rowIndex);

        // Unlike insert, a null value writes an explicit null. For example, if the existing row
        // has code "A" and the object's text is null, code becomes null instead of keeping "A".
        String realmGet$text = newObject.getText();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnTwo, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnTwo, rowIndex, false);
        }

        String realmGet$hint = newObject.getHint();
        if (realmGet$hint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnThree, rowIndex, realmGet$hint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnThree, rowIndex, false);
        }

        Boolean realmGet$flag = newObject.getFlag();
        if (realmGet$flag != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.columnFour, rowIndex, realmGet$flag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnFour, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.columnFive, rowIndex, newObject.getLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnSix, rowIndex, newObject.getWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnSeven, rowIndex, newObject.getHeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.columnEight, rowIndex, newObject.getDepth(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.columnNine, rowIndex, newObject.isChecked(), false);
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate. Objects already in the cache are skipped, managed objects from
     * this realm are recorded with their own index, and every other object has its row found or
     * created and then all nine columns written, nulls included.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.w.g(Style.class);
        long tableNativePtr = table.a;
        ModifierGroupProxyColumnInfo columnInfo = (ModifierGroupProxyColumnInfo) realm.w.c(Style.class);
        long pkColumnIndex = columnInfo.columnOne;
        Style object = null;
        while (objects.hasNext()) {
            object = (Style) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.n1().g != null && ((BaseRealm) realmObjectProxy.n1().g).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) realmObjectProxy.n1().e).T());
                    continue;
                }
            }
            object.getLocalId();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getLocalId());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getLocalId());
            }
            cache.put(object, rowIndex);

            String realmGet$text = object.getText();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnTwo, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnTwo, rowIndex, false);
            }

            String realmGet$hint = object.getHint();
            if (realmGet$hint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnThree, rowIndex, realmGet$hint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnThree, rowIndex, false);
            }

            Boolean realmGet$flag = object.getFlag();
            if (realmGet$flag != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.columnFour, rowIndex, realmGet$flag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnFour, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.columnFive, rowIndex, object.getLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnSix, rowIndex, object.getWidth(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnSeven, rowIndex, object.getHeight(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.columnEight, rowIndex, object.getDepth(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.columnNine, rowIndex, object.isChecked(), false);
        }
    }


    /**
     * Two proxies are equal only when all of these match: the path string, the p result, the
     * version ID from the realm's e field, the table name, and the row index. Two objects of other
     * classes are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        ModifierGroupRealmProxyImpl that = (ModifierGroupRealmProxyImpl) o;

        String path = ((BaseRealm) proxyState.g).c.c;
        String otherPath = ((BaseRealm) that.proxyState.g).c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (((BaseRealm) proxyState.g).p() != ((BaseRealm) that.proxyState.g).p()) {
            return false;
        }

        if (!((BaseRealm) proxyState.g).e.getVersionID().equals(((BaseRealm) that.proxyState.g).e.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.e).e().q();
        String otherTableName = ((Row) that.proxyState.e).e().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) proxyState.e).T() != ((Row) that.proxyState.e).T()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the path, table name and row index with the usual 17 and 31 steps. The version is
     * left out, so objects that equal calls equal always share a hash. For example, row index 3
     * adds 3 ^ 0 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = ((BaseRealm) proxyState.g).c.c;
        String tableName = ((Row) proxyState.e).e().q();
        long rowIndex = ((Row) proxyState.e).T();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints the schema names for the getters, for example "ModifierGroup =
     * proxy[{id:7},{code:null},...]". A null String or Boolean is shown as null, and an invalid
     * object is shown as "Invalid object" without reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModifierGroup = proxy[");

        stringBuilder.append("{id:");
        stringBuilder.append(getLocalId());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getHint() != null ? getHint() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(getFlag() != null ? getFlag() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{typeValue:");
        stringBuilder.append(getLevel());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{minQuantity:");
        stringBuilder.append(getWidth());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{maxQuantity:");
        stringBuilder.append(getHeight());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(getDepth());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{isRequired:");
        stringBuilder.append(isChecked());
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
