package app.dialogs

import androidx.lifecycle.lifecycleScope
import app.printer2.TableType
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import tormevel.id.android.models.room.POSDatabase

/**
 * Suspends until loadTables finishes. Its exceptions propagate to the caller.
 */
suspend fun TableFragment.launchRoomTables() = coroutineScope {
	async {
		suspendCoroutineUninterceptedOrReturn<Any?> { roomTable.findTableType(dao.value as POSDatabase, it) }
	}.await()
}

/**
 * Loads the table type on the view's lifecycle scope, so the main thread does not wait for the
 * database, and hands it to show on the main thread; nothing is shown once the view is gone.
 */
fun TableFragment.loadTableType(show: Consumer<TableType?>) {
	viewLifecycleOwner.lifecycleScope.launch { show.accept(launchRoomTables() as TableType?) }
}
