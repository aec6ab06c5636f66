/*
 * Supplies the SQL text for a reusable Room SharedSQLiteStatement, choosing one of twenty-two
 * fixed DELETE or UPDATE statements by kind. Room's SharedSQLiteStatement calls createQuery when
 * it compiles the statement, and the caller binds the ? placeholders in the order they appear in
 * the chosen text.
 */
package app.callbacks2;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

/** Shared SQL statement whose query is selected by {@code kind}. */
public final class WorkSqlStatement extends SharedSQLiteStatement {
      /**
       * Fixed for each instance, so an instance compiles and reuses just one statement; any value
       * other than 0 to 20 selects the worktag delete.
       */
      public final int kind;

    public WorkSqlStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
     public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM banner";
            case 1:
                // One bound value; only rows whose created value is strictly below it are deleted.
                return "DELETE FROM orders WHERE created < ?";
            case 2:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 3:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 4:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 5:
                return "DELETE FROM WorkProgress";
            case 6:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 7:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 8:
                // Binds id first and then generation; the override changes only when the stored
                // generation equals the bound one.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 9:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 10:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 11:
                // Deletes a spec in the listed states only when no dependency row names it as the
                // prerequisite of a spec outside those states; prerequisite_id is compared against
                // the outer row's id.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 12:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 13:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 14:
                return "DELETE FROM workspec WHERE id=?";
            case 15:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 16:
                // Sets state to 5 and chooses stop_reason from the state before the update,
                // because SQLite evaluates the CASE against the old row values.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 17:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 18:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 19:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 20:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            default:
                // Reached for every kind not listed above, not only 21, so an out-of-range kind
                // silently deletes worktag rows instead of failing.
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
