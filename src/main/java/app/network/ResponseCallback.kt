package app.network

import kotlinx.coroutines.flow.FlowCollector
import tormevel.id.android.services.PrintService

/**
 * Collects PrintService's job summary (kind 4, InitUsbPrinter): each count of the print jobs per
 * status becomes the text of the service's foreground notification (id 110).
 */
class ResponseCallback(private val service: PrintService, private val kind: Int) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        service.builder.setContentText(value)
        service.notificationManager.notify(110, service.builder.build())
    }
}
