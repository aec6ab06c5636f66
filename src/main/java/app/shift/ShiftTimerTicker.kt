/*
 * A coroutine body that loops while the shift detail screen runs. Each pass writes the time since
 * activity.timeMillis into the footer text as hours : minutes : seconds, then waits a second.
 * Unlike the pane's timer, it checks no binding and stops only when the scope is cancelled or the
 * shift gets a modifiedAt time.
 */
package app.shift

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import tormevel.id.android.shift.ShiftDetailActivity
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shows the running time of an open shift on the shift detail screen, once a second, while it lives. */
class ShiftTimerTicker(private val activity: ShiftDetailActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { tick(scope) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun tick(scope: CoroutineScope) {
        while (scope.isActive && activity.shift?.modifiedAt == null) {
            val elapsed = System.currentTimeMillis() - activity.timeMillis
            val unit = TimeUnit.MILLISECONDS
            (activity.binding.footerDivider as TextView).text = String.format(Locale.US, "%02d : %02d : %02d",
                unit.toHours(elapsed), unit.toMinutes(elapsed) % 60, unit.toSeconds(elapsed) % 60)
            // A cancelled scope ends the wait at once, so no further tick is written.
            delay(1000)
        }
    }
}
