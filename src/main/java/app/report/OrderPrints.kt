@file:JvmName("OrderPrints")

package app.report

import app.report2.ReportPrinter
import tormevel.id.android.activities.baseFragment.NewOrderFragment

// The print menu of the new-order screen: each prints the screen's open order on the printers routed for it.

/** Pre-settlement bill. */
suspend fun printPreSettlement(fragment: NewOrderFragment) =
    ReportPrinter(fragment.requireContext()).collectReceipts(fragment.order!!)

/** Receipt with its totals. */
suspend fun printOrderReceipt(fragment: NewOrderFragment) =
    ReportPrinter(fragment.requireContext()).collectReceiptTotals(fragment.order!!)

/** Checker tickets, each printer getting the items of its groups. */
suspend fun printOrderChecker(fragment: NewOrderFragment) {
    val printer = ReportPrinter(fragment.requireContext())
    val order = fragment.order!!
    printer.ensurePrintServiceRunning(printer.filterItemsByGroup(order, order.requireItems()).filterNotNull())
}

/** Item labels. */
suspend fun printOrderLabels(fragment: NewOrderFragment) {
    val order = fragment.order!!
    ReportPrinter(fragment.requireContext()).collectItemLabelJobs(order, ArrayList(order.requireItems()))
}
