/*
 * Collects a Room flow of all Printer rows that re-runs whenever the PrintingRouteByGroup or
 * Printer table changes and hands each result to an ActivityCollector tied to this activity. Each
 * query runs in a transaction.
 */
package app.printer3

import app.callbacks2.PrintingRouteGroupStore
import app.callbacks2.PrinterRoutesCallable
import app.collectors.ActivityCollector
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import tormevel.id.android.settings.printer.PrintingRouteByGroupActivity

internal suspend fun PrintingRouteByGroupActivity.loadPrintersByGroupCoroutine() {
    val store = fallbackLazy.value as PrintingRouteGroupStore
    val query = RoomSQLiteQuery.acquire("SELECT * FROM Printer", 0)
    val tables = arrayOf("PrintingRouteByGroup", "Printer")
    CoroutinesRoom.createFlow(store.database, true, tables, PrinterRoutesCallable(store, query, 2))
        .collect(ActivityCollector(this, 10))
}
