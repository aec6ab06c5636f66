/*
 * Runs printing as a foreground service. Each start command makes sure the notification channel
 * exists on Android 8.0 and later and posts the ongoing "Printing" notification. It then launches
 * up to two coroutines on an IO scope: the print job loop, given a delay read from shared
 * preferences, and USB printer setup. Both coroutines are children of one Job, so destroying the
 * service cancels them together. The database and DAO handles are lazy, so nothing is built until
 * first use. messageFlow turns a Room query over the PrintJob table into a flow of strings.
 */
package tormevel.id.android.services

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.callbacks2.PrintJobDao
import app.callbacks2.PrintOperationDao
import app.callbacks2.PrinterDao
import app.callbacks2.PrinterQueryCallable
import app.database.ApiCompat
import app.printing.DatabaseAccessor
import app.printing.InitUsbPrinter
import app.printing.PrintJobLoop
import tormevel.id.android.R
import androidx.core.app.NotificationCompat
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.model.FlowOperator
import app.printer2.PrintJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PrintService : Service() {

    lateinit var notificationManager: NotificationManager
    lateinit var builder: NotificationCompat.Builder

    /**
     * Parent of every coroutine launched in scope; cancelling it in onDestroy stops the print loop
     * and the USB setup together.
     */
    val job = Job()
    val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Kept so that a repeated start command does not launch a second copy of a coroutine that is
     * still running.
     */
    private var printLoopJob: Job? = null
    private var usbInitJob: Job? = null

    @JvmField val database = lazy(DatabaseAccessor(this, 0))

    @JvmField val printerDao = lazy(DatabaseAccessor(this, 1)) as Lazy<PrinterDao>

    private val printJobDaoDelegate = lazy(DatabaseAccessor(this, 2))

    /**
     * The delegate creates the value on first access, and the cast is applied on every call.
     */
    fun printJobDao(): PrintJobDao = printJobDaoDelegate.value as PrintJobDao

    @JvmField val printOperationDao = lazy(DatabaseAccessor(this, 3)) as Lazy<PrintOperationDao>

    companion object {

        const val companion = 0

        // Observes all rows of the PrintJob table, told as a count of jobs per status
        @JvmStatic
        fun messageFlow(service: PrintService): Flow<String> {
            val dao = service.printJobDao()
            val query = RoomSQLiteQuery.acquire("SELECT * FROM PrintJob", 0)
            val tables = arrayOf("PrintJob")
            val callable = PrinterQueryCallable(dao, query, 2)
            // Room runs the query again whenever the PrintJob table is invalidated, so each write
            // to that table makes this flow emit a fresh list; false means the query is not
            // wrapped in a transaction.
            val jobs = CoroutinesRoom.createFlow(dao.database, false, tables, callable) as Flow<List<PrintJob>>
            // The block is cold, so nothing is queried until messageFlow is collected;
            // OrderSummary gets the outer collector, so what it emits goes straight to that
            // caller.
            return flow { jobs.collect(FlowOperator.OrderSummary(this)) }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null refuses binding, so the service can only be started.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // Notification channels exist only from API 26 (Android 8.0); on older versions the
        // builder's channel id is simply not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApiCompat.prepareNotificationChannel()
            val channel = ApiCompat.createNotificationChannel("print-service-notification", "Printing")
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, "print-service-notification")
        notificationBuilder.setContentTitle("Printing")
        notificationBuilder.setSmallIcon(R.drawable.ic_baseline_local_print_shop_24)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder = notificationBuilder

        // On API 26 and up, a service started in the foreground must call this soon after it
        // starts or the system stops it; the notification id must not be zero.
        startForeground(110, notificationBuilder.build())

        val preferences = getSharedPreferences("preferences", MODE_PRIVATE)
        preferences.edit()
        // Falls back to 0 when no delay has been saved.
        val printingDelay = preferences.getInt("printingDelay", 0)

        // "!= true" also matches null, so a job that was never launched, has finished, or was
        // cancelled is started again; a running job is left alone.
        if (printLoopJob?.isActive != true) {
            printLoopJob = scope.launch { PrintJobLoop(this@PrintService, printingDelay).run() }
        }
        if (usbInitJob?.isActive != true) {
            usbInitJob = scope.launch { InitUsbPrinter(this@PrintService).run() }
        }

        // If the process is killed, the system does not recreate the service until it is started
        // again.
        return START_NOT_STICKY
    }
}
