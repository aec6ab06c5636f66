/*
 * Matches a captured template against stored members and saves the result on the fragment. A match
 * loads that member's notes through the picker adapter; no match posts FingerprintUiRunnable,
 * which does nothing without an activity.
 */
package app.fingerprint

import app.user.MemberTemplateLoader
import com.machinezoo.sourceafis.FingerprintTemplate

class MemberLoadJob(
    private val fragment: SearchMemberFragment,
    private val template: FingerprintTemplate
) {
    suspend fun run() {
        fragment.member = MemberTemplateLoader(2).matchFingerprint(fragment.requireContext(), template)

        fragment.member?.let {
            fragment.pickerAdapter.fetchMember(it.notes, null)
        } ?: fragment.activity?.runOnUiThread(FingerprintUiRunnable(fragment, 1))
    }
}
