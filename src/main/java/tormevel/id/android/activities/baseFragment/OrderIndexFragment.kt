/*
 * Lists orders stored in the local Realm database for one order state, either as a flat list for
 * one chosen day or grouped under per-day headers, with search, tab switching and pull-to-refresh.
 * onCreateView picks a tablet-landscape or plain layout and wraps its views in bindingCombined,
 * which every later method reads; onViewCreated then builds the helpers, adapter and listeners.
 * onResume opens a Realm, watches all orders for changes, reads the remote date-filter flag, calls
 * loadOrders and then fetchIfStale; onPause removes that listener and closes the Realm. Network
 * results arrive through the NetworkCallback methods: onOrdersFetched reloads the list,
 * onRequestError stops the spinner and shows a dialog, and the other error methods hand the error
 * to ErrorHandler. Last-fetch times read from the "preferences" store decide both whether to fetch
 * again and what the last-sync label says.
 */
package tormevel.id.android.activities.baseFragment

import android.content.Context
import androidx.viewbinding.ViewBindings

import adapters.MultiViewAdapter
import adapters.NetworkCallback
import adapters.OrderListItem

import app.report2.ErrorDialogs

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.ui.binding.ItemBinding
import app.ui.binding.ProfileBinding

import app.cache.disk.TaggedDispatcher

import app.callbacks2.OrderHandler

import com.androidnetworking.error.ANError
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import com.google.firebase.remoteconfig.FirebaseRemoteConfig


import app.dialogs.LoadingDialog2

import errors.ErrorHandler

import app.ui.adapters.EditorActionHandler
import app.ui.adapters.FilterTextWatcher

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Case
import io.realm.Sort

import kotlinx.coroutines.launch

import app.order.modification.RealmCallbackRouter

import app.model.Cart
import app.model.Order
import app.model.OrderState

import app.printer3.PrintingTabListener

import app.order.OrderUtils

import app.report.CombinedBinding
import app.report.ContextProviderLambda
import app.report.FocusChangeListener
import app.report.LifecycleWatcherJob
import app.report.OrderIndexCallback
import app.report.OrderIndexClickListener
import app.report.OrderRefreshCallback
import app.report.PrinterCheckJob

import app.report2.AppUtils2
import app.report2.OrderSettingsStore
import app.report2.OrderSyncManager
import app.report2.ReportPrinter

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import tormevel.id.android.R

/**
 * Most fields are lateinit and are set in onCreateView, onViewCreated or onResume, so a method
 * that reads one before its setter has run throws UninitializedPropertyAccessException.
 */
class OrderIndexFragment : Fragment(), NetworkCallback {

    lateinit var firestoreOrder: OrderSyncManager

    /**
     * Read by loadOrders to choose the "Connected" or "Disconnected" label when no last-fetch time
     * is stored.
     */
    var connected: Boolean = false

    lateinit var adapter: MultiViewAdapter

    /**
     * OPEN selects tab 0 in onResume and uses the single "fetchOpenOrder" key; any other state
     * selects tab 1 and uses keys built from a date range.
     */
    @JvmField var orderState: OrderState = OrderState.OPEN

    /**
     * Replaced on every loadOrders call; its size decides whether the empty-state layout is shown.
     */
    lateinit var orders: RealmResults<Order>

    /**
     * All orders, newest first, held so a change listener can be attached; assigned in onResume,
     * and its listeners are removed in onPause.
     */
    lateinit var allOrders: RealmResults<Order>

    lateinit var loadingDialog: LoadingDialog2

    /**
     * Created in onViewCreated with this fragment passed in; its second property is cleared in
     * onDestroyView.
     */
    lateinit var orderPresenter: OrderHandler

    lateinit var reportPrinter: ReportPrinter

    @JvmField val orderRepository = lazy(ContextProviderLambda(this, 0))

    /**
     * Resolved on first access; its value is cast to OrderSettingsStore for the shift-mandatory
     * flag and the add-order button.
     */
    val orderSettingsStore = lazy(ContextProviderLambda(this, 1))

    /**
     * Set in onViewCreated to whether a Cart exists whose code equals the stored CurrentShift
     * value.
     */
    @JvmField var shiftStarted = false

    @JvmField var shiftRequired = false

    /**
     * The day being viewed, initially now; with filterByDate set it is the day listed, both ends
     * of the fetched range and the date label.
     */
    @JvmField var calendar: Calendar = Calendar.getInstance()

