package app.callbacks2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A shared statement of the rooms DAO (MultiRoleHandler), chosen by kind (12, 13). The rooms DAO
 * builds them but runs neither, so no kind has its SQL here yet.
 */
public final class DaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        throw new IllegalStateException("No statement for kind " + this.kind);
    }
}
