/*
 * Loads every room_tables row that belongs to the session's current room layout. It then runs a
 * RoomLayoutJob for each row, passing along the given RelativeLayout and whether the table number
 * is free.
 */
package app.report2

import android.os.CancellationSignal
import android.widget.RelativeLayout
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.callbacks2.DatabaseTask
import app.menu2.MenuTarget
import app.printer2.RoomLayout
import app.printer2.RoomTable
import tormevel.id.android.models.room.POSDatabase

class RoomTablesLoader(
    private val session: MenuTarget,
    private val layout: RelativeLayout
) {
    suspend fun run() {
        val roomLayout = session.roomLayout as RoomLayout
        val dao = (session.database as POSDatabase).productDao
        // The second argument to acquire is the placeholder count, so the one ? is bound to the
        // layout id on the next line.
        val query = RoomSQLiteQuery.acquire("select * from room_tables where room_id = ? ", 1)
        query.bindLong(1, roomLayout.id.toLong())
        // Runs outside a transaction with a new CancellationSignal, and the DatabaseTask result is
        // cast to a list of RoomTable.
        val tables = CoroutinesRoom.execute(
            dao.database,
            false,
            CancellationSignal(),
            DatabaseTask(5, dao, query)
        ) as List<RoomTable>

        tables.forEach {
            // Suspends per table, so tables are laid out one after another.
            RoomLayoutJob(session, it, session.activity, it.isTableNumberFree, layout).run()
        }
    }
}
