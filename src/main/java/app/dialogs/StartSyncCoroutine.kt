@file:JvmName("StartSyncCoroutine")

package app.dialogs

import android.content.Context
import app.model.CartItem
import app.report2.CancellationPrintMode
import app.report2.ReportPrinter

/**
 * Processes the shared CartItemFragment.cartItem. The fragment must be attached.
 */
suspend fun CartItemFragment.startSync() {

	val context = requireContext()
	val order = CartItemFragment.cartItem

	processCancelledItems(context, order)
}

/**
 * A voided line of a sent order (the item dialog, past the lock screen): unless the store's
 * printOnItemCancellation is NEVER, it goes again to the checker printers routed for it, its ticket
 * marking it deleted.
 */
suspend fun processCancelledItems(context: Context, item: CartItem?) {
    val order = item?.order ?: return
    val mode = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("printOnItemCancellation", CancellationPrintMode.NEVER.code)
    if (mode != CancellationPrintMode.NEVER.code) {
        ReportPrinter(context).saveDocTypeRouteList(order, listOf(item))
    }
}
