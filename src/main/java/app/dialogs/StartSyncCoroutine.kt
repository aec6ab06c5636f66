package app.dialogs

import app.report.processCancelledItems

/**
 * Processes the shared CartItemFragment.cartItem. The fragment must be attached.
 */
suspend fun CartItemFragment.startSync() {

	val context = requireContext()
	val order = CartItemFragment.cartItem

	processCancelledItems(context, order)
}
