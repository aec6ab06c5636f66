/*
 * Makes an Order3 object usable as a managed row of the "PrintJob" table. The row holds a uuid
 * primary key, a nullable integer, a required date, a boolean, links to "Printer" and "Order" rows
 * and a list of "Item" rows. Each accessor works on this row through proxyState, which u0 fills
 * from the thread-local context in BaseRealm.v, and through the column keys in columnInfo.
 * copyOrUpdate returns managed proxies; insert and insertAll write rows and cache their keys, and
 * insertOrUpdate and insertOrUpdateAll also reuse rows by uuid. All of these share one cache from
 * source objects to copies or row keys and recurse into the Printer, Order and Item proxies, so
 * linked objects already handled are reused from the cache.
 */
package io.realm;

import app.dispatch.ObjectSchemaBuilder;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.CartItem;
import app.model.Order;
import app.model.Order3;
import app.model.Voucher2;
import util.ExceptionFactory;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PrintJobRealmProxyImpl extends Order3 implements RealmObjectProxy {
  /**
   * Schema of the PrintJob table, built once in the static block and published by
   * PrintJobRealmProxy as expectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo InsertHolder;

  /**
   * Column keys of this table, read by every accessor; only u0 sets it.
   */
  public PrintJobColumnInfo columnInfo;
  /**
   * Holds this proxy's realm in g, its row in e and the flags b and c that the setters test; null
   * until u0 runs.
   */
  public ProxyState proxyState;
  /**
   * Wrapper around this row's items list; getItems builds it on first use and returns the same
   * instance afterwards.
   */
  public RealmList items;

  static {
    // Declares seven properties, matching the count passed to the builder: four plain columns
    // through c and three links through b, whose last argument names the target table.
    ObjectSchemaBuilder schemaBuilder = new ObjectSchemaBuilder(7, 0, "PrintJob", false);
    // The last flag is true for uuid, created and isFinished and false for documentTypeOrdinal,
    // the one plain column whose getter can return null.
    schemaBuilder.c("uuid", RealmFieldType.STRING, true, false, true);
    schemaBuilder.c("documentTypeOrdinal", RealmFieldType.INTEGER, false, false, false);
    schemaBuilder.c("created", RealmFieldType.DATE, false, false, true);
    schemaBuilder.c("isFinished", RealmFieldType.BOOLEAN, false, false, true);
    RealmFieldType objectType = RealmFieldType.OBJECT;
    schemaBuilder.b("printer", objectType, "Printer");
    schemaBuilder.b("order", objectType, "Order");
    schemaBuilder.b("items", RealmFieldType.LIST, "Item");
    InsertHolder = schemaBuilder.e();
  }

  public PrintJobRealmProxyImpl() {
    proxyState.k();
  }

  /**
   * Binds this proxy to the row prepared in the thread-local context: columnInfo comes from the
   * context's c field, and proxyState's g, e, c and h come from its a, b, d and e fields. Once
   * proxyState exists the call does nothing.
   */
  @Override
  public final void u0() {
    if (this.proxyState != null) {
      return;
    }

    final ShrunkRealmObjectContext context = (ShrunkRealmObjectContext) BaseRealm.v.get();
    this.columnInfo = (PrintJobColumnInfo) context.c;
    this.proxyState = new ProxyState(this);
    proxyState.g = context.a;
    proxyState.e = context.b;
    proxyState.c = context.d;
    proxyState.h = context.e;
  }

  /**
   * Returns the uuid column as a string, after calling d() on the owning realm.
   */
  @Override
  public final String getReference() {
    ((BaseRealm) this.proxyState.g).d();
    return ((Row) this.proxyState.e).M(this.columnInfo.uuidIndex);
  }

  /**
   * Never changes uuid: when proxyState.b is set the call is ignored, and otherwise it always
   * throws.
   */
  @Override
  public final void setReference(String value) {
    if (!this.proxyState.b) {
      // Primary Key
      throw ExceptionFactory.createPrimaryKeyException((BaseRealm) this.proxyState.g, "Primary key field 'uuid' cannot be changed after object was created.");
    }

  }

  /**
   * Backs documentTypeOrdinal. When w() is true for the column the result is null; otherwise the
   * stored value is narrowed to int by a cast that keeps the low 32 bits, so 4294967297 reads as
   * 1.
   */
  @Override
  public final Integer getNumber() {
    ((BaseRealm) this.proxyState.g).d();
    if (((Row) this.proxyState.e).w(this.columnInfo.documentTypeOrdinalIndex)) {
      return null;
    }
    return (int) ((Row) this.proxyState.e).o(this.columnInfo.documentTypeOrdinalIndex);
  }

  /**
   * Writes documentTypeOrdinal, null included. With proxyState.b set, the write is skipped unless
   * proxyState.c is set, and it goes through the row's table with the row's T() value (H for null,
   * G for a number). Otherwise d() runs and the row itself is written (D for null, s for a
   * number).
   */
  @Override
  public final void setNumber(Integer value) {
    if (this.proxyState.b) {
      if (!this.proxyState.c) {
        return;
      }
      Row row = (Row) this.proxyState.e;
      if (value == null) {
        row.e().H(this.columnInfo.documentTypeOrdinalIndex, row.T());
      } else {
        row.e().G(this.columnInfo.documentTypeOrdinalIndex, row.T(), value.intValue());
      }
      return;
    }
    ((BaseRealm) this.proxyState.g).d();
    if (value == null) {
      ((Row) this.proxyState.e).D(this.columnInfo.documentTypeOrdinalIndex);
      return;
    }
    ((Row) this.proxyState.e).s(this.columnInfo.documentTypeOrdinalIndex, value.intValue());
  }

  /**
   * Returns the created column as a Date.
   */
  @Override
  public final Date getCreatedAt() {
    ((BaseRealm) this.proxyState.g).d();
    return ((Row) this.proxyState.e).t(this.columnInfo.createdIndex);
  }

  /**
   * created may not be null: both paths throw IllegalArgumentException before writing anything.
   */
  @Override
  public final void setCreatedAt(Date value) {
    if (this.proxyState.b) {
      if (!this.proxyState.c) {
        return;
      }
      Row row = (Row) this.proxyState.e;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
      }
      row.e().C(this.columnInfo.createdIndex, row.T(), value);
      return;
    }
    ((BaseRealm) this.proxyState.g).d();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
    }
    ((Row) this.proxyState.e).P(this.columnInfo.createdIndex, value);
  }

  /**
   * Backs the isFinished column.
   */
  @Override
  public final boolean isPaid() {
    ((BaseRealm) this.proxyState.g).d();
    return ((Row) this.proxyState.e).n(this.columnInfo.isFinishedIndex);
  }

  /**
   * Takes the same two paths as setNumber: a table write through B when proxyState.b and c are
   * both set, nothing when only b is set, and a row write through h otherwise.
   */
  @Override
  public final void setPaid(boolean value) {
    if (this.proxyState.b) {
      if (!this.proxyState.c) {
        return;
      }
      Row row = (Row) this.proxyState.e;
      row.e().B(this.columnInfo.isFinishedIndex, row.T(), value);
      return;
    }
    ((BaseRealm) this.proxyState.g).d();
    ((Row) this.proxyState.e).h(this.columnInfo.isFinishedIndex, value);
  }

  /**
   * Follows the printer link: when C() is true for the column the result is null; otherwise the
   * realm's f() loads a Voucher2 for the value J() returns.
   */
  @Override
  public final Voucher2 getPayment() {
    ((BaseRealm) this.proxyState.g).d();
    if (((Row) this.proxyState.e).C(this.columnInfo.printerIndex)) {
      return null;
    }
    return (Voucher2) ((BaseRealm) this.proxyState.g).f(Voucher2.class, ((Row) this.proxyState.e).J(this.columnInfo.printerIndex), Collections.emptyList());
  }

  /**
   * Sets the printer link. With proxyState.b set, nothing happens unless c is set and "printer" is
   * absent from the name list in h. Then an unmanaged value is first copied in with realm.C(),
   * null goes to x(), and any other value is checked with proxyState.d before its row's T() value
   * is stored through the table.
   */
  @Override
  public final void setPayment(Voucher2 value) {
    if (this.proxyState.b) {
      if (!this.proxyState.c) {
        return;
      }
      Realm realm = (Realm) this.proxyState.g;
      if (((List) this.proxyState.h).contains("printer")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (Voucher2) realm.C(value);
      }
      Row row = (Row) this.proxyState.e;
      if (value == null) {
        row.x(this.columnInfo.printerIndex);
        return;
      }
      this.proxyState.d(value);
      row.e().F(this.columnInfo.printerIndex, row.T(), ((Row) ((RealmObjectProxy) value).n1().e).T());
      return;
    }
    ((BaseRealm) this.proxyState.g).d();
    if (value == null) {
      ((Row) this.proxyState.e).x(this.columnInfo.printerIndex);
      return;
    }
    // On this path value is cast to RealmObjectProxy without being copied, so it must already be
    // managed; a plain object fails the cast with ClassCastException.
    this.proxyState.d(value);
    ((Row) this.proxyState.e).q(this.columnInfo.printerIndex, ((Row) ((RealmObjectProxy) value).n1().e).T());
  }

  /**
   * Follows the order link in the same way getPayment follows printer.
   */
  @Override
  public final Order getCustomer() {
    ((BaseRealm) this.proxyState.g).d();
    if (((Row) this.proxyState.e).C(this.columnInfo.orderIndex)) {
      return null;
    }
    return (Order) ((BaseRealm) this.proxyState.g).f(Order.class, ((Row) this.proxyState.e).J(this.columnInfo.orderIndex), Collections.emptyList());
  }

  /**
   * Follows the same rules as setPayment, for the order link and the name "order".
   */
  @Override
  public final void setCustomer(Order value) {
    if (this.proxyState.b) {
      if (!this.proxyState.c) {
        return;
      }
      Realm realm = (Realm) this.proxyState.g;
      if (((List) this.proxyState.h).contains("order")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (Order) realm.C(value);
      }
      Row row = (Row) this.proxyState.e;
      if (value == null) {
        row.x(this.columnInfo.orderIndex);
        return;
      }
      this.proxyState.d(value);
      row.e().F(this.columnInfo.orderIndex, row.T(), ((Row) ((RealmObjectProxy) value).n1().e).T());
      return;
    }
    ((BaseRealm) this.proxyState.g).d();
    if (value == null) {
      ((Row) this.proxyState.e).x(this.columnInfo.orderIndex);
      return;
    }
    this.proxyState.d(value);
    ((Row) this.proxyState.e).q(this.columnInfo.orderIndex, ((Row) ((RealmObjectProxy) value).n1().e).T());
  }

  @Override
  public final RealmList getItems() {
    ((BaseRealm) this.proxyState.g).d();
    // Later calls return the first wrapper, so every caller sees one RealmList instance for this
    // proxy.
    if (this.items != null) {
      return this.items;
    }
    OsList osList = ((Row) this.proxyState.e).r(this.columnInfo.itemsIndex);
    // The wrapper is bound to this row's stored list, obtained with r() on the items column, and
    // typed with CartItem.class.
    this.items = new RealmList<CartItem>((BaseRealm) this.proxyState.g, osList, CartItem.class);
    return this.items;
  }

  /**
   * Replaces the items list. With proxyState.b set, nothing happens unless c is set and "items" is
   * not in h. An unmanaged list is then rebuilt, keeping null and managed elements and copying the
   * rest in with C(). Both paths then reach d() and write to the stored list.
   */
  @Override
  public final void setItems(RealmList value) {
    if (this.proxyState.b) {
      if (!this.proxyState.c) {
        return;
      }
      if (((List) this.proxyState.h).contains("items")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) this.proxyState.g;
        RealmList<CartItem> list = new RealmList<CartItem>();
        Iterator<CartItem> iterator = value.iterator();
        while (iterator.hasNext()) {
          CartItem item = iterator.next();
          if (item == null || item instanceof RealmObjectProxy) {
            list.add(item);
          } else {
            list.add((CartItem) realm.C(item));
          }
        }
        value = list;
      }
    }

    ((BaseRealm) this.proxyState.g).d();
    OsList osList = ((Row) this.proxyState.e).r(this.columnInfo.itemsIndex);
    // The loop advances only by the helper's return value, and every element goes through
    // proxyState.d first. Each element must be a managed proxy, since its row is read through
    // RealmObjectProxy.
    if (value != null && value.size() == osList.a0()) {
      // Same length: overwrite the elements in place.
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        CartItem linkedObject = (CartItem) value.get(i);
        this.proxyState.d(linkedObject);
        i = ExceptionFactory.addRowListItem((Row) ((RealmObjectProxy) linkedObject).n1().e, osList, i, i, 1);
      }
    } else {
      // For other lengths or a null value, L() runs on the stored list first, and a null value
      // stops there.
      osList.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        CartItem linkedObject = (CartItem) value.get(i);
        this.proxyState.d(linkedObject);
        i = ExceptionFactory.setRowListItem((Row) ((RealmObjectProxy) linkedObject).n1().e, osList, i, 1);
      }
    }
  }

  @Override
  public final ProxyState n1() {
    return proxyState;
  }

  /**
   * Returns a managed Order3 for object. A proxy that is not frozen and already in a realm with
   * the same c.c string comes back unchanged, one whose realm has another b value is rejected, and
   * a source already in cache returns its earlier copy. With update, a row with the same uuid is
   * reused and every field, link and item is given to the builder; otherwise a new row is created.
   */
  public static Order3 copyOrUpdate(Realm realm, PrintJobColumnInfo columnInfo, Order3 object, boolean update, HashMap cache, Set ignoreFields) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) objectProxy.n1().g != null) {
        BaseRealm otherRealm = (BaseRealm) objectProxy.n1().g;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal localContext = BaseRealm.v;
    // This one thread-local context serves both the proxy for an existing row and, further down,
    // the proxy for a new row.
    final ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext) localContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Order3) cachedRealmObject;
    }

    Order3 realmObject;
    boolean canUpdate;
    if (update) {
      Table table = realm.w.g(Order3.class);
      // The value -1 means no row has this uuid; the method then builds a new row, and update
      // itself stays true.
      long rowIndex = table.h(columnInfo.uuidIndex, object.getReference());
      if (rowIndex == -1L) {
        realmObject = null;
        canUpdate = false;
      } else {
        PrintJobRealmProxyImpl existingObject;
        try {
          // The proxy must be constructed between b() and a() to take this row and column info
          // from the context; a() is in finally so it also runs when construction throws.
          objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
          existingObject = new PrintJobRealmProxyImpl();
          cache.put(object, existingObject);
        } finally {
          objectContext.a();
        }
        realmObject = existingObject;
        canUpdate = update;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }

    // True only when a row with this uuid was found.
    if (canUpdate) {
      Table table = realm.w.g(Order3.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
      builder.q(columnInfo.uuidIndex, object.getReference());
      builder.g(columnInfo.documentTypeOrdinalIndex, object.getNumber());
      builder.d(columnInfo.createdIndex, object.getCreatedAt());
      builder.a(columnInfo.isFinishedIndex, object.isPaid());

      // Each linked object is taken from cache when present; otherwise it is copied through its
      // own proxy class with update forced to true.
      Voucher2 paymentObj = object.getPayment();
      RealmSchema schema = realm.w;
      if (paymentObj == null) {
        builder.l(columnInfo.printerIndex);
      } else {
        Voucher2 cachepayment = (Voucher2) cache.get(paymentObj);
        if (cachepayment != null) {
          builder.o(columnInfo.printerIndex, cachepayment);
        } else {
          builder.o(columnInfo.printerIndex, PrinterRealmProxyImpl.copyOrUpdate(realm, (PrinterColumnInfo) schema.c(Voucher2.class), paymentObj, true, cache, ignoreFields));
        }
      }
      Order customerObj = object.getCustomer();
      if (customerObj == null) {
        builder.l(columnInfo.orderIndex);
      } else {
        Order cachecustomer = (Order) cache.get(customerObj);
        if (cachecustomer != null) {
          builder.o(columnInfo.orderIndex, cachecustomer);
        } else {
          builder.o(columnInfo.orderIndex, OrderRealmProxyImpl.copyOrUpdate(realm, (OrderProxyColumnInfo) schema.c(Order.class), customerObj, true, cache, ignoreFields));
        }
      }
      // A fresh RealmList of managed items goes to the builder; a null source list goes through
      // setEmptyList instead.
      RealmList itemsList = object.getItems();
      if (itemsList != null) {
        RealmList<CartItem> items = new RealmList<CartItem>();
        for (int i = 0; i < itemsList.size(); i++) {
          CartItem itemsItem = (CartItem) itemsList.get(i);
          CartItem cacheitems = (CartItem) cache.get(itemsItem);
          if (cacheitems != null) {
            items.add(cacheitems);
          } else {
            items.add(ItemLinkProxy.copyOrUpdate(realm, (ItemLinkColumnInfo) schema.c(CartItem.class), itemsItem, true, cache, ignoreFields));
          }
        }
        builder.p(columnInfo.itemsIndex, items);
      } else {
        ExceptionFactory.setEmptyList(builder, columnInfo.itemsIndex);
      }

      // v() runs only after every field, link and list has been given to the builder.
      builder.v();
    } else {
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (Order3) cachedCopy;
      } else {
        Table table = realm.w.g(Order3.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
        builder.q(columnInfo.uuidIndex, object.getReference());
        builder.g(columnInfo.documentTypeOrdinalIndex, object.getNumber());
        builder.d(columnInfo.createdIndex, object.getCreatedAt());
        builder.a(columnInfo.isFinishedIndex, object.isPaid());

        // Create the underlying object and cache it before setting any object/objectlist references,
        // so that circular references resolve through the cache.
        UncheckedRow row = builder.r();
        // The new proxy takes this row and the schema's column info for Order3 rather than the
        // columnInfo argument.
        ShrunkRealmObjectContext copyContext = (ShrunkRealmObjectContext) localContext.get();
        RealmSchema schema = realm.w;
        copyContext.b(realm, row, schema.c(Order3.class), false, Collections.emptyList());
        PrintJobRealmProxyImpl realmObjectCopy = new PrintJobRealmProxyImpl();
        copyContext.a();
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Voucher2 paymentObj = object.getPayment();
        if (paymentObj == null) {
          realmObjectCopy.setPayment(null);
        } else {
          Voucher2 cachepayment = (Voucher2) cache.get(paymentObj);
          if (cachepayment != null) {
            realmObjectCopy.setPayment(cachepayment);
          } else {
            // Nested copies here receive the caller's update flag, which is still true when update
            // was requested but no row matched.
            realmObjectCopy.setPayment(PrinterRealmProxyImpl.copyOrUpdate(realm, (PrinterColumnInfo) schema.c(Voucher2.class), paymentObj, update, cache, ignoreFields));
          }
        }
        Order customerObj = object.getCustomer();
        if (customerObj == null) {
          realmObjectCopy.setCustomer(null);
        } else {
          Order cachecustomer = (Order) cache.get(customerObj);
          if (cachecustomer != null) {
            realmObjectCopy.setCustomer(cachecustomer);
          } else {
            realmObjectCopy.setCustomer(OrderRealmProxyImpl.copyOrUpdate(realm, (OrderProxyColumnInfo) schema.c(Order.class), customerObj, update, cache, ignoreFields));
          }
        }
        RealmList itemsList = object.getItems();
        if (itemsList != null) {
          // The new proxy's own list is cleared and refilled in source order; a null source list
          // leaves it as the row was created.
          RealmList items = realmObjectCopy.getItems();
          items.clear();
          for (int i = 0; i < itemsList.size(); i++) {
            CartItem itemsItem = (CartItem) itemsList.get(i);
            CartItem cacheitems = (CartItem) cache.get(itemsItem);
            if (cacheitems != null) {
              items.add(cacheitems);
            } else {
              items.add(ItemLinkProxy.copyOrUpdate(realm, (ItemLinkColumnInfo) schema.c(CartItem.class), itemsItem, update, cache, ignoreFields));
            }
          }
        }

        realmObject = realmObjectCopy;
      }
    }
    return realmObject;
  }

  /**
   * Writes object as a new row without creating a proxy and caches its row key. A proxy that is
   * not frozen and already in a realm with the same c.c string is left alone, and nothing is
   * cached for it.
   */
  public static void insert(Realm realm, Order3 object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) objectProxy.n1().g != null && ((BaseRealm) objectProxy.n1().g).c.c.equals(realm.c.c)) {
        ((Row) objectProxy.n1().e).T();
        return;
      }
    }
    Table table = realm.w.g(Order3.class);
    long tableNativePtr = table.a;
    PrintJobColumnInfo columnInfo = (PrintJobColumnInfo) realm.w.c(Order3.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    String primaryKeyValue = object.getReference();
    long rowIndex = -1L;
    // A null uuid skips the search, so rowIndex stays -1 and the row is created with a null key. A
    // uuid already present counts as a duplicate, and this path never returns normally.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex != -1L) {
      Table.J(primaryKeyValue);
      throw null;
    }
    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    // The key is cached before any link is written, so a link back to this object reached through
    // a nested insert finds its row key and does not insert it again.
    cache.put(object, rowIndex);
    Integer number = object.getNumber();
    // A null number or null date is skipped, leaving those columns of the new row unwritten.
    if (number != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.documentTypeOrdinalIndex, rowIndex, number, false);
    }
    Date createdAt = object.getCreatedAt();
    if (createdAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, createdAt.getTime(), false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinishedIndex, rowIndex, object.isPaid(), false);

    Voucher2 paymentObj = object.getPayment();
    // A linked object uses the row key already in cache, or the one its own class's insert
    // returns.
    if (paymentObj != null) {
      Long cachepayment = (Long) cache.get(paymentObj);
      if (cachepayment == null) {
        cachepayment = PrinterRealmProxyImpl.insert(realm, paymentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.printerIndex, rowIndex, cachepayment, false);
    }

    Order customerObj = object.getCustomer();
    if (customerObj != null) {
      Long cachecustomer = (Long) cache.get(customerObj);
      if (cachecustomer == null) {
        cachecustomer = OrderRealmProxyImpl.insert(realm, customerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cachecustomer, false);
    }

    RealmList itemsList = object.getItems();
    if (itemsList != null) {
      // Each item's row key is appended to the new row's items list in source order.
      OsList itemsOsList = new OsList(table.s(rowIndex), columnInfo.itemsIndex);
      for (CartItem itemsItem : (Iterable<CartItem>) itemsList) {
        Long cacheItem = (Long) cache.get(itemsItem);
        if (cacheItem == null) {
          cacheItem = ItemLinkProxy.insert(realm, itemsItem, cache);
        }
        itemsOsList.l(cacheItem);
      }
    }
  }

  /**
   * Bulk form of insert that fetches the table, column info and key column once. Objects already
   * in cache are skipped, and a same-realm proxy that is not frozen is cached with its row's T()
   * value without being written. Every other object follows insert's rules, including the exit on
   * a duplicate uuid.
   */
  public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.w.g(Order3.class);
    long tableNativePtr = table.a;
    PrintJobColumnInfo columnInfo = (PrintJobColumnInfo) realm.w.c(Order3.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    Order3 object = null;
    while (objects.hasNext()) {
      object = (Order3) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if ((BaseRealm) objectProxy.n1().g != null && ((BaseRealm) objectProxy.n1().g).c.c.equals(realm.c.c)) {
            cache.put(object, ((Row) objectProxy.n1().e).T());
            continue;
          }
        }
        long rowIndex = -1L;
        String primaryKeyValue = object.getReference();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex != -1L) {
          Table.J(primaryKeyValue);
          throw null;
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        cache.put(object, rowIndex);
        Integer number = object.getNumber();
        if (number != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.documentTypeOrdinalIndex, rowIndex, number, false);
        }
        Date createdAt = object.getCreatedAt();
        if (createdAt != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, createdAt.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinishedIndex, rowIndex, object.isPaid(), false);

        Voucher2 paymentObj = object.getPayment();
        if (paymentObj != null) {
          Long cachepayment = (Long) cache.get(paymentObj);
          if (cachepayment == null) {
            cachepayment = PrinterRealmProxyImpl.insert(realm, paymentObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.printerIndex, rowIndex, cachepayment, false);
        }

        Order customerObj = object.getCustomer();
        if (customerObj != null) {
          Long cachecustomer = (Long) cache.get(customerObj);
          if (cachecustomer == null) {
            cachecustomer = OrderRealmProxyImpl.insert(realm, customerObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cachecustomer, false);
        }

        RealmList itemsList = object.getItems();
        if (itemsList != null) {
          OsList itemsOsList = new OsList(table.s(rowIndex), columnInfo.itemsIndex);
          for (CartItem itemsItem : (Iterable<CartItem>) itemsList) {
            Long cacheItem = (Long) cache.get(itemsItem);
            if (cacheItem == null) {
              cacheItem = ItemLinkProxy.insert(realm, itemsItem, cache);
            }
            itemsOsList.l(cacheItem);
          }
        }

      }
    }
  }

  /**
   * Like insert, but a row with the same uuid is reused and every column is written again. A null
   * number or date is written as null, a null link goes through nativeNullifyLink, and the items
   * list is rewritten from the source.
   */
  public static void insertOrUpdate(Realm realm, Order3 object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) objectProxy.n1().g != null && ((BaseRealm) objectProxy.n1().g).c.c.equals(realm.c.c)) {
        ((Row) objectProxy.n1().e).T();
        return;
      }
    }
    Table table = realm.w.g(Order3.class);
    long tableNativePtr = table.a;
    PrintJobColumnInfo columnInfo = (PrintJobColumnInfo) realm.w.c(Order3.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    String primaryKeyValue = object.getReference();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The key is cached before the links are written, for the same reason as in insert.
    cache.put(object, rowIndex);
    Integer number = object.getNumber();
    if (number != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.documentTypeOrdinalIndex, rowIndex, number, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.documentTypeOrdinalIndex, rowIndex, false);
    }
    Date createdAt = object.getCreatedAt();
    if (createdAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, createdAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinishedIndex, rowIndex, object.isPaid(), false);

    Voucher2 paymentObj = object.getPayment();
    if (paymentObj != null) {
      Long cachepayment = (Long) cache.get(paymentObj);
      if (cachepayment == null) {
        cachepayment = PrinterRealmProxyImpl.insertOrUpdate(realm, paymentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.printerIndex, rowIndex, cachepayment, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.printerIndex, rowIndex);
    }

    Order customerObj = object.getCustomer();
    if (customerObj != null) {
      Long cachecustomer = (Long) cache.get(customerObj);
      if (cachecustomer == null) {
        cachecustomer = OrderRealmProxyImpl.insertOrUpdate(realm, customerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cachecustomer, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.orderIndex, rowIndex);
    }

    // The stored list is opened whether or not the source has items, so a null source list still
    // reaches L().
    OsList itemsOsList = new OsList(table.s(rowIndex), columnInfo.itemsIndex);
    RealmList itemsList = object.getItems();
    // setKeyListItem's return value drives the loop, and each key comes from cache or from the
    // item's own insertOrUpdate. Otherwise L() runs and the keys are appended in order.
    if (itemsList != null && itemsList.size() == itemsOsList.a0()) {
      // Same length: overwrite the elements in place.
      int objects = itemsList.size();
      for (int i = 0; i < objects; ) {
        CartItem itemsItem = (CartItem) itemsList.get(i);
        Long cacheItem = (Long) cache.get(itemsItem);
        if (cacheItem == null) {
          cacheItem = ItemLinkProxy.insertOrUpdate(realm, itemsItem, cache);
        }
        i = ExceptionFactory.setKeyListItem(cacheItem, itemsOsList, i, i, 1);
      }
    } else {
      itemsOsList.L();
      if (itemsList != null) {
        for (CartItem itemsItem : (Iterable<CartItem>) itemsList) {
          Long cacheItem = (Long) cache.get(itemsItem);
          if (cacheItem == null) {
            cacheItem = ItemLinkProxy.insertOrUpdate(realm, itemsItem, cache);
          }
          itemsOsList.l(cacheItem);
        }
      }
    }
  }

  /**
   * Bulk form of insertOrUpdate with insertAll's skipping rules: cached objects and same-realm
   * proxies that are not frozen are not rewritten, and the table and key column are looked up
   * once.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.w.g(Order3.class);
    long tableNativePtr = table.a;
    PrintJobColumnInfo columnInfo = (PrintJobColumnInfo) realm.w.c(Order3.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    Order3 object = null;
    while (objects.hasNext()) {
      object = (Order3) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if ((BaseRealm) objectProxy.n1().g != null && ((BaseRealm) objectProxy.n1().g).c.c.equals(realm.c.c)) {
            cache.put(object, ((Row) objectProxy.n1().e).T());
            continue;
          }
        }
        long rowIndex = -1L;
        String primaryKeyValue = object.getReference();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer number = object.getNumber();
        if (number != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.documentTypeOrdinalIndex, rowIndex, number, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.documentTypeOrdinalIndex, rowIndex, false);
        }
        Date createdAt = object.getCreatedAt();
        if (createdAt != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdIndex, rowIndex, createdAt.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinishedIndex, rowIndex, object.isPaid(), false);

        Voucher2 paymentObj = object.getPayment();
        if (paymentObj != null) {
          Long cachepayment = (Long) cache.get(paymentObj);
          if (cachepayment == null) {
            cachepayment = PrinterRealmProxyImpl.insertOrUpdate(realm, paymentObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.printerIndex, rowIndex, cachepayment, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.printerIndex, rowIndex);
        }

        Order customerObj = object.getCustomer();
        if (customerObj != null) {
          Long cachecustomer = (Long) cache.get(customerObj);
          if (cachecustomer == null) {
            cachecustomer = OrderRealmProxyImpl.insertOrUpdate(realm, customerObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.orderIndex, rowIndex, cachecustomer, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.orderIndex, rowIndex);
        }

        OsList itemsOsList = new OsList(table.s(rowIndex), columnInfo.itemsIndex);
        RealmList itemsList = object.getItems();
        if (itemsList != null && itemsList.size() == itemsOsList.a0()) {
          // Same length: overwrite the elements in place.
          int objectsSize = itemsList.size();
          for (int i = 0; i < objectsSize; ) {
            CartItem itemsItem = (CartItem) itemsList.get(i);
            Long cacheItem = (Long) cache.get(itemsItem);
            if (cacheItem == null) {
              cacheItem = ItemLinkProxy.insertOrUpdate(realm, itemsItem, cache);
            }
            i = ExceptionFactory.setKeyListItem(cacheItem, itemsOsList, i, i, 1);
          }
        } else {
          itemsOsList.L();
          if (itemsList != null) {
            for (CartItem itemsItem : (Iterable<CartItem>) itemsList) {
              Long cacheItem = (Long) cache.get(itemsItem);
              if (cacheItem == null) {
                cacheItem = ItemLinkProxy.insertOrUpdate(realm, itemsItem, cache);
              }
              itemsOsList.l(cacheItem);
            }
          }
        }

      }
    }
  }

  /**
   * Links print only as "Printer", "Order" or "null" and the list only as its size, so printing
   * never walks into linked objects; an invalid object prints "Invalid object" before any column
   * is read.
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PrintJob = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(getReference());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentTypeOrdinal:");
    stringBuilder.append(getNumber() != null ? (Object) getNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created:");
    stringBuilder.append(getCreatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isFinished:");
    stringBuilder.append(isPaid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{printer:");
    stringBuilder.append(getPayment() != null ? "Printer" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{order:");
    stringBuilder.append(getCustomer() != null ? "Order" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{items:");
    stringBuilder.append("RealmList<Item>[").append(getItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    String realmName = ((BaseRealm) proxyState.g).c.c;
    String tableName = ((Row) proxyState.e).e().q();
    long rowIndex = ((Row) this.proxyState.e).T();

    // Uses the same three values that equals compares. With realmName "a" (hash 97), a null table
    // name and row key 5: 31*17+97 = 624, then 624*31 = 19344, then 19344*31+5 = 599669.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Compares identity first, then exact class, then the realms' c.c strings (two nulls match),
   * then p(), the version id from e.getVersionID() and the table name, and finally the rows' T()
   * values.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PrintJobRealmProxyImpl other = (PrintJobRealmProxyImpl) o;

    BaseRealm realm = (BaseRealm) proxyState.g;
    BaseRealm otherRealm = (BaseRealm) other.proxyState.g;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.p() != otherRealm.p()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = ((Row) proxyState.e).e().q();
    String otherTableName = ((Row) other.proxyState.e).e().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return ((Row) proxyState.e).T() == ((Row) other.proxyState.e).T();
  }
}
