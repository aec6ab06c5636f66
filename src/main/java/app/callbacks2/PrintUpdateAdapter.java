/*
 * Builds the Room update statement for the same four print tables as PrintInsertAdapter and binds
 * an entity to it, with the table chosen by kind. Every SET clause writes every column, id
 * included. The last placeholder is the WHERE id, bound from the same field as the SET id, so an
 * entity overwrites the row that already has its id. UPDATE OR ABORT makes a constraint violation
 * abort this statement and raise an error instead of skipping or replacing. As in the insert
 * adapter, kind, the dao passed in and the entity type must match, or bind's casts throw.
 */
package app.callbacks2;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

public final class PrintUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects the entity: 0 PrintJob, 1 PrintOperation, 2 Printer, otherwise PrintingRouteByDocType.
    public final int kind;
    /**
     * The owning DAO as Object, cast back to the kind's DAO type in bind.
     */
    public final Object dao;

    public PrintUpdateAdapter(Object obj, POSDatabase_Impl database, int i) {
        super(database);
        this.kind = i;
        this.dao = obj;
    }

    @Override
    public final String createQuery() {
        // There is no nullif here, so an id of 0 is matched literally; an entity whose id has no
        // row updates nothing.
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `PrintJob` SET `name` = ?,`printerID` = ?,`created` = ?,`status` = ?,`id` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `PrintOperation` SET `index` = ?,`content` = ?,`type` = ?,`jobID` = ?,`alignment` = ?,`id` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE OR ABORT `Printer` SET `address` = ?,`name` = ?,`type` = ?,`id` = ?,`paper_width` = ?,`qr_code_size` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `PrintingRouteByDocType` SET `docType` = ?,`printerID` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                PrintJob printJob = (PrintJob) obj;
                String str = printJob.name;
                if (str == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str);
                }
                sqlStatement.bindLong(2, printJob.printerId);
                PrintJobDao printJobDao = (PrintJobDao) this.dao;
                MemberTemplateLoader tracker = printJobDao.tracker;
                Date date = printJob.created;
                // Same conversion as the insert: epoch milliseconds, or NULL for a null date.
                Long l = date != null ? Long.valueOf(date.getTime()) : null;
                if (l == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, l);
                }
                PrintJobStatus printJobStatus = printJob.status;
                Intrinsics.checkNotNullParameter(printJobStatus, "value");
                sqlStatement.bindLong(4, printJobStatus.ordinal());
                // jobId fills both SET id and WHERE id: a job with jobId 12 rewrites row 12 and
                // leaves its id at 12.
                sqlStatement.bindLong(5, printJob.jobId);
                sqlStatement.bindLong(6, printJob.jobId);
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
                // Enum fields go in as ordinals, matching the values()[i] lookups used when rows
                // are read back.
                sqlStatement.bindLong(5, alignment.ordinal());
                // sequence is bound twice, at 6 for SET id and at 7 for WHERE id; for sequence 7
                // this updates the PrintOperation row with id 7.
                sqlStatement.bindLong(6, printOperation.sequence);
                sqlStatement.bindLong(7, printOperation.sequence);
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
                // cursor is the id: it is bound at 4 inside the SET list and again at 7 for WHERE,
                // after the paper width and QR size at 5 and 6.
                sqlStatement.bindLong(4, printer2.cursor);
                sqlStatement.bindLong(5, printer2.width);
                sqlStatement.bindLong(6, printer2.maxLength);
                sqlStatement.bindLong(7, printer2.cursor);
                return;
            default:
                PrintingRouteByDocType printingRouteByDocType = (PrintingRouteByDocType) obj;
                PrintingRouteDocTypeStore printingRouteDocTypeStore = (PrintingRouteDocTypeStore) this.dao;
                Converters converters3 = printingRouteDocTypeStore.pool;
                DocType docType = printingRouteByDocType.docType;
                Intrinsics.checkNotNullParameter(docType, "value");
                sqlStatement.bindLong(1, docType.ordinal());
                sqlStatement.bindLong(2, printingRouteByDocType.printerId);
                // The route's sequence is bound at 3 and 4, the SET id and the WHERE id.
                sqlStatement.bindLong(3, printingRouteByDocType.sequence);
                sqlStatement.bindLong(4, printingRouteByDocType.sequence);
                return;
        }
    }
}
