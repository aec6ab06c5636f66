/*
 * Coroutine body that repopulates the rooms fragment's spinner once a minute for as long as the
 * coroutine is active; cancellation ends the loop through delay.
 */
package app.rooms

import tormevel.id.android.rooms.RoomsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RoomsRefreshLoop(private val fragment: RoomsFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { refresh() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun refresh() {
        while (true) {
            // The delay comes first, so the first repopulation happens after one minute rather
            // than right away.
            delay(60_000)
            fragment.populateSpinner();
        }
    }
}
