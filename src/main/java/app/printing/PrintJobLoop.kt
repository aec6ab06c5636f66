/*
 * Prints queued jobs one at a time, oldest first. Each job's status is saved as PROCESSING, then
 * the job prints on the IO dispatcher, then its status is saved as FINISHED, or as ERROR with a
 * notification. After the list is done, the queue is read again and run() restarts if any queued
 * job is found. Otherwise it posts a completion notification, deletes every stored job and stops
 * the service.
 */
package app.printing

import android.os.CancellationSignal
import tormevel.id.android.services.PrintService
import app.callbacks2.DatabaseTask
import app.callbacks2.PrintJobWriteTask
import app.callbacks2.PrinterQueryCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import app.printer2.PrintJob
import app.printer2.PrintJobStatus
import app.report2.AppUtils

/**
 * delaySeconds is the pause after each job; zero or a negative value means no pause.
 */
class PrintJobLoop(val service: PrintService, val delaySeconds: Int) {

   suspend fun run() {
      val printJobDao = service.printJobDao()
      val queuedQuery = RoomSQLiteQuery.acquire("SELECT * FROM PrintJob WHERE status=? ORDER BY created", 1)
      // binds the queued status
      queuedQuery.bindLong(1, 0)
      val queuedSignal = CancellationSignal()
      // The queue is read once here, so jobs queued while this loop runs are only seen by the
      // re-check after it.
      val printJobs = CoroutinesRoom.execute(printJobDao.database, false, queuedSignal,
            PrinterQueryCallable(printJobDao, queuedQuery, 3)) as Iterable<PrintJob>
      for (printJob in printJobs) {
         printJob.status = PrintJobStatus.PROCESSING
         val processingDao = service.printJobDao()
         // The PROCESSING status is saved before printing starts, so the stored row shows the job
         // as in progress.
         CoroutinesRoom.execute(processingDao.database, true, PrintJobWriteTask(processingDao, printJob, 1))

         try {
            // withContext suspends until the print finishes, so jobs never overlap.
            withContext(Dispatchers.IO) { PrintReceiptJob(service, printJob).run() }
            printJob.status = PrintJobStatus.FINISHED
            val finishedDao = service.printJobDao()
            CoroutinesRoom.execute(finishedDao.database, true, PrintJobWriteTask(finishedDao, printJob, 1))
         } catch (e: CancellationException) {
            // Cancellation is rethrown so it stops the loop instead of being caught below and
            // recorded as a job error.
            throw e
         } catch (e: Throwable) {
            e.printStackTrace()
            // A failed job is saved as ERROR and the loop goes on to the next job.
            printJob.status = PrintJobStatus.ERROR
            val errorDao = service.printJobDao()
            CoroutinesRoom.execute(errorDao.database, true, PrintJobWriteTask(errorDao, printJob, 1))
            AppUtils.showNotification(service, "Failed when executing print job ${printJob.name}",
                  e.message)
         }
         if (delaySeconds > 0) {
            // The pause is computed in milliseconds as a Long, for example 3 becomes 3000 ms; it
            // also follows the last job.
            delay(delaySeconds * 1000L)
         }
      }
      // A job queued meanwhile did not start the service again (it was running): printed before the jobs are cleared.
      val queuedAgain = RoomSQLiteQuery.acquire("SELECT * FROM PrintJob WHERE status=? ORDER BY created", 1)
      queuedAgain.bindLong(1, 0)
      // run() recurses with a fresh query and ends only once no queued row remains.
      if ((CoroutinesRoom.execute(printJobDao.database, false, CancellationSignal(), PrinterQueryCallable(printJobDao, queuedAgain, 3)) as Iterable<*>).any()) return run()
      AppUtils.showNotification(service, "Done executing printing jobs",
            PrintService.messageFlow(service).first())
      val db = service.printJobDao()
      val listDao = service.printJobDao()
      val allQuery = RoomSQLiteQuery.acquire("SELECT * FROM PrintJob", 0)
      val allSignal = CancellationSignal()
      // This loads every row, including FINISHED and ERROR jobs, so failed jobs are deleted too.
      val allJobs = CoroutinesRoom.execute(listDao.database, false, allSignal,
            PrinterQueryCallable(listDao, allQuery, 1)) as List<*>
      // removes every stored print job
      CoroutinesRoom.execute(db.database, true, DatabaseTask(2, db, allJobs))
      // The service stops itself only after the table has been cleared.
      service.stopSelf()
   }
}
