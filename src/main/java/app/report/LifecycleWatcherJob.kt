/*
 * Turns ConnectivityManager's default-network callbacks into a flow of booleans and applies each
 * change to the fragment. repeatOnLifecycle starts the flow each time the view reaches STARTED and
 * cancels it when the view drops below that state, which unregisters the callback.
 */
package app.report

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import tormevel.id.android.activities.baseFragment.OrderIndexFragment

/**
 * While the order list's view is started, follows the device's network: the fragment's connected
 * flag, and the label that shows it ("Connected" / "Disconnected") until a first fetch is stored.
 */
class LifecycleWatcherJob(
    private val fragment: OrderIndexFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // invoke stays suspended until the view lifecycle is destroyed. Each restart looks up the
        // manager again and builds a new callback.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val manager = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            callbackFlow {
                val callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        trySend(true)
                    }

                    override fun onLost(network: Network) {
                        trySend(false)
                    }
                }
                // The current state is sent before registration, so the collector gets a value
                // even if no callback fires. A null activeNetworkInfo counts as disconnected. If
                // this sends true and onAvailable then sends true, distinctUntilChanged passes
                // only one update.
                trySend(manager.activeNetworkInfo?.isConnected == true)
                manager.registerDefaultNetworkCallback(callback)
                // Keeps the flow open until collection is cancelled, then removes the callback so
                // it does not outlive the STARTED window.
                awaitClose { manager.unregisterNetworkCallback(callback) }
            }.distinctUntilChanged().collect { connected ->
                fragment.connected = connected
                val label = fragment.bindingCombined.lastSync
                // Only a label that still shows one of these two words is overwritten; any other
                // text is left untouched.
                if (label.text.toString() == "Connected" || label.text.toString() == "Disconnected") {
                    label.text = if (connected) "Connected" else "Disconnected"
                }
            }
        }
    }
}
