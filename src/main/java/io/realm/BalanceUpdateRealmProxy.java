/*
 * Binds rows of the "BalanceUpdate" table to the Discount model and copies plain Discount graphs
 * into a Realm. A static schema description lists five properties: an integer id used as the
 * primary key, two doubles, a string, and a link to Order. createColumnInfo turns those names into
 * column indexes, and the instance accessors use them to read and write the bound row through
 * proxyState. copyOrUpdate, insert, insertList, insertOrUpdate and insertOrUpdateList write source
 * objects keyed by id and hand linked Orders to OrderRealmProxy. They share one cache map per call
 * tree, so each source object is written once.
 */
package io.realm;

import errors.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Discount;
import app.model.Order;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BalanceUpdateRealmProxy extends Discount
    implements RealmObjectProxy {

  /**
   * Built once in the static block below and never reassigned. It lists the properties in this
   * order: id, amount, code, currentBalance, order.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Stays null until u0 runs, and every accessor dereferences it, so accessors only work after u0
   * has filled it from the thread-local context.
   */
  public BalanceUpdateColumnInfo columnInfo;
  public ProxyState proxyState;

  static {
    // The leading 5 matches the five property calls below and the 5 passed in createColumnInfo, so
    // a new field needs all three places changed together.
    ObjectSchemaBuilder builder = new ObjectSchemaBuilder(5, 0, "BalanceUpdate", false);
    // id differs from the other properties only in its first flag, and every copy and insert
    // method below uses its column index as the primary-key column.
    builder.addProperty("id", RealmFieldType.INTEGER, true, false, true);
    builder.addProperty("amount", RealmFieldType.DOUBLE, false, false, true);
    builder.addProperty("code", RealmFieldType.STRING, false, false, true);
    builder.addProperty("currentBalance", RealmFieldType.DOUBLE, false, false, true);
    // The linked table is named "Order". The writers below fill this column through
    // OrderRealmProxy or through cached Order results.
    builder.addLinkProperty("order", RealmFieldType.OBJECT, "Order");
    expectedObjectSchemaInfo = builder.build();
  }

  public BalanceUpdateRealmProxy() {
    proxyState.k();
  }

  /**
   * Returns an object already in this Realm unchanged; otherwise returns the cached copy or a new
   * proxy bound to a row. With update true, a row whose id matches is overwritten through
   * OsObjectBuilder and rebound. With no match, or with update false, a fresh row is created and
   * order is set afterwards through setOrder. The cache is filled before links are followed.
   */
  public static Discount copyOrUpdate(Realm realm, BalanceUpdateColumnInfo columnInfo, Discount object, boolean update, HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.n1().g != null) {
        BaseRealm otherRealm = (BaseRealm) proxy.n1().g;
        // Rejected before anything is written, so a failed call leaves both the target table and
        // the cache untouched.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                  " threads cannot be copied into this Realm instance.");
        }
        // c.c is the value equals and hashCode treat as the Realm path. A matching path means the
        // object already lives here, so no copy is made.
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContexts = BaseRealm.v;
    RealmObjectContext objectContext = (RealmObjectContext) objectContexts.get();
    // Keys are source objects and values are the proxies produced earlier in the same call tree.
    // An object reached twice through links therefore resolves to one copy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Discount) cachedRealmObject;
    }

    Discount realmObject = null;
    // Starts as the caller's flag and drops to false when no row holds this id. That routes the
    // call into the create branch, so update never fails on a missing row.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.w.g(Discount.class);
      long pkColumnIndex = columnInfo.idIndex;
      long primaryKey = object.getId();
      // A result of -1 means no match. For example, id 42 with no row yields -1, so canUpdate
      // becomes false and a new row is created.
      long rowIndex = Table.nativeFindFirstInt(table.a, pkColumnIndex, primaryKey);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // u0 copies its realm, row, columnInfo and flags from this same thread-local context, so
          // the proxy must be constructed after b(...) and before a(). The finally block still
          // runs a() if construction throws.
          objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new BalanceUpdateRealmProxy();
          // Cached before any column is written, so a linked Order that leads back to this object
          // gets this proxy instead of triggering a second copy.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Writes every column, id included, into the builder and commits them together with v().
    // Values left null on the source therefore still reach the row.
    if (canUpdate) {
      Table table = realm.w.g(Discount.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.g(columnInfo.idIndex, object.getId());
      builder.e(columnInfo.amountIndex, object.getAmount());
      builder.q(columnInfo.codeIndex, object.getCode());
      builder.e(columnInfo.currentBalanceIndex, object.getCurrentBalance());

      Order orderObj = object.getOrder();
      // A null order goes to the builder through its own call on the order column rather than as a
      // link value.
      if (orderObj == null) {
        builder.l(columnInfo.orderIndex);
      } else {
        Order cacheorder = (Order) cache.get(orderObj);
        if (cacheorder != null) {
          builder.o(columnInfo.orderIndex, cacheorder);
        } else {
          builder.o(columnInfo.orderIndex, OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) realm.w.c(Order.class), orderObj, true, cache, flags));
        }
      }
      builder.v();
    } else {
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (Discount) cachedCopy;
      } else {
        Table table = realm.w.g(Discount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.g(columnInfo.idIndex, object.getId());
        builder.e(columnInfo.amountIndex, object.getAmount());
        builder.q(columnInfo.codeIndex, object.getCode());
        builder.e(columnInfo.currentBalanceIndex, object.getCurrentBalance());
        // Only the four scalar columns go through the builder here; the order link is set after
        // the proxy exists, through setOrder.
        UncheckedRow row = builder.r();

        RealmObjectContext context = (RealmObjectContext) objectContexts.get();
        RealmSchema schema = realm.w;
        // Same context sequence as the update branch, but a() is called directly rather than in a
        // finally block.
        context.b(realm, row, schema.c(Discount.class), false, Collections.emptyList());
        BalanceUpdateRealmProxy realmObjectCopy = new BalanceUpdateRealmProxy();
        realmObject = realmObjectCopy;
        context.a();
        // The cache entry is added before following order, so a path back to this object ends at
        // the new copy.
        cache.put(object, realmObject);

        // Finally add all fields that reference other Realm Objects
        Order orderObj = object.getOrder();
        if (orderObj == null) {
          realmObjectCopy.setOrder(null);
        } else {
          Order cacheorder = (Order) cache.get(orderObj);
          if (cacheorder != null) {
            realmObjectCopy.setOrder(cacheorder);
          } else {
            // The caller's update flag is passed on, so linked Orders follow the same
            // copy-or-update choice as this object.
            realmObjectCopy.setOrder(OrderRealmProxy.copyOrUpdate(realm, (OrderColumnInfo) schema.c(Order.class), orderObj, update, cache, flags));
          }
        }
      }
    }

    return realmObject;
  }

  /**
   * Looks up the "BalanceUpdate" schema and records each property's column index under the name
   * used in the static block. Accessors and the static writers read only these index fields, never
   * the names.
   */
  public static BalanceUpdateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    BalanceUpdateColumnInfo columnInfo = new BalanceUpdateColumnInfo(5, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BalanceUpdate");
    columnInfo.idIndex = columnInfo.b("id", "id", objectSchemaInfo);
    columnInfo.amountIndex = columnInfo.b("amount", "amount", objectSchemaInfo);
    columnInfo.codeIndex = columnInfo.b("code", "code", objectSchemaInfo);
    columnInfo.currentBalanceIndex = columnInfo.b("currentBalance", "currentBalance", objectSchemaInfo);
    columnInfo.orderIndex = columnInfo.b("order", "order", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Writes one object straight into the native table without creating a proxy, and caches the new
   * row index as a Long. copyOrUpdate caches proxies instead, so the two kinds of caches must not
   * be mixed.
   */
  public static void insert(Realm realm, Discount object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
        ((Row) proxy.n1().e).T();
        return;
      }
    }
    Table table = realm.w.g(Discount.class);
    long tableNativePtr = table.a;
    BalanceUpdateColumnInfo columnInfo = (BalanceUpdateColumnInfo) realm.w.c(Discount.class);
    long pkColumnIndex = columnInfo.idIndex;
    Integer primaryKeyValue = object.getId();
    // insert never overwrites: an id already present ends the call with an exception before any
    // row is created.
    if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId()) != -1L) {
      // duplicate primary key
      Table.J(primaryKeyValue);
      throw null;
    }
    long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
    // The row index is cached before the Order link is followed, so a reference back to this
    // object resolves to this row.
    cache.put(object, rowIndex);
    Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object.getAmount(), false);
    String realmGet$code = object.getCode();
    // A null code is skipped, leaving the new row's default in place. insertOrUpdate writes an
    // explicit null instead.
    if (realmGet$code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceIndex, rowIndex, object.getCurrentBalance(), false);

    Order orderObj = object.getOrder();
    if (orderObj != null) {
      // Cache values in this path are row indexes, so an Order already written is linked by its
      // row without being inserted again.
      Long cacheorder = (Long) cache.get(orderObj);
      if (cacheorder == null) {
        cacheorder = OrderRealmProxy.insert(realm, orderObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cacheorder, false);
    }
  }

  /**
   * Applies the insert steps to each element, but resolves the table, column info and primary-key
   * column once for the whole iterator.
   */
  public static void insertList(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.w.g(Discount.class);
    long tableNativePtr = table.a;
    BalanceUpdateColumnInfo columnInfo = (BalanceUpdateColumnInfo) realm.w.c(Discount.class);
    long pkColumnIndex = columnInfo.idIndex;

    Discount object;
    while (objects.hasNext()) {
      object = (Discount) objects.next();
      // Skips objects that appeared earlier in the iterator or were already written as links of
      // earlier elements.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
          // A managed object from the same Realm is not rewritten; the cache just records the
          // value from its row, so later links to it can resolve.
          cache.put(object, ((Row) proxy.n1().e).T());
          continue;
        }
      }
      Integer primaryKeyValue = object.getId();
      if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId()) != -1L) {
        // duplicate primary key
        Table.J(primaryKeyValue);
        throw null;
      }
      long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
      cache.put(object, rowIndex);
      Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object.getAmount(), false);
      String realmGet$code = object.getCode();
      if (realmGet$code != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceIndex, rowIndex, object.getCurrentBalance(), false);

      Order orderObj = object.getOrder();
      if (orderObj != null) {
        Long cacheorder = (Long) cache.get(orderObj);
        if (cacheorder == null) {
          cacheorder = OrderRealmProxy.insert(realm, orderObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cacheorder, false);
      }
    }
  }

  /**
   * Upserts by id: it finds the row or creates one, then overwrites every column. Null code and
   * null order are written as null, so no value from the previous row survives.
   */
  public static void insertOrUpdate(Realm realm, Discount object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
        ((Row) proxy.n1().e).T();
        return;
      }
    }
    Table table = realm.w.g(Discount.class);
    long tableNativePtr = table.a;
    BalanceUpdateColumnInfo columnInfo = (BalanceUpdateColumnInfo) realm.w.c(Discount.class);
    long pkColumnIndex = columnInfo.idIndex;
    object.getId();
    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getId()));
    }
    cache.put(object, rowIndex);
    Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object.getAmount(), false);
    String realmGet$code = object.getCode();
    if (realmGet$code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
    } else {
      // An explicit null is needed because an updated row would otherwise keep its old code.
      Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceIndex, rowIndex, object.getCurrentBalance(), false);

    Order orderObj = object.getOrder();
    if (orderObj != null) {
      Long cacheorder = (Long) cache.get(orderObj);
      if (cacheorder == null) {
        // Linked Orders are upserted too, rather than inserted, so an existing Order id does not
        // end the call.
        cacheorder = OrderRealmProxy.insertOrUpdate(realm, orderObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cacheorder, false);
    } else {
      // Clears a link left from the row's previous contents when the source has no order.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.orderIndex, rowIndex);
    }
  }

  /**
   * Upserts each element like insertOrUpdate, with the table and column lookups done once and
   * already-cached objects skipped.
   */
  public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.w.g(Discount.class);
    long tableNativePtr = table.a;
    BalanceUpdateColumnInfo columnInfo = (BalanceUpdateColumnInfo) realm.w.c(Discount.class);
    long pkColumnIndex = columnInfo.idIndex;

    Discount object;
    while (objects.hasNext()) {
      object = (Discount) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
          cache.put(object, ((Row) proxy.n1().e).T());
          continue;
        }
      }
      object.getId();
      long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
      }
      cache.put(object, rowIndex);
      Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object.getAmount(), false);
      String realmGet$code = object.getCode();
      if (realmGet$code != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceIndex, rowIndex, object.getCurrentBalance(), false);

      Order orderObj = object.getOrder();
      if (orderObj != null) {
        Long cacheorder = (Long) cache.get(orderObj);
        if (cacheorder == null) {
          cacheorder = OrderRealmProxy.insertOrUpdate(realm, orderObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cacheorder, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.orderIndex, rowIndex);
      }
    }
  }

  @Override
  public final void setCode(String value) {
    ProxyState state = this.proxyState;
    // Setters take one of two paths based on proxyState.b. When it is set, the call returns unless
    // c is also set, and otherwise writes through the row's table using the row's T() value. When
    // b is not set, d() runs on the realm and the row is written directly. Both paths reject null,
    // because the schema marks code as required.
    if (state.b) {
      if (!state.c) {
        return;
      }
      Row row = (Row) state.e;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
      }
      row.e().I(columnInfo.codeIndex, row.T(), value);
      return;
    }
    ((BaseRealm) state.g).d();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
    }
    ((Row) this.proxyState.e).c(columnInfo.codeIndex, value);
  }

  @Override
  public final double getAmount() {
    ((BaseRealm) proxyState.g).d();
    return ((Row) proxyState.e).I(columnInfo.amountIndex);
  }

  @Override
  public final double getCurrentBalance() {
    ((BaseRealm) proxyState.g).d();
    return ((Row) proxyState.e).I(columnInfo.currentBalanceIndex);
  }

  @Override
  public final void setAmount(double value) {
    ProxyState state = this.proxyState;
    if (state.b) {
      if (!state.c) {
        return;
      }
      Row row = (Row) state.e;
      // Follows the same two-path pattern as setCode; a double cannot be null, so there is no null
      // check here.
      row.e().D(columnInfo.amountIndex, row.T(), value);
      return;
    }
    ((BaseRealm) state.g).d();
    ((Row) this.proxyState.e).S(columnInfo.amountIndex, value);
  }

  @Override
  public final void setCurrentBalance(double value) {
    ProxyState state = this.proxyState;
    if (state.b) {
      if (!state.c) {
        return;
      }
      Row row = (Row) state.e;
      row.e().D(columnInfo.currentBalanceIndex, row.T(), value);
      return;
    }
    ((BaseRealm) state.g).d();
    ((Row) this.proxyState.e).S(columnInfo.currentBalanceIndex, value);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BalanceUpdateRealmProxy other = (BalanceUpdateRealmProxy) o;

    BaseRealm realm = (BaseRealm) proxyState.g;
    BaseRealm otherRealm = (BaseRealm) other.proxyState.g;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.p() != otherRealm.p()) {
      return false;
    }
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = ((Row) proxyState.e).e().q();
    String otherTableName = ((Row) other.proxyState.e).e().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // After the path, version and table checks pass, the row value alone decides equality.
    return ((Row) proxyState.e).T() == ((Row) other.proxyState.e).T();
  }

  @Override
  public final int getId() {
    ((BaseRealm) proxyState.g).d();
    return (int) ((Row) proxyState.e).o(columnInfo.idIndex);
  }

  @Override
  public final int hashCode() {
    String realmPath = ((BaseRealm) proxyState.g).c.c;
    String tableName = ((Row) proxyState.e).e().q();
    long rowIndex = ((Row) proxyState.e).T();

    int result = 17;
    result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the long into the low bits, so row values that differ only above
    // bit 31 still change the hash.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final Order getOrder() {
    ((BaseRealm) proxyState.g).d();
    // Returns null when the row's C check on the order column is true. Otherwise it asks the
    // realm's f for an Order built from the row's J value on that column.
    if (((Row) proxyState.e).C(columnInfo.orderIndex)) {
      return null;
    }
    ProxyState state = this.proxyState;
    return (Order) ((BaseRealm) state.g).f(Order.class, ((Row) state.e).J(columnInfo.orderIndex), Collections.emptyList());
  }

  @Override
  public final void setOrder(Order value) {
    // In the b path, a listed "order" in h makes this setter return without writing, and a
    // non-proxy value is first passed through realm.C. In the other path no conversion happens, so
    // value must already be a RealmObjectProxy or the cast below throws.
    ProxyState state = this.proxyState;
    BaseRealm baseRealm = (BaseRealm) state.g;
    Realm realm = (Realm) baseRealm;
    if (state.b) {
      if (!state.c) {
        return;
      }
      // h is the list u0 copied from the context's e field.
      if (((List) state.h).contains("order")) {
        return;
      }
      // Unmanaged objects are copied into the Realm first
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (Order) realm.C(value);
      }

      ProxyState currentState = this.proxyState;
      Row row = (Row) currentState.e;
      if (value == null) {
        row.x(columnInfo.orderIndex);
        return;
      }
      currentState.d(value);
      // The link target is the row value taken from the Order's own proxy state, which is why
      // value must be a proxy by this point.
      row.e().F(columnInfo.orderIndex, row.T(), ((Row) ((RealmObjectProxy) value).n1().e).T());
      return;
    }
    baseRealm.d();
    if (value == null) {
      ((Row) this.proxyState.e).x(columnInfo.orderIndex);
      return;
    }
    this.proxyState.d(value);
    ((Row) this.proxyState.e).q(columnInfo.orderIndex, ((Row) ((RealmObjectProxy) value).n1().e).T());
  }

  @Override
  public final ProxyState n1() {
    return proxyState;
  }

  @Override
  public final String getCode() {
    ((BaseRealm) proxyState.g).d();
    return ((Row) proxyState.e).M(columnInfo.codeIndex);
  }

  @Override
  public final void setId(int value) {
    // Throws only when state.b is false; when b is set, the call returns without changing
    // anything.
    ProxyState state = this.proxyState;
    // Primary key fields are not allowed to be changed after the object has been added to the Realm.
    if (!state.b) {
      throw ExceptionFactory.createException((BaseRealm) state.g, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final String toString() {
    // The order field is printed only as "Order" or "null", so the output never recurses into the
    // linked object. Example: BalanceUpdate =
    // proxy[{id:1},{amount:2.5},{code:A},{currentBalance:10.0},{order:null}].
    if (!RealmObject.isValid(this)) return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("BalanceUpdate = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amount:");
    stringBuilder.append(getAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{code:");
    stringBuilder.append(getCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currentBalance:");
    stringBuilder.append(getCurrentBalance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{order:");
    stringBuilder.append(getOrder() != null ? "Order" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final void u0() {
    // Runs only once per proxy; later calls return early because proxyState is already set.
    if (proxyState != null) {
      return;
    }
    // Reads the thread-local context that copyOrUpdate fills just before constructing the proxy,
    // so this must run within that window to pick up the right realm and row.
    RealmObjectContext context = (RealmObjectContext) BaseRealm.v.get();
    columnInfo = (BalanceUpdateColumnInfo) context.c;
    ProxyState state = new ProxyState(this);
    proxyState = state;
    state.g = context.a;
    state.e = context.b;
    state.c = context.d;
    state.h = context.e;
  }

    /** schemaInfo: this proxy's schema under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
}
