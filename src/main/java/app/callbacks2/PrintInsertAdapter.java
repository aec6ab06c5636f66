/*
 * Builds the Room insert statement for one of four print tables and binds an entity's fields to
 * it, with the table chosen by kind. Room calls createQuery to get the SQL, then calls bind once
 * per entity to fill the placeholders in column order. Each DAO passes itself as dao, and bind
 * casts both the entity and dao to the types its kind expects, so kind, DAO and entity type must
 * match or the cast throws ClassCastException. Enums are stored as their ordinal, dates as epoch
 * milliseconds, and null strings as SQL NULL.
 */
package app.callbacks2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import app.converters.Converters;
import app.printer2.Alignment;
import app.printer2.OperationType;
import app.printer2.PrintJob;
import app.printer2.PrintJobStatus;
import app.printer2.PrintOperation;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer2.PrintingRouteByDocType;
import app.report2.DocType;
import app.user.MemberTemplateLoader;

import tormevel.id.android.models.room.POSDatabase_Impl;

import java.util.Date;

public final class PrintInsertAdapter extends EntityInsertionAdapter {
    // Selects the entity: 0 PrintJob, 1 PrintOperation, 2 Printer, otherwise PrintingRouteByDocType.
    public final int kind;
    /**
     * The owning DAO, kept as Object and cast back inside bind to the DAO type of the matching
     * kind.
     */
    public final Object dao;

    public PrintInsertAdapter(Object obj, POSDatabase_Impl database, int i) {
        super(database);
        this.kind = i;
        this.dao = obj;
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE replaces a row that conflicts on a key or unique column instead of
        // failing. nullif(?, 0) turns a bound id of 0 into NULL, so a new entity can carry id 0
        // and, if the column is an integer primary key, get a key assigned by SQLite.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `PrintJob` (`name`,`printerID`,`created`,`status`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 1:
                return "INSERT OR REPLACE INTO `PrintOperation` (`index`,`content`,`type`,`jobID`,`alignment`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            case 2:
                // In the Printer statement the id placeholder is fourth, not last, so bind writes
                // the id at position 4 and the paper width and QR size at 5 and 6.
                return "INSERT OR REPLACE INTO `Printer` (`address`,`name`,`type`,`id`,`paper_width`,`qr_code_size`) VALUES (?,?,?,nullif(?, 0),?,?)";
            default:
                return "INSERT OR REPLACE INTO `PrintingRouteByDocType` (`docType`,`printerID`,`id`) VALUES (?,?,nullif(?, 0))";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // Worked example: a job with name null, printerId 3, created at 1000 ms, a status
                // of ordinal 2 and jobId 0 binds NULL, 3, 1000, 2, 0, and nullif stores the id as
                // NULL.
                PrintJob printJob = (PrintJob) obj;
                String str = printJob.name;
                if (str == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str);
                }
                sqlStatement.bindLong(2, printJob.printerId);
                PrintJobDao printJobDao = (PrintJobDao) this.dao;
                MemberTemplateLoader memberTemplateLoader = printJobDao.tracker;
                Date date = printJob.created;
                // created is stored as milliseconds since the epoch from Date.getTime; a null date
                // is bound as NULL rather than 0.
                Long valueOf = date != null ? Long.valueOf(date.getTime()) : null;
                if (valueOf == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, valueOf);
                }
                PrintJobStatus printJobStatus = printJob.status;
                // A null status makes this check throw before anything is bound at position 4. The
                // stored number is the enum's ordinal, so reordering the PrintJobStatus constants
                // changes the meaning of rows already saved.
                Intrinsics.checkNotNullParameter(printJobStatus, "value");
                sqlStatement.bindLong(4, printJobStatus.ordinal());
                sqlStatement.bindLong(5, printJob.jobId);
                return;
            case 1:
                PrintOperation printOperation = (PrintOperation) obj;
                sqlStatement.bindLong(1, printOperation.index);
                String str2 = printOperation.content;
                if (str2 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str2);
                }
                PrintOperationDao printOperationDao = (PrintOperationDao) this.dao;
                Converters converters = printOperationDao.tracker;
                OperationType operationType = printOperation.type;
                Intrinsics.checkNotNullParameter(operationType, "value");
                sqlStatement.bindLong(3, operationType.ordinal());
                sqlStatement.bindLong(4, printOperation.jobId);
                Alignment alignment = printOperation.alignment;
                Intrinsics.checkNotNullParameter(alignment, "value");
                sqlStatement.bindLong(5, alignment.ordinal());
                // sequence is the value written to the id column.
                sqlStatement.bindLong(6, printOperation.sequence);
                return;
            case 2:
                Printer2 printer2 = (Printer2) obj;
                String str3 = printer2.address;
                if (str3 == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str3);
                }
                String str4 = printer2.name;
                if (str4 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str4);
                }
                PrinterDao printerDao = (PrinterDao) this.dao;
                Converters converters2 = printerDao.tracker;
                PrinterType printerType = printer2.type;
                Intrinsics.checkNotNullParameter(printerType, "value");
                sqlStatement.bindLong(3, printerType.ordinal());
                // cursor fills the id column, width fills paper_width and maxLength fills
                // qr_code_size; PrinterQueryTask reads the columns back into the same fields.
                sqlStatement.bindLong(4, printer2.cursor);
                sqlStatement.bindLong(5, printer2.width);
                sqlStatement.bindLong(6, printer2.maxLength);
                return;
            default:
                PrintingRouteByDocType printingRouteByDocType = (PrintingRouteByDocType) obj;
                PrintingRouteDocTypeStore printingRouteDocTypeStore = (PrintingRouteDocTypeStore) this.dao;
                Converters converters3 = printingRouteDocTypeStore.pool;
                DocType docType = printingRouteByDocType.docType;
                Intrinsics.checkNotNullParameter(docType, "value");
                // The document type goes in as its ordinal, and sequence is written as the route
                // row's id.
                sqlStatement.bindLong(1, docType.ordinal());
                sqlStatement.bindLong(2, printingRouteByDocType.printerId);
                sqlStatement.bindLong(3, printingRouteByDocType.sequence);
                return;
        }
    }
}
