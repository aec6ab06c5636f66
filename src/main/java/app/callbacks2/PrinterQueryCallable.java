/*
 * Runs a Room query against the database held by a PrintJobDao and turns the rows into PrintJob
 * objects, with kind choosing the result shape and how long the query lives. Kind 0 returns the
 * first row's job or null; kind 1, kind 2 and any other value return a list of all rows. Every
 * kind but 2 releases the query when a call finishes, so such an instance is meant for one call;
 * kind 2 keeps the query across calls and releases it only when finalize runs. Every branch closes
 * its cursor, even when mapping throws.
 */
package app.callbacks2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import static app.converters.DateConverter.toDate;

import android.database.Cursor;

import app.printer2.PrintJob;
import app.printer2.PrintJobStatus;

import tormevel.id.android.models.room.POSDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class PrinterQueryCallable implements Callable {
    /**
     * Supplies the database through its database field; the DAO itself is not otherwise used.
     */
    public final PrintJobDao cursorSource;
    /**
     * Owned by this callable once passed in: released after the call or, for kind 2, in finalize.
     */
    public final RoomSQLiteQuery query;
    public final int kind;

    public PrinterQueryCallable(PrintJobDao printJobDao, RoomSQLiteQuery firstCompleteSQL, int kind1) {
        kind = kind1;
        cursorSource = printJobDao;
        query = firstCompleteSQL;
    }

    @Override
    public final Object call() {
        // The default label sits first but only catches kinds other than 0, 1 and 2; it returns a
        // list just as kind 1 does.
        switch (kind) {
            default:
                POSDatabase_Impl db = cursorSource.database;
                RoomSQLiteQuery sql = query;
                // Passing false and null asks Room for the cursor as is, with no copy and no
                // cancellation signal.
                Cursor cursor = DBUtil.query(db, sql, false, null);
                try {
                    // Each lookup throws if the query's result lacks that column, before any row
                    // is read.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int printerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "printerID");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int jobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // The list is sized to the row count, so an empty result returns an empty list
                    // rather than null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = null;
                        // A null name column stays null instead of being read as a string.
                        if (!cursor.isNull(nameIndex)) {
                            name = cursor.getString(nameIndex);
                        }
                        int printerId = cursor.getInt(printerIdIndex);
                        Long created = null;
                        // A null created column is passed to toDate as a null Long.
                        if (!cursor.isNull(createdIndex)) {
                            created = cursor.getLong(createdIndex);
                        }
                        Date date = toDate(created);
                        // The status column holds the enum's ordinal: a stored 1 maps to
                        // values()[1], the second constant, and a number past the last constant
                        // throws ArrayIndexOutOfBoundsException.
                        PrintJobStatus status = PrintJobStatus.values()[cursor.getInt(statusIndex)];
                        PrintJob printJob = new PrintJob(name, printerId, date, status);
                        // The id is set after construction because the PrintJob constructor does
                        // not take it.
                        printJob.jobId = cursor.getInt(jobIdIndex);
                        list.add(printJob);
                    }
                    return list;
                } finally {
                    cursor.close();
                    sql.release();
                }
            // Same mapping as kind 1, but the finally block closes only the cursor, so this
            // instance can be called again with the same query.
            case 2:
                // The query of this kind is released in finalize().
                cursor = DBUtil.query(cursorSource.database, query, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int printerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "printerID");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int jobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = null;
                        if (!cursor.isNull(nameIndex)) {
                            name = cursor.getString(nameIndex);
                        }
                        int printerId = cursor.getInt(printerIdIndex);
                        Long created = null;
                        if (!cursor.isNull(createdIndex)) {
                            created = cursor.getLong(createdIndex);
                        }
                        Date date = toDate(created);
                        PrintJobStatus status = PrintJobStatus.values()[cursor.getInt(statusIndex)];
                        PrintJob printJob = new PrintJob(name, printerId, date, status);
                        printJob.jobId = cursor.getInt(jobIdIndex);
                        list.add(printJob);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            // Identical to the default branch, including releasing the query after one call.
            case 1:
                db = cursorSource.database;
                sql = query;
                cursor = DBUtil.query(db, sql, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int printerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "printerID");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int jobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = null;
                        if (!cursor.isNull(nameIndex)) {
                            name = cursor.getString(nameIndex);
                        }
                        int printerId = cursor.getInt(printerIdIndex);
                        Long created = null;
                        if (!cursor.isNull(createdIndex)) {
                            created = cursor.getLong(createdIndex);
                        }
                        Date date = toDate(created);
                        PrintJobStatus status = PrintJobStatus.values()[cursor.getInt(statusIndex)];
                        PrintJob printJob = new PrintJob(name, printerId, date, status);
                        printJob.jobId = cursor.getInt(jobIdIndex);
                        list.add(printJob);
                    }
                    return list;
                } finally {
                    cursor.close();
                    sql.release();
                }
            // Reads at most the first row; an empty result returns null, and any later rows are
            // ignored.
            case 0:
                db = cursorSource.database;
                sql = query;
                cursor = DBUtil.query(db, sql, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int printerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "printerID");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int jobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    PrintJob result = null;
                    if (cursor.moveToFirst()) {
                        String name = null;
                        if (!cursor.isNull(nameIndex)) {
                            name = cursor.getString(nameIndex);
                        }
                        int printerId = cursor.getInt(printerIdIndex);
                        Long created = null;
                        if (!cursor.isNull(createdIndex)) {
                            created = cursor.getLong(createdIndex);
                        }
                        Date date = toDate(created);
                        PrintJobStatus status = PrintJobStatus.values()[cursor.getInt(statusIndex)];
                        PrintJob printJob = new PrintJob(name, printerId, date, status);
                        printJob.jobId = cursor.getInt(jobIdIndex);
                        result = printJob;
                    }
                    return result;
                } finally {
                    cursor.close();
                    sql.release();
                }
        }
    }

    /**
     * Only kind 2 still holds an unreleased query at this point; the other kinds released theirs
     * in call and fall back to the superclass finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            default:
                super.finalize();
                return;
            case 2:
                query.release();
        }
    }
}
