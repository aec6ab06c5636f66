/*
 * Multiplies a table type's width and height by the session's scale factor.
 */
package app.report2

import app.menu2.MenuTarget
import app.printer2.RoomTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RoomCapacityTask(
    private val session: MenuTarget,
    private val room: RoomTable
) {
    suspend fun run(coroutine: CoroutineScope): IntPair {
        val people = session.scale()
        val type = coroutine.async {
            RoomCountTask(room, session).run()
        }.await()

        // A null table type gives 0 for both values; for example, width 2, height 3 and scale 4
        // give IntPair(8, 12).
        return IntPair((type?.width ?: 0) * people, (type?.height ?: 0) * people)
    }
}
