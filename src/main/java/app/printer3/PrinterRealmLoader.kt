/*
 * Collects a Room flow over the Printer and PrintingRouteByGroup tables. On each emission it pairs
 * every Realm Store with the printers routed to it and gives the list to the group adapter.
 */
package app.printer3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.callbacks2.PrinterRoutesCallable
import app.callbacks2.PrintingRouteGroupStore
import app.model.Store
import app.printer2.PrinterWithRoutes
import app.report2.ErrorDialogs
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tormevel.id.android.settings.printer.PrintingConfigIndexActivity

/**
 * While the printing settings are started: every item group of the store (Realm) with the names of
 * the printers routed to it, again on each change of the printers or their routes.
 */
class PrinterRealmLoader(
    val activity: PrintingConfigIndexActivity,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val store = activity.fallbackLazy.value as PrintingRouteGroupStore
            // Acquired anew each time the block restarts; the query takes no bind arguments.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM Printer", 0)
            // With true, Room runs the query in a transaction and emits again whenever either
            // named table is invalidated.
            CoroutinesRoom.createFlow(store.database, true, arrayOf("PrintingRouteByGroup", "Printer"), PrinterRoutesCallable(store, query, 2)).collect { value ->
                val printers = (value as List<*>).map { it as PrinterWithRoutes }
                val groups = ErrorDialogs.queryFor(Store::class.java, "getDefaultInstance(...)").findAll()
                // The list is rebuilt only when the Room flow emits, with the groups read fresh
                // from Realm each time.
                activity.groupAdapter.replaceItems(groups.map { group ->
                    val routed = printers.filter { printer -> printer.routes.any { it.groupId == (group as Store).storeId } }
                    // A group with no routed printer gets an empty name list.
                    PrinterRouteItem(group, routed.joinToString(", ") { it.printer.name })
                })
            }
        }
    }
}
