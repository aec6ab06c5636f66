package app.dialogs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StartedStateCollector(
    private val dialog: QrSizeDialog
) {

    // Observes the printer only while the dialog is at least started.
    suspend fun run() {
        // The block is cancelled on stop and rerun on each start, so collection restarts with a
        // fresh collector.
        dialog.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PrinterStateCollector(dialog).collect(this)
        }
    }
}
