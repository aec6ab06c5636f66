package app.printer3

import app.callbacks2.PrinterDao
import app.collectors.ActivityCollector
import tormevel.id.android.settings.printer.PrinterDetailActivity

internal suspend fun PrinterDetailActivity.loadPrinterDetailCoroutine() {
    // A missing extra yields printer id 0.
    val printerId = intent.getIntExtra("printer-id", 0)
    (printerDaoLazy.value as PrinterDao).observePrinterById(printerId).collect(ActivityCollector(this, 6))
}
