/*
 * Chooses which printouts to make for an order from three boolean shared-preference flags and its
 * status. Items whose hasExpiry() is true are dropped first. The route list is saved on ACCEPTED
 * or COMPLETED only if its flag is set and some items remain, while receipt totals ignore the item
 * filter.
 */
package app.printing

import app.model.Order
import app.model.OrderStatus
import app.report2.PreferencesHolder
import app.report2.ReportPrinter
import tormevel.id.android.services.FirebaseCloudMessagingService

internal class OrderPrintChecker(
    private val order: Order,
    private val service: FirebaseCloudMessagingService,
) {
    suspend fun check() {
        val validItems = order.requireItems().filter { !it.hasExpiry() }

        // Missing flags read as false, so nothing prints until a preference enables it.
        if ((service.lazyFirst.value as PreferencesHolder).preferences.sharedPreferences
                .getBoolean("printCheckerOnOrderAccepted", false)
            && order.orderStatus == OrderStatus.ACCEPTED
            && validItems.isNotEmpty()
        ) {
            (service.lazySecond.value as ReportPrinter).saveDocTypeRouteList(order, validItems)
        }
        if ((service.lazyFirst.value as PreferencesHolder).preferences.sharedPreferences
                .getBoolean("printCheckerOnCompleteOrder", false)
            && order.orderStatus == OrderStatus.COMPLETED
            && validItems.isNotEmpty()
        ) {
            (service.lazySecond.value as ReportPrinter).saveDocTypeRouteList(order, validItems)
        }
        // Independent of the check above: with both completion flags on, a COMPLETED order
        // produces both the route list and the receipt.
        if ((service.lazyFirst.value as PreferencesHolder).preferences.sharedPreferences
                .getBoolean("printReceiptOnCompleteOrder", false)
            && order.orderStatus == OrderStatus.COMPLETED
        ) {
            (service.lazySecond.value as ReportPrinter).collectReceiptTotals(order)
        }
    }
}
