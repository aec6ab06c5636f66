/*
 * Runs the status update as a coroutine body: invoke starts a suspend lambda that calls store,
 * which finds the stored Checker by uuid in a Realm transaction and updates its status.
 */
package app.callbacks

import app.model.Checker
import app.model.QueueStatus
import app.model.ShowListener
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Stores the queue screen's action on a kitchen ticket: CALLED marks its customer called, COMPLETED closes it in the queue. */
class FetchAndStoreCoroutine(
    private val viewModel: CheckerViewModel,
    private val checker: Checker,
    private val status: QueueStatus,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * store never suspends, so this runs it on the caller's thread and returns its result at once.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { store() }).startCoroutineUninterceptedOrReturn(continuation)

    private fun store() {
        val uuid = checker.uuid
        // use closes the Realm instance even if the transaction throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // When no Checker has this uuid, the transaction ends without any change.
                val stored = it.where(Checker::class.java).equalTo("uuid", uuid).findFirst() ?: return@executeTransaction
                // Any status other than COMPLETED maps to CALLED.
                stored.updateStatus(if (status == QueueStatus.COMPLETED) ShowListener.COMPLETED else ShowListener.CALLED)
            }
        }
    }
}
