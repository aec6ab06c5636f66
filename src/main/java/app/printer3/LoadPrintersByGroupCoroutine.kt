package app.printer3

import app.callbacks2.PrintingRouteGroupStore
import app.callbacks2.RouteQueryCallable
import app.collectors.ActivityCollector
import app.db.DbCoroutines
import app.db.SqlQuery
import tormevel.id.android.settings.printer.PrintingRouteByGroupActivity

internal suspend fun PrintingRouteByGroupActivity.loadPrintersByGroupCoroutine() {
    val store = printersLazy.value as PrintingRouteGroupStore
    val query = SqlQuery.create(0, "SELECT * FROM Printer")
    val tables = arrayOf("PrintingRouteByGroup", "Printer")
    // Both tables are given to the flow, so route changes as well as printer changes are observed;
    // collect does not return while the flow runs.
    DbCoroutines.createFlow(store.db, true, tables, RouteQueryCallable(store, query, 2))
        .collect(ActivityCollector(this, 10))
}
