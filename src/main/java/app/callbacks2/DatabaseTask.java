/*
 * Dispatches on the kind field to one of eleven Room database operations, taking the database and
 * helper from the owner object and the query or payload from the argument. call either reads
 * banners, printers with their doc-type routes, room tables, room layouts or a single table type
 * through a cursor, or inserts and deletes rows through a helper. Eight of the cases run inside a
 * begin, setTransactionSuccessful, end sequence, so an exception thrown before
 * setTransactionSuccessful ends the transaction without committing. Queries passed to cases 0 and
 * 4 are not released in call but in finalize, while cases 5, 7 and 9 release theirs in their own
 * finally block.
 */
package app.callbacks2;

import app.printer2.Banner;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer2.PrinterWithDocTypeRoutes;
import app.printer2.RoomLayout;
import app.printer2.RoomTable;
import app.printer2.TableType;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import tormevel.id.android.models.room.POSDatabase_Impl;


import androidx.collection.LongSparseArray;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs one of several database or measurement operations, selected by {@code kind}. */
public final class DatabaseTask implements Callable {
       /**
        * Selects the branch taken by both call and finalize; values outside 0 to 10 make call
        * throw IllegalArgumentException, and only 0 and 4 release anything in finalize.
        */
       public final int kind;
   /**
    * Cast in call to OrderHandler, PrintJobDao, PrintOperationDao, PrintingRouteDocTypeStore,
    * DeliveryPresenter, MultiRoleHandler or ApiCallback according to kind, so an owner that does
    * not match the kind fails with ClassCastException.
    */
   public final Object owner;
      /**
       * A RoomSQLiteQuery for the read kinds 0, 4, 5, 7 and 9, a list of rows for kinds 1, 2, 3
       * and 6, a RoomLayout for kind 8 and a TableType for kind 10.
       */
      public final Object argument;

    /**
     * Stores the three values without checking them; whether kind, owner and argument fit together
     * is only checked by the casts in call.
     */
    public DatabaseTask(int kind, Object owner, Object argument) {
        this.kind = kind;
       this.owner = owner;
        this.argument = argument;
    }

