/*
 * Coroutine body that loads the rooms for a store. It prefers the local database and only asks the
 * server when a refresh is forced, or when the local copy is empty and the last fetch is more than
 * five minutes old. invoke runs fetch under the supplied continuation. The server reply goes to
 * RoomsResponseListener together with the preference key used for the timestamp.
 */
package app.rooms

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.callbacks2.DatabaseTask
import app.report2.AppUtils2
import tormevel.id.android.models.room.POSDatabase
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RoomsFetcher(
    private val context: Context,
    private val forceRefresh: Boolean,
    private val cache: RoomsRepository,
    private val store: String,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts fetch without dispatching and returns the suspension marker if it suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { fetch() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun fetch() {
        val key = "fetch-rooms"
        val database = POSDatabase.getInstance(context)
        val storeDao = database.getStoreDao()
        val roomsQuery = RoomSQLiteQuery.acquire("select * from rooms", 0)
        val localRooms = CoroutinesRoom.execute(
            storeDao.first as androidx.room.RoomDatabase,
            false,
            CancellationSignal(),
            DatabaseTask(7, storeDao, roomsQuery)
        ) as List<*>

        if (!forceRefresh) {
            val calendar = Calendar.getInstance()
            val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            preferences.edit()
            // With no stored timestamp the value is 0, so the first run counts as stale.
            calendar.setTimeInMillis(preferences.getLong(key, 0))
            calendar.add(Calendar.MINUTE, 5)

            // If the last fetch was at 10:00, then at 10:03 local rows are posted even when empty.
            // At 10:07, non-empty local rows are still used. Only stale and empty data goes on to
            // the network.
            if (!Date().after(calendar.time) || localRooms.isNotEmpty()) {
                cache.rooms.postValue(localRooms)
                return
            }
        }

        // The listener receives the same key read above, along with the database and the cache.
        AppUtils2.postOrderingRequest(
            context,
            "rooms",
            JSONObject().apply {
                put("store", store)
                put("layout_thumbnail_size", "source_image_webp")
            }
        ).getAsJSONObject(
            RoomsResponseListener(
                cache,
                database,
                context,
                key
            )
        )
    }
}
