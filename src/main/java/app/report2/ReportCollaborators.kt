package app.report2

import android.content.Context
import android.content.res.Resources
import app.model.ReceiptAddon
import app.printer2.Alignment
import app.printer2.PrintJob
import app.printer2.Printer2
import app.printer2.PrinterType
import io.realm.Realm

// What ReportPrinter names and nothing else in the tree holds, with only the members it calls.

/** The order types' service, one for the process. */
class OrderTypeService private constructor() {
    companion object {
        @JvmField val INSTANCE = OrderTypeService()
    }
}

/** The item labels' texts, read from the app's resources. */
class ItemLabels private constructor(val resources: Resources) {
    companion object {
        fun getInstance(resources: Resources) = ItemLabels(resources)
    }
}

/** The discount lines of a receipt, adjusted per line or not. */
class DiscountLines private constructor(val adjusted: Boolean) {
    companion object {
        fun getInstance(adjusted: Boolean) = DiscountLines(adjusted)
    }
}

/** How a member is named on a receipt. */
enum class MemberIdType { MEMBERSHIP_ID, ORDER_ID, MEMBER_NAME }

/** The date labels of the reports. */
class DateLabels

/** The report printer: a printer that only has a name (no address). */
fun Printer2(context: Context, printerName: String) = Printer2("", printerName, PrinterType.GENERIC_NETWORK)

/** Runs the block in a transaction of the given Realm, then closes it. */
fun executeRealmTransaction(realm: Realm, block: (Any?) -> Unit) = AppUtils2.runTransaction(realm, block)

/** Prints the receipt add-on's text, centred, when one is stored. */
fun printAddon(job: PrintJob, addon: ReceiptAddon?) {
    val text = addon?.text
    if (!text.isNullOrEmpty()) job.addText("$text\n", Alignment.CENTER)
}

/** One row of a report: the names, then the amounts. */
fun PrintJob.printReportColumns(name: String, name2: String, amount1: String, amount2: String?) {
    addLeftText(listOfNotNull(name, name2, amount1, amount2).filter { it.isNotEmpty() }.joinToString(" ") + "\n")
}
