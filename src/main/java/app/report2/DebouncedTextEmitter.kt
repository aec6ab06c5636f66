/*
 * Waits 300 ms, then passes the captured text as a string to the redeem callback.
 */
package app.report2

import android.text.Editable
import app.redemption.RedeemCallback
import kotlinx.coroutines.delay

class DebouncedTextEmitter(
    private val fragment: RedeemCallback,
    private val text: Editable?
) {
    suspend fun emit() {
        delay(300)
        fragment.invoke(text.toString())
    }
}
