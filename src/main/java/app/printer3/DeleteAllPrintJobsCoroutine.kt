/*
 * Reads all PrintJob rows, passes that list to a database task run inside a transaction, then
 * dismisses the loading dialog and shows a confirmation with a single OK button. The read and the
 * write are separate Room calls awaited in order, so the dialog appears only after both have
 * finished.
 */
package app.printer3

import android.os.CancellationSignal
import androidx.appcompat.app.AlertDialog
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.callbacks2.DatabaseTask
import app.callbacks2.PrintJobDao
import app.callbacks2.PrinterQueryCallable
import app.database.ViewHelpers
import app.pos.ServiceFactory
import tormevel.id.android.R
import tormevel.id.android.settings.printer.PrintSettingsActivity

internal suspend fun PrintSettingsActivity.deleteAllPrintJobsCoroutine() {
    val store = printJobDaoLazy.value as PrintJobDao
    val dao = printJobDaoLazy.value as PrintJobDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM PrintJob", 0)
    val signal = CancellationSignal()
    val jobs = CoroutinesRoom.execute(dao.database, false, signal, PrinterQueryCallable(dao, query, 1)) as List<*>
    // Runs in a transaction, unlike the read above, using the rows just loaded.
    CoroutinesRoom.execute(store.database, true, DatabaseTask(2, store, jobs))
    loadingDialog.dismissIfShowing()
    val listener = ServiceFactory(6)
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
    builder.setMessage("Print jobs successfully deleted")
    ViewHelpers.showConfirmDialog(listener, builder, "OK")
}