    /**
     * Overwritten in onResume from remote config. True gives a flat list for calendar's day; false
     * groups orders under day headers and fetches the last week.
     */
    @JvmField var filterByDate = true

    @JvmField var isLandscape = false

    /**
     * Non-null only after the landscape layout was inflated and all its required views were found.
     */
    @JvmField var bindingLandscape: TaggedDispatcher? = null

    /**
     * The Realm opened in onResume, held so onPause can close it; null while paused.
     */
    private var ordersRealm: Realm? = null

    /**
     * One binding type for both layouts, so the rest of the fragment never checks which layout was
     * inflated.
     */
    lateinit var bindingCombined: CombinedBinding

    override fun onDone() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on: request code 1 dismisses the loading dialog and moves to the
        // second tab, and code 10 starts PrinterCheckJob in lifecycleScope; any other code or
        // result does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            loadingDialog.dismiss()
            // getTabAt returns null when there are fewer than two tabs, and the safe call then
            // skips the select.
            bindingCombined.tabLayout.getTabAt(1)?.select()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            lifecycleScope.launch(block = PrinterCheckJob(this, null))
        }
    }

    override fun onParseError(anError: ANError) {
        ErrorHandler.handleParseError(anError)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both conditions must hold, so a non-tablet device in landscape still gets the plain
        // layout.
        isLandscape = resources.getBoolean(R.bool.isTablet) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            val view = inflater.inflate(R.layout.fragment_order_index_landscape, container, false)
            // Id of the first required view that is missing from the landscape layout
            var missingId = 2131361894
            // Each level sets missingId before its own lookup, so when a lookup returns null,
            // missingId holds the id that failed and the exception after the nesting reports it.
            // When every lookup succeeds the method returns early and never reaches the throw.
            if (ViewBindings.findChildViewById<ImageView>(view, 2131361894) != null) {
                missingId = 2131362211
                if (ViewBindings.findChildViewById<TextView>(view, 2131362211) != null) {
                    missingId = 2131362405
                    if (ViewBindings.findChildViewById<RelativeLayout>(view, 2131362405) != null) {
                        missingId = 2131362802
                        val content = ViewBindings.findChildViewById<View>(view, 2131362802)
                        if (content != null) {
                            // Bound to the inner content child rather than the root, so in
                            // landscape the list, tabs and search views come from that child.
                            val profileBinding = ProfileBinding.bind(content)
                            val sideLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362885)
                            if (sideLayout != null) {
                                val root = view as ConstraintLayout
                                if (ViewBindings.findChildViewById<View>(view, 2131363105) != null) {
                                    // Built only after every required child was found, so
                                    // bindingLandscape is never half-filled.
                                    bindingLandscape = TaggedDispatcher(root, profileBinding, sideLayout)
                                    bindingCombined = CombinedBinding(
                                        profileBinding.tabLayout as TabLayout,
                                        profileBinding.listView as RecyclerView,
                                        profileBinding.searchInput,
                                        profileBinding.bottomLayout as ConstraintLayout,
                                        profileBinding.iconViewHeader,
                                        profileBinding.actionButton as FloatingActionButton,
                                        profileBinding.iconView,
                                        profileBinding.refreshLayout as SwipeRefreshLayout,
                                        profileBinding.checkImage,
                                        profileBinding.imageView,
                                        profileBinding.containerLayout,
                                        profileBinding.headerLayout,
                                        profileBinding.countText,
                                        profileBinding.titleText,
                                        profileBinding.cardView as MaterialCardView,
                                        profileBinding.subtitleText
                                    )
                                    // The root ConstraintLayout is returned, not the content
                                    // child, so the side layout stays part of the fragment's view.
                                    return root
                                }
                                missingId = 2131363105
                            } else {
                                missingId = 2131362885
                            }
                        }
                    }
                }
            }
            // Reached only when a required child was missing; the exception stops the view from
            // being created and names the missing resource.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Plain layout: the whole inflated view is bound with no lookups, and bindingLandscape
        // stays null.
        val profileBinding = ProfileBinding.bind(inflater.inflate(R.layout.fragment_order_index, container, false))
        bindingCombined = CombinedBinding(
            profileBinding.tabLayout as TabLayout,
            profileBinding.listView as RecyclerView,
            profileBinding.searchInput,
            profileBinding.bottomLayout as ConstraintLayout,
            profileBinding.iconViewHeader,
            profileBinding.actionButton as FloatingActionButton,
            profileBinding.iconView,
            profileBinding.refreshLayout as SwipeRefreshLayout,
            profileBinding.checkImage,
            profileBinding.imageView,
            profileBinding.containerLayout,
            profileBinding.headerLayout,
            profileBinding.countText,
            profileBinding.titleText,
            profileBinding.cardView as MaterialCardView,
            profileBinding.subtitleText
        )
        return profileBinding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // orderPresenter is set in onViewCreated, so this runs only safely after a view was
        // created; second is cleared with the view, not in onPause.
        orderPresenter.second = null
    }

    override fun onTimeout(anError: ANError) {
        ErrorHandler.handleTimeout(anError)
    }

    override fun onCompleted() {
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed before the Realm is closed, and the field is nulled so the next
        // onResume opens a fresh instance. Each getDefaultInstance call in onResume is balanced by
        // this close.
        allOrders.removeAllChangeListeners()
        ordersRealm?.close()
        ordersRealm = null
    }

    override fun onResume() {
        super.onResume()
        if (orderState == OrderState.OPEN) {
            // The non-null assertion throws if the tab layout has fewer tabs than the state needs.
            val tab = bindingCombined.tabLayout.getTabAt(0)!!
            tab.select()
        } else {
            val tab = bindingCombined.tabLayout.getTabAt(1)!!
            tab.select()
        }
        val realm = Realm.getDefaultInstance()
        ordersRealm = realm
        // Sorted by created, newest first; only the change listener uses this result, while the
        // list itself comes from loadOrders.
        allOrders = realm.where(Order::class.java).findAll().sort("created", Sort.DESCENDING)
        allOrders.addChangeListener(RealmCallbackRouter(this, 4) as RealmChangeListener<RealmResults<Order>>)
        // getBoolean returns false when the key has no value, so the field's initial true holds
        // only until the first resume.
        filterByDate = FirebaseRemoteConfig.getInstance().getBoolean("showOrdersByDate")
        // The flag must be read before these calls because both branch on it; loadOrders shows
        // local data at once, and fetchIfStale then may start a network fetch.
        loadOrders(null)
        fetchIfStale()
    }

    override fun onCancelled() {
    }

    override fun onOrderLoaded(order: Order) {
        ErrorHandler.handleOrderLoaded(order)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sharedPreferences = requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        // With no stored shift the default is used and the Cart lookup decides shiftStarted as
        // usual.
        val shiftCode = sharedPreferences.getString("CurrentShift", "")
        val query = Realm.getDefaultInstance().where(Cart::class.java)
        query.equalTo("code", shiftCode)
        shiftStarted = query.findFirst() != null
        // Read from the settings store's own preferences, not the "preferences" file above, with
        // false when unset.
        shiftRequired = (orderSettingsStore.value as OrderSettingsStore).preferences.sharedPreferences.getBoolean("shiftIsMandatory", false)
        // These helpers need a context and must exist before onResume calls loadOrders and
        // fetchIfStale; the fragment lifecycle runs onViewCreated first.
        firestoreOrder = OrderSyncManager(requireContext())
        loadingDialog = LoadingDialog2(requireContext())
        orderPresenter = OrderHandler(requireContext(), this)
        reportPrinter = ReportPrinter(requireContext())
        bindingCombined.tabLayout.addOnTabSelectedListener(PrintingTabListener(this, 1))
        // The adapter is attached here because every loadOrders call writes adapter.items.
        adapter = MultiViewAdapter(OrderIndexCallback(this, 1))
        bindingCombined.recyclerView.adapter = adapter
        bindingCombined.searchEditText.setOnEditorActionListener(EditorActionHandler(9))
        bindingCombined.searchEditText.setOnFocusChangeListener(FocusChangeListener(this, 0))
        bindingCombined.searchLayout.setOnClickListener(OrderIndexClickListener(this, 4))
        bindingCombined.searchIcon.setOnClickListener(OrderIndexClickListener(this, 5))
        bindingCombined.searchEditText.addTextChangedListener(FilterTextWatcher(this, 7))
        bindingCombined.addOrderButton.setOnClickListener(OrderIndexClickListener(this, 6))
        bindingCombined.dotMenu.setOnClickListener(OrderIndexClickListener(this, 0))
        bindingCombined.swipeRefreshLayout.setOnRefreshListener(OrderRefreshCallback(this))
        bindingCombined.dateSelectionLayout.setOnClickListener(OrderIndexClickListener(this, 1))
        bindingCombined.previousArrow.setOnClickListener(OrderIndexClickListener(this, 2))
        bindingCombined.nextArrow.setOnClickListener(OrderIndexClickListener(this, 3))
        // Launched in the view's lifecycle scope, so the job is cancelled when the view is
        // destroyed rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleWatcherJob(this, null))
    }

    override fun onRequestError(anError: ANError) {
        // Stops the spinner that fetchIfStale turned on before showing the error.
        bindingCombined.swipeRefreshLayout.isRefreshing = false
        ErrorDialogs.showError(requireContext(), anError)
    }

    override fun onConnectionError(anError: ANError) {
        ErrorHandler.handleConnectionError(anError)
    }

    override fun onOrdersFetched() {
        // After a fetch the search is closed and the list reloads without a search term, so new
        // results appear under the normal filter.
        bindingCombined.swipeRefreshLayout.isRefreshing = false
        closeSearch()
        loadOrders(null)
    }

    override fun onFinish() {
    }

    override fun onDismissed() {
    }

    // Refetches when the last fetch stored for the current key is older than 10 minutes
    fun fetchIfStale() {
        // Threshold is the stored fetch time plus 10 minutes. A fetch stored at 12:00 gives 12:10:
        // at 12:05 nothing happens, at 12:11 a fetch starts. With no stored time the read gives 0,
        // the threshold lies 10 minutes after the epoch and a fetch always starts.
        if (orderState == OrderState.OPEN) {
            val context = requireContext()
            val threshold = Calendar.getInstance()
            val sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            threshold.timeInMillis = sharedPreferences.getLong("fetchOpenOrder", 0L)
            threshold.add(Calendar.MINUTE, 10)
            if (Date().after(threshold.time)) {
                bindingCombined.swipeRefreshLayout.isRefreshing = true
                orderPresenter.fetchOrders()
            }
        } else {
            val key: String
            // With filterByDate both ends are calendar's day in yyyy-MM-dd, so a day D gives
            // "fetchOpenOrder|D|D" and each viewed day has its own staleness.
            if (filterByDate) {
                val from = calendar.time
                val to = calendar.time
                val fromText = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(from)
                val toText = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(to)
                key = "fetchOpenOrder|" + fromText + "|" + toText
            } else {
                // Without filterByDate the range runs from seven days ago to today, so the key
                // changes each day and the first check on a new day finds no stored time.
                val weekAgo = Calendar.getInstance()
                weekAgo.add(Calendar.DATE, -7)
                val from = weekAgo.time
                val to = Calendar.getInstance().time
                val fromText = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(from)
                val toText = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(to)
                key = "fetchOpenOrder|" + fromText + "|" + toText
            }
            val context = requireContext()
            val threshold = Calendar.getInstance()
            val sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            threshold.timeInMillis = sharedPreferences.getLong(key, 0L)
            threshold.add(Calendar.MINUTE, 10)
            if (Date().after(threshold.time)) {
                bindingCombined.swipeRefreshLayout.isRefreshing = true
                // The fetch makes the same choice as the key above: calendar's single day, or
                // fetchLastWeek.
                if (filterByDate) {
                    val from = calendar.time
                    val to = calendar.time
                    orderPresenter.fetchOrdersBetween(from, to)
                } else {
                    orderPresenter.fetchLastWeek()
                }
            }
        }
    }

    fun closeSearch() {
        // The date bar is shown here regardless of filterByDate; a later loadOrders, as in
        // onOrdersFetched, sets its visibility again.
        AppUtils2.show(bindingCombined.dateSelectionLayout)
        bindingCombined.searchIcon.setImageResource(R.drawable.ic_order_search)
        val searchView: View = bindingCombined.searchEditText
        val systemService = searchView.context?.getSystemService("input_method")
        (systemService as InputMethodManager).hideSoftInputFromWindow(searchView.windowToken, 0)
        // Focus is cleared before the text is reset, so the date-bar check in loadOrders sees an
        // unfocused field.
        bindingCombined.searchEditText.clearFocus()
        bindingCombined.searchEditText.setText("")
    }

    override fun onError(anError: ANError) {
        ErrorHandler.handleError(anError)
    }

    /**
     * JvmOverloads also gives Java callers a no-argument loadOrders that passes null.
     */
    @JvmOverloads fun loadOrders(searchText: String? = null) {
        val results: RealmResults<Order>
        if (searchText == null) {
            // Without a search, the date filter applies only when filterByDate is set. A search
            // passes null and so spans all days of the current state.
            val query = OrderUtils.buildOrderQuery(orderState, if (filterByDate) calendar.time else null)
            query.sort("created", Sort.DESCENDING)
            results = query.findAll() as RealmResults<Order>
        } else {
            val query = OrderUtils.buildOrderQuery(orderState, null)
            // The group keeps the ORs together, so they are ANDed with the state conditions from
            // buildOrderQuery. With text "ab", an order of that state matches when number,
            // serverId, memberName or customerName contains "ab" in any case, or memberPhone
            // contains it exactly.
            query.beginGroup()
            query.contains("number", searchText, Case.INSENSITIVE)
            query.or()
            query.contains("serverId", searchText, Case.INSENSITIVE)
            query.or()
            query.contains("memberPhone", searchText, Case.SENSITIVE)
            query.or()
            query.contains("memberName", searchText, Case.INSENSITIVE)
            query.or()
            query.contains("customerName", searchText, Case.INSENSITIVE)
            query.endGroup()
            query.sort("created", Sort.DESCENDING)
            results = query.findAll() as RealmResults<Order>
        }
        orders = results
        // Type 2 is used for order rows and 1 for day headers. The last flag is true only for the
        // final order: three results give false, false, true.
        if (filterByDate) {
            val items = ArrayList<OrderListItem>()
            val size = results.size
            results.forEachIndexed { index, order ->
                items.add(OrderListItem(null, order, 2, index == size - 1))
            }
            adapter.items = items
            adapter.refreshItems()
        } else {
            val items = ArrayList<OrderListItem>()
            val dates = LinkedHashSet<Date>()
            // Formatting to yyMMdd and parsing back cuts each created time to midnight in the
            // default time zone. The LinkedHashSet drops repeated days and keeps first-seen order,
            // so days appear newest first because results are sorted descending.
            for (order in results) {
                val format: DateFormat = SimpleDateFormat("yyMMdd", Locale.US)
                val date = format.parse(format.format(order.created))
                dates.add(date!!)
            }
            // One header per day followed by that day's orders
            for (date in dates) {
                // Each day is queried again as created in [midnight, next midnight). Days D with
                // two orders and E with one give five items: header D, order, order (last), header
                // E, order (last).
                val query = results.where()
                val dayStart = Calendar.getInstance()
                dayStart.time = date
                dayStart.set(Calendar.HOUR_OF_DAY, 0)
                dayStart.set(Calendar.MINUTE, 0)
                dayStart.set(Calendar.SECOND, 0)
                dayStart.set(Calendar.MILLISECOND, 0)
                query.greaterThanOrEqualTo("created", dayStart.time)
                val nextDayStart = Calendar.getInstance()
                nextDayStart.time = date
                nextDayStart.add(Calendar.DAY_OF_YEAR, 1)
                nextDayStart.set(Calendar.HOUR_OF_DAY, 0)
                nextDayStart.set(Calendar.MINUTE, 0)
                nextDayStart.set(Calendar.SECOND, 0)
                nextDayStart.set(Calendar.MILLISECOND, 0)
                query.lessThan("created", nextDayStart.time)
                val dayOrders = query.findAll()
                items.add(OrderListItem(date, null, 1, null))
                val lastIndex = dayOrders.size - 1
                var index = 0
                for (order in dayOrders) {
                    items.add(OrderListItem(date, order, 2, index == lastIndex))
                    index++
                }
            }
            adapter.items = items
            adapter.refreshItems()
        }
        // Both tabs get freshly inflated custom views on every call, so only the first tab's badge
        // is set, and with no unread orders it keeps its inflated state.
        val openTab = ItemBinding.inflate(layoutInflater)
        val firstTab = bindingCombined.tabLayout.getTabAt(0)
        if (firstTab != null) {
            firstTab.customView = openTab.rootView
        }
        val closedTab = ItemBinding.inflate(layoutInflater)
        val secondTab = bindingCombined.tabLayout.getTabAt(1)
        if (secondTab != null) {
            secondTab.customView = closedTab.rootView
        }
        val unreadQuery = OrderUtils.buildUnreadOrderQuery()
        val unreadCount = unreadQuery.count()
        if (unreadCount > 0L) {
            val badge = openTab.textView
            badge.text = "$unreadCount new"
            AppUtils2.show(badge)
        }
        // Checks orders, the list just loaded, so the empty state matches the current filter or
        // search.
        if (orders.size == 0) {
            bindingCombined.emptyOrderLayout.visibility = View.VISIBLE
            // An empty search, as sent by openSearch, counts as no search and shows the plain
            // empty-list text.
            if (searchText != null && searchText.length != 0) {
                bindingCombined.warningTextView.text = getString(R.string.no_order_found)
            } else {
                bindingCombined.warningTextView.text = getString(R.string.no_order_yet)
            }
        } else {
            bindingCombined.emptyOrderLayout.visibility = View.GONE
        }
        // Same format as updateDateLabel, refreshed on every load.
        bindingCombined.dateTextView.text = SimpleDateFormat("dd MMM ''yy", Locale.getDefault()).format(calendar.time)
        // The date bar is shown only for date-based listing while the search field is unfocused,
        // so focus must be settled before this runs. openSearch focuses first and hideSearch
        // clears focus first.
        bindingCombined.dateSelectionLayout.visibility =
            if (filterByDate && !bindingCombined.searchEditText.isFocused) 0 else 8
        val context = requireContext()
        val key: String
        // The OPEN key is the same one fetchIfStale compares, so the label shows the time that
        // check uses. Other states use calendar for both ends.
        if (orderState == OrderState.OPEN) {
            key = "fetchOpenOrder"
        } else {
            val from = calendar.time
            val to = calendar.time
            val fromText = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(from)
            val toText = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(to)
            key = "fetchOpenOrder|" + fromText + "|" + toText
        }
        val sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        // A stored 0 means no fetch was recorded, which leads to the Connected or Disconnected
        // label. A fetch today at 14:05 shows "Last Sync 14:05"; one on an earlier day adds the
        // date.
        val lastFetchMillis = sharedPreferences.getLong(key, 0L)
        val lastFetch: Date?
        if (lastFetchMillis == 0L) {
            lastFetch = null
        } else {
            // This local calendar hides the field of the same name, so the viewed day is not
            // changed.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = lastFetchMillis
            lastFetch = calendar.time
        }
        bindingCombined.lastSync.text = lastFetch?.let {
            val pattern = if (DateUtils.isToday(it.time)) "HH:mm" else "dd/MM/yyyy HH:mm"
            "Last Sync " + SimpleDateFormat(pattern, Locale.getDefault()).format(it)
        } ?: if (connected) "Connected" else "Disconnected"
        // Recomputed on each load from isOrderManagementEnabled in the settings store.
        bindingCombined.addOrderButton.visibility =
            if ((orderSettingsStore.value as OrderSettingsStore).isOrderManagementEnabled()) 0 else 8
    }

    fun openSearch() {
        AppUtils2.hide(bindingCombined.dateSelectionLayout)
        bindingCombined.searchIcon.setImageResource(R.drawable.ic_order_search_close)
        val context = requireContext()
        val searchView: View = bindingCombined.searchEditText
        // Focus is requested before loadOrders runs, so its date-bar check hides the bar.
        searchView.requestFocus()
        val systemService = context.getSystemService("input_method")
        (systemService as InputMethodManager).showSoftInput(searchView, 1)
        // Empty text takes the search branch, so the list spans all days of the current state; the
        // empty-state text stays the plain one.
        loadOrders("")
    }

    override fun onServerError(anError: ANError) {
        ErrorHandler.handleServerError(anError)
    }

    override fun onFailure(anError: ANError) {
        ErrorHandler.handleFailure(anError)
    }

    override fun onDone2() {
    }

    fun updateDateLabel() {
        // Only the label changes; the list and lastSync keep their values until loadOrders runs.
        bindingCombined.dateTextView.text = SimpleDateFormat("dd MMM ''yy", Locale.getDefault()).format(calendar.time)
    }

    // After a tab switch the orders of the new tab are fetched again when stale.
    fun updateHeader() {
        // fetchIfStale branches on orderState, so the new tab's state must be set before this is
        // called.
        fetchIfStale()
    }

    // The order open beside the list (landscape) is highlighted; null clears it.
    fun selectOrder(order: Order?) {
        // The safe call leaves requireOrderNumber uncalled when order is null.
        adapter.extra = order?.requireOrderNumber()
        adapter.refreshItems()
    }
}
