/*
 * Opens a coroutine scope for RoomCapacityTask and returns the table's scaled size as an IntPair.
 */
package app.report2

import app.menu2.MenuTarget
import app.printer2.RoomTable
import kotlinx.coroutines.coroutineScope

class RoomCapacityLoader(
    private val session: MenuTarget,
    private val room: RoomTable
) {
    suspend fun run() = coroutineScope { RoomCapacityTask(session, room).run(this) }
}
