/*
 * Binds a MerchantSettings object to one row of the CustomLink table, with each accessor mapped to
 * a differently named column: merchant id to id, name to text, code to url, max stamps to
 * position, currency to imageUrl and stamp goal to typeValue. Getters and setters reach the row
 * through proxyState and find column keys in columnInfo, and u0() fills both from a thread-local
 * context. The static helpers copy unmanaged objects into a Realm in two ways: copyOrUpdate
 * returns a proxy, while insert and insertOrUpdate write raw row values. Each of these helpers
 * records the objects it handles in a cache that the caller passes in. equals and hashCode
 * identify a proxy by realm path, table name and row index.
 */
package io.realm;

import error.ExceptionFactory;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.MerchantSettings;
import app.dispatch.ObjectSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class CustomLinkRealmProxy extends MerchantSettings implements RealmObjectProxy {
   /**
    * Schema built in the static block, with six persisted properties whose names match the ones
    * createColumnInfo looks up.
    */
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
   /**
    * Column keys for this proxy's table, assigned by u0() from the thread-local context and not by
    * the constructor.
    */
   public CustomLinkColumnInfo columnInfo;
   /**
    * Per-proxy state whose field e every accessor casts to Row and whose field g it casts to
    * BaseRealm; u0() creates it, and only while it is still null.
    */
   public ProxyState proxyState;


   public CustomLinkRealmProxy() {
      this.proxyState.k();
   }

   @Override
   public final int getMerchantId() {
      ((BaseRealm)this.proxyState.g).d();
      // The (int) cast keeps only the low 32 bits of the stored integer, so a stored 4294967301
      // (2^32 + 5) would read back as 5.
      return (int)((Row)this.proxyState.e).o(this.columnInfo.idColumnIndex);
   }

   @Override
   public final void setMerchantId(int value) {
      // id is the primary key column that copyOrUpdate and the insert methods search. While
      // proxyState.b is clear, any call throws, whatever the value; while b is set, the call
      // returns without writing.
      if(!this.proxyState.b) {
         throw ExceptionFactory.createPrimaryKeyChangeException((BaseRealm)this.proxyState.g, "Primary key field \'id\' cannot be changed after object was created.");
      }
   }

   @Override
   public final String getMerchantName() {
      ((BaseRealm)this.proxyState.g).d();
      // Reads the text column; createColumnInfo fixes this accessor-to-column mapping.
      return ((Row)this.proxyState.e).M(this.columnInfo.textColumnIndex);
   }

   @Override
   public final void setMerchantName(String value) {
      // There are two write paths. With proxyState.b set, the value is written only when
      // proxyState.c is also set, through the row's table e() at key T(). With b clear, d() is
      // called on the realm first and the value goes straight to the row. A null is rejected on
      // both paths before any write.
      if(this.proxyState.b) {
         if(this.proxyState.c) {
            Row row = (Row)this.proxyState.e;
            if(value == null) {
               throw new IllegalArgumentException("Trying to set non-nullable field \'text\' to null.");
            }

            row.e().I(this.columnInfo.textColumnIndex, row.T(), value);
         }
      } else {
         ((BaseRealm)this.proxyState.g).d();
         if(value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'text\' to null.");
         }

         ((Row)this.proxyState.e).setString(this.columnInfo.textColumnIndex, value);
      }

   }

   @Override
   public final String getMerchantCode() {
      ((BaseRealm)this.proxyState.g).d();
      return ((Row)this.proxyState.e).M(this.columnInfo.urlColumnIndex);
   }

   @Override
   public final void setMerchantCode(String value) {
      // Same two-path write as setMerchantName, aimed at the url column; with b set and c clear
      // the value is dropped without error.
      if(this.proxyState.b) {
         if(this.proxyState.c) {
            Row row = (Row)this.proxyState.e;
            if(value == null) {
               throw new IllegalArgumentException("Trying to set non-nullable field \'url\' to null.");
            }

            row.e().I(this.columnInfo.urlColumnIndex, row.T(), value);
         }
      } else {
         ((BaseRealm)this.proxyState.g).d();
         if(value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'url\' to null.");
         }

         ((Row)this.proxyState.e).setString(this.columnInfo.urlColumnIndex, value);
      }

   }

   @Override
   public final int getMaxStamps() {
      ((BaseRealm)this.proxyState.g).d();
      return (int)((Row)this.proxyState.e).o(this.columnInfo.positionColumnIndex);
   }

   @Override
   public final void setMaxStamps(int value) {
      // Same two paths for an integer column; the int is widened to long, so the sign is kept, and
      // a primitive needs no null check.
      if(this.proxyState.b) {
         if(this.proxyState.c) {
            Row row = (Row)this.proxyState.e;
            row.e().G(this.columnInfo.positionColumnIndex, row.T(), (long)value);
         }
      } else {
         ((BaseRealm)this.proxyState.g).d();
         ((Row)this.proxyState.e).s(this.columnInfo.positionColumnIndex, (long)value);
      }

   }

   @Override
   public final String getCurrency() {
      ((BaseRealm)this.proxyState.g).d();
      return ((Row)this.proxyState.e).M(this.columnInfo.imageUrlColumnIndex);
   }

   @Override
   public final void setCurrency(String value) {
      // Same pattern for imageUrl, the column behind the currency accessor.
      if(this.proxyState.b) {
         if(this.proxyState.c) {
            Row row = (Row)this.proxyState.e;
            if(value == null) {
               throw new IllegalArgumentException("Trying to set non-nullable field \'imageUrl\' to null.");
            }

            row.e().I(this.columnInfo.imageUrlColumnIndex, row.T(), value);
         }
      } else {
         ((BaseRealm)this.proxyState.g).d();
         if(value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'imageUrl\' to null.");
         }

         ((Row)this.proxyState.e).setString(this.columnInfo.imageUrlColumnIndex, value);
      }

   }

   @Override
   public final int getStampGoal() {
      ((BaseRealm)this.proxyState.g).d();
      return (int)((Row)this.proxyState.e).o(this.columnInfo.typeValueColumnIndex);
   }

   @Override
   public final void setStampGoal(int value) {
      // Same as setMaxStamps, aimed at the typeValue column.
      if(this.proxyState.b) {
         if(this.proxyState.c) {
            Row row = (Row)this.proxyState.e;
            row.e().G(this.columnInfo.typeValueColumnIndex, row.T(), (long)value);
         }
      } else {
         ((BaseRealm)this.proxyState.g).d();
         ((Row)this.proxyState.e).s(this.columnInfo.typeValueColumnIndex, (long)value);
      }

   }

   /**
    * Builds a mutable six-slot key table by looking up each column by name in the CustomLink
    * object schema. The names must match the static block, and the fields set here are the ones
    * every accessor reads.
    */
   public static CustomLinkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      CustomLinkColumnInfo columnInfo = new CustomLinkColumnInfo(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomLink");
      columnInfo.idColumnIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
      columnInfo.textColumnIndex = columnInfo.addColumnDetails("text", "text", objectSchemaInfo);
      columnInfo.urlColumnIndex = columnInfo.addColumnDetails("url", "url", objectSchemaInfo);
      columnInfo.positionColumnIndex = columnInfo.addColumnDetails("position", "position", objectSchemaInfo);
      columnInfo.imageUrlColumnIndex = columnInfo.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
      columnInfo.typeValueColumnIndex = columnInfo.addColumnDetails("typeValue", "typeValue", objectSchemaInfo);
      return columnInfo;
   }

   /**
    * Returns a managed MerchantSettings for object. Frozen objects and unmanaged ones skip the
    * realm checks and go straight to the cache and copy steps.
    */
   public static MerchantSettings copyOrUpdate(Realm realm, CustomLinkColumnInfo columnInfo, MerchantSettings object, boolean update, HashMap cache, Set flags) {
      if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy objectWithSchema = (RealmObjectProxy)object;
         if((BaseRealm)objectWithSchema.n1().g != null) {
            BaseRealm otherRealm = (BaseRealm)objectWithSchema.n1().g;
            // A proxy whose realm has a different b field raises the other-thread
            // IllegalArgumentException before anything is written.
            if(otherRealm.b != realm.b) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // The same path string means the object already lives in this realm's file, so it is
            // returned without copying.
            if(otherRealm.c.c.equals(realm.c.c)) {
               return object;
            }
         }
      }

      ThreadLocal objectContextHolder = BaseRealm.v;
      ShrunkRealmObjectContext objectContext = (ShrunkRealmObjectContext)objectContextHolder.get();
      // The cache is keyed by source object, so a source reached twice yields the proxy made for
      // it the first time.
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
      if(cachedRealmObject != null) {
         return (MerchantSettings)cachedRealmObject;
      }

      MerchantSettings realmObject = null;
      boolean canUpdate = update;
      if(canUpdate) {
         Table table = realm.w.g(MerchantSettings.class);
         long pkColumnIndex = columnInfo.idColumnIndex;
         long primaryKeyValue = object.getMerchantId();
         // Finds the first row with the source's id, and -1 means no row has it. Example: if ids 3
         // and 7 are stored and update is true, id 7 reuses its row, while id 9 drops canUpdate
         // and a new row is created below.
         long rowIndex = Table.nativeFindFirstInt(table.a, pkColumnIndex, primaryKeyValue);
         if(rowIndex == -1L) {
            canUpdate = false;
         } else {
            try {
               // u0() reads realm, row and column info from this same thread-local context, so
               // b(...) runs before the proxy is constructed and a() runs after. The finally makes
               // a() run even if construction throws.
               objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
               realmObject = new CustomLinkRealmProxy();
               cache.put(object, realmObject);
            } finally {
               objectContext.a();
            }
         }
      }

      if(canUpdate) {
         Table table = realm.w.g(MerchantSettings.class);
         // The builder is given all six columns from the source's getters, so the stored row takes
         // every current source value, including the unchanged id.
         OsObjectBuilder builder = new OsObjectBuilder(table, flags);
         builder.addInteger(columnInfo.idColumnIndex, object.getMerchantId());
         builder.addString(columnInfo.textColumnIndex, object.getMerchantName());
         builder.addString(columnInfo.urlColumnIndex, object.getMerchantCode());
         builder.addInteger(columnInfo.positionColumnIndex, object.getMaxStamps());
         builder.addString(columnInfo.imageUrlColumnIndex, object.getCurrency());
         builder.addInteger(columnInfo.typeValueColumnIndex, object.getStampGoal());
         // writes the values into the existing row
         builder.v();
      } else {
         RealmObjectProxy cachedCopy = (RealmObjectProxy)cache.get(object);
         if(cachedCopy != null) {
            realmObject = (MerchantSettings)cachedCopy;
         } else {
            Table table = realm.w.g(MerchantSettings.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColumnIndex, object.getMerchantId());
            builder.addString(columnInfo.textColumnIndex, object.getMerchantName());
            builder.addString(columnInfo.urlColumnIndex, object.getMerchantCode());
            builder.addInteger(columnInfo.positionColumnIndex, object.getMaxStamps());
            builder.addString(columnInfo.imageUrlColumnIndex, object.getCurrency());
            builder.addInteger(columnInfo.typeValueColumnIndex, object.getStampGoal());
            // r() returns the new row. The proxy is bound to it through the thread-local context
            // as in the update branch, but with column info taken from realm.w.c(...) rather than
            // from the columnInfo argument.
            UncheckedRow row = builder.r();
            ShrunkRealmObjectContext copyContext = (ShrunkRealmObjectContext)objectContextHolder.get();
            copyContext.b(realm, row, realm.w.c(MerchantSettings.class), false, Collections.emptyList());
            CustomLinkRealmProxy realmObjectCopy = new CustomLinkRealmProxy();
            copyContext.a();
            cache.put(object, realmObjectCopy);
            realmObject = realmObjectCopy;
         }
      }

      return realmObject;
   }

   /**
    * Writes object as a new row without creating a proxy. An object already managed by this
    * realm's file returns with no write. Cache values here are row indexes, whereas copyOrUpdate
    * stores proxies.
    */
   public static void insert(Realm realm, MerchantSettings object, HashMap cache) {
      if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy objectWithSchema = (RealmObjectProxy)object;
         if((BaseRealm)objectWithSchema.n1().g != null && ((BaseRealm)objectWithSchema.n1().g).c.c.equals(realm.c.c)) {
            ((Row)objectWithSchema.n1().e).T();
            return;
         }
      }

      Table table = realm.w.g(MerchantSettings.class);
      long tableNativePtr = table.a;
      CustomLinkColumnInfo columnInfo = (CustomLinkColumnInfo)realm.w.c(MerchantSettings.class);
      long pkColumnIndex = columnInfo.idColumnIndex;
      Integer primaryKeyValue = object.getMerchantId();
      // A duplicate id ends the call with an exception before createRowWithPrimaryKey, so no row
      // is added; throw null raises a NullPointerException if Table.J returns normally.
      if(Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getMerchantId()) != -1L) {
         // primary key already taken
         Table.J(primaryKeyValue);
         throw null;
      }

      long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getMerchantId());
      cache.put(object, rowIndex);
      // A null string is skipped, so the new row keeps whatever value it was created with.
      String merchantNameStr = object.getMerchantName();
      if(merchantNameStr != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.textColumnIndex, rowIndex, merchantNameStr, false);
      }

      String merchantCodeStr = object.getMerchantCode();
      if(merchantCodeStr != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, merchantCodeStr, false);
      }

      // Integer columns are always written, widened from int to long.
      Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, (long)object.getMaxStamps(), false);
      String currencyStr = object.getCurrency();
      if(currencyStr != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, currencyStr, false);
      }

      Table.nativeSetLong(tableNativePtr, columnInfo.typeValueColumnIndex, rowIndex, (long)object.getStampGoal(), false);
   }

   /**
    * Batch form of insert, which looks up the table, native pointer and column info once for the
    * whole iterator. An object already in the cache is skipped, so a source repeated in the
    * iterator is written once. An object managed by this realm's file is cached under its row's
    * T() value and is not rewritten.
    */
   public static void insert(Realm realm, Iterator objects, HashMap cache) {
      Table table = realm.w.g(MerchantSettings.class);
      long tableNativePtr = table.a;
      CustomLinkColumnInfo columnInfo = (CustomLinkColumnInfo)realm.w.c(MerchantSettings.class);
      long pkColumnIndex = columnInfo.idColumnIndex;

      while(objects.hasNext()) {
         MerchantSettings object = (MerchantSettings)objects.next();
         if(cache.containsKey(object)) {
            continue;
         }

         if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectWithSchema = (RealmObjectProxy)object;
            if((BaseRealm)objectWithSchema.n1().g != null && ((BaseRealm)objectWithSchema.n1().g).c.c.equals(realm.c.c)) {
               cache.put(object, ((Row)objectWithSchema.n1().e).T());
               continue;
            }
         }

         Integer primaryKeyValue = object.getMerchantId();
         if(Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getMerchantId()) != -1L) {
            // primary key already taken
            Table.J(primaryKeyValue);
            // A duplicate id aborts the loop, and this method does not remove rows it already
            // wrote for earlier objects.
            throw null;
         }

         long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getMerchantId());
         cache.put(object, rowIndex);
         String merchantNameStr = object.getMerchantName();
         if(merchantNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumnIndex, rowIndex, merchantNameStr, false);
         }

         String merchantCodeStr = object.getMerchantCode();
         if(merchantCodeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, merchantCodeStr, false);
         }

         Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, (long)object.getMaxStamps(), false);
         String currencyStr = object.getCurrency();
         if(currencyStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, currencyStr, false);
         }

         Table.nativeSetLong(tableNativePtr, columnInfo.typeValueColumnIndex, rowIndex, (long)object.getStampGoal(), false);
      }

   }

   /**
    * Upserts one object by reusing the row found for its id, or creating one when the lookup gives
    * -1. Example: if id 7 is already stored, its five other columns are overwritten; id 9 with no
    * match gets a new row. Unlike insert, a duplicate id is not an error.
    */
   public static void insertOrUpdate(Realm realm, MerchantSettings object, HashMap cache) {
      if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy objectWithSchema = (RealmObjectProxy)object;
         if((BaseRealm)objectWithSchema.n1().g != null && ((BaseRealm)objectWithSchema.n1().g).c.c.equals(realm.c.c)) {
            ((Row)objectWithSchema.n1().e).T();
            return;
         }
      }

      Table table = realm.w.g(MerchantSettings.class);
      long tableNativePtr = table.a;
      CustomLinkColumnInfo columnInfo = (CustomLinkColumnInfo)realm.w.c(MerchantSettings.class);
      long pkColumnIndex = columnInfo.idColumnIndex;
      object.getMerchantId();
      long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getMerchantId());
      if(rowIndex == -1L) {
         rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getMerchantId());
      }

      cache.put(object, rowIndex);
      String merchantNameStr = object.getMerchantName();
      // A null string is written with nativeSetNull, so it clears any earlier value in a reused
      // row instead of keeping it.
      if(merchantNameStr != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.textColumnIndex, rowIndex, merchantNameStr, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.textColumnIndex, rowIndex, false);
      }

      String merchantCodeStr = object.getMerchantCode();
      if(merchantCodeStr != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, merchantCodeStr, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, false);
      }

      Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, (long)object.getMaxStamps(), false);
      String currencyStr = object.getCurrency();
      if(currencyStr != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, currencyStr, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, false);
      }

      Table.nativeSetLong(tableNativePtr, columnInfo.typeValueColumnIndex, rowIndex, (long)object.getStampGoal(), false);
   }

   /**
    * Batch upsert that follows the single form for each object, and skips cached objects and
    * objects managed by this realm's file as the batch insert does.
    */
   public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
      Table table = realm.w.g(MerchantSettings.class);
      long tableNativePtr = table.a;
      CustomLinkColumnInfo columnInfo = (CustomLinkColumnInfo)realm.w.c(MerchantSettings.class);
      long pkColumnIndex = columnInfo.idColumnIndex;

      while(objects.hasNext()) {
         MerchantSettings object = (MerchantSettings)objects.next();
         if(cache.containsKey(object)) {
            continue;
         }

         if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectWithSchema = (RealmObjectProxy)object;
            if((BaseRealm)objectWithSchema.n1().g != null && ((BaseRealm)objectWithSchema.n1().g).c.c.equals(realm.c.c)) {
               cache.put(object, ((Row)objectWithSchema.n1().e).T());
               continue;
            }
         }

         object.getMerchantId();
         long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getMerchantId());
         if(rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getMerchantId());
         }

         cache.put(object, rowIndex);
         String merchantNameStr = object.getMerchantName();
         if(merchantNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumnIndex, rowIndex, merchantNameStr, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColumnIndex, rowIndex, false);
         }

         String merchantCodeStr = object.getMerchantCode();
         if(merchantCodeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, merchantCodeStr, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, false);
         }

         Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, (long)object.getMaxStamps(), false);
         String currencyStr = object.getCurrency();
         if(currencyStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, currencyStr, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, false);
         }

         Table.nativeSetLong(tableNativePtr, columnInfo.typeValueColumnIndex, rowIndex, (long)object.getStampGoal(), false);
      }

   }

   /**
    * Returns a fixed text when RealmObject.isValid rejects the proxy. The labels use column names, not accessor
    * names.
    */
   @Override
   public final String toString() {
      if(!RealmObject.isValid(this)) {
         return "Invalid object";
      } else {
         // Example: id 7, text "A", url "B", position 10, imageUrl "C" and typeValue 2 give
         // CustomLink = proxy[{id:7},{text:A},{url:B},{position:10},{imageUrl:C},{typeValue:2}].
         // Each value comes through its getter, so each read calls d() on the realm.
         StringBuilder stringBuilder = new StringBuilder("CustomLink = proxy[");
         stringBuilder.append("{id:");
         stringBuilder.append(this.getMerchantId());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{text:");
         stringBuilder.append(this.getMerchantName());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{url:");
         stringBuilder.append(this.getMerchantCode());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{position:");
         stringBuilder.append(this.getMaxStamps());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{imageUrl:");
         stringBuilder.append(this.getCurrency());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{typeValue:");
         stringBuilder.append(this.getStampGoal());
         stringBuilder.append("}");
         stringBuilder.append("]");
         return stringBuilder.toString();
      }
   }

   @Override
   public final ProxyState n1() {
      // copyOrUpdate and the insert methods call this on other proxies to compare realms and read
      // row keys.
      return this.proxyState;
   }

   @Override
   public final int hashCode() {
      // The hash combines realm path, table name and row index in the 17/31 scheme, and a null
      // path or name adds 0. Equal proxies share all three values, so equals and hashCode agree.
      String realmName = ((BaseRealm)this.proxyState.g).c.c;
      String tableName = ((Row)this.proxyState.e).e().q();
      long rowIndex = ((Row)this.proxyState.e).T();
      byte result = 17;
      int hash = 31 * result + (realmName != null?realmName.hashCode():0);
      hash = 31 * hash + (tableName != null?tableName.hashCode():0);
      // Folds the 64-bit row index into 32 bits by XORing its high half into its low half: index 5
      // adds 5, and index 2^32 adds 1.
      hash = 31 * hash + (int)(rowIndex ^ rowIndex >>> 32);
      return hash;
   }

   @Override
   public final void u0() {
      // The body runs only while proxyState is null, so later calls keep the first binding. The
      // values are copied from the thread-local context that copyOrUpdate brackets with b(...) and
      // a().
      if(this.proxyState == null) {
         ShrunkRealmObjectContext context = (ShrunkRealmObjectContext)BaseRealm.v.get();
         this.columnInfo = (CustomLinkColumnInfo)context.c;
         this.proxyState = new ProxyState(this);
         this.proxyState.g = context.a;
         this.proxyState.e = context.b;
         this.proxyState.c = context.d;
         this.proxyState.h = context.e;
      }

   }

   @Override
   public final boolean equals(Object o) {
      // Proxies are equal only when realm path, the realm's p() result, the version id, table name
      // and row key all match; null or a different class is never equal.
      if(this == o) {
         return true;
      } else if(o == null) {
         return false;
      } else if(this.getClass() != o.getClass()) {
         return false;
      } else {
         CustomLinkRealmProxy that = (CustomLinkRealmProxy)o;
         BaseRealm realm = (BaseRealm)this.proxyState.g;
         BaseRealm otherRealm = (BaseRealm)that.proxyState.g;
         String path = realm.c.c;
         String otherPath = otherRealm.c.c;
         if(path != null) {
            if(!path.equals(otherPath)) {
               return false;
            }
         } else if(otherPath != null) {
            return false;
         }

         if(realm.p() != otherRealm.p()) {
            return false;
         } else if(!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
         } else {
            String tableName = ((Row)this.proxyState.e).e().q();
            String otherTableName = ((Row)that.proxyState.e).e().q();
            if(tableName != null) {
               if(!tableName.equals(otherTableName)) {
                  return false;
               }
            } else if(otherTableName != null) {
               return false;
            }

            return ((Row)this.proxyState.e).T() == ((Row)that.proxyState.e).T();
         }
      }
   }

   static {
      // Declares six persisted properties, three INTEGER and three STRING. Only id passes true as
      // the third argument, and id is the column that the other methods use as the primary key.
      ObjectSchemaBuilder builder = new ObjectSchemaBuilder(6, 0, "CustomLink", false);
      builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
      builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, true);
      builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, true);
      builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, true);
      builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, true);
      builder.addPersistedProperty("typeValue", RealmFieldType.INTEGER, false, false, true);
      expectedObjectSchemaInfo = builder.build();
   }

    /** schemaInfo: this proxy's schema under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
}
