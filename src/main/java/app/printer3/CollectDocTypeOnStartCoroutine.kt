/*
 * Reloads the printers-by-document-type list each time the activity reaches STARTED, cancelling it
 * whenever it falls below STARTED.
 */
package app.printer3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tormevel.id.android.settings.printer.PrintingRouteByDocTypeActivity

internal suspend fun PrintingRouteByDocTypeActivity.collectDocTypeOnStartCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadPrintersByDocTypeCoroutine()
    }
}
