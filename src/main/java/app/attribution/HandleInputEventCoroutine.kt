/*
 * A suspend function object that registers the URI as an attribution source through the facade's
 * manager, passing along the optional input event.
 */
package app.attribution

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class HandleInputEventCoroutine(private val router: AttributionManagerFacade, private val uri: Uri, private val event: InputEvent?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        router.manager.registerSource(uri, event)
    }
}
