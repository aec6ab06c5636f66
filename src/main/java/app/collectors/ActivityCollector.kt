package app.collectors

import app.printer2.PrinterWithDocTypeRoutes
import app.printer2.PrinterWithRoutes
import app.printer2.PrintingRouteByDocType
import app.printer3.PrinterRouteAssignment
import kotlinx.coroutines.flow.FlowCollector
import tormevel.id.android.settings.printer.PrintingRouteByDocTypeActivity
import tormevel.id.android.settings.printer.PrintingRouteByGroupActivity

/**
 * The printers of a route screen as the Room flow emits them, each with its route to the screen's
 * document type (kind 9) or item group (kind 10), or with none, into the screen's list.
 */
class ActivityCollector(val activity: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> {
                val screen = activity as PrintingRouteByDocTypeActivity
                val items = (value as List<*>).map {
                    val printer = it as PrinterWithDocTypeRoutes
                    PrinterRouteAssignment(printer.printer, printer.routes.firstOrNull { route -> (route as PrintingRouteByDocType).docType == screen.docType })
                }
                screen.docTypeAdapter.replaceItems(items)
            }
            else -> {
                val screen = activity as PrintingRouteByGroupActivity
                val items = (value as List<*>).map {
                    val printer = it as PrinterWithRoutes
                    PrinterRouteAssignment(printer.printer, printer.routes.firstOrNull { route -> route.groupId == screen.group.storeId })
                }
                screen.groupAdapter.replaceItems(items)
            }
        }
    }
}
