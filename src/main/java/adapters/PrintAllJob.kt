/*
 * Builds a ReportPrinter from the host's context, cast to Context, and passes it the order with
 * all its cart items through saveDocTypeRouteList.
 */
package adapters

import android.content.Context
import app.callbacks2.OrderHandler
import app.model.CartItem
import app.model.Order
import app.report2.ReportPrinter

class PrintAllJob(
    private val host: OrderHandler,
    private val order: Order,
    private val cartItems: ArrayList<CartItem>
) {
    suspend fun execute() {
        ReportPrinter(host.context as Context).saveDocTypeRouteList(order, cartItems)
    }
}
