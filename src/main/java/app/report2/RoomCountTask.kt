/*
 * Suspends until the room table's findTableType, which is given the session's POSDatabase and this
 * continuation, supplies a TableType or null.
 */
package app.report2

import app.menu2.MenuTarget
import app.printer2.RoomTable
import app.printer2.TableType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tormevel.id.android.models.room.POSDatabase

class RoomCountTask(
    private val room: RoomTable,
    private val session: MenuTarget
) {
    suspend fun run() = suspendCoroutineUninterceptedOrReturn<TableType?> { room.findTableType(session.database as POSDatabase, it) }
}
