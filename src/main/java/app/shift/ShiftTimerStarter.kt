/*
 * A coroutine body that loops while the detail pane is alive. Each pass writes the time since the
 * shift's start into the pane's timer text as hours : minutes : seconds, then waits a second. It
 * stops once the scope is cancelled, the binding is cleared or the shift gets a modifiedAt time.
 */
package app.shift

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shows the running time of an open shift on the detail pane, once a second, while the pane lives. */
class ShiftTimerStarter(private val fragment: ShiftDetailFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { tick(scope) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun tick(scope: CoroutineScope) {
        while (scope.isActive && fragment._binding != null && fragment.shift?.modifiedAt == null) {
            // For example, an elapsed time of 3,725,000 ms shows "01 : 02 : 05". Hours are not
            // wrapped, so 30 hours shows "30".
            val elapsed = System.currentTimeMillis() - fragment.getShift().requiredStartedAt.time
            val unit = TimeUnit.MILLISECONDS
            (fragment._binding.timerText as TextView).text = String.format(Locale.US, "%02d : %02d : %02d",
                unit.toHours(elapsed), unit.toMinutes(elapsed) % 60, unit.toSeconds(elapsed) % 60)
            delay(1000)
        }
    }
}
