/*
 * Reads the printer-id extra, which is 0 when absent, and rebinds the detail layout to every
 * printer value the DAO flow emits, including null.
 */
package app.printer3

import app.callbacks2.PrinterDao
import app.printer2.Printer2
import tormevel.id.android.settings.printer.PrinterDetailActivity

internal suspend fun PrinterDetailActivity.loadPrinterDetailCoroutine() {
    val printerId = intent.getIntExtra("printer-id", 0)
    (printerDaoLazy.value as PrinterDao).observePrinterById(printerId).collect {
        binding.model = it as Printer2?
        binding.invalidateAll()
    }
}
