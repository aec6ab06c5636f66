package app.sync3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainStateWriter(
    private val onDown: (Offset) -> Unit
) {

    // An extension of the pointer scope: that scope restricts suspension to its own members and extensions.
    suspend fun AwaitPointerEventScope.write() {
        val down = awaitFirstDown()
        // Consuming the down keeps other handlers from reacting to the same press.
        down.consume()
        onDown(down.position)
        // Up is null when the gesture is cancelled, so nothing is consumed then.
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        up?.consume()
    }
}
