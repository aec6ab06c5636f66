package selection

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import tormevel.id.android.settings.display.SecondaryDisplayActivity

/** The second display screen's list owner: a pull to refresh lists the displays again. */
class SelectionCallback(@JvmField val activity: SecondaryDisplayActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.updateDisplays()
    }
}
