/*
 * Opens the cash drawer. The caller stays suspended while PrinterSdk looks up the printer, and a
 * PrinterDrawerListener receives the continuation.
 */
package app.report2

import android.content.Context
import com.sunmi.printerx.PrinterSdk
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AnalyticsLogger
import kotlin.coroutines.resume

class CashDrawerOpener(
    private val context: Context,
) {
    suspend fun run() {
        suspendCancellableCoroutine<Unit> { continuation ->
            AnalyticsLogger.factory.create(context)
                .log("Opening cash drawer...")

            try {
                PrinterSdk.getInstance()
                    .getPrinter(context, PrinterDrawerListener(continuation))
            } catch (exception: Throwable) {
                exception.printStackTrace()

                // If the printer lookup throws, the coroutine resumes here so that the caller is
                // not left suspended.
                continuation.resume(Unit)
            }

            continuation.invokeOnCancellation { }
        }
    }
}
