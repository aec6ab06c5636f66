package app.printer3

import app.callbacks2.DatabaseTask
import app.callbacks2.PrintingRouteDocTypeStore
import app.collectors.ActivityCollector
import app.db.DbCoroutines
import app.db.SqlQuery
import tormevel.id.android.settings.printer.PrintingRouteByDocTypeActivity

internal suspend fun PrintingRouteByDocTypeActivity.loadPrintersByDocTypeCoroutine() {
    val store = fallbackLazy.value as PrintingRouteDocTypeStore
    val query = SqlQuery.create(0, "SELECT * FROM Printer")
    val tables = arrayOf("PrintingRouteByDocType", "Printer")
    // Both tables are given to the flow, so route changes as well as printer changes are observed;
    // collect does not return while the flow runs.
    DbCoroutines.createFlow(store.db, true, tables, DatabaseTask(4, store, query))
        .collect(ActivityCollector(this, 9))
}
