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
        // This call completes before any banner is parsed.
        CoroutinesRoom.c(dao.db, DaoCallable(dao, 1))

        val banners = ArrayList<Banner>()
        // A missing or mistyped field throws JSONException and aborts before the banners below are
        // written.
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)

            banners.add(
                Banner(
                    id = item.getInt("id"),
                    position = item.getInt("position"),
                    image = ServerUrls.buildApiUrl(store.context, item.getString("image"))
                )
            )
        }

        CoroutinesRoom.c(dao.db, DatabaseTask(1, dao, banners))
    }
}
