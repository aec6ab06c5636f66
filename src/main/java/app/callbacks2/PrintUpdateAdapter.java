package app.callbacks2;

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

/**
 * Builds and binds the UPDATE OR ABORT statement for the same four tables as PrintInsertAdapter,
 * using the same kind numbers. A constraint conflict aborts the statement instead of replacing
 * rows.
 */
public final class PrintUpdateAdapter extends v2.k {
    // Selects the entity: 0 PrintJob, 1 PrintOperation, 2 Printer, otherwise PrintingRouteByDocType.
    public final int kind;
    public final Object dao;

    public PrintUpdateAdapter(Object obj, POSDatabase_Impl database, int i) {
        super(database);
        this.kind = i;
        this.dao = obj;
    }

    @Override
    public final String h() {
        switch (this.kind) {
            case 0:
                // The SET list writes id back as well, and the extra final parameter is the WHERE
                // id. Both take the same field, so this statement never changes a row's id.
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
    public final void p(A2.j sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                PrintJob printJob = (PrintJob) obj;
                String str = printJob.name;
                if (str == null) {
                    sqlStatement.K(1);
                } else {
                    sqlStatement.i(1, str);
                }
                sqlStatement.s(2, printJob.printerId);
                PrintJobDao printJobDao = (PrintJobDao) this.dao;
                MemberTemplateLoader tracker = printJobDao.tracker;
                Date date = printJob.created;
                Long l = date != null ? Long.valueOf(date.getTime()) : null;
                if (l == null) {
                    sqlStatement.K(3);
                } else {
                    sqlStatement.s(3, l);
                }
                PrintJobStatus printJobStatus = printJob.status;
                T9.k.f(printJobStatus, "value");
                sqlStatement.s(4, printJobStatus.ordinal());
                sqlStatement.s(5, printJob.jobId);
                // Same value as position 5. A jobId with no matching row updates nothing.
                sqlStatement.s(6, printJob.jobId);
                return;
            case 1:
                PrintOperation printOperation = (PrintOperation) obj;
                sqlStatement.s(1, printOperation.index);
                String str2 = printOperation.content;
                if (str2 == null) {
                    sqlStatement.K(2);
                } else {
                    sqlStatement.i(2, str2);
                }
                PrintOperationDao printOperationDao = (PrintOperationDao) this.dao;
                Converters converters = printOperationDao.tracker;
                OperationType operationType = printOperation.type;
                T9.k.f(operationType, "value");
                sqlStatement.s(3, operationType.ordinal());
                sqlStatement.s(4, printOperation.jobId);
                Alignment alignment = printOperation.alignment;
                T9.k.f(alignment, "value");
                sqlStatement.s(5, alignment.ordinal());
                sqlStatement.s(6, printOperation.sequence);
                // sequence is both the id written and the WHERE key.
                sqlStatement.s(7, printOperation.sequence);
                return;
            case 2:
                Printer2 printer2 = (Printer2) obj;
                String str3 = printer2.address;
                if (str3 == null) {
                    sqlStatement.K(1);
                } else {
                    sqlStatement.i(1, str3);
                }
                String str4 = printer2.name;
                if (str4 == null) {
                    sqlStatement.K(2);
                } else {
                    sqlStatement.i(2, str4);
                }
                PrinterDao printerDao = (PrinterDao) this.dao;
                Converters converters2 = printerDao.tracker;
                PrinterType printerType = printer2.type;
                T9.k.f(printerType, "value");
                sqlStatement.s(3, printerType.ordinal());
                sqlStatement.s(4, printer2.cursor);
                sqlStatement.s(5, printer2.width);
                sqlStatement.s(6, printer2.maxLength);
                // cursor, the printer id, selects the row. width and maxLength map to paper_width
                // and qr_code_size.
                sqlStatement.s(7, printer2.cursor);
                return;
            default:
                PrintingRouteByDocType printingRouteByDocType = (PrintingRouteByDocType) obj;
                PrintingRouteDocTypeStore printingRouteDocTypeStore = (PrintingRouteDocTypeStore) this.dao;
                Converters converters3 = printingRouteDocTypeStore.pool;
                DocType docType = printingRouteByDocType.docType;
                T9.k.f(docType, "value");
                sqlStatement.s(1, docType.ordinal());
                sqlStatement.s(2, printingRouteByDocType.printerId);
                sqlStatement.s(3, printingRouteByDocType.sequence);
                // As in the insert, the id column takes sequence, so the same field identifies the
                // row.
                sqlStatement.s(4, printingRouteByDocType.sequence);
                return;
        }
    }
}
