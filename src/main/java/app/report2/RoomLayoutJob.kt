/*
 * Passes one table to TransactionMarkerCoroutine. It first awaits the table's scaled size from
 * RoomCapacityLoader, then runs in the current scope with that size, the activity, the occupied
 * flag and the target layout.
 */
package app.report2

import android.app.Activity
import android.widget.RelativeLayout
import app.menu2.MenuTarget
import app.printer2.RoomTable
import kotlinx.coroutines.coroutineScope

class RoomLayoutJob(
    private val session: MenuTarget,
    private val room: RoomTable,
    private val activity: Activity,
    private val occupied: Boolean,
    private val layout: RelativeLayout
) {
    suspend fun run() {
        coroutineScope {
            TransactionMarkerCoroutine(session, room, activity, occupied, layout, RoomCapacityLoader(session, room).run(), null).invoke(this, null)
        }
    }
}
