/*
 * Maps a StockTake model onto a Realm table row. Getters and setters read and write the
 * UncheckedRow held in ProxyState h, using the column keys in the StockTakeProxyColumnInfo g. u0
 * must fill both h and g before any getter or setter runs, since each of them dereferences h and
 * g. The static block builds the schema j, which StockTakeRealmProxy also exposes. d2 and e2 write
 * StockTake objects from an iterator into the table, keyed by code, and share hashMap from object
 * to row key so repeated objects reuse one row key. d2 only creates rows, while e2 reuses a row
 * found by code and rewrites every column.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import app.model.Purchase;
import app.model.StockTake;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import util.ExceptionFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class StockTakeRealmProxyImpl extends StockTake implements RealmObjectProxy {
    /**
     * Built once in the static block; StockTakeRealmProxy publishes this same instance as both
     * schemaInfo and expectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo j;
    /**
     * Column keys used by every accessor: e for code, f for the mutations list, g for quantity, h
     * for batch, i for location and j for countedAt; assigned from the object context by u0.
     */
    public StockTakeProxyColumnInfo g;
    /**
     * List cached by getLines on its first call and returned unchanged by every later call.
     */
    public RealmList i;
    /**
     * Its g is cast to BaseRealm, its e to UncheckedRow, its b and c are tested as booleans and
     * its h is used as a List; the field itself stays null until u0 runs.
     */
    public ProxyState h;

    static {
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder(6, 0, "StockTake", false);
        builder.c("code", RealmFieldType.STRING, true, false, true);
        // mutations is a LIST of Mutation; the property names declared here are the labels that
        // toString prints.
        builder.b("mutations", RealmFieldType.LIST, "Mutation");
        builder.c("createdById", RealmFieldType.INTEGER, false, false, false);
        builder.c("createdByName", RealmFieldType.STRING, false, false, false);
        builder.c("createdByPhoneNumber", RealmFieldType.STRING, false, false, false);
        builder.c("createdAt", RealmFieldType.DATE, false, false, false);
        j = builder.e();
    }

    public StockTakeRealmProxyImpl() {
        this.h.k();
    }

    // Inserts new rows; an already existing primary key throws.
    public static void d2(Realm realm, Iterator it, HashMap hashMap) {
        // Table and column info are looked up once per call, and the raw table pointer feeds the
        // static native setters below.
        Table table = realm.w.g(StockTake.class);
        long tablePtr = table.a;
        StockTakeProxyColumnInfo columnInfo = (StockTakeProxyColumnInfo) realm.w.c(StockTake.class);
        long pkColumn = columnInfo.e;
        while (it.hasNext()) {
            StockTake realmModel = (StockTake) it.next();
            // Objects already present in hashMap are skipped, so an object that appears twice in
            // the iterator yields one row.
            if (!hashMap.containsKey(realmModel)) {
                if ((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    // A non-frozen proxy whose BaseRealm has a c.c equal to this realm's c.c
                    // already owns a row; its key from T() is recorded and no column is written.
                    if ((BaseRealm) realmObjectProxy.n1().g != null && ((BaseRealm) realmObjectProxy.n1().g).c.c.equals(realm.c.c)) {
                        hashMap.put(realmModel, Long.valueOf(((UncheckedRow) realmObjectProxy.n1().e).T()));
                        continue;
                    }
                }
                String code = realmModel.getCode();
                // A null code skips the lookup and counts as not found, so createRowWithPrimaryKey
                // receives null as the key.
                long nativeFindFirstString = code != null ? Table.nativeFindFirstString(tablePtr, pkColumn, code) : -1L;
                if (nativeFindFirstString != -1) {
                    Table.J(code);
                    throw null;
                }
                long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumn, code);
                // The key is recorded before the list is walked, so any later lookup of this
                // object in hashMap during the walk finds it.
                hashMap.put(realmModel, Long.valueOf(createRowWithPrimaryKey));
                RealmList realmGet$mutations = realmModel.getLines();
                if (realmGet$mutations != null) {
                    OsList osList = new OsList(table.s(createRowWithPrimaryKey), columnInfo.f);
                    Iterator<Purchase> it2 = realmGet$mutations.iterator();
                    while (it2.hasNext()) {
                        Purchase next = it2.next();
                        // Each Purchase reuses a row key already in hashMap, otherwise
                        // MutationRealmProxyImpl.f2 supplies one; the keys go to l in iteration
                        // order.
                        Long l = (Long) hashMap.get(next);
                        if (l == null) {
                            l = MutationRealmProxyImpl.f2(realm, next, hashMap);
                        }
                        osList.l(l);
                    }
                }
                // Only non-null values are written because the row is new; e2 writes null
                // explicitly instead, since it may reuse an existing row.
                Number quantity = realmModel.getQuantity();
                if (quantity != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.g, createRowWithPrimaryKey, quantity.longValue(), false);
                }
                String batch = realmModel.getBatch();
                if (batch != null) {
                    Table.nativeSetString(tablePtr, columnInfo.h, createRowWithPrimaryKey, batch, false);
                }
                String location = realmModel.getLocation();
                if (location != null) {
                    Table.nativeSetString(tablePtr, columnInfo.i, createRowWithPrimaryKey, location, false);
                }
                Date countedAt = realmModel.getCountedAt();
                if (countedAt != null) {
                    // Dates are stored as epoch milliseconds from getTime, so a Date 1500 ms after
                    // the epoch is written as 1500.
                    Table.nativeSetTimestamp(tablePtr, columnInfo.j, createRowWithPrimaryKey, countedAt.getTime(), false);
                }
            }
        }
    }

    // Inserts new rows or overwrites the rows with the same primary key.
    public static void e2(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.w.g(StockTake.class);
        long tablePtr = table.a;
        StockTakeProxyColumnInfo columnInfo = (StockTakeProxyColumnInfo) realm.w.c(StockTake.class);
        long pkColumn = columnInfo.e;
        while (it.hasNext()) {
            StockTake realmModel = (StockTake) it.next();
            if (!hashMap.containsKey(realmModel)) {
                if ((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    if ((BaseRealm) realmObjectProxy.n1().g != null && ((BaseRealm) realmObjectProxy.n1().g).c.c.equals(realm.c.c)) {
                        hashMap.put(realmModel, Long.valueOf(((UncheckedRow) realmObjectProxy.n1().e).T()));
                        continue;
                    }
                }
                String code = realmModel.getCode();
                // Unlike in d2, a found code is not an error: the existing row key replaces -1,
                // and only a miss creates a row.
                long nativeFindFirstString = code != null ? Table.nativeFindFirstString(tablePtr, pkColumn, code) : -1L;
                if (nativeFindFirstString == -1) {
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumn, code);
                }
                hashMap.put(realmModel, Long.valueOf(nativeFindFirstString));
                // The list is opened for every object, even when getLines returns null, because
                // that case still calls L on it.
                OsList osList = new OsList(table.s(nativeFindFirstString), columnInfo.f);
                RealmList realmGet$mutations = realmModel.getLines();
                // A null list or a size that differs from a0 leads to L followed by one l per
                // element; an equal size rewrites each position with O instead, e.g. three stored
                // and three given entries set indexes 0, 1 and 2.
                if (realmGet$mutations == null || realmGet$mutations.size() != osList.a0()) {
                    osList.L();
                    if (realmGet$mutations != null) {
                        Iterator<Purchase> it2 = realmGet$mutations.iterator();
                        while (it2.hasNext()) {
                            Purchase next = it2.next();
                            Long l = (Long) hashMap.get(next);
                            if (l == null) {
                                // Missing keys come from MutationRealmProxyImpl.h2 here, where d2
                                // calls f2.
                                l = MutationRealmProxyImpl.h2(realm, next, hashMap);
                            }
                            osList.l(l);
                        }
                    }
                } else {
                    int size = realmGet$mutations.size();
                    for (int i = 0; i < size; i++) {
                        Purchase purchase = (Purchase) realmGet$mutations.get(i);
                        Long l2 = (Long) hashMap.get(purchase);
                        if (l2 == null) {
                            l2 = MutationRealmProxyImpl.h2(realm, purchase, hashMap);
                        }
                        osList.O(i, l2.longValue());
                    }
                }
                // Every optional column is written on each pass, null included, so a reused row
                // keeps none of its earlier values.
                Number quantity = realmModel.getQuantity();
                if (quantity != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.g, nativeFindFirstString, quantity.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.g, nativeFindFirstString, false);
                }
                String batch = realmModel.getBatch();
                if (batch != null) {
                    Table.nativeSetString(tablePtr, columnInfo.h, nativeFindFirstString, batch, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.h, nativeFindFirstString, false);
                }
                String location = realmModel.getLocation();
                if (location != null) {
                    Table.nativeSetString(tablePtr, columnInfo.i, nativeFindFirstString, location, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.i, nativeFindFirstString, false);
                }
                Date countedAt = realmModel.getCountedAt();
                if (countedAt != null) {
                    Table.nativeSetTimestamp(tablePtr, columnInfo.j, nativeFindFirstString, countedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.j, nativeFindFirstString, false);
                }
            }
        }
    }

    // The primary key may only be set while the object is being constructed.
    @Override
    public final void setCode(String str) {
        // When h.b is set the method returns without writing str; otherwise
        // ExceptionFactory.create builds an exception from the BaseRealm in h.g and it is thrown.
        if (this.h.b) {
            return;
        }
        throw ExceptionFactory.create((BaseRealm) this.h.g, "Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * Every getter first calls d on the BaseRealm in h.g; when w reports the column as null, this
     * one returns null without calling t.
     */
    @Override
    public final Date getCountedAt() {
        ((BaseRealm) this.h.g).d();
        if (((UncheckedRow) this.h.e).w(this.g.j)) {
            return null;
        }
        return ((UncheckedRow) this.h.e).t(this.g.j);
    }

    @Override
    public final Integer getQuantity() {
        ((BaseRealm) this.h.g).d();
        if (((UncheckedRow) this.h.e).w(this.g.g)) {
            return null;
        }
        // The stored long is narrowed with an int cast, so only the low 32 bits survive, e.g.
        // 4294967297 reads back as 1.
        return Integer.valueOf((int) ((UncheckedRow) this.h.e).o(this.g.g));
    }

    @Override
    public final String getBatch() {
        ((BaseRealm) this.h.g).d();
        // M's result is returned as is, with no separate w check unlike the date and number
        // getters.
        return ((UncheckedRow) this.h.e).M(this.g.h);
    }

    @Override
    public final String getLocation() {
        ((BaseRealm) this.h.g).d();
        return ((UncheckedRow) this.h.e).M(this.g.i);
    }

    @Override
    public final RealmList getLines() {
        ((BaseRealm) this.h.g).d();
        RealmList realmList = this.i;
        if (realmList != null) {
            return realmList;
        }
        // Built from the OsList that r returns for column f, with Purchase as the element class,
        // then kept in i for later calls.
        RealmList realmList2 = new RealmList((BaseRealm) this.h.g, ((UncheckedRow) this.h.e).r(this.g.f), Purchase.class);
        this.i = realmList2;
        return realmList2;
    }

    @Override
    public final void setCountedAt(Date date) {
        // With h.b set, a false h.c makes the call a no-op; otherwise the write goes through the
        // row's table e() at the key from T(), with H for null and C for a date.
        if (this.h.b) {
            if (!this.h.c) {
                return;
            }
            ProxyState proxyState = this.h;
            UncheckedRow row = (UncheckedRow) proxyState.e;
            if (date == null) {
                row.e().H(this.g.j, row.T());
                return;
            } else {
                row.e().C(this.g.j, row.T(), date);
                return;
            }
        }
        ((BaseRealm) this.h.g).d();
        // Outside that branch, d runs first, then D writes null or P writes the date on the row
        // itself.
        if (date == null) {
            ((UncheckedRow) this.h.e).D(this.g.j);
        } else {
            ((UncheckedRow) this.h.e).P(this.g.j, date);
        }
    }

    @Override
    public final void setQuantity(Integer num) {
        // Same two paths as setCountedAt: G writes the int through the table and s writes it on
        // the row; null goes to H or D.
        if (this.h.b) {
            if (!this.h.c) {
                return;
            }
            ProxyState proxyState = this.h;
            UncheckedRow row = (UncheckedRow) proxyState.e;
            if (num == null) {
                row.e().H(this.g.g, row.T());
                return;
            } else {
                row.e().G(this.g.g, row.T(), num.intValue());
                return;
            }
        }
        ((BaseRealm) this.h.g).d();
        if (num == null) {
            ((UncheckedRow) this.h.e).D(this.g.g);
        } else {
            ((UncheckedRow) this.h.e).s(this.g.g, num.intValue());
        }
    }

    @Override
    public final void setBatch(String str) {
        if (this.h.b) {
            if (!this.h.c) {
                return;
            }
            ProxyState proxyState = this.h;
            UncheckedRow row = (UncheckedRow) proxyState.e;
            if (str == null) {
                row.e().H(this.g.h, row.T());
                return;
            } else {
                row.e().I(this.g.h, row.T(), str);
                return;
            }
        }
        ((BaseRealm) this.h.g).d();
        if (str == null) {
            ((UncheckedRow) this.h.e).D(this.g.h);
        } else {
            ((UncheckedRow) this.h.e).c(this.g.h, str);
        }
    }

    @Override
    public final void setLocation(String str) {
        // Identical to setBatch except that column i is written.
        if (this.h.b) {
            if (!this.h.c) {
                return;
            }
            ProxyState proxyState = this.h;
            UncheckedRow row = (UncheckedRow) proxyState.e;
            if (str == null) {
                row.e().H(this.g.i, row.T());
                return;
            } else {
                row.e().I(this.g.i, row.T(), str);
                return;
            }
        }
        ((BaseRealm) this.h.g).d();
        if (str == null) {
            ((UncheckedRow) this.h.e).D(this.g.i);
        } else {
            ((UncheckedRow) this.h.e).c(this.g.i, str);
        }
    }

    @Override
    public final void setLines(RealmList realmList) {
        // In the h.b branch, a false h.c ignores the call, and an h.h list containing "mutations"
        // returns without writing anything.
        if (this.h.b) {
            if (!this.h.c) {
                return;
            }
            if (!((List) this.h.h).contains("mutations")) {
                // Unmanaged elements are copied into the realm first.
                if (realmList != null && !realmList.isManaged()) {
                    Realm realm = (Realm) this.h.g;
                    RealmList realmList2 = new RealmList();
                    Iterator<Purchase> it = realmList.iterator();
                    while (it.hasNext()) {
                        Purchase next = it.next();
                        // Null elements and proxies are kept as they are; any other Purchase is
                        // replaced by the result of realm.C, cast back to Purchase.
                        if (next == null || (next instanceof RealmObjectProxy)) {
                            realmList2.add(next);
                        } else {
                            realmList2.add((Purchase) realm.C(next));
                        }
                    }
                    realmList = realmList2;
                }
            } else {
                return;
            }
        }
        ((BaseRealm) this.h.g).d();
        OsList osList = ((UncheckedRow) this.h.e).r(this.g.f);
        // This uses the same size rule as e2: an equal size rewrites each index with O, while a
        // null or differently sized list goes through L and then l.
        if (realmList != null && realmList.size() == osList.a0()) {
            int size = realmList.size();
            for (int i = 0; i < size; i++) {
                Purchase purchase = (Purchase) realmList.get(i);
                // Each element is passed to h.d before its row key is read. Every element must by
                // now be an RealmObjectProxy proxy for the cast to succeed.
                this.h.d(purchase);
                // The key written is the element's own row key, read through its ProxyState from
                // n1.
                osList.O(i, ((UncheckedRow) ((RealmObjectProxy) purchase).n1().e).T());
            }
            return;
        }
        // A null argument still reaches L, and then nothing is appended.
        osList.L();
        if (realmList != null) {
            int size2 = realmList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Purchase purchase2 = (Purchase) realmList.get(i2);
                this.h.d(purchase2);
                osList.l(((UncheckedRow) ((RealmObjectProxy) purchase2).n1().e).T());
            }
        }
    }

    @Override
    public final ProxyState n1() {
        // d2, e2 and setLines read other objects' row keys through this accessor.
        return this.h;
    }

    @Override
    public final String getCode() {
        ((BaseRealm) this.h.g).d();
        // code lives in column e, the same column that d2 and e2 search as the primary key.
        return ((UncheckedRow) this.h.e).M(this.g.e);
    }

    @Override
    public final String toString() {
        // An object that fails RealmObject.isValid prints a fixed string and reads no column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Getter values are printed under the schema labels, e.g. code A1 with two lines and
        // nothing else set gives StockTake =
        // proxy[{code:A1},{mutations:RealmList<Mutation>[2]},{createdById:null},{createdByName:null},{createdByPhoneNumber:null},{createdAt:null}].
        StringBuilder stringBuilder = new StringBuilder("StockTake = proxy[{code:").append(getCode())
                .append("},{mutations:RealmList<Mutation>[").append(getLines().size()).append("]},{createdById:")
                .append(getQuantity() != null ? (Object) getQuantity() : "null").append("},{createdByName:")
                .append(getBatch() != null ? getBatch() : "null").append("},{createdByPhoneNumber:")
                .append(getLocation() != null ? getLocation() : "null").append("},{createdAt:");
        stringBuilder.append(getCountedAt() != null ? getCountedAt() : "null");
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    @Override
    public final void u0() {
        // An existing h makes later calls return at once, so the first context stays in place.
        if (this.h != null) {
            return;
        }
        // From the context, c becomes the column info g, a the BaseRealm in h.g, b the row in h.e,
        // d the flag h.c and e the List h.h that setLines checks.
        ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) BaseRealm.v.get();
        this.g = (StockTakeProxyColumnInfo) objectContext.c;
        ProxyState proxyState = new ProxyState(this);
        this.h = proxyState;
        proxyState.g = objectContext.a;
        proxyState.e = objectContext.b;
        proxyState.c = objectContext.d;
        proxyState.h = objectContext.e;
    }
}
