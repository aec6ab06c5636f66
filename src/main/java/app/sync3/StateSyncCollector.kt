package app.sync3

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class StateSyncCollector(
    private val delegate: PrinterDaoState
) {
    /**
     * Suspends while pointer input is active; each new press replaces the previously held
     * position.
     */
    suspend fun collect(scope: PointerInputScope) {
        // Stores the position of each press in the shared state
        val writer = MainStateWriter { position ->
            delegate.holder.value = PrinterDaoHolder(position)
        }
        scope.awaitEachGesture { with(writer) { write() } }
    }
}
