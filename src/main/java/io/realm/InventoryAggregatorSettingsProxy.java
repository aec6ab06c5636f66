/*
 * Backs the Fee model with a row of the InventoryAggregatorSettings table, mapping each Fee
 * accessor onto one schema column, and offers static routines that copy or write unmanaged Fee
 * objects into a Realm. A proxy gets its realm, row and column indexes in u0() from the context in
 * BaseRealm.v, which copyOrUpdate fills just before each constructor call and empties afterwards.
 * Getters and setters then go through proxyState and the indexes in columnInfo. copyOrUpdate
 * builds managed proxies and caches object-to-proxy, while insert and insertOrUpdate write through
 * native Table calls, cache object-to-row-index and recurse into VariantRealmProxy for the linked
 * variant.
 */
package io.realm;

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
import java.util.List;
import java.util.Set;

import app.model.Fee;
import app.model.Product;
import app.dispatch.ObjectSchemaBuilder;
import util.ExceptionFactory;

public final class InventoryAggregatorSettingsProxy extends Fee
    implements RealmObjectProxy {

  /**
   * Built once in the static block, with the properties declared in the order id, variant,
   * isActive, price, discountedPrice, typeValue.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column indexes for the realm this proxy lives in, set by u0() from the object context; every
   * accessor takes its index from here.
   */
  public ColumnInfoSix columnInfo;
  /**
   * Carries the realm in g and the row in e, plus the values the setters read as b, c and h; stays
   * null until u0() runs.
   */
  public ProxyState proxyState;

  static {
    // The first argument matches the six properties added below; "variant" is an OBJECT link whose
    // target is named "Variant".
    ObjectSchemaBuilder builder = new ObjectSchemaBuilder(6, 0, "InventoryAggregatorSettings", false);
    builder.c("id", RealmFieldType.INTEGER, true, false, true);
    builder.b("variant", RealmFieldType.OBJECT, "Variant");
    builder.c("isActive", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("price", RealmFieldType.DOUBLE, false, false, true);
    builder.c("discountedPrice", RealmFieldType.DOUBLE, false, false, false);
    builder.c("typeValue", RealmFieldType.INTEGER, false, false, true);
    expectedObjectSchemaInfo = builder.e();
  }

  // The proxy state is already injected through u0() by the time this body runs.
  public InventoryAggregatorSettingsProxy() {
    proxyState.k();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void u0() {
    // Repeated calls keep the first state; without this return, a later call would rebind the
    // proxy to whatever context is current then.
    if (proxyState != null) {
      return;
    }
    // Reads the context that copyOrUpdate fills with objectContext.b(...) right before
    // constructing a proxy and empties with a() right after.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.v.get();
    this.columnInfo = (ColumnInfoSix) context.c;
    ProxyState state = new ProxyState(this);
    proxyState = state;
    state.g = context.a;
    state.e = context.b;
    state.c = context.d;
    state.h = context.e;
  }



  @Override
  public int getFeeId() {
    ((BaseRealm) proxyState.g).d();
    // Each getter first calls d() on the realm, then reads one column; this one reads the id
    // column.
    return (int) ((Row) proxyState.e).o(columnInfo.idIndex);
  }
  @Override
  public int getOrder() {
    ((BaseRealm) proxyState.g).d();
    // Reads the typeValue column and casts it to int.
    return (int) ((Row) proxyState.e).o(columnInfo.typeValueIndex);
  }
  @Override
  public Double getAmount() {
    ((BaseRealm) proxyState.g).d();
    // A null discountedPrice cell is returned as null; otherwise the stored double is boxed.
    if (((Row) proxyState.e).w(columnInfo.discountedPriceIndex)) {
      return null;
    }
    return (double) ((Row) proxyState.e).I(columnInfo.discountedPriceIndex);
  }
  @Override
  public boolean isTaxable() {
    ((BaseRealm) proxyState.g).d();
    // Reads the isActive column.
    return (boolean) ((Row) proxyState.e).n(columnInfo.isActiveIndex);
  }
  @Override
  public double getRate() {
    ((BaseRealm) proxyState.g).d();
    // Reads price with no null check, unlike getAmount.
    return (double) ((Row) proxyState.e).I(columnInfo.priceIndex);
  }
  @Override
  public Product getLocation() {
    ((BaseRealm) proxyState.g).d();
    // An empty variant link yields null; otherwise the linked row is loaded as a Product through
    // the realm, keyed by the value J returns.
    if (((Row) proxyState.e).C(columnInfo.variantIndex)) {
      return null;
    }
    return (Product) ((BaseRealm) proxyState.g).f(Product.class, ((Row) proxyState.e).J(columnInfo.variantIndex), Collections.<String> emptyList());

  }
  @Override
  public void setFeeId(int value) {
    // The value is never stored: when proxyState.b is unset this throws, and when it is set the
    // call does nothing.
    if (!proxyState.b) {
      throw ExceptionFactory.create((BaseRealm) proxyState.g, "Primary key field 'id' cannot be changed after object was created.");
    }
  }
  @Override
  public void setOrder(int value) {
    // Setters share one shape: with proxyState.b set they write only if proxyState.c is also set,
    // going through the row's table with the row's T() value; otherwise they call d() on the realm
    // and write on the row directly.
    if (proxyState.b) {
      if (proxyState.c) {
        final Row row = (Row) proxyState.e;
        row.e().G(columnInfo.typeValueIndex, row.T(), value);
      }
    } else {
      ((BaseRealm) proxyState.g).d();
      ((Row) proxyState.e).s(columnInfo.typeValueIndex, value);
    }
  }

  @Override
  public void setAmount(Double value) {
    if (proxyState.b) {
      if (proxyState.c) {
        final Row row = (Row) proxyState.e;
        // Null clears the discountedPrice cell via H; any other value is written as a double.
        if (value == null) {
          row.e().H(columnInfo.discountedPriceIndex, row.T());
        } else {
          row.e().D(columnInfo.discountedPriceIndex, row.T(), value);
        }
      }
    } else {
      ((BaseRealm) proxyState.g).d();
      // Same null split on the direct row path: D clears the cell, S writes the value.
      if (value == null) {
        ((Row) proxyState.e).D(columnInfo.discountedPriceIndex);
      } else {
        ((Row) proxyState.e).S(columnInfo.discountedPriceIndex, value);
      }
    }
  }

  @Override
  public void setTaxable(boolean value) {
    if (proxyState.b) {
      if (proxyState.c) {
        final Row row = (Row) proxyState.e;
        row.e().B(columnInfo.isActiveIndex, row.T(), value);
      }
    } else {
      ((BaseRealm) proxyState.g).d();
      ((Row) proxyState.e).h(columnInfo.isActiveIndex, value);
    }
  }

  @Override
  public void setRate(double value) {
    if (proxyState.b) {
      if (proxyState.c) {
        final Row row = (Row) proxyState.e;
        // Writes the price column; there is no null case because the parameter is a primitive
        // double.
        row.e().D(columnInfo.priceIndex, row.T(), value);
      }
    } else {
      ((BaseRealm) proxyState.g).d();
      ((Row) proxyState.e).S(columnInfo.priceIndex, value);
    }
  }

  @Override
  public void setLocation(Product value) {
    final BaseRealm realm = (BaseRealm) proxyState.g;
    final Realm realm1 = (Realm) realm;
    if (proxyState.b) {
      if (proxyState.c) {
        // When the list in proxyState.h contains "variant", the link is left untouched.
        if (((List) proxyState.h).contains("variant")) {
          return;
        }
        // A Product that is not a RealmObjectProxy is first passed through realm1.C, and its
        // result is used, because the write below needs the target's proxy state and row.
        if (value != null && !(value instanceof RealmObjectProxy)) {
          value = (Product) realm1.C(value);
        }
        final Row row = (Row) proxyState.e;
        if (value == null) {
          row.x(columnInfo.variantIndex);
        } else {
          // proxyState.d(value) runs before the link is written in both branches; the target row
          // key comes from the value's own proxy state.
          proxyState.d(value);
          row.e().F(columnInfo.variantIndex, row.T(), ((Row) ((RealmObjectProxy) value).n1().e).T());
        }
      }
    } else {
      realm.d();
      // Null clears the link with x and returns before d(value) is reached.
      if (value == null) {
        ((Row) proxyState.e).x(columnInfo.variantIndex);
        return;
      }
      proxyState.d(value);
      ((Row) proxyState.e).q(columnInfo.variantIndex, ((Row) ((RealmObjectProxy) value).n1().e).T());

    }
  }

  @SuppressWarnings("cast")
  public static Fee copyOrUpdate(Realm realm, ColumnInfoSix columnInfo, Fee object, boolean update, HashMap cache, Set flags) {
    // A live managed object already belonging to this realm is returned unchanged; frozen objects
    // skip this check and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy)object;

      if ((BaseRealm) proxy.n1().g != null) {
        final BaseRealm otherRealm = (BaseRealm) proxy.n1().g;
        // Rejects an object whose realm has a different b value from the target realm's.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // c.c is the same string that equals compares as the path and hashCode hashes.
        if (otherRealm.c.c.equals(realm.c.c)) {

          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.v.get();
    // The cache maps source objects to proxies already made in this call, so an object reached
    // twice, for example through a cycle, is copied once.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Fee) cachedRealmObject;
    }

    Fee realmObject = null;
    boolean canUpdate = update;
    // Update mode first looks for a row whose id equals getFeeId(); -1 means none. Example: update
    // true and id 7 absent sets canUpdate false, so a new row is created below, yet update=true is
    // still passed to the variant copy.
    if (canUpdate) {
      final Table table = realm.w.g(Fee.class);
      final long pkColumnIndex = columnInfo.idIndex;
      final long rowIndex = Table.nativeFindFirstInt(table.a, pkColumnIndex, object.getFeeId());
      if (rowIndex != -1L) {
        try {
          // The context is filled only around the constructor so that u0() picks up this row;
          // finally empties it even if construction throws.
          objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new InventoryAggregatorSettingsProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      final Table table = realm.w.g(Fee.class);
      // Existing row: every column, id included, is written through one builder, and the variant
      // is copied with update forced to true.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.g(columnInfo.idIndex, object.getFeeId());

      {
        Product variantObj = object.getLocation();
        if (variantObj == null) {
          builder.l(columnInfo.variantIndex);
        } else {
          // A variant already copied in this call is reused rather than copied again.
          Product cachevariant = (Product) cache.get(variantObj);
          if (cachevariant != null) {
            builder.o(columnInfo.variantIndex, cachevariant);
          } else {
            builder.o(columnInfo.variantIndex, VariantRealmProxy.copyOrUpdate(realm, (VariantProxyColumnInfo) realm.w.c(Product.class), variantObj, true, cache, flags));
          }
        }
      }

      builder.a(columnInfo.isActiveIndex, object.isTaxable());
      builder.e(columnInfo.priceIndex, object.getRate());
      builder.e(columnInfo.discountedPriceIndex, object.getAmount());
      builder.g(columnInfo.typeValueIndex, object.getOrder());

      // v() runs only after all columns have been given to the builder.
      builder.v();
    }
    else {

      RealmObjectProxy cachedRealmObjectB = (RealmObjectProxy) cache.get(object);
      if (cachedRealmObjectB != null) {
        realmObject = (Fee) cachedRealmObjectB;
      } else {
        final Table table = realm.w.g(Fee.class);
        // New row: only scalar columns go into the builder; r() returns the created row, which is
        // wrapped in a proxy the same way as above.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.g(columnInfo.idIndex, object.getFeeId());

        builder.a(columnInfo.isActiveIndex, object.isTaxable());
        builder.e(columnInfo.priceIndex, object.getRate());
        builder.e(columnInfo.discountedPriceIndex, object.getAmount());
        builder.g(columnInfo.typeValueIndex, object.getOrder());

        UncheckedRow row = builder.r();
        final BaseRealm.RealmObjectContext objectContextB = (BaseRealm.RealmObjectContext) BaseRealm.v.get();
        final RealmSchema schema = realm.w;
        objectContextB.b(realm, row, schema.c(Fee.class), false, Collections.<String> emptyList());
        InventoryAggregatorSettingsProxy realmObjectProxyB = new InventoryAggregatorSettingsProxy();
        realmObject = realmObjectProxyB;
        objectContextB.a();

        // The proxy is cached before the variant is copied, so a copy that leads back to this
        // object finds it instead of creating a second row.
        cache.put(object, realmObject);

        {
          Product variantObj = object.getLocation();
          if (variantObj == null) {
            realmObjectProxyB.setLocation(null);
          } else {
            Product cachevariant = (Product) cache.get(variantObj);
            if (cachevariant != null) {
              realmObjectProxyB.setLocation(cachevariant);
            } else {
              realmObjectProxyB.setLocation(VariantRealmProxy.copyOrUpdate(realm, (VariantProxyColumnInfo) schema.c(Product.class), variantObj, update, cache, flags));
            }
          }
        }
      }
    }

    return realmObject;
  }

  /**
   * Writes directly into the table and caches object to row index (a Long), not to a proxy; a live
   * managed object already in this realm returns with nothing written.
   */
  public static void insert(Realm realm, Fee object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy)object;

      if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
        ((Row) proxy.n1().e).T();
        return;
      }
    }
    final Table table = realm.w.g(Fee.class);
    final long tableNativePtr = table.a;
    final ColumnInfoSix columnInfo = (ColumnInfoSix) realm.w.c(Fee.class);
    final long pkColumnIndex = columnInfo.idIndex;
    final Integer primaryKeyValue = object.getFeeId();

    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getFeeId());
    if (rowIndex == -1L) {
      // A missing id creates a row holding it; an id already present goes to Table.J and a throw,
      // so insert never writes over an existing row.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getFeeId());
    } else {
      Table.J(primaryKeyValue);
      throw null;
    }
    // Cached before the variant insert, so lookups of this object in the same map during that
    // insert already find its row index.
    cache.put(object, rowIndex);

      Product variantObj = object.getLocation();
      // A null variant writes no link, and a null amount below writes nothing, leaving those cells
      // as the row was created.
      if (variantObj != null) {
        Long cachevariant = (Long) cache.get(variantObj);
        if (cachevariant == null) {

          cachevariant = VariantRealmProxy.insert(realm, variantObj, cache);

        }
        Table.nativeSetLink(tableNativePtr, columnInfo.variantIndex, rowIndex, cachevariant, false);
      }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.isTaxable(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.getRate(), false);
    {Double amountObj = object.getAmount();
      if (amountObj != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, amountObj, false);
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, rowIndex, object.getOrder(), false);
  }

  /**
   * Batch form of insert: the table, column info and key column are looked up once before the
   * loop.
   */
  public static void insert(Realm realm, Iterator objects, HashMap cache) {
    final Table table = realm.w.g(Fee.class);
    final long tableNativePtr = table.a;
    final ColumnInfoSix columnInfo = (ColumnInfoSix) realm.w.c(Fee.class);
    final long pkColumnIndex = columnInfo.idIndex;
    Fee object = null;
    while (objects.hasNext()) {
      object = (Fee) objects.next();
      // Objects seen earlier in this iterator, or cached by an earlier call sharing this map, are
      // skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy)object;

        if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
          // A managed object of this realm is cached with its existing row index and nothing is
          // written.
          cache.put(object, ((Row) proxy.n1().e).T());
          continue;
        }
      }
      final Integer primaryKeyValue = object.getFeeId();

      long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getFeeId());
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getFeeId());
      } else {
        Table.J(primaryKeyValue);
        throw null;
      }
      cache.put(object, rowIndex);

        Product variantObj = object.getLocation();
        if (variantObj != null) {
          Long cachevariant = (Long) cache.get(variantObj);
          if (cachevariant == null) {

            cachevariant = VariantRealmProxy.insert(realm, variantObj, cache);

          }
          Table.nativeSetLink(tableNativePtr, columnInfo.variantIndex, rowIndex, cachevariant, false);
        }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.isTaxable(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.getRate(), false);
      {Double amountObj = object.getAmount();
        if (amountObj != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, amountObj, false);
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, rowIndex, object.getOrder(), false);
    }
  }

  /**
   * Like insert, but a row with the same id is reused and overwritten instead of ending the call.
   */
  public static void insertOrUpdate(Realm realm, Fee object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy)object;

      if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
        ((Row) proxy.n1().e).T();
        return;
      }
    }
    final Table table = realm.w.g(Fee.class);
    final long tableNativePtr = table.a;
    final ColumnInfoSix columnInfo = (ColumnInfoSix) realm.w.c(Fee.class);
    final long pkColumnIndex = columnInfo.idIndex;
    object.getFeeId();

    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getFeeId());
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getFeeId());
    }
    cache.put(object, rowIndex);

      Product variantObj = object.getLocation();
      if (variantObj != null) {
        Long cachevariant = (Long) cache.get(variantObj);
        if (cachevariant == null) {

          cachevariant = VariantRealmProxy.insertOrUpdate(realm, variantObj, cache);

        }
        Table.nativeSetLink(tableNativePtr, columnInfo.variantIndex, rowIndex, cachevariant, false);
      } else {
        // Unlike insert, a null variant clears the link, so an updated row loses a stale link.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.variantIndex, rowIndex);
      }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.isTaxable(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.getRate(), false);
    {Double amountObj = object.getAmount();
      if (amountObj != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, amountObj, false);
      } else {
        // A null amount likewise sets the cell to null instead of keeping the old value.
        Table.nativeSetNull(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, false);
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, rowIndex, object.getOrder(), false);
  }

  /**
   * Batch form of insertOrUpdate, with the same skip rules as the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
    final Table table = realm.w.g(Fee.class);
    final long tableNativePtr = table.a;
    final ColumnInfoSix columnInfo = (ColumnInfoSix) realm.w.c(Fee.class);
    final long pkColumnIndex = columnInfo.idIndex;
    Fee object = null;
    while (objects.hasNext()) {
      object = (Fee) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy)object;

        if ((BaseRealm) proxy.n1().g != null && ((BaseRealm) proxy.n1().g).c.c.equals(realm.c.c)) {
          cache.put(object, ((Row) proxy.n1().e).T());
          continue;
        }
      }
      object.getFeeId();

      long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getFeeId());
      // Existing rows are reused, so two distinct objects with the same id in one batch both write
      // to one row, and the later one's values remain.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getFeeId());
      }
      cache.put(object, rowIndex);

        Product variantObj = object.getLocation();
        if (variantObj != null) {
          Long cachevariant = (Long) cache.get(variantObj);
          if (cachevariant == null) {

            cachevariant = VariantRealmProxy.insertOrUpdate(realm, variantObj, cache);

          }
          Table.nativeSetLink(tableNativePtr, columnInfo.variantIndex, rowIndex, cachevariant, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.variantIndex, rowIndex);
        }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.isTaxable(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.getRate(), false);
      {Double amountObj = object.getAmount();
        if (amountObj != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, amountObj, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.discountedPriceIndex, rowIndex, false);
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.typeValueIndex, rowIndex, object.getOrder(), false);
    }
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed marker and reads no columns. Example output for a valid
    // one: InventoryAggregatorSettings =
    // proxy[{id:3},{variant:null},{isActive:true},{price:2.5},{discountedPrice:null},{typeValue:1}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("InventoryAggregatorSettings = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getFeeId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{variant:");
    // The variant is shown only as "Variant" or "null", never its contents.
    stringBuilder.append(getLocation() != null ? "Variant" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isActive:");
    stringBuilder.append(isTaxable());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(getRate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discountedPrice:");
    stringBuilder.append(getAmount() != null ? getAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{typeValue:");
    stringBuilder.append(getOrder());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState n1() {
    // copyOrUpdate and insert reach another object's realm and row through this, as proxy.n1().
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the realm path, table name and row index, all of which equals also compares, so equal
    // proxies hash alike. Example: with both names null and rowIndex 5, the result is
    // 31*(31*(31*17)) + 5 = 506452.
    String realmName = ((BaseRealm) proxyState.g).c.c;
    String tableName = ((Row) proxyState.e).e().q();
    long rowIndex = ((Row) proxyState.e).T();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded to an int by XORing its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same class, not just any Fee.
    if (o == null || getClass() != o.getClass()) return false;

    InventoryAggregatorSettingsProxy aInventoryAggregatorSettings = (InventoryAggregatorSettingsProxy)o;

    BaseRealm realm = (BaseRealm) proxyState.g;
    BaseRealm otherRealm = (BaseRealm) aInventoryAggregatorSettings.proxyState.g;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Beyond the path, both realms must agree on p() and on their version ID, so proxies of one
    // row read at different versions are not equal.
    if (realm.p() != otherRealm.p()) {
      return false;
    }

    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = ((Row) proxyState.e).e().q();
    String otherTableName = ((Row) aInventoryAggregatorSettings.proxyState.e).e().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Finally the row index must match.
    if (((Row) proxyState.e).T() != ((Row) aInventoryAggregatorSettings.proxyState.e).T()) return false;

    return true;
  }

}
