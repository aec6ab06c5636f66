package app.printing

import android.os.CancellationSignal
import tormevel.id.android.services.PrintService
import app.callbacks2.DatabaseTask
import app.callbacks2.PrintJobWriteTask
import app.callbacks2.PrinterQueryCallable
import ga.N_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.printer2.PrintJob
import app.printer2.PrintJobStatus
import app.report2.AppUtils
import v2.h_2
import v2.w_2

class PrintJobLoop(val service: PrintService, val delaySeconds: Int) {

   suspend fun run() {
      val printJobDao = service.printJobDao()
      // Jobs are read oldest first, so they print in the order they were created.
      val queuedQuery = w_2.a(1, "SELECT * FROM PrintJob WHERE status=? ORDER BY created")
      // binds the queued status
      queuedQuery.s(1, 0)
      val queuedSignal = CancellationSignal()
      val printJobs = h_2.d(printJobDao.database, false, queuedSignal,
            PrinterQueryCallable(printJobDao, queuedQuery, 3)) as Iterable<PrintJob>
      for (printJob in printJobs) {
         // The job is stored as PROCESSING before printing starts, so a job that is interrupted
         // mid-print is no longer read back as queued.
         printJob.status = PrintJobStatus.PROCESSING
         val processingDao = service.printJobDao()
         h_2.c(processingDao.database, PrintJobWriteTask(processingDao, printJob, 1))

         try {
            withContext(Dispatchers.IO, PrintReceiptJob(service, printJob, null))
            printJob.status = PrintJobStatus.FINISHED
            val finishedDao = service.printJobDao()
            h_2.c(finishedDao.database, PrintJobWriteTask(finishedDao, printJob, 1))
         } catch (e: Throwable) {
            e.printStackTrace()
            printJob.status = PrintJobStatus.ERROR
            val errorDao = service.printJobDao()
            h_2.c(errorDao.database, PrintJobWriteTask(errorDao, printJob, 1))
            AppUtils.showNotification(service, "Failed when executing print job ${printJob.name}",
                  e.message)
         }
         if (delaySeconds > 0) {
            // The 1000L makes the product a Long, e.g. 3 seconds gives 3000 ms.
            delay(delaySeconds * 1000L)
         }
      }
      AppUtils.showNotification(service, "Done executing printing jobs",
            N_2.k(PrintService.messageFlow(service)) as String)
      val db = service.printJobDao()
      val listDao = service.printJobDao()
      // This reads every stored job, not only queued ones, so finished and failed jobs are removed
      // too.
      val allQuery = w_2.a(0, "SELECT * FROM PrintJob")
      val allSignal = CancellationSignal()
      val allJobs = h_2.d(listDao.database, false, allSignal,
            PrinterQueryCallable(listDao, allQuery, 1)) as List<*>
      // removes every stored print job
      h_2.c(db.database, DatabaseTask(2, db, allJobs))
      // The service stops itself once the stored jobs are cleared.
      service.stopSelf()
   }
}
