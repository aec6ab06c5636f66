/*
 * A suspend function object that returns the manager's measurement API status as an Int and
 * ignores the scope.
 */
package app.attribution

import kotlinx.coroutines.CoroutineScope

class RefreshRouteCoroutine(private val router: AttributionManagerFacade) : suspend (CoroutineScope) -> Int {
    override suspend operator fun invoke(scope: CoroutineScope) = router.manager.getMeasurementApiStatus()
}
