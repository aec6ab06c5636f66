package app.sync3

/** What `app.kds.index.PollingCollector` polls: asked again (refresh) every 100 ms until it is complete. */
interface StateHolder {
    fun isComplete(): Boolean

    suspend fun refresh()
}
