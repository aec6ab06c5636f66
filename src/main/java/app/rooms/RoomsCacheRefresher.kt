/*
 * Saves table types and rooms from a sync payload into the database. It then reloads every room
 * and posts them to the repository's live data, and records the current time in shared preferences
 * under the given key. When either array is missing from the payload, only its save is skipped.
 */
package app.rooms

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.callbacks2.DatabaseTask
import app.printer2.RoomLayout
import app.printer2.TableType
import tormevel.id.android.models.room.POSDatabase
import org.json.JSONObject
import java.util.Date

class RoomsCacheRefresher(
    private val syncPayload: JSONObject,
    private val database: POSDatabase,
    private val cache: RoomsRepository,
    private val context: Context,
    private val timestampKey: String
) {
    suspend fun refresh() {
        val tableTypesPayload = syncPayload.optJSONArray("table_types")
        if (tableTypesPayload != null) {
            TableType.TABLE_TYPE_CODEC.save(database, tableTypesPayload)
        }
        val roomsPayload = syncPayload.optJSONArray("rooms")
        if (roomsPayload != null) {
            RoomLayout.ROOMS_CODEC.save(database, roomsPayload)
        }
        val storeDao = database.getStoreDao()
        // Reads back all stored rooms, not just the ones in this payload.
        val roomsQuery = RoomSQLiteQuery.acquire("select * from rooms", 0)
        val roomLayouts = CoroutinesRoom.execute(
            storeDao.first as androidx.room.RoomDatabase,
            false,
            CancellationSignal(),
            DatabaseTask(7, storeDao, roomsQuery)
        ) as List<*>
        // An empty result leaves the previously posted value in place.
        if (roomLayouts.isNotEmpty()) {
            cache.rooms.postValue(roomLayouts)
        }
        // commit writes synchronously, and the timestamp is stored even when the payload held
        // nothing to save.
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            .edit().putLong(timestampKey, Date().time).commit()
    }
}
