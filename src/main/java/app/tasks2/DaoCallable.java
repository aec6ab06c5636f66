/*
 * Runs one shared Room delete statement against the database held by the handler, inside a
 * transaction that commits only when the update finishes without throwing, then returns the
 * statement to its owner.
 */
package app.tasks2;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.callbacks2.OrderHandler;
import app.callbacks2.WorkSqlStatement;
import kotlin.Unit;
import tormevel.id.android.models.room.POSDatabase_Impl;

/** Empties the banner store of POSDatabase (getBannerDao), in one transaction, before new banners are written. */
public final class DaoCallable implements Callable<Unit> {
    public final OrderHandler dao;
    public final int kind;

    public DaoCallable(OrderHandler dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        // The cast throws ClassCastException when the handler's first value is some other type.
        POSDatabase_Impl database = (POSDatabase_Impl) dao.first;
        SharedSQLiteStatement deleteAll = new WorkSqlStatement(database, 0);
        SupportSQLiteStatement statement = deleteAll.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Because setTransactionSuccessful is skipped on an exception, ending here rolls
                // the delete back.
                database.endTransaction();
            }
        } finally {
            // Runs even when beginTransaction or the update throws, so the acquired statement is
            // always released.
            deleteAll.release(statement);
        }
    }
}
