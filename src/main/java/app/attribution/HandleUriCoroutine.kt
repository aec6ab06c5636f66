package app.attribution

import android.net.Uri

class HandleUriCoroutine(private val router: AttributionManagerFacade, private val uri: Uri) {
    suspend operator fun invoke() {
        // Suspends until the manager has registered the trigger for this URI.
        router.manager.registerTrigger(uri)
    }
}
