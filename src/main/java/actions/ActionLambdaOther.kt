package actions

import app.callbacks.ItemIndexAccessor
import app.kds.index.CheckerActionHandler
import app.orders.ui.OrderItemsLambda
import keyed.KeyedItems

/**
 * Kept apart from [ActionLambda], out of the build: its cases 20 and 22, the compiled Compose item
 * content of the KDS order and checker lists (LazyListScope, composable lambdas and key selectors
 * under shrunk names that no served library holds), moved here unchanged.
 */
class ActionLambdaOther(
    private val caseIndex: Int,
    private val receiver: Any,
    private val payload: Any
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            20 -> {
                val scope = p1 as C.i_2
                // Header entry ahead of the order rows
                val header = U2.k(null, C.g(null, 0), Z.a_2(-1010194746, C.h_2(4), true))
                scope.a.b(1, header)
                val orders = receiver as List<*>
                val itemClickLambda = ItemIndexAccessor(1, orders)
                val selCb = payload as (Any?) -> Unit
                val itemContent = OrderItemsLambda(orders, selCb, 0)
                // One row per order follows the single header entry.
                scope.a(orders.size, null, itemClickLambda, Z.a_2(-632812321, itemContent, true))
            }
            22 -> {
                val scope = p1 as C.i_2
                val keySelector = ItemCallback2(18)
                val messages = receiver as List<*>
                val keys = KeyedItems(13, keySelector, messages)
                val checkerCard = ItemIndexAccessor(2, messages)
                val onTap = payload as CheckerActionHandler
                val itemContent = OrderItemsLambda(messages, onTap, 1)
                // Rows use keys from KeyedItems, unlike the order list above, which passes null.
                scope.a(messages.size, keys, checkerCard, Z.a_2(-632812321, itemContent, true))
            }
        }
    }
}
