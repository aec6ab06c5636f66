package app.attribution

import android.net.Uri
import android.view.InputEvent

class HandleInputEventCoroutine(private val router: AttributionManagerFacade, private val uri: Uri, private val event: InputEvent) {
    suspend operator fun invoke() {
        // The input event registers the source as a click, not a view.
        router.manager.registerSource(uri, event)
    }
}
