package app.printer3

import app.printer2.ConnectionChecker
import app.report2.ConnectionStateRunnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tormevel.id.android.settings.printer.PrinterDetailActivity

// Tries the shown printer off the main thread, then closes the loading dialog and tells whether it answered.
internal suspend fun PrinterDetailActivity.printerDetailConnectCheck() {
    val printer = binding.model ?: return
    val reachable = withContext(Dispatchers.IO) { ConnectionChecker(printer, this@printerDetailConnectCheck).isReachable() }
    loadingDialog.dismissIfShowing()
    runOnUiThread(ConnectionStateRunnable(this, if (reachable) 0 else 1))
}
