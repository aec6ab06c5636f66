/*
 * Saves the fingerprint through MatchRepository, then hides the loading dialog and closes the
 * fragment.
 */
package app.fingerprint

import app.report2.Fingerprint
import app.report2.MatchRepository

class SensorInitJob(
    private val fragment: MemberFingerprintFragment,
    private val config: Fingerprint
) {
    suspend fun run() {
        MatchRepository(fragment.requireContext()).saveMatch(config)

        fragment.loadingDialog.dismissIfShowing()
        fragment.dismiss()
    }
}
