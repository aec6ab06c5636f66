/*
 * A suspend function object that registers the URI as an attribution trigger through the facade's
 * manager.
 */
package app.attribution

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class HandleUriCoroutine(private val router: AttributionManagerFacade, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        router.manager.registerTrigger(uri)
    }
}
