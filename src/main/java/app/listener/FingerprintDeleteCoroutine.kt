/*
 * Deletes every fingerprint match stored for the member's code, then launches a refetch in the
 * view model's scope so progress is reloaded. A failed delete puts the exception's message, or a
 * fixed fallback, into errorMessage.
 */
package app.listener

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.report2.MatchRepository
import kotlinx.coroutines.launch
import app.model.CacheEntry

class FingerprintDeleteCoroutine(
    private val viewModel: MemberDetailViewModel,
    private val member: CacheEntry,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val store = MatchRepository(context)
        try {
            // delete any fingerprints tied to this user
            store.deleteByUserId(member.code)
            // refresh the list of fingerprint matches
            viewModel.viewModelScope
                .launch {
                    // The refetch runs in its own coroutine, so its failures are not caught by
                    // this try block.
                    FingerprintFetchCoroutine(
                        viewModel,
                        member,
                        context,
                    ).invoke()
                }
        } catch (e: Exception) {
            viewModel.errorMessage.value = e.message ?: "Failed to delete fingerprint"
        }
    }
}
