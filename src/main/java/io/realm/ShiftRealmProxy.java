/*
 * Defines the Realm proxy for the "Shift" schema: eleven properties keyed by the string primary
 * key "code", plus accessors that read and write one bound row. The static copyOrUpdate, insert
 * and insertOrUpdate methods take Cart objects and find rows by code. They write each column and
 * recurse into CashFlowRealmProxy for the cashFlows link list. Each uses the caller's cache map so
 * an object reached twice in one graph is written once. Instance accessors go through
 * proxyState.row with column keys from columnInfo, both set by u0 from the thread-local
 * BaseRealm.v context. Setters branch on proxyState.underConstruction: construction-time writes go
 * through the row's table and honour acceptDefaultValue, later writes go straight to the row.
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
import app.model.Payment;
import app.model.Cart;
import app.dispatch.ObjectSchemaBuilder;
import util.ProxyHelpers;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Managed proxy for {@link Shift} objects stored in Realm.
 */
public final class ShiftRealmProxy extends Cart implements RealmObjectProxy {

  /**
   * Built once in the static block below and shared by all instances; the schemaInfo field at the
   * end of the class points at this same object.
   */
  public static final OsObjectSchemaInfo objectSchemaInfo;
  /**
   * Column keys for this schema, taken from context.c in u0; every getter and setter indexes the
   * row with these keys, so it must be set before any accessor runs.
   */
  public ShiftColumnInfo columnInfo;
  /**
   * Stays null until u0 runs; u0 returns early once it is set, so a proxy is bound to one realm
   * and row only once.
   */
  public ProxyState proxyState;
  /**
   * Lazily created by getCashFlows and then reused, so repeated calls on one proxy return the same
   * RealmList instance.
   */
  public RealmList<Payment> cashFlowsList;

