/*
 * Suspends while collecting the print service's message flow, handing each emission to a
 * ResponseCallback bound to that service.
 */
package app.printing

import app.network.ResponseCallback
import tormevel.id.android.services.PrintService

internal class InitUsbPrinter(
    private val service: PrintService,
) {
    suspend fun run() {
        val helper = PrintService.messageFlow(service)
        val callback = ResponseCallback(service, 4)
        helper.collect(callback)
    }
}
