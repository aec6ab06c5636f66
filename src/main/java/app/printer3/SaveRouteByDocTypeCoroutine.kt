package app.printer3

import app.callbacks2.PrintingRouteDocTypeStore
import app.callbacks2.PrintingRouteDocTypeWriteCallable
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.printer2.PrintingRouteByDocType
import tormevel.id.android.settings.printer.PrintingRouteByDocTypeActivity

// Writes a new route for the holder's printer when the holder has none, otherwise writes back the existing route.
internal suspend fun PrintingRouteByDocTypeActivity.saveRouteByDocTypeCoroutine(layoutHolder: PrinterRouteAssignment) {
    val docTypeRoute = layoutHolder.route
    when {
        // With no existing route, a new one is built from the activity's docType and the holder's
        // printer id, then written with flag 0.
        docTypeRoute == null -> {
            val layout = layoutHolder.printer
            val store = fallbackLazy.value as PrintingRouteDocTypeStore
            val newDocTypeRoute = PrintingRouteByDocType(docType, layout.cursor)
            CoroutinesRoom.execute(store.database, true, PrintingRouteDocTypeWriteCallable(store, newDocTypeRoute, 0))
        }

        else -> {
            val store = fallbackLazy.value as PrintingRouteDocTypeStore
            // The existing route is written back with flag 1; the cast throws if the route is not
            // a PrintingRouteByDocType.
            CoroutinesRoom.execute(store.database, true, PrintingRouteDocTypeWriteCallable(store, docTypeRoute as PrintingRouteByDocType, 1))
        }
    }
}

/** A route row's click (RouteItemBinding): routes the row's printer to the screen's document type, or unroutes it. */
class SaveRouteByDocTypeCoroutine(
    val item: PrinterRouteAssignment?,
    val activity: PrintingRouteByDocTypeActivity,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.saveRouteByDocTypeCoroutine(item!!)
    }
}
