package app.printer3

import android.os.CancellationSignal
import app.alert.DialogParams
import app.callbacks2.DatabaseTask
import app.callbacks2.PrintJobDao
import app.callbacks2.PrinterQueryCallable
import app.db.DbCoroutines
import app.db.SqlQuery
import app.dialog.DialogBuilder
import app.dialogs.DialogHelpers
import app.handlers.ClickHandler
import tormevel.id.android.settings.printer.PrintSettingsActivity

internal suspend fun PrintSettingsActivity.deleteAllPrintJobsCoroutine() {
    val store = printJobDaoLazy.value as PrintJobDao
    val dao = printJobDaoLazy.value as PrintJobDao
    val query = SqlQuery.create(0, "SELECT * FROM PrintJob")
    val signal = CancellationSignal()
    // Every print job is read first, and the resulting list is handed to the task on the next
    // line.
    val jobs = DbCoroutines.executeCancellable(dao.db, false, signal, PrinterQueryCallable(dao, query, 1)) as List<*>
    DbCoroutines.execute(store.db, DatabaseTask(2, store, jobs))
    // This is reached only after both database calls have returned; an exception above skips the
    // dismissal and the dialog.
    loadingDialog.dismissIfShowing()
    val listener = ClickHandler(6)
    val builder = DialogBuilder(this, 2132082688)
    (builder.params as DialogParams).message = "Print jobs successfully deleted"
    DialogHelpers.showWithButton(listener, builder, "OK")
}
