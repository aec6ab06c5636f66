/*
 * Refreshes a state holder every 100 ms until it reports completion.
 */
package app.kds.index

import app.sync3.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class PollingCollector(
    private val delegate: StateHolder
) {
    suspend fun collect(scope: CoroutineScope) {
        while (!delegate.isComplete())
        {
            // Throws a cancellation exception before waiting once the given scope's job is no
            // longer active.
            scope.coroutineContext.ensureActive()
            // small delay to avoid a tight loop
            delay(100)
            delegate.refresh()
        }
    }
}
