/*
 * Builds a ReportPrinter from the host's context, cast to Context, and runs printCheckout on the
 * order.
 */
package adapters

import android.content.Context
import app.callbacks2.OrderHandler
import app.model.Order
import app.report2.ReportPrinter

class PrintTestJob(
    private val host: OrderHandler,
    private val order: Order
) {
    suspend fun execute() {
        ReportPrinter(host.context as Context).printCheckout(order)
    }
}
