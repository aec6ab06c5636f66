/*
 * Builds the delete or update statement for one POSDatabase table, chosen by kind, and binds an
 * entity's values into it. Room compiles the SQL from createQuery and then calls bind for each
 * entity. Each kind's binding must therefore fill the same placeholders, in the same order, as its
 * query. A kind with no query fails in createQuery, before anything is bound.
 */
package app.callbacks2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.printer2.PrintJob;
import app.printer2.Printer2;
import app.printer2.PrintingRouteByDocType;
import app.printer2.PrintingRouteByGroup;
import app.printer2.TableType;

/**
 * The DELETE (by primary key) adapter of one of POSDatabase's tables, chosen by kind: 4 PrintJob,
 * 6 Printer, 7 PrintingRouteByDocType, 8 PrintingRouteByGroup, 14 table_types; 15 updates a table type.
 */
public final class PrintDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Set once at construction; it picks both the SQL text and the branch in bind.
     */
    public final int kind;

    public PrintDeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 4:
                return "DELETE FROM `PrintJob` WHERE `id` = ?";
            case 6:
                return "DELETE FROM `Printer` WHERE `id` = ?";
            case 7:
                return "DELETE FROM `PrintingRouteByDocType` WHERE `id` = ?";
            case 8:
                return "DELETE FROM `PrintingRouteByGroup` WHERE `id` = ?";
            case 14:
                return "DELETE FROM `table_types` WHERE `id` = ?";
            // Eight placeholders: the seven columns to set, then the id again for the WHERE
            // clause. OR ABORT stops this statement on a constraint conflict.
            case 15:
                return "UPDATE OR ABORT `table_types` SET `id` = ?,`name` = ?,`minimum_pax` = ?,`maximum_pax` = ?,`width` = ?,`height` = ?,`image` = ? WHERE `id` = ?";
            default:
                throw new IllegalStateException("No statement for kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 4:
                // Each delete binds one value into placeholder 1: the field the entity keeps for
                // its id column.
                statement.bindLong(1, ((PrintJob) entity).jobId);
                return;
            case 6:
                statement.bindLong(1, ((Printer2) entity).cursor);
                return;
            case 7:
                statement.bindLong(1, ((PrintingRouteByDocType) entity).sequence);
                return;
            case 8:
                statement.bindLong(1, ((PrintingRouteByGroup) entity).sequence);
                return;
            case 14:
                statement.bindLong(1, ((TableType) entity).id);
                return;
            // Reached for kind 15. The id goes to placeholder 1 and again to placeholder 8 for the
            // WHERE, so the row keeps its key. A null name or image is bound as SQL NULL through
            // bindText.
            default:
                TableType type = (TableType) entity;
                statement.bindLong(1, type.id);
                RealmQueryTask.bindText(statement, 2, type.name);
                statement.bindLong(3, type.minimumPax);
                statement.bindLong(4, type.maximumPax);
                statement.bindLong(5, type.width);
                statement.bindLong(6, type.height);
                RealmQueryTask.bindText(statement, 7, type.image);
                statement.bindLong(8, type.id);
        }
    }
}
