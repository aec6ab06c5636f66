package app.rooms

import tormevel.id.android.rooms.RoomsFragment
import kotlinx.coroutines.delay

class RoomsRefreshLoop(private val fragment: RoomsFragment) {
    /**
     * Never returns on its own. It repopulates the spinner once a minute until the coroutine is
     * cancelled.
     */
    suspend fun refresh() {
        while (true) {
            delay(60_000)
            fragment.populateSpinner();
        }
    }
}
