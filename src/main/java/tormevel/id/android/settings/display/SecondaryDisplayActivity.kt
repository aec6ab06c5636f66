/*
 * Lists every display except the built-in default one and marks the display whose id is saved
 * under "secondaryDisplayID" as selected. onCreate inflates the layout, checks the required child
 * views one by one, binds them, and creates the settings store and adapter. onResume then rebuilds
 * the list each time the activity returns to the front. Because it reads both settings and
 * adapter, onCreate must have completed first.
 */
package tormevel.id.android.settings.display

import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.Display
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks2.OrderHandler
import app.listener.ActionClickListener
import app.listener.RecyclerAdapter
import app.report2.OrderSettingsStore
import tormevel.id.android.R
import tormevel.id.android.activities.AutoLockActivity
import selection.SelectableItem
import selection.SelectionCallback
import views.ViewFinder

class SecondaryDisplayActivity : AutoLockActivity() {

    lateinit var binding: OrderHandler
    lateinit var settings: OrderSettingsStore
    lateinit var adapter: RecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and make sure every required view is present
        val view = layoutInflater.inflate(R.layout.activity_secondary_display, null, false)
        // Holds the id currently being checked and moves forward after each successful lookup, so
        // on failure it names the first view that is absent.
        var missingId = 2131361963
        val backButton = ViewFinder.findChildView(view, 2131361963) as ImageView?
        if (backButton != null) {
            missingId = 2131362647
            if (ViewFinder.findChildView(view, 2131362647) as RelativeLayout? != null) {
                missingId = 2131362990
                val displayList = ViewFinder.findChildView(view, 2131362990) as RecyclerView?
                if (displayList != null) {
                    missingId = 2131363092
                    if (ViewFinder.findChildView<android.view.View>(view, 2131363092) != null) {
                        // The root view is itself the swipe layout, and it is passed to the
                        // binding twice.
                        val layout = view as SwipeRefreshLayout
                        // This view has to exist but is not kept in the binding.
                        if (ViewFinder.findChildView(view, 2131363351) as TextView? != null) {
                            binding = OrderHandler(layout, backButton, displayList, layout)
                            setContentView(layout)

                            settings = OrderSettingsStore(this)
                            adapter = RecyclerAdapter(SelectionCallback(this))
                            (binding.displayList as RecyclerView).adapter = adapter
                            (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(SelectionCallback(this))

                            binding.backButton.setOnClickListener(ActionClickListener(this, 9))
                            return
                        }
                        missingId = 2131363351
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a check fails, before any lateinit field has been set.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        updateDisplays()
    }

    fun updateDisplays() {
        // Falls back to 0, which equals Display.DEFAULT_DISPLAY; that display is filtered out
        // below, so in that case no item is selected.
        val secondaryDisplayID = settings.preferences.sharedPreferences.getInt("secondaryDisplayID", 0)
        val displayManager = getSystemService(DISPLAY_SERVICE) as DisplayManager
        // For example, displays 0, 2 and 3 with a saved id of 3 give two items, and only display 3
        // is selected.
        val items = displayManager.displays
            .filter { it.displayId != Display.DEFAULT_DISPLAY }
            .map {
                SelectableItem(
                    title = it.name,
                    id = it.displayId,
                    isSelected = it.displayId == secondaryDisplayID
                )
            }

        adapter.items = items
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
