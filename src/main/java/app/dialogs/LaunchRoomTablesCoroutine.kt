package app.dialogs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import tormevel.id.android.models.room.POSDatabase

/**
 * Suspends until loadTables finishes. Its exceptions propagate to the caller.
 */
suspend fun TableFragment.launchRoomTables() = coroutineScope {
	async {
		suspendCoroutineUninterceptedOrReturn<Any?> { roomTable.findTableType(dao.value as POSDatabase, it) }
	}.await()
}
