package app.printer3

import app.callbacks2.PrintingRouteDatabaseStore
import app.callbacks2.PrintingRouteGroupWriteCallable
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.printer2.PrintingRouteByGroup
import tormevel.id.android.settings.printer.PrintingRouteByGroupActivity

// Writes a new route for the holder's printer when the holder has none, otherwise writes back the existing route.
internal suspend fun PrintingRouteByGroupActivity.saveRouteByGroupCoroutine(layoutHolder: PrinterRouteAssignment) {
    val docTypeRoute = layoutHolder.route
    when {
        // With no existing route, a new one is built from the group's storeId and the holder's
        // printer id, then written with flag 0.
        docTypeRoute == null -> {
            val layout = layoutHolder.printer
            val store = groupLazy.value as PrintingRouteDatabaseStore
            val newGroupRoute = PrintingRouteByGroup(group.storeId, layout.cursor)
            CoroutinesRoom.execute(store.database, true, PrintingRouteGroupWriteCallable(store, newGroupRoute, 0))
        }

        else -> {
            val store = groupLazy.value as PrintingRouteDatabaseStore
            // The existing route is written back with flag 1; the cast throws if the route is not
            // a PrintingRouteByGroup.
            CoroutinesRoom.execute(store.database, true, PrintingRouteGroupWriteCallable(store, docTypeRoute as PrintingRouteByGroup, 1))
        }
    }
}

/** A route row's click (RouteItemBinding): routes the row's printer to the screen's item group, or unroutes it. */
class SaveRouteByGroupCoroutine(
    val item: PrinterRouteAssignment?,
    val activity: PrintingRouteByGroupActivity,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.saveRouteByGroupCoroutine(item!!)
    }
}