  static {
    // The 11 matches the number of properties added below: ten addProperty calls plus the one
    // addLinkProperty for cashFlows.
    ObjectSchemaBuilder builder = new ObjectSchemaBuilder(11, 0, "Shift", false);
    RealmFieldType stringType = RealmFieldType.STRING;
    // Only "code" passes true as the third flag, and the rest of the class uses its column key as
    // the primary key column.
    builder.addProperty("code", stringType, true, false, false);
    RealmFieldType dateType = RealmFieldType.DATE;
    builder.addProperty("startedAt", dateType, false, false, false);
    builder.addProperty("endedAt", dateType, false, false, false);
    builder.addProperty("startedBy", stringType, false, false, false);
    builder.addProperty("endedBy", stringType, false, false, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    // The two INTEGER columns are the only ones passing true as the last flag, and the class
    // handles them as plain int with no null branch in any getter, setter or insert path.
    builder.addProperty("startingCashPosition", integerType, false, false, true);
    builder.addProperty("endingCashPosition", integerType, false, false, true);
    // The link list targets the "CashFlow" class; its items are handled as Payment objects and
    // copied through CashFlowRealmProxy.
    builder.addLinkProperty("cashFlows", RealmFieldType.LIST, "CashFlow");
    RealmFieldType doubleType = RealmFieldType.DOUBLE;
    builder.addProperty("totalExpenses", doubleType, false, false, false);
    builder.addProperty("totalCashPayments", doubleType, false, false, false);
    builder.addProperty("expectedEndingCashPosition", doubleType, false, false, false);
    objectSchemaInfo = builder.build();
  }

  public ShiftRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed Cart for the given object. An object already managed by this realm comes
   * back unchanged, and a cache hit returns the earlier copy. Otherwise, when update is true and a
   * row with the same code exists, that row is overwritten. In every other case a new row is
   * created and then the cashFlows list is filled.
   */
  public static Cart copyOrUpdate(Realm realm, ShiftColumnInfo columnInfo, Cart object, boolean update,
      HashMap cache, Set flags) {
    // Frozen objects skip this short-circuit, so they are always copied even when they belong to
    // the same realm.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.n1().realm != null) {
        final BaseRealm otherRealm = (BaseRealm) proxy.n1().realm;
        // The b fields of the two realms are compared; when they differ the copy is refused with
        // IllegalArgumentException before anything is written.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Equal c.c strings mean the object is already managed here, so it is returned without any
        // copy or write.
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    // The same thread-local context is read again in the create branch below and by u0 when a new
    // proxy is bound.
    ThreadLocal objectContextHolder = BaseRealm.v;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
    // The cache is keyed by the source object; reusing a hit keeps one managed copy per source and
    // stops cyclic graphs from recursing forever.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Cart) cachedRealmObject;
    }

    // One counter is shared by the two cashFlows loops below; only one branch runs per call, so it
    // always starts at zero for that loop.
    int i = 0;
    ShiftRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      Table table = realm.w.g(Cart.class);
      long pkColumnIndex = columnInfo.codeColKey;
      String value = object.getCode();
      long rowIndex;
      // A null key is searched with nativeFindFirstNull, because the string search in the other
      // branch takes the value itself.
      if (value == null) {
        rowIndex = Table.nativeFindFirstNull(table.a, pkColumnIndex);
      } else {
        rowIndex = table.h(pkColumnIndex, value);
      }
      // A result of -1 means no row holds this code. In that case the update branch is abandoned
      // and a new row is created; for example, update=true with code "A1" absent ends in the
      // create branch.
      if (rowIndex == -1L) {
        realmObject = null;
        canUpdate = false;
      } else {
        try {
          // The found row is placed in the context before the constructor runs, and
          // objectContext.a() sits in finally, so it runs even when construction throws.
          objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new ShiftRealmProxy();
          // The proxy is cached before its fields are written, so a cashFlows item that links back
          // to this object resolves to this same proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    Cart result;
    if (canUpdate) {
      Table table = realm.w.g(Cart.class);
      // Every column, including the key and the list, is staged on this one builder before
      // builder.v() is called once after the last field.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.q(columnInfo.codeColKey, object.getCode());
      builder.d(columnInfo.startedAtColKey, object.getStartedAt());
      builder.d(columnInfo.endedAtColKey, object.getEndedAt());
      builder.q(columnInfo.startedByColKey, object.getStartedBy());
      builder.q(columnInfo.endedByColKey, object.getEndedBy());
      builder.g(columnInfo.startingCashPositionColKey, object.getStartingCashPosition());
      builder.g(columnInfo.endingCashPositionColKey, object.getEndingCashPosition());
      RealmList<Payment> cashFlowsList = object.getCashFlows();
      if (cashFlowsList != null) {
        RealmList<Payment> managedCashFlowsList = new RealmList<Payment>();
        for (; i < cashFlowsList.size(); i++) {
          Payment cashFlowsItem = cashFlowsList.get(i);
          Payment cacheCashFlows = (Payment) cache.get(cashFlowsItem);
          if (cacheCashFlows != null) {
            managedCashFlowsList.add(cacheCashFlows);
          } else {
            // Uncached list items are copied with update forced to true, matching the overwrite of
            // the parent row.
            managedCashFlowsList.add(CashFlowRealmProxy.copyOrUpdate(realm, (CashFlowColumnInfo) realm.w.c(Payment.class), cashFlowsItem, true, cache, flags));
          }
        }
        builder.p(columnInfo.cashFlowsColKey, managedCashFlowsList);
      } else {
        // A null source list is handed to ProxyHelpers.addNullList for the cashFlows column,
        // instead of staging an empty list.
        ProxyHelpers.addNullList(builder, columnInfo.cashFlowsColKey);
      }
      builder.e(columnInfo.totalExpensesColKey, object.getTotalExpenses());
      builder.e(columnInfo.totalCashPaymentsColKey, object.getTotalCashPayments());
      builder.e(columnInfo.expectedEndingCashPositionColKey, object.getExpectedEndingCashPosition());
      builder.v();
      // The result is the proxy built at the lookup step, which is already bound to the row just
      // written.
      result = realmObject;
    } else {
      RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
      if (cachedProxy != null) {
        result = (Cart) cachedProxy;
      } else {
        Table table = realm.w.g(Cart.class);
        // The create path stages only scalar columns; cashFlows is filled through the new proxy
        // after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q(columnInfo.codeColKey, object.getCode());
        builder.d(columnInfo.startedAtColKey, object.getStartedAt());
        builder.d(columnInfo.endedAtColKey, object.getEndedAt());
        builder.q(columnInfo.startedByColKey, object.getStartedBy());
        builder.q(columnInfo.endedByColKey, object.getEndedBy());
        builder.g(columnInfo.startingCashPositionColKey, object.getStartingCashPosition());
        builder.g(columnInfo.endingCashPositionColKey, object.getEndingCashPosition());
        builder.e(columnInfo.totalExpensesColKey, object.getTotalExpenses());
        builder.e(columnInfo.totalCashPaymentsColKey, object.getTotalCashPayments());
        builder.e(columnInfo.expectedEndingCashPositionColKey, object.getExpectedEndingCashPosition());
        // builder.r() yields the new row, which is then bound to a fresh proxy through the context
        // just as in the update branch.
        UncheckedRow row = builder.r();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmSchema schema = realm.w;
        newObjectContext.b(realm, row, schema.c(Cart.class), false, Collections.emptyList());
        ShiftRealmProxy newProxy = new ShiftRealmProxy();
        result = newProxy;
        newObjectContext.a();
        // The new proxy is cached before the list is filled, so items that link back to this
        // object reuse it instead of creating a second row.
        cache.put(object, result);
        RealmList<Payment> cashFlowsList = object.getCashFlows();
        if (cashFlowsList != null) {
          // Items are added through the new proxy's own managed list. Nested copies take the
          // caller's update flag, which can still be true when the key lookup found no row.
          RealmList<Payment> cashFlowsRealmList = newProxy.getCashFlows();
          cashFlowsRealmList.clear();
          for (; i < cashFlowsList.size(); i++) {
            Payment cashFlowsItem = cashFlowsList.get(i);
            Payment cacheCashFlows = (Payment) cache.get(cashFlowsItem);
            if (cacheCashFlows != null) {
              cashFlowsRealmList.add(cacheCashFlows);
            } else {
              cashFlowsRealmList.add(CashFlowRealmProxy.copyOrUpdate(realm, (CashFlowColumnInfo) schema.c(Payment.class), cashFlowsItem, update, cache, flags));
            }
          }
        }
      }
    }
    return result;
  }

  /**
   * Writes each object as a brand-new row and records its row key in the cache as a long. Cached
   * objects and objects already managed by this realm are skipped, and no existing row with the
   * same code is ever overwritten.
   */
  public static void insert(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.w.g(Cart.class);
    long tableNativePtr = table.a;
    ShiftColumnInfo columnInfo = (ShiftColumnInfo) realm.w.c(Cart.class);
    long pkColumnIndex = columnInfo.codeColKey;
    while (objects.hasNext()) {
      Cart object = (Cart) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if ((BaseRealm) proxy.n1().realm != null
            && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
          // For an object already managed here, only the value from its row's T() is recorded, so
          // later links to it point at the existing row.
          cache.put(object, ((Row) proxy.n1().row).T());
          continue;
        }
      }
      String primaryKeyValue = object.getCode();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex != -1L) {
        // A row with this primary key already exists.
        Table.J(primaryKeyValue);
        throw null;
      }
      // The row is created with its primary key already set, and its key is cached right away so
      // list items that link back find it.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      cache.put(object, rowIndex);
      // Null values are skipped rather than written, because a freshly created row has nothing
      // earlier to clear.
      Date realmObjectSource$startedAt = object.getStartedAt();
      if (realmObjectSource$startedAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmObjectSource$startedAt.getTime(), false);
      }
      Date realmObjectSource$endedAt = object.getEndedAt();
      if (realmObjectSource$endedAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmObjectSource$endedAt.getTime(), false);
      }
      String realmObjectSource$startedBy = object.getStartedBy();
      if (realmObjectSource$startedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, rowIndex, realmObjectSource$startedBy, false);
      }
      String realmObjectSource$endedBy = object.getEndedBy();
      if (realmObjectSource$endedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endedByColKey, rowIndex, realmObjectSource$endedBy, false);
      }
      // Int columns have no null case, so both are always written.
      Table.nativeSetLong(tableNativePtr, columnInfo.startingCashPositionColKey, rowIndex, object.getStartingCashPosition(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.endingCashPositionColKey, rowIndex, object.getEndingCashPosition(), false);

      RealmList<Payment> cashFlowsList = object.getCashFlows();
      if (cashFlowsList != null) {
        // Each list item's row key comes from the cache or from CashFlowRealmProxy.insert, and is
        // appended in source order; a null source list leaves the column as created.
        OsList cashFlowsOsList = new OsList(table.s(rowIndex), columnInfo.cashFlowsColKey);
        for (Payment cashFlowsItem : cashFlowsList) {
          Long cacheItemIndexcashFlows = (Long) cache.get(cashFlowsItem);
          if (cacheItemIndexcashFlows == null) {
            cacheItemIndexcashFlows = CashFlowRealmProxy.insert(realm, cashFlowsItem, cache);
          }
          cashFlowsOsList.l(cacheItemIndexcashFlows);
        }
      }

      // The three Double columns follow the same skip-on-null rule as the dates and strings above.
      Double realmObjectSource$totalExpenses = object.getTotalExpenses();
      if (realmObjectSource$totalExpenses != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalExpensesColKey, rowIndex, realmObjectSource$totalExpenses, false);
      }
      Double realmObjectSource$totalCashPayments = object.getTotalCashPayments();
      if (realmObjectSource$totalCashPayments != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalCashPaymentsColKey, rowIndex, realmObjectSource$totalCashPayments, false);
      }
      Double realmObjectSource$expectedEndingCashPosition = object.getExpectedEndingCashPosition();
      if (realmObjectSource$expectedEndingCashPosition != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.expectedEndingCashPositionColKey, rowIndex, realmObjectSource$expectedEndingCashPosition, false);
      }
    }
  }

  /**
   * Behaves like insert, but reuses an existing row with the same code instead of creating one.
   * Every column is written, with nulls cleared explicitly, so the row ends up matching the object
   * completely.
   */
  public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.w.g(Cart.class);
    long tableNativePtr = table.a;
    ShiftColumnInfo columnInfo = (ShiftColumnInfo) realm.w.c(Cart.class);
    long pkColumnIndex = columnInfo.codeColKey;
    while (objects.hasNext()) {
      Cart object = (Cart) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if ((BaseRealm) proxy.n1().realm != null
            && ((BaseRealm) proxy.n1().realm).c.c.equals(realm.c.c)) {
          cache.put(object, ((Row) proxy.n1().row).T());
          continue;
        }
      }
      long rowIndex;
      String primaryKeyValue = object.getCode();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // A row is created only when the key lookup finds none; otherwise the existing row key is
      // reused and overwritten.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Date realmObjectSource$startedAt = object.getStartedAt();
      if (realmObjectSource$startedAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmObjectSource$startedAt.getTime(), false);
      } else {
        // Writing null here clears any value left from the row's earlier contents, which the
        // insert path never needs to do.
        Table.nativeSetNull(tableNativePtr, columnInfo.startedAtColKey, rowIndex, false);
      }
      Date realmObjectSource$endedAt = object.getEndedAt();
      if (realmObjectSource$endedAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmObjectSource$endedAt.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endedAtColKey, rowIndex, false);
      }
      String realmObjectSource$startedBy = object.getStartedBy();
      if (realmObjectSource$startedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startedByColKey, rowIndex, realmObjectSource$startedBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startedByColKey, rowIndex, false);
      }
      String realmObjectSource$endedBy = object.getEndedBy();
      if (realmObjectSource$endedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endedByColKey, rowIndex, realmObjectSource$endedBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endedByColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.startingCashPositionColKey, rowIndex, object.getStartingCashPosition(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.endingCashPositionColKey, rowIndex, object.getEndingCashPosition(), false);

      // The list is opened before the source is read because its current size decides which update
      // strategy runs.
      OsList cashFlowsOsList = new OsList(table.s(rowIndex), columnInfo.cashFlowsColKey);
      RealmList<Payment> cashFlowsList = object.getCashFlows();
      // When sizes match, items are replaced position by position; otherwise L() runs and every
      // item is appended again. For example, 3 source items over 3 stored items take the first
      // path, while 3 over 5 take the second. A null source always takes the second path and
      // appends nothing.
      if (cashFlowsList != null && cashFlowsList.size() == cashFlowsOsList.a0()) {
        int objectCount = cashFlowsList.size();
        for (int i = 0; i < objectCount; ) {
          Payment cashFlowsItem = cashFlowsList.get(i);
          Long cacheItemIndexcashFlows = (Long) cache.get(cashFlowsItem);
          if (cacheItemIndexcashFlows == null) {
            cacheItemIndexcashFlows = CashFlowRealmProxy.insertOrUpdate(realm, cashFlowsItem, cache);
          }
          // The loop has no increment of its own; it advances only through the index returned by
          // ProxyHelpers.setKeyAt.
          i = ProxyHelpers.setKeyAt(cacheItemIndexcashFlows, cashFlowsOsList, i, i, 1);
        }
      } else {
        cashFlowsOsList.L();
        if (cashFlowsList != null) {
          for (Payment cashFlowsItem : cashFlowsList) {
            Long cacheItemIndexcashFlows = (Long) cache.get(cashFlowsItem);
            if (cacheItemIndexcashFlows == null) {
              cacheItemIndexcashFlows = CashFlowRealmProxy.insertOrUpdate(realm, cashFlowsItem, cache);
            }
            cashFlowsOsList.l(cacheItemIndexcashFlows);
          }
        }
      }

      Double realmObjectSource$totalExpenses = object.getTotalExpenses();
      if (realmObjectSource$totalExpenses != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalExpensesColKey, rowIndex, realmObjectSource$totalExpenses, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.totalExpensesColKey, rowIndex, false);
      }
      Double realmObjectSource$totalCashPayments = object.getTotalCashPayments();
      if (realmObjectSource$totalCashPayments != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalCashPaymentsColKey, rowIndex, realmObjectSource$totalCashPayments, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.totalCashPaymentsColKey, rowIndex, false);
      }
      Double realmObjectSource$expectedEndingCashPosition = object.getExpectedEndingCashPosition();
      if (realmObjectSource$expectedEndingCashPosition != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.expectedEndingCashPositionColKey, rowIndex, realmObjectSource$expectedEndingCashPosition, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.expectedEndingCashPositionColKey, rowIndex, false);
      }
    }
  }

  @Override
  public final void setCode(String value) {
    // The key is written when the row is created, so construction-time calls are ignored and any
    // later call throws.
    ProxyState state = proxyState;
    if (!state.underConstruction) {
      // This is the primary key
      throw ProxyHelpers.createException((BaseRealm) state.realm, "Primary key field 'code' cannot be changed after object was created.");
    }
    // default value of the primary key is always ignored.
  }

  @Override
  public final RealmList<Payment> getCashFlows() {
    ((BaseRealm) proxyState.realm).d();
    // use the cached value if available
    if (cashFlowsList != null) {
      return cashFlowsList;
    } else {
      OsList osList = ((Row) proxyState.row).r(columnInfo.cashFlowsColKey);
      cashFlowsList = new RealmList<Payment>((BaseRealm) proxyState.realm, osList, Payment.class);
      return cashFlowsList;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final Date getEndedAt() {
    ((BaseRealm) proxyState.realm).d();
    // A null check on the column comes before the timestamp read, so an unset date returns null
    // instead of a value.
    if (((Row) proxyState.row).w(columnInfo.endedAtColKey)) {
      return null;
    }
    return ((Row) proxyState.row).t(columnInfo.endedAtColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public final String getEndedBy() {
    ((BaseRealm) proxyState.realm).d();
    // Strings come straight from the row with no separate null check, unlike the date and Double
    // getters.
    return ((Row) proxyState.row).M(columnInfo.endedByColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public final int getEndingCashPosition() {
    ((BaseRealm) proxyState.realm).d();
    // The stored long is cast to int. Every writer in this class passes an int, so values written
    // here round-trip unchanged.
    return (int) ((Row) proxyState.row).o(columnInfo.endingCashPositionColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public final Double getExpectedEndingCashPosition() {
    ((BaseRealm) proxyState.realm).d();
    if (((Row) proxyState.row).w(columnInfo.expectedEndingCashPositionColKey)) {
      return null;
    }
    return ((Row) proxyState.row).I(columnInfo.expectedEndingCashPositionColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public final Date getStartedAt() {
    ((BaseRealm) proxyState.realm).d();
    if (((Row) proxyState.row).w(columnInfo.startedAtColKey)) {
      return null;
    }
    return ((Row) proxyState.row).t(columnInfo.startedAtColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public final String getStartedBy() {
    ((BaseRealm) proxyState.realm).d();
    return ((Row) proxyState.row).M(columnInfo.startedByColKey);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ShiftRealmProxy aShift = (ShiftRealmProxy) o;

    BaseRealm realm = (BaseRealm) proxyState.realm;
    BaseRealm otherRealm = (BaseRealm) aShift.proxyState.realm;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    // Null-safe comparison: two null strings count as a match, and one null against a non-null
    // string does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.p() != otherRealm.p()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = ((Row) proxyState.row).e().q();
    String otherTableName = ((Row) aShift.proxyState.row).e().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row keys are compared last, after realm and table already agree, since a key alone does
    // not tell tables apart.
    if (((Row) proxyState.row).T() != ((Row) aShift.proxyState.row).T()) return false;

    return true;
  }

  @Override
  @SuppressWarnings("cast")
  public final int getStartingCashPosition() {
    ((BaseRealm) proxyState.realm).d();
    return (int) ((Row) proxyState.row).o(columnInfo.startingCashPositionColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public final Double getTotalCashPayments() {
    ((BaseRealm) proxyState.realm).d();
    if (((Row) proxyState.row).w(columnInfo.totalCashPaymentsColKey)) {
      return null;
    }
    return ((Row) proxyState.row).I(columnInfo.totalCashPaymentsColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public final Double getTotalExpenses() {
    ((BaseRealm) proxyState.realm).d();
    if (((Row) proxyState.row).w(columnInfo.totalExpensesColKey)) {
      return null;
    }
    return ((Row) proxyState.row).I(columnInfo.totalExpensesColKey);
  }

  @Override
  public final int hashCode() {
    // Hashes the realm string, table name and row key, all of which equals also compares, so equal
    // proxies always get equal hashes.
    ProxyState state = proxyState;
    String realmName = ((BaseRealm) state.realm).c.c;
    String tableName = ((Row) state.row).e().q();
    long objKey = ((Row) proxyState.row).T();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into 32 bits by XOR of its halves; for example, key 5 hashes as 5,
    // and key 2^32 as 1.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public final void setCashFlows(RealmList<Payment> value) {
    // During construction the value is dropped unless acceptDefaultValue is set and "cashFlows" is
    // not excluded. After that, every item is checked with checkValidObject and written to the
    // row's list.
    ProxyState state = proxyState;
    int i = 0;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("cashFlows")) {
        return;
      }

      // An unmanaged list is rebuilt: non-null items that are not proxies go through realm.C,
      // while proxies and nulls are kept as they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) (BaseRealm) proxyState.realm;
        final RealmList<Payment> cashFlowsOriginalList = value;
        value = new RealmList<Payment>();
        for (Payment cashFlowsItem : cashFlowsOriginalList) {
          if (cashFlowsItem != null && !(cashFlowsItem instanceof RealmObjectProxy)) {
            value.add((Payment) realm.C(cashFlowsItem));
            continue;
          }
          value.add(cashFlowsItem);
        }
      }
    }

    ((BaseRealm) proxyState.realm).d();
    OsList osList = ((Row) proxyState.row).r(columnInfo.cashFlowsColKey);

    // Same-size lists are overwritten in place with setRowAt; otherwise L() runs, and a null value
    // returns right after it.
    if (value != null && value.size() == osList.a0()) {
      int objects = value.size();
      for (int index = 0; index < objects; ) {
        Payment linkedObject = value.get(index);
        proxyState.checkValidObject(linkedObject);
        // setRowAt returns the next index, which is the only thing advancing this loop.
        index = ProxyHelpers.setRowAt((Row) ((RealmObjectProxy) linkedObject).n1().row, osList, index, index, 1);
      }
    } else {
      osList.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      while (i < objects) {
        Payment linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // addRowAt likewise returns the next index, so this while loop ends only through that
        // returned value.
        i = ProxyHelpers.addRowAt((Row) ((RealmObjectProxy) linkedObject).n1().row, osList, i, 1);
      }
    }
  }

  @Override
  public final void setEndedAt(Date value) {
    // Under construction the value is written through the row's table with its row key, and only
    // when acceptDefaultValue is set. Once construction is finished, the write goes straight to
    // the row. A null value clears the column in both modes.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.e().H(columnInfo.endedAtColKey, row.T());
      } else {
        row.e().C(columnInfo.endedAtColKey, row.T(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).d();
    if (value == null) {
      ((Row) proxyState.row).D(columnInfo.endedAtColKey);
    } else {
      ((Row) proxyState.row).P(columnInfo.endedAtColKey, value);
    }
  }

  @Override
  public final void setEndedBy(String value) {
    // Same two-mode write as the date setters; a null value clears the column, and otherwise the
    // string is stored.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.e().H(columnInfo.endedByColKey, row.T());
      } else {
        row.e().I(columnInfo.endedByColKey, row.T(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).d();
    if (value == null) {
      ((Row) proxyState.row).D(columnInfo.endedByColKey);
    } else {
      ((Row) proxyState.row).c(columnInfo.endedByColKey, value);
    }
  }

  @Override
  public final void setEndingCashPosition(int value) {
    // An int has no null case, so both modes write the value directly.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.e().G(columnInfo.endingCashPositionColKey, row.T(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).d();
    ((Row) proxyState.row).s(columnInfo.endingCashPositionColKey, value);
  }

  @Override
  public final void setExpectedEndingCashPosition(Double value) {
    // A null Double clears the column; any other value is stored as a double in either mode.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.e().H(columnInfo.expectedEndingCashPositionColKey, row.T());
      } else {
        row.e().D(columnInfo.expectedEndingCashPositionColKey, row.T(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).d();
    if (value == null) {
      ((Row) proxyState.row).D(columnInfo.expectedEndingCashPositionColKey);
    } else {
      ((Row) proxyState.row).S(columnInfo.expectedEndingCashPositionColKey, value);
    }
  }

  @Override
  public final ProxyState n1() {
    return proxyState;
  }

  @Override
  public final void setStartedAt(Date value) {
    // Same two-mode write pattern as setEndedAt, aimed at the startedAt column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.e().H(columnInfo.startedAtColKey, row.T());
      } else {
        row.e().C(columnInfo.startedAtColKey, row.T(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).d();
    if (value == null) {
      ((Row) proxyState.row).D(columnInfo.startedAtColKey);
    } else {
      ((Row) proxyState.row).P(columnInfo.startedAtColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final String getCode() {
    ((BaseRealm) proxyState.realm).d();
    // The primary key is read like any other string column, straight from the bound row.
    return ((Row) proxyState.row).M(columnInfo.codeColKey);
  }

  @Override
  public final void setStartedBy(String value) {
    // Same two-mode string write as setEndedBy, aimed at the startedBy column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.e().H(columnInfo.startedByColKey, row.T());
      } else {
        row.e().I(columnInfo.startedByColKey, row.T(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).d();
    if (value == null) {
      ((Row) proxyState.row).D(columnInfo.startedByColKey);
    } else {
      ((Row) proxyState.row).c(columnInfo.startedByColKey, value);
    }
  }

  @Override
  public final void setStartingCashPosition(int value) {
    // Same direct int write as setEndingCashPosition; acceptDefaultValue still gates the
    // construction-time path.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      row.e().G(columnInfo.startingCashPositionColKey, row.T(), value);
      return;
    }
    ((BaseRealm) proxyState.realm).d();
    ((Row) proxyState.row).s(columnInfo.startingCashPositionColKey, value);
  }

  @Override
  public final void setTotalCashPayments(Double value) {
    // Same nullable double handling as setExpectedEndingCashPosition, aimed at the
    // totalCashPayments column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.e().H(columnInfo.totalCashPaymentsColKey, row.T());
      } else {
        row.e().D(columnInfo.totalCashPaymentsColKey, row.T(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).d();
    if (value == null) {
      ((Row) proxyState.row).D(columnInfo.totalCashPaymentsColKey);
    } else {
      ((Row) proxyState.row).S(columnInfo.totalCashPaymentsColKey, value);
    }
  }

  @Override
  public final void setTotalExpenses(Double value) {
    // Same nullable double handling, aimed at the totalExpenses column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = (Row) proxyState.row;
      if (value == null) {
        row.e().H(columnInfo.totalExpensesColKey, row.T());
      } else {
        row.e().D(columnInfo.totalExpensesColKey, row.T(), value);
      }
      return;
    }
    ((BaseRealm) proxyState.realm).d();
    if (value == null) {
      ((Row) proxyState.row).D(columnInfo.totalExpensesColKey);
    } else {
      ((Row) proxyState.row).S(columnInfo.totalExpensesColKey, value);
    }
  }

  @Override
  public final String toString() {
    // Returns before any getter runs when isValid is false, so an invalid proxy never reaches the row
    // reads below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Shift = proxy[");
    stringBuilder.append("{code:");
    stringBuilder.append(getCode() != null ? getCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startedAt:");
    stringBuilder.append(getStartedAt() != null ? getStartedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endedAt:");
    stringBuilder.append(getEndedAt() != null ? getEndedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startedBy:");
    stringBuilder.append(getStartedBy() != null ? getStartedBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endedBy:");
    stringBuilder.append(getEndedBy() != null ? getEndedBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startingCashPosition:");
    // Int fields are appended directly because they cannot be null.
    stringBuilder.append(getStartingCashPosition());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endingCashPosition:");
    stringBuilder.append(getEndingCashPosition());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cashFlows:");
    // Only the list's size is printed, so building this string never reads the linked CashFlow
    // objects themselves.
    stringBuilder.append("RealmList<CashFlow>[").append(getCashFlows().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalExpenses:");
    stringBuilder.append(getTotalExpenses() != null ? getTotalExpenses() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalCashPayments:");
    stringBuilder.append(getTotalCashPayments() != null ? getTotalCashPayments() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expectedEndingCashPosition:");
    stringBuilder.append(getExpectedEndingCashPosition() != null ? getExpectedEndingCashPosition() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final void u0() {
    if (proxyState != null) {
      // The early return keeps a proxy that is already bound from being rebound by a later call.
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.v.get();
    columnInfo = (ShiftColumnInfo) context.c;
    ProxyState state = new ProxyState(this);
    proxyState = state;
    state.realm = context.a;
    state.row = context.b;
    state.acceptDefaultValue = context.d;
    state.excludeFields = context.e;
  }

    /** schemaInfo: this proxy's schema under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = objectSchemaInfo;
}
