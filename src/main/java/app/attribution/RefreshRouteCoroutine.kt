package app.attribution

class RefreshRouteCoroutine(private val router: AttributionManagerFacade) {
    /**
     * The manager's status is returned unchanged, with no mapping.
     */
    suspend operator fun invoke() = router.manager.getMeasurementApiStatus()
}
