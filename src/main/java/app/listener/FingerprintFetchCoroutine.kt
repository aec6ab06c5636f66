package app.listener

import android.content.Context
import app.report2.MatchRepository
import app.model.CacheEntry

class FingerprintFetchCoroutine(
    private val viewModel: MemberDetailViewModel,
    private val member: CacheEntry,
    private val context: Context,
) {
    suspend operator fun invoke () {
       // Overwrites progress with the matches the store holds for member.code.
       viewModel.progress.value = MatchRepository(context).fetchMatchesForUser(member.code)
    }
}

/** The member detail screen's load of the member's fingerprints into the view model's progress. */
suspend fun MemberDetailViewModel.loadMember(member: CacheEntry, context: Context) =
    FingerprintFetchCoroutine(this, member, context)()
