package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The queue screen's clock: puts the current time in the view model's date flow once a second, for the waiting times shown. */
class ClockTickCoroutine(private val viewModel: CheckerViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { tick(scope) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun tick(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1000)
            viewModel.dateFlow.value = Date()
        }
    }
}