    @Override
     public final Object call() {
        switch (kind) {
            case 0:
                OrderHandler orderHandler = (OrderHandler) owner;
                RoomSQLiteQuery bannerQuery = (RoomSQLiteQuery) argument;
                POSDatabase_Impl bannerDatabase = (POSDatabase_Impl) orderHandler.first;
                // setTransactionSuccessful is reached only after every row has been copied into
                // the list, so an exception while mapping a row ends the transaction without
                // marking it successful.
                bannerDatabase.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(bannerDatabase, bannerQuery, false);
                    try {
                        // Column indexes are looked up once by name before the loop; a missing
                        // column makes getColumnIndexOrThrow throw before any row is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
                        // Sized from getCount to avoid regrowth; a query with no rows returns an
                        // empty list, not null.
                        ArrayList banners = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // image_url is the only column checked with isNull; the three int
                            // columns are read without a null check.
                            banners.add(new Banner(cursor.getInt(idIndex), cursor.getInt(serverIdIndex), cursor.getInt(positionIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex)));
                        }
                        bannerDatabase.setTransactionSuccessful();
                        return banners;
                    } finally {
                        // The cursor is closed before the outer finally ends the transaction, but
                        // bannerQuery itself is left for finalize to release.
                        cursor.close();
                    }
                } finally {
                    bannerDatabase.endTransaction();
                }
            case 1:
                OrderHandler insertHandler = (OrderHandler) owner;
                List bannerList = (List) argument;
                POSDatabase_Impl insertDatabase = (POSDatabase_Impl) insertHandler.first;
                insertDatabase.beginTransaction();
                // The list is cast to ArrayList for the helper's insert, so any other List
                // implementation throws ClassCastException; the insert goes through the helper in
                // second while the transaction is opened on the database in first.
                try {
                    ((RealmQueryTask) insertHandler.second).insert((ArrayList) bannerList);
                    insertDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    insertDatabase.endTransaction();
                }
            case 2:
                PrintJobDao printJobDao = (PrintJobDao) owner;
                List deletedJobs = (List) argument;
                RoomDatabase jobDatabase = printJobDao.database;
                jobDatabase.beginTransaction();
                try {
                    PrintDeleteAdapter printDeleteAdapter = printJobDao.deleteAdapter;
                    // One compiled statement is acquired from the delete adapter and rebound for
                    // each entity, then handed back in finally even if a delete throws; an empty
                    // list runs no deletes but still commits.
                    SupportSQLiteStatement statement = printDeleteAdapter.acquire();
                    try {
                        for (Object entity : deletedJobs) {
                            printDeleteAdapter.bind(statement, entity);
                            statement.executeUpdateDelete();
                        }
                    } finally {
                        printDeleteAdapter.release(statement);
                    }
                    jobDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    jobDatabase.endTransaction();
                }
            case 3:
                PrintOperationDao printOperationDao = (PrintOperationDao) owner;
                List operations = (List) argument;
                RoomDatabase operationDatabase = printOperationDao.database;
                operationDatabase.beginTransaction();
                try {
                    // All operations are written by a single adapter call inside the transaction,
                    // so a failure partway through is not committed.
                    printOperationDao.insertAdapter.insert(operations);
                    operationDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    operationDatabase.endTransaction();
                }
            case 4:
                PrintingRouteDocTypeStore printingRouteDocTypeStore = (PrintingRouteDocTypeStore) owner;
                RoomSQLiteQuery printerQuery = (RoomSQLiteQuery) argument;
                RoomDatabase printerDatabase = printingRouteDocTypeStore.database;
                printerDatabase.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(printerDatabase, printerQuery, true);
                    try {
                        int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int paperWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper_width");
                        int qrCodeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qr_code_size");
                        // Keyed by printer id; each value is the route list that will be attached
                        // to every printer row with that id.
                        LongSparseArray routesById = new LongSparseArray();
                        // First pass: one empty route list per printer id
                        while (cursor.moveToNext()) {
                            long key = cursor.getLong(idIndex);
                            // The indexOfKey check keeps one list per id, so when the same id
                            // appears on several rows they all receive the same list object in the
                            // second pass.
                            if (routesById.indexOfKey(key) < 0) {
                                routesById.put(key, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // again at row 0; without it the second loop would see no rows.
                        cursor.moveToPosition(-1);
                        // Runs after every id has a list and before any printer is built, so
                        // whatever it puts into those lists is present when each
                        // PrinterWithDocTypeRoutes is created.
                        printingRouteDocTypeStore.loadDocTypeRoutes(routesById);
                        ArrayList printers = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            // The stored type is used as an index into PrinterType.values(), so a
                            // stored value at or beyond the number of constants throws
                            // ArrayIndexOutOfBoundsException.
                            PrinterType printerType = PrinterType.values()[cursor.getInt(typeIndex)];
                            Printer2 printer2 = new Printer2(address, name, printerType);
                            // The row id is stored in the cursor field, paper_width in width and
                            // qr_code_size in maxLength.
                            printer2.cursor = cursor.getInt(idIndex);
                            printer2.width = cursor.getInt(paperWidthIndex);
                            printer2.maxLength = cursor.getInt(qrCodeSizeIndex);
                            // Every id was added in the first pass, so this lookup finds a list
                            // for every row.
                            printers.add(new PrinterWithDocTypeRoutes(printer2, (ArrayList) routesById.get(cursor.getLong(idIndex))));
                        }
                        printerDatabase.setTransactionSuccessful();
                        return printers;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    printerDatabase.endTransaction();
                }
            case 5:
                DeliveryPresenter deliveryPresenter = (DeliveryPresenter) owner;
                POSDatabase_Impl tableDatabase = (POSDatabase_Impl) deliveryPresenter.database;
                RoomSQLiteQuery tableQuery = (RoomSQLiteQuery) argument;
                // Unlike the banner and printer reads, this one runs without a transaction, and
                // the query is released in this case's finally together with the cursor.
                Cursor tableCursor = DBUtil.query(tableDatabase, tableQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(tableCursor, "id");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(tableCursor, "number");
                    int typeIdIndex = CursorUtil.getColumnIndexOrThrow(tableCursor, "type_id");
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(tableCursor, "room_id");
                    int xPositionIndex = CursorUtil.getColumnIndexOrThrow(tableCursor, "x_position");
                    int yPositionIndex = CursorUtil.getColumnIndexOrThrow(tableCursor, "y_position");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(tableCursor, "is_active");
                    ArrayList tables = new ArrayList(tableCursor.getCount());
                    while (tableCursor.moveToNext()) {
                        // number, type_id, x_position and y_position become null fields when NULL;
                        // is_active maps to true for any nonzero value, so a stored 2 gives true
                        // and 0 gives false.
                        tables.add(new RoomTable(tableCursor.getInt(idIndex), tableCursor.isNull(numberIndex) ? null : tableCursor.getString(numberIndex), tableCursor.isNull(typeIdIndex) ? null : Integer.valueOf(tableCursor.getInt(typeIdIndex)), tableCursor.getInt(roomIdIndex), tableCursor.isNull(xPositionIndex) ? null : Integer.valueOf(tableCursor.getInt(xPositionIndex)), tableCursor.isNull(yPositionIndex) ? null : Integer.valueOf(tableCursor.getInt(yPositionIndex)), tableCursor.getInt(isActiveIndex) != 0));
                    }
                    return tables;
                } finally {
                    tableCursor.close();
                    tableQuery.release();
                }
            case 6:
                DeliveryPresenter tableInserter = (DeliveryPresenter) owner;
                // Here the argument is cast directly to ArrayList, and the helper comes from dao
                // rather than second.
                ArrayList newTables = (ArrayList) argument;
                POSDatabase_Impl tableInsertDatabase = (POSDatabase_Impl) tableInserter.database;
                tableInsertDatabase.beginTransaction();
                try {
                    ((RealmQueryTask) tableInserter.dao).insert(newTables);
                    tableInsertDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    tableInsertDatabase.endTransaction();
                }
            case 7:
                // Follows the same non-transactional read and release pattern as the table query.
                POSDatabase_Impl layoutDatabase = (POSDatabase_Impl) ((MultiRoleHandler) owner).database;
                RoomSQLiteQuery layoutQuery = (RoomSQLiteQuery) argument;
                Cursor layoutCursor = DBUtil.query(layoutDatabase, layoutQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(layoutCursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(layoutCursor, "name");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(layoutCursor, "width");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(layoutCursor, "height");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(layoutCursor, "is_active");
                    int layoutIndex = CursorUtil.getColumnIndexOrThrow(layoutCursor, "layout");
                    ArrayList layouts = new ArrayList(layoutCursor.getCount());
                    while (layoutCursor.moveToNext()) {
                        // The constructor takes id, width and height before name and layout, an
                        // order that differs from the column lookups above.
                        layouts.add(new RoomLayout(layoutCursor.getInt(idIndex), layoutCursor.getInt(widthIndex), layoutCursor.getInt(heightIndex), layoutCursor.isNull(nameIndex) ? null : layoutCursor.getString(nameIndex), layoutCursor.isNull(layoutIndex) ? null : layoutCursor.getString(layoutIndex), layoutCursor.getInt(isActiveIndex) != 0));
                    }
                    return layouts;
                } finally {
                    layoutCursor.close();
                    layoutQuery.release();
                }
            case 8:
                MultiRoleHandler multiRoleHandler = (MultiRoleHandler) owner;
                RoomLayout roomLayout = (RoomLayout) argument;
                POSDatabase_Impl layoutInsertDatabase = (POSDatabase_Impl) multiRoleHandler.database;
                layoutInsertDatabase.beginTransaction();
                try {
                    // The finally block ends the transaction before the id reaches the caller, so
                    // if endTransaction throws the id is never returned.
                    Long rowId = ((RealmQueryTask) multiRoleHandler.dao).insertAndReturnId(roomLayout);
                    layoutInsertDatabase.setTransactionSuccessful();
                    return rowId;
                } finally {
                    layoutInsertDatabase.endTransaction();
                }
            case 9:
                POSDatabase_Impl tableTypeDatabase = (POSDatabase_Impl) ((ApiCallback) owner).primary;
                RoomSQLiteQuery tableTypeQuery = (RoomSQLiteQuery) argument;
                Cursor tableTypeCursor = DBUtil.query(tableTypeDatabase, tableTypeQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(tableTypeCursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(tableTypeCursor, "name");
                    int minimumPaxIndex = CursorUtil.getColumnIndexOrThrow(tableTypeCursor, "minimum_pax");
                    int maximumPaxIndex = CursorUtil.getColumnIndexOrThrow(tableTypeCursor, "maximum_pax");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(tableTypeCursor, "width");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(tableTypeCursor, "height");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(tableTypeCursor, "image");
                    TableType tableType = null;
                    // Only the first row is read; with no rows the result stays null, and any
                    // further rows are ignored.
                    if (tableTypeCursor.moveToFirst()) {
                        tableType = new TableType(tableTypeCursor.isNull(nameIndex) ? null : tableTypeCursor.getString(nameIndex), tableTypeCursor.getInt(idIndex), tableTypeCursor.getInt(minimumPaxIndex), tableTypeCursor.isNull(imageIndex) ? null : tableTypeCursor.getString(imageIndex), tableTypeCursor.getInt(maximumPaxIndex), tableTypeCursor.getInt(widthIndex), tableTypeCursor.getInt(heightIndex));
                    }
                    return tableType;
                } finally {
                    tableTypeCursor.close();
                    tableTypeQuery.release();
                }
            case 10:
                ApiCallback apiCallback = (ApiCallback) owner;
                TableType newTableType = (TableType) argument;
                POSDatabase_Impl tableTypeInsertDatabase = (POSDatabase_Impl) apiCallback.primary;
                tableTypeInsertDatabase.beginTransaction();
                try {
                    // Same pattern as case 8, with the database taken from primary and the helper
                    // from secondary.
                    Long rowId = ((RealmQueryTask) apiCallback.secondary).insertAndReturnId(newTableType);
                    tableTypeInsertDatabase.setTransactionSuccessful();
                    return rowId;
                } finally {
                    tableTypeInsertDatabase.endTransaction();
                }
            default:
                // Kinds outside 0 to 10 reach here; finalize treats those kinds as nothing to
                // release.
                throw new IllegalArgumentException("No database task of kind " + kind);
        }
    }

    // Queries of the cursor-returning transactional cases are released when the task is collected.
    @Override
     public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                ((RoomSQLiteQuery) argument).release();
                return;
            case 4:
                ((RoomSQLiteQuery) argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
