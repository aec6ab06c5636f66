/*
 * Writes the given items through the DAO held in the repository's discountsFlow, inside one Room
 * transaction.
 */
package app.report2

import androidx.room.CoroutinesRoom
import app.callbacks2.DatabaseTask

class ItemListSaver(
    private val repository: ReportPrinter,
    private val items: List<Any>
) {
    suspend fun run() {
        val dao = repository.discountsFlow.value
        CoroutinesRoom.execute(dao.database, true, DatabaseTask(3, dao, items))
    }
}
