package app.rooms

import android.content.Context
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import tormevel.id.android.models.room.POSDatabase

/**
 * The answer to the rooms request of RoomsFetcher: RoomsCacheRefresher stores it, refreshes the
 * cache and the fetch time under key. A failed request leaves the stored rooms as they are.
 */
class RoomsResponseListener(
    private val cache: RoomsRepository,
    private val database: POSDatabase,
    private val context: Context,
    private val key: String
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        GlobalScope.launch(Dispatchers.IO) { RoomsCacheRefresher(response, database, cache, context, key).refresh() }
    }

    override fun onError(anError: ANError) {
        anError.printStackTrace()
    }
}
