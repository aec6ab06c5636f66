package app.printer3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tormevel.id.android.settings.printer.PrinterDetailActivity

internal suspend fun PrinterDetailActivity.printerDetailStartedCollector() {
    // The printer is observed only while the screen is started, and again each time it returns
    // to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadPrinterDetailCoroutine()
    }
}
