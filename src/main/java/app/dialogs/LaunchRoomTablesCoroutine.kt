package app.dialogs

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Suspends until loadTables finishes. Its exceptions propagate to the caller.
 */
suspend fun TableFragment.launchRoomTables() = coroutineScope {
	async {
		roomTable.loadTables(database)
	}.await()
}
