/*
 * Shows the fragment's loading dialog and suspends until the callback-based inventory sync resumes
 * the continuation. On success it dismisses the dialog, shows a toast and re-runs the variant
 * filter with an empty query. If an ANError is thrown, it dismisses the dialog and shows a failure
 * toast instead.
 */
package app.adapter

import android.widget.Toast
import tormevel.id.android.inventory.InventoryIndexFragment
import com.androidnetworking.error.ANError
import kotlinx.coroutines.suspendCancellableCoroutine
import transport.channel.ContentInfoWrapper
import app.report2.StoreSessionHelper

class SyncInventoriesCoroutine(private val fragment: InventoryIndexFragment) {
    suspend operator fun invoke() {
        fragment.loadingDialog.show()
        try {
            // The coroutine stays suspended until the sync callback resumes the wrapped
            // continuation, and only an ANError it raises is handled below.
            suspendCancellableCoroutine<Unit> { continuation ->
                StoreSessionHelper.syncInventories(fragment.requireContext(), ContentInfoWrapper(continuation, 3), null)
            }
            fragment.loadingDialog.dismissIfShowing()
            Toast.makeText(fragment.requireActivity(), "Inventories successfully synced", Toast.LENGTH_SHORT).show()
            fragment.filterVariants("")
        } catch (e: ANError) {
            fragment.loadingDialog.dismissIfShowing()
            Toast.makeText(fragment.requireActivity(), "Inventories sync failed", Toast.LENGTH_SHORT).show()
        }
    }
}
