/*
 * Concrete Room database that creates the open helper, the change tracker, the migration list and
 * the required converter map that Room asks for, and hands out one lazily built store per
 * accessor. Room calls createOpenHelper with its configuration, and SchemaCallback later calls
 * opened with the live database, which fills mDatabase and starts the tracker. Every accessor
 * locks on this instance, so first-time creation of stores is serialized across threads.
 * clearAllTables wipes the same sixteen tables the tracker watches, inside one transaction.
 */
package tormevel.id.android.models.room;

import app.callbacks2.ApiCallback;
import dao.Category2;
import app.callbacks2.DeliveryPresenter;
import app.callbacks2.DispatchHandler;
import dao.Item2;
import app.callbacks2.MultiRoleHandler;
import app.callbacks2.OrderHandler;
import app.callbacks2.PrintJobDao;
import app.callbacks2.PrintOperationDao;
import app.callbacks2.PrinterDao;
import app.callbacks2.PrintingRouteDatabaseStore;
import app.callbacks2.PrintingRouteDocTypeStore;
import app.callbacks2.PrintingRouteGroupStore;
import app.callbacks2.RealmQueryTask;
import dao.Store_3;
import app.callbacks2.VariantDao;

import app.database.migrations.AppDatabaseMigration;
import schema.SchemaCallback;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class POSDatabase_Impl extends POSDatabase {
   /**
    * Store caches: each stays null until its getter first runs, and volatile lets a thread that
    * skips the lock still see a fully built instance written by another thread.
    */
   public volatile PrinterDao tableDao;
   public volatile PrintOperationDao roomDao;
   public volatile PrintJobDao printOperationDao;
   public volatile PrintingRouteDocTypeStore orderDao;
   public volatile OrderHandler bannerDao;
   public volatile MultiRoleHandler storeDao;
   public volatile DeliveryPresenter productDao;
   public volatile ApiCallback printerDao;
   public volatile PrintingRouteGroupStore shiftDao;
   public volatile PrintingRouteDatabaseStore itemDao;
   public volatile DispatchHandler printJobDao;

   /** SchemaCallback's open: the database that Room opened, and its change tracker. */
   public final void opened(SupportSQLiteDatabase db) {
      // Assigning mDatabase and then initializing the tracker with the same db keeps the two in
      // step; calling this again with another database repoints both.
      this.mDatabase = db;
      this.internalInitInvalidationTracker(db);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty because no table has shadow tables and no views are given; the names
      // after them are the sixteen tables whose writes notify observers.
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "store", "store_table", "Printer", "banner", "PrintJob", "PrintOperation", "PrintingRouteByDocType", "PrintingRouteByGroup", "rooms", "room_tables", "table_types", "shifts", "orders", "items", "products", "variants");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // RoomOpenHelper compares the schema identity stored in the file with these two strings when
      // it opens; SchemaCallback receives this database so it can call opened.
      RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaCallback(this), "fb45e2c3200f21329420515208d978a2", "798a3a815c91c61c0070163d137b3ce7");
      Context context = config.context;
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false);
      // The factory from the Room configuration builds the helper, so the SQLite backend is
      // whatever the builder chose.
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // A fresh list is built on every call, and the five entries are returned in the order added:
      // the first with no arguments, the rest with three numbers each.
      ArrayList migrations = new ArrayList<>();
      migrations.add(new AppDatabaseMigration());
      migrations.add(new AppDatabaseMigration(4, 5, 3));
      migrations.add(new AppDatabaseMigration(5, 6, 4));
      migrations.add(new AppDatabaseMigration(6, 7, 5));
      migrations.add(new AppDatabaseMigration(7, 8, 6));
      return migrations;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      // No auto-migration spec classes are required, so Room has nothing to match against any
      // supplied specs.
      return new HashSet<>();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      // Every listed class maps to an empty list, meaning none of them needs a type converter to
      // be supplied.
      HashMap converters = new HashMap<>();
      converters.put(Category2.class, Collections.emptyList());
      converters.put(Item2.class, Collections.emptyList());
      converters.put(PrinterDao.class, Collections.emptyList());
      converters.put(PrintOperationDao.class, Collections.emptyList());
      converters.put(PrintJobDao.class, Collections.emptyList());
      converters.put(PrintingRouteDocTypeStore.class, Collections.emptyList());
      converters.put(OrderHandler.class, Collections.emptyList());
      converters.put(MultiRoleHandler.class, Collections.emptyList());
      converters.put(DeliveryPresenter.class, Collections.emptyList());
      converters.put(ApiCallback.class, Collections.emptyList());
      converters.put(PrintingRouteGroupStore.class, Collections.emptyList());
      converters.put(PrintingRouteDatabaseStore.class, Collections.emptyList());
      converters.put(DispatchHandler.class, Collections.emptyList());
      converters.put(Store_3.class, Collections.emptyList());
      converters.put(VariantDao.class, Collections.emptyList());
      return converters;
   }

   @Override
   public final MultiRoleHandler getStoreDao() {
      // Double-checked locking: the unlocked read returns fast once the store is built, and the
      // second null check inside the lock stops two racing threads from each creating one. The
      // lock is this database object, which every accessor below shares.
      if (this.storeDao != null) {
         return this.storeDao;
      }
      MultiRoleHandler instance;
      synchronized (this) {
         if (this.storeDao == null) {
            this.storeDao = new MultiRoleHandler(this);
         }
         // Read back inside the lock so the value returned is the one that was stored, even if
         // another thread created it first.
         instance = this.storeDao;
      }
      return instance;
   }

   @Override
   public final OrderHandler getBannerDao() {
      if (this.bannerDao != null) {
         return this.bannerDao;
      }
      OrderHandler instance;
      synchronized (this) {
         if (this.bannerDao == null) {
            this.bannerDao = new OrderHandler(this);
         }
         instance = this.bannerDao;
      }
      return instance;
   }

   @Override
   public final PrintingRouteDatabaseStore getItemDao() {
      if (this.itemDao != null) {
         return this.itemDao;
      }
      PrintingRouteDatabaseStore instance;
      synchronized (this) {
         if (this.itemDao == null) {
            this.itemDao = new PrintingRouteDatabaseStore(this);
         }
         instance = this.itemDao;
      }
      return instance;
   }

   @Override
   public final PrintingRouteDocTypeStore getOrderDao() {
      if (this.orderDao != null) {
         return this.orderDao;
      }
      PrintingRouteDocTypeStore instance;
      synchronized (this) {
         if (this.orderDao == null) {
            this.orderDao = new PrintingRouteDocTypeStore(this);
         }
         instance = this.orderDao;
      }
      return instance;
   }

   @Override
   public final DispatchHandler getPrintJobDao() {
      if (this.printJobDao != null) {
         return this.printJobDao;
      }
      DispatchHandler instance;
      synchronized (this) {
         if (this.printJobDao == null) {
            this.printJobDao = new DispatchHandler(this);
         }
         instance = this.printJobDao;
      }
      return instance;
   }

   @Override
   public final PrintJobDao getPrintOperationDao() {
      if (this.printOperationDao != null) {
         return this.printOperationDao;
      }
      PrintJobDao instance;
      synchronized (this) {
         if (this.printOperationDao == null) {
            this.printOperationDao = new PrintJobDao(this);
         }
         instance = this.printOperationDao;
      }
      return instance;
   }

   @Override
   public final ApiCallback getPrinterDao() {
      if (this.printerDao != null) {
         return this.printerDao;
      }
      ApiCallback instance;
      synchronized (this) {
         if (this.printerDao == null) {
            this.printerDao = new ApiCallback(this);
         }
         instance = this.printerDao;
      }
      return instance;
   }

   @Override
   public final PrintOperationDao getRoomDao() {
      if (this.roomDao != null) {
         return this.roomDao;
      }
      PrintOperationDao instance;
      synchronized (this) {
         if (this.roomDao == null) {
            this.roomDao = new PrintOperationDao(this);
         }
         instance = this.roomDao;
      }
      return instance;
   }

   @Override
   public final PrintingRouteGroupStore getShiftDao() {
      if (this.shiftDao != null) {
         return this.shiftDao;
      }
      PrintingRouteGroupStore instance;
      synchronized (this) {
         if (this.shiftDao == null) {
            this.shiftDao = new PrintingRouteGroupStore(this);
         }
         instance = this.shiftDao;
      }
      return instance;
   }

   @Override
   public final PrinterDao getTableDao() {
      if (this.tableDao != null) {
         return this.tableDao;
      }
      PrinterDao instance;
      synchronized (this) {
         if (this.tableDao == null) {
            this.tableDao = new PrinterDao(this);
         }
         instance = this.tableDao;
      }
      return instance;
   }

   @Override
   public final DeliveryPresenter getProductDao() {
      if (this.productDao != null) {
         return this.productDao;
      }
      DeliveryPresenter instance;
      synchronized (this) {
         if (this.productDao == null) {
            // Unlike the other accessors, this store also gets a RealmQueryTask built from this
            // database.
            this.productDao = new DeliveryPresenter(this, new RealmQueryTask(this, 3));
         }
         instance = this.productDao;
      }
      return instance;
   }

   @Override
   public final void clearAllTables() {
      // Throws when called on the main thread unless the builder allowed main-thread queries,
      // since deleting every row can block for long.
      this.assertNotMainThread();
      SupportSQLiteDatabase database = this.getOpenHelper().getWritableDatabase();
      try {
         this.beginTransaction();
         // Defers foreign key checks to commit, so the deletes below may run in any order without
         // a child-before-parent failure midway.
         database.execSQL("PRAGMA defer_foreign_keys = TRUE");
         // The sixteen tables here match the tracker list in createInvalidationTracker, so a new
         // table has to be added to both.
         database.execSQL("DELETE FROM `store_table`");
         database.execSQL("DELETE FROM `store`");
         database.execSQL("DELETE FROM `Printer`");
         database.execSQL("DELETE FROM `banner`");
         database.execSQL("DELETE FROM `PrintJob`");
         database.execSQL("DELETE FROM `PrintOperation`");
         database.execSQL("DELETE FROM `PrintingRouteByDocType`");
         database.execSQL("DELETE FROM `PrintingRouteByGroup`");
         database.execSQL("DELETE FROM `rooms`");
         database.execSQL("DELETE FROM `room_tables`");
         database.execSQL("DELETE FROM `table_types`");
         database.execSQL("DELETE FROM `shifts`");
         database.execSQL("DELETE FROM `orders`");
         database.execSQL("DELETE FROM `items`");
         database.execSQL("DELETE FROM `products`");
         database.execSQL("DELETE FROM `variants`");
         // If any DELETE throws, this line is skipped and endTransaction rolls back, leaving all
         // tables as they were.
         this.setTransactionSuccessful();
      } finally {
         // Runs on success and on failure alike, so the transaction is closed before the
         // checkpoint.
         this.endTransaction();
         // Flush the write-ahead log and reclaim space once no transaction is open
         database.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside a transaction; if the caller had opened an outer one,
         // endTransaction only closed this nested level and the step is skipped.
         if (!database.inTransaction()) {
            database.execSQL("VACUUM");
         }
      }
   }
}
