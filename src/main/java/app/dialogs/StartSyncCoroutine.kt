package app.dialogs

import app.report2.AppUtils2

/**
 * Processes the shared CartItemFragment.cartItem. The fragment must be attached.
 */
suspend fun CartItemFragment.startSync() {

	val context = requireContext()
	val order = CartItemFragment.cartItem

	AppUtils2.processCancelledItems(context, order)
}
