package records

import android.content.Context
import app.model.Purchase
import app.model.StockTake
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the stock take with this code (as the stock take sync stored it) into the view model: the
 * stock take and its lines, or an error when it is not there. refresh marks a pull-to-refresh.
 */
class RecordRefreshCoroutine(
    private val viewModel: RecordViewModel,
    private val code: String,
    private val context: Context,
    private val refresh: Boolean,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation)

    private fun load() {
        viewModel.loading.value = true
        val stockTake = Realm.getDefaultInstance().use { realm ->
            realm.where(StockTake::class.java).equalTo("code", code).findFirst()?.let { realm.copyFromRealm(it) }
        }
        if (stockTake == null) {
            viewModel.error.value = "Stock take $code not found"
        } else {
            viewModel.stockTake.value = stockTake
            viewModel.mutations.value = ArrayList<Purchase>(stockTake.lines ?: emptyList())
        }
        viewModel.loading.value = false
    }
}
