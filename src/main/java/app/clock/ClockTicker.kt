/*
 * Pushes the formatted current time into a Compose state every second.
 */
package app.clock

import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay

suspend fun MutableState<String>.runClockTicker(
    formatter: SimpleDateFormat
) {
    // Ends only when the calling coroutine is cancelled during the delay.
    while (true) {
        val now = formatter.format(Date())
        value = now
        // Refresh once per second
        delay(1000L)
    }
}
