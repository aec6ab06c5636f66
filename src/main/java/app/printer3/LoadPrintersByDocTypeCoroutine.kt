/*
 * Collects a Room flow of all Printer rows that re-runs whenever the PrintingRouteByDocType or
 * Printer table changes and hands each result to an ActivityCollector tied to this activity. Each
 * query runs in a transaction.
 */
package app.printer3

import app.callbacks2.DatabaseTask
import app.callbacks2.PrintingRouteDocTypeStore
import app.collectors.ActivityCollector
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import tormevel.id.android.settings.printer.PrintingRouteByDocTypeActivity

internal suspend fun PrintingRouteByDocTypeActivity.loadPrintersByDocTypeCoroutine() {
    val store = fallbackLazy.value as PrintingRouteDocTypeStore
    val query = RoomSQLiteQuery.acquire("SELECT * FROM Printer", 0)
    val tables = arrayOf("PrintingRouteByDocType", "Printer")
    CoroutinesRoom.createFlow(store.database, true, tables, DatabaseTask(4, store, query))
        .collect(ActivityCollector(this, 9))
}
