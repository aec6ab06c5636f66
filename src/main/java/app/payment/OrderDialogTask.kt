package app.payment

import app.model.Order
import kotlinx.coroutines.CoroutineScope
import tormevel.id.android.order.payment_selection.PaymentActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Prints the checkout of an order the payment screen has just sent (its receipt, and the checker
 * tickets when the store prints them at checkout) while the receipt dialog shows.
 */
class OrderDialogTask(private val activity: PaymentActivity, private val order: Order, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { activity.customerPresenter.printCheckout(order) }).startCoroutineUninterceptedOrReturn(continuation)
}
