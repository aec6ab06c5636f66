package app.report2

import android.content.Context
import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.callbacks2.PrinterQueryTask
import app.printer2.Printer2
import kotlinx.coroutines.flow.Flow
import tormevel.id.android.models.room.POSDatabase

/** The settings the printer reads, all kept in the app's "preferences" file (ReportPrinter's settings). */
class AppSettings(context: Context) {
    val preferences = SharedPrefs(context)
    val prefs = preferences
    val store = Store(context)
    val preferenceStore = store
    val discountLineAdjustments get() = preferences.sharedPreferences.getBoolean("discountLineAdjustments", false)
    val memberCodingEnabled get() = preferences.sharedPreferences.getBoolean("memberCodingEnabled", false)
    val orderCodingEnabled get() = preferences.sharedPreferences.getBoolean("orderCodingEnabled", false)

    class Store(context: Context) {
        val preferences: SharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        fun getString(key: String): String = preferences.getString(key, "") ?: ""
    }
}

/** The stored settings that ReportPrinter's repository hands on (the checker copies). */
class AppDatabase(private val context: Context) {
    val prefs = SharedPrefs(context)

    /** Every printer, by address, emitted again on each change of the Printer table. */
    fun allPrinters(): Flow<List<Printer2>> {
        val dao = POSDatabase.pool.getInstance(context).getTableDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Printer ORDER BY address", 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("Printer"), PrinterQueryTask(dao, query, 0)) as Flow<List<Printer2>>
    }
}
