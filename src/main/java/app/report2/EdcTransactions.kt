package app.report2

import android.content.Context
import app.dialogs.PaymentResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** One sale on the EDC terminal (EdcTransactionCoroutine); its outcome goes to paymentCallback. */
@Suppress("UNCHECKED_CAST")
suspend fun runEdcTransaction(
    context: Context,
    amount: Double,
    externalId: String,
    referenceId: String,
    paymentCallback: PaymentResultCallback
) = coroutineScope {
    (EdcTransactionCoroutine(context, amount, externalId, referenceId, paymentCallback, null) as suspend CoroutineScope.() -> Unit)(this)
}
