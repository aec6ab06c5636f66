/*
 * Collects a Room flow over the Printer and PrintingRouteByDocType tables. On each emission it
 * pairs every DocType with the printers routed to it and gives the list to the doc-type adapter.
 */
package app.printer3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.callbacks2.DatabaseTask
import app.callbacks2.PrintingRouteDocTypeStore
import app.printer2.PrinterWithDocTypeRoutes
import app.printer2.PrintingRouteByDocType
import app.report2.DocType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tormevel.id.android.settings.printer.PrintingConfigIndexActivity

/**
 * While the printing settings are started: every document type with the names of the printers routed
 * to it, again on each change of the printers or their routes.
 */
class PrintingConfigStartedCollector(
    val activity: PrintingConfigIndexActivity,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val store = activity.groupLazy.value as PrintingRouteDocTypeStore
            val query = RoomSQLiteQuery.acquire("SELECT * FROM Printer", 0)
            // With true, Room runs the query in a transaction and emits again whenever either
            // named table is invalidated.
            CoroutinesRoom.createFlow(store.database, true, arrayOf("PrintingRouteByDocType", "Printer"), DatabaseTask(4, store, query)).collect { value ->
                val printers = (value as List<*>).map { it as PrinterWithDocTypeRoutes }
                // Every DocType gets an item in declaration order, even one that no printer is
                // routed to; its name list is then empty.
                activity.docTypeAdapter.replaceItems(DocType.values().map { docType ->
                    val routed = printers.filter { printer -> printer.routes.any { (it as PrintingRouteByDocType).docType == docType } }
                    // Names are joined with a comma and space in the order the query returned the
                    // printers.
                    PrinterRouteItem(docType, routed.joinToString(", ") { it.printer.name })
                })
            }
        }
    }
}
