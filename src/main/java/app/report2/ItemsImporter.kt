/*
 * Imports banners from a JSON array. A DaoCallable runs first in its own transaction. Each array
 * element then becomes a Banner, and all the Banners are written by a DatabaseTask in a second
 * transaction.
 */
package app.report2

import androidx.room.CoroutinesRoom
import app.callbacks2.DatabaseTask
import app.printer2.Banner
import app.tasks2.DaoCallable
import org.json.JSONArray

class ItemsImporter(
    private val store: OrderSettingsStore,
    private val items: JSONArray
) {
    suspend fun run() {
        val dao = store.dao
        CoroutinesRoom.execute(dao.first as androidx.room.RoomDatabase, true, DaoCallable(dao, 1))

        val banners = ArrayList<Banner>()
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)

            // The JSON id fills both of the first two Banner arguments. A missing id, position or
            // image key makes org.json throw, which stops the import before the second write.
            banners.add(
                Banner(
                    item.getInt("id"), item.getInt("id"),
                    item.getInt("position"),
                    ServerUrls.buildApiUrl(store.context, item.getString("image"))
                )
            )
        }

        CoroutinesRoom.execute(dao.first as androidx.room.RoomDatabase, true, DatabaseTask(1, dao, banners))
    }
}
