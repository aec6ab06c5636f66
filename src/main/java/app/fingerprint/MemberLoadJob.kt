package app.fingerprint

import app.model.Member
import com.machinezoo.sourceafis.FingerprintTemplate

class MemberLoadJob(
    private val fragment: SearchMemberFragment,
    private val template: FingerprintTemplate
) {
    suspend fun run() {
        fragment.member = Member.findMember(fragment.requireContext(), template)

        fragment.member?.let {
            fragment.memberPresenter.showNotes(it.notes, null)
        } ?: fragment.activity?.runOnUiThread(FingerprintUiRunnable(fragment, 1))
    }
}
