/*
 * Reloads the printers-by-group list each time the activity reaches STARTED, cancelling it
 * whenever it falls below STARTED.
 */
package app.printer3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tormevel.id.android.settings.printer.PrintingRouteByGroupActivity

internal suspend fun PrintingRouteByGroupActivity.collectGroupOnStartCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadPrintersByGroupCoroutine()
    }
}
