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
import bindings.NewOrderBinding
import tormevel.id.android.R
import contexts.ApiHelper
import coroutines.CoroutineLauncher
import dispatchers.BackgroundDispatcher
import helpers.RealmObjectHelper
import notification.DialogBuilder
import persistence.RoomFlows
import persistence.RoomSqlQuery

class PrintService : Service() {

    lateinit var notificationManager: NotificationManager
    lateinit var builder: DialogBuilder

    val job = CoroutineLauncher.createJob()
    val scope = CoroutineLauncher.createScope(ApiHelper.plus(BackgroundDispatcher, job))

    @JvmField val database = lazy(DatabaseAccessor(this, 0))

    @JvmField val printerDao = lazy(DatabaseAccessor(this, 1)) as Lazy<PrinterDao>

    private val printJobDaoDelegate = lazy(DatabaseAccessor(this, 2))

    fun printJobDao(): PrintJobDao = printJobDaoDelegate.value as PrintJobDao

    @JvmField val printOperationDao = lazy(DatabaseAccessor(this, 3)) as Lazy<PrintOperationDao>

    companion object {

        const val DEFAULT_VALUE = 0

        // Observes all rows of the PrintJob table
        @JvmStatic
        fun jobFlow(service: PrintService): NewOrderBinding {
            val dao = service.printJobDao()
            val query = RoomSqlQuery.acquire(0, "SELECT * FROM PrintJob")
            val tables = arrayOf("PrintJob")
            val callable = PrinterQueryCallable(dao, query, 2)
            // Passing "PrintJob" as the observed table makes the flow re-run the query whenever
            // that table changes.
            val flow = RoomFlows.createFlow(dao.database, false, tables, callable)
            return NewOrderBinding(flow, 1)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Started service only; binding is not supported.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both loops launched in onStartCommand run in scope, which is built on job, so cancelling
        // job stops them.
        job.cancel()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // Notification channels exist only from API 26. The channel has to be registered before a
        // notification built with the "print-service-notification" channel id is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApiCompat.prepareNotificationChannel()
            val channel = RealmObjectHelper.createPrintChannel()
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }

        val notificationBuilder = DialogBuilder(this, "print-service-notification")
        notificationBuilder.contentTitle = DialogBuilder.limitText("Printing")
        notificationBuilder.notification.icon = R.drawable.ic_baseline_local_print_shop_24
        notificationBuilder.priority = 0
        builder = notificationBuilder

        // Must run on every start before any printing work. On API 26+ a service started in the
        // foreground has to call startForeground promptly, and the notification id (110) must not
        // be 0.
        startForeground(110, notificationBuilder.build())

        val preferences = getSharedPreferences("preferences", 0)
        preferences.edit()
        // Falls back to 0 when no delay was ever saved.
        val printingDelay = preferences.getInt("printingDelay", 0)

        CoroutineLauncher.launch(scope, null, null, PrintJobLoop(this, printingDelay, null), 3)
        CoroutineLauncher.launch(scope, null, null, InitUsbPrinter(this, null), 3)

        // If the process is killed, the system does not recreate the service until it is started
        // again explicitly.
        return START_NOT_STICKY
    }
}
