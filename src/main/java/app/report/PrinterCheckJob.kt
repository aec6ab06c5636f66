package app.report

import app.model.CartItem
import app.model.Order
import app.model.OrderState
import app.order.OrderUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tormevel.id.android.activities.baseFragment.OrderIndexFragment

/**
 * "Send to kitchen" of the order list, once the lock screen let it pass: the items of every open
 * order not yet on a checker ticket go to the checker printers routed for them, and are marked
 * printed.
 */
class PrinterCheckJob(
    private val fragment: OrderIndexFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val openOrders = (OrderUtils.buildOrderQuery(OrderState.OPEN, null).findAll() as List<Order>).toList()
        for (order in openOrders) {
            val items: List<CartItem> = order.requireItems().filter { !it.hasExpiry() }
            if (items.isNotEmpty()) {
                fragment.reportPrinter.saveDocTypeRouteList(order, items)
            }
        }
    }
}
