/*
 * Shows the delivery details of one order, found by the order number passed in the navigation
 * arguments, and attaches click and refresh handlers to several of its layouts. onCreate resolves
 * the order. onCreateView inflates the layout and gathers its views into a DetailBinding.
 * onViewCreated then creates the request handlers, opens a Realm instance, starts a delivery-task
 * fetch behind a loading dialog and renders the views through updateOrderViews. The Realm instance
 * and its query results are released in onDestroyView, and onCallled results arrive through the
 * NetworkCallback methods such as onCancelled.
 */
package tormevel.id.android.delivery

import app.callbacks2.MultiRoleHandler
import app.callbacks2.OrderHandler
import app.ui.binding.DetailBinding
import app.delivery.DeliveryInfoClickListener
import app.delivery.DeliveryInfoFragmentArgs
import app.delivery.DeliveryMenuListener
import app.dialogs.LoadingDialog2
import app.handlers.RequestHandler
import model.CartItemResultLambda
import app.model.Order
import app.order.OrderUtils
import model.OrderDeliveryStatus
import app.model.OrderStatus
import adapters.NetworkCallback
import app.report2.AppUtils2
import io.realm.Realm
import io.realm.RealmResults
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import tormevel.id.android.R

class DeliveryInfoFragment() : Fragment(), OnMapReadyCallback, NetworkCallback {

    /**
     * Created in onViewCreated, so using it before the view exists fails as an uninitialized
     * lateinit.
     */
    lateinit var loadingDialog: LoadingDialog2
    private val navArgs: DeliveryInfoFragmentArgs by navArgs()
    /**
     * Live results for orders with this order's number, kept so that onDestroyView can remove
     * their change listeners.
     */
    private lateinit var orders: RealmResults<Order>
    /**
     * Non-null only between onViewCreated, which opens it, and onDestroyView, which closes it and
     * sets it back to null.
     */
    private var realm: Realm? = null
    lateinit var order: Order
    lateinit var binding: DetailBinding
    private lateinit var deliveryPresenter: MultiRoleHandler
    /**
     * Both handlers are created in onViewCreated with this fragment as their callback.
     */
    lateinit var deliveryStatusHelper: OrderHandler
    lateinit var deliveryTaskPresenter: RequestHandler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws when no order matches the argument's number, so the
        // fragment fails before any view is built.
        order = OrderUtils.findOrderByNumber(navArgs.orderNumber)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is passed to the parent without attaching, and it must be a SwipeRefreshLayout
        // because it is cast to one further down.
        val rootView = inflater.inflate(R.layout.fragment_delivery_info, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val titleTextView = findRequiredView<TextView>(2131361908)
        val acceptedOrderLayout = findRequiredView<RelativeLayout>(2131361947)
        val headerImageView = findRequiredView<ImageView>(2131361964)
        val orderNumberTextView = findRequiredView<TextView>(2131361983)
        val additionalDiscountLayout = findRequiredView<RelativeLayout>(2131362014)
        // The result is discarded; this lookup and the other discarded ones below only make
        // inflation fail when the layout lacks that view.
        findRequiredView<TextView>(2131362145)
        val orderStatusLayout = findRequiredView<RelativeLayout>(2131362146)
        val orderNoteTextView = findRequiredView<TextView>(2131362149)
        val orderTotalTextView = findRequiredView<TextView>(2131362151)
        findRequiredView<TextView>(2131362194)
        val deliveryStatusTextView = findRequiredView<TextView>(2131362196)
        findRequiredView<TextView>(2131362262)
        val exchangeUplimLabel = findRequiredView<RelativeLayout>(2131362263)
        val itemResultsScannedTextView = findRequiredView<TextView>(2131362264)
        val descriptionTextView = findRequiredView<TextView>(2131362265)
        val deliveryPhoneTextView = findRequiredView<TextView>(2131362406)
        val eveningListLayout = findRequiredView<RelativeLayout>(2131362573)
        findRequiredView<TextView>(2131362574)
        val mapLayout = findRequiredView<RelativeLayout>(2131362589)
        findRequiredView<View>(2131362648)
        val layoutItems = findRequiredView<LinearLayout>(2131362749)
        val exchangeRefnoBody = findRequiredView<TextView>(2131362756)
        // The cast throws ClassCastException if the layout root is another type, and this same
        // object fills both the root slot and the swipe-refresh slot of the binding.
        val swipeRefreshLayout = rootView as SwipeRefreshLayout
        val layoutTranscationInfo = findRequiredView<LinearLayout>(2131363311)
        val txtIbrTranscationInfo = findRequiredView<TextView>(2131363312)
        // The arguments are matched by position, and many share a type (TextView or
        // RelativeLayout), so a swapped pair would still compile but bind the wrong views.
        binding = DetailBinding(
            swipeRefreshLayout,
            titleTextView,
            acceptedOrderLayout,
            headerImageView,
            orderNumberTextView,
            additionalDiscountLayout,
            orderStatusLayout,
            orderNoteTextView,
            orderTotalTextView,
            deliveryStatusTextView,
            exchangeUplimLabel,
            itemResultsScannedTextView,
            descriptionTextView,
            deliveryPhoneTextView,
            eveningListLayout,
            mapLayout,
            layoutItems,
            exchangeRefnoBody,
            swipeRefreshLayout,
            layoutTranscationInfo,
            txtIbrTranscationInfo
        )
        return swipeRefreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast fails if the map child fragment is missing; getMapAsync later delivers the map
        // to onMapReady on this fragment.
        val mapFragment = childFragmentManager.findFragmentById(2131362588) as SupportMapFragment
        mapFragment.getMapAsync(this)
        deliveryStatusHelper = OrderHandler(requireContext(), this)
        deliveryTaskPresenter = RequestHandler(3, requireContext(), this)
        loadingDialog = LoadingDialog2(requireContext())
        // getDefaultInstance opens a reference-counted instance that has to be closed, which
        // onDestroyView does.
        val viewRealm = Realm.getDefaultInstance()
        realm = viewRealm
        val query = viewRealm.where(Order::class.java)
        // Restricts the query to orders with this order's number
        query.e(1, "number", order.requireOrderNumber())
        // findAll returns live results tied to viewRealm, so they stay usable only while that
        // instance is open.
        orders = query.findAll()
        // The dialog is shown before the request, so the user sees progress while the delivery
        // tasks for this order's id are fetched.
        loadingDialog.show()
        deliveryTaskPresenter.fetchDeliveryTasks(order.orderId)

        // Only a tablet in landscape hides the header image; for example, a tablet in portrait
        // takes the else branch, shows the image and centers the phone text in its parent.
        if (resources.getBoolean(R.bool.isTablet) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AppUtils2.hide(binding.headerImageView)
        } else {
            AppUtils2.show(binding.headerImageView)
            // This assumes the phone text view sits in a RelativeLayout, and assigning the params
            // back applies the new centering rule.
            val layoutParams = binding.deliveryPhoneTextView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            binding.deliveryPhoneTextView.layoutParams = layoutParams
        }

        // The second argument tells DeliveryInfoClickListener which view was tapped: 0 is the
        // header image, 1 the accepted-order layout, 2 the additional-discount layout and 3 the
        // evening-list layout.
        binding.headerImageView.setOnClickListener(DeliveryInfoClickListener(this, 0))
        binding.acceptedOrderLayout.setOnClickListener(DeliveryInfoClickListener(this, 1))
        binding.additionalDiscountLayout.setOnClickListener(DeliveryInfoClickListener(this, 2))
        binding.eveningListLayout.setOnClickListener(DeliveryInfoClickListener(this, 3))
        binding.swipeRefreshPlaceholder.setOnRefreshListener(DeliveryMenuListener(this))
        // The views are rendered from the stored order right away, before the fetch started above
        // returns.
        updateOrderViews()

    }

    /**
     * Fills the views from the order and branches on whether it has a delivery task. With a task,
     * the task type decides which layouts are visible and picks the status label. Without one, the
     * label comes from the order's own delivery status value. The note and amount sections below
     * are handled the same way in both cases.
     */
    fun updateOrderViews() {
        val deliveryInfo = order.getDeliveryTask()
        var status: String? = null

        if (deliveryInfo != null) {

            // For example, an accepted order with task type 5 shows this layout, while type 7
            // hides it but shows the discount and evening-list layouts below.
            if (order.getOrderStatus() == OrderStatus.ACCEPTED && arrayOf(4, 5, 6).contains(deliveryInfo.getType())) {
                AppUtils2.show(binding.acceptedOrderLayout)
            } else {
                AppUtils2.hide(binding.acceptedOrderLayout)
            }

            if (arrayOf(7).contains(deliveryInfo.getType())) {
                AppUtils2.show(binding.additionalDiscountLayout)
            } else {
                AppUtils2.hide(binding.additionalDiscountLayout)
            }

            if (arrayOf(2, 7).contains(deliveryInfo.getType())) {
                AppUtils2.show(binding.eveningListLayout)
            } else {
                AppUtils2.hide(binding.eveningListLayout)
            }

            // A non-empty value is shown after the "Booking ID : " prefix; an empty one hides the
            // text view.
            if (deliveryInfo.getColor().isNotEmpty()) {
                AppUtils2.show(binding.orderNumberTextView)
                binding.orderNumberTextView.text = "Booking ID : " + deliveryInfo.getColor()
            } else {
                AppUtils2.hide(binding.orderNumberTextView)
            }

            // A null or empty value is shown as "-" so these fields never appear blank.
            binding.orderNoteTextView.text = if (deliveryInfo.getBarcode().isNullOrEmpty()) "-" else deliveryInfo.getBarcode()
            binding.orderTotalTextView.text = if (deliveryInfo.getImageUrl().isNullOrEmpty()) "-" else deliveryInfo.getImageUrl()
            binding.itemResultsScannedTextView.text = if (deliveryInfo.getName().isNullOrEmpty()) "-" else deliveryInfo.getName()
            binding.descriptionTextView.text = if (deliveryInfo.getDescription().isNullOrEmpty()) "-" else deliveryInfo.getDescription()


            // associateBy maps each entry's value to its entry; a type with no matching entry
            // gives null, falls to else and leaves the status text null, which shows nothing.
            when (CartItemResultLambda.values().associateBy { it.value }[deliveryInfo.getType()]) {
                CartItemResultLambda.IN_TRANSIT -> {
                    status = "In Transit"
                }

                CartItemResultLambda.COMPLETED -> {
                    status = "Completed"
                }

                CartItemResultLambda.CANCELED -> {
                    status = "Canceled"
                }

                CartItemResultLambda.REQUESTED -> {
                    status = "Requested"
                }

                CartItemResultLambda.UNABLE_TO_CONNECT -> {
                    status = "Unable to Connect to Third Party Logistics"
                }

                CartItemResultLambda.ERROR_RETURNED -> {
                    status = "Error Returned Third Party Logistics"
                }

                CartItemResultLambda.PICKUP_INPROGRESS -> {
                    status = "Pickup In Progress"
                }

                CartItemResultLambda.PENDING -> {
                    status = "Pending"
                }

                CartItemResultLambda.CONFIRM -> {
                    status = "Confirm"
                }

                CartItemResultLambda.ON_HOLD -> {
                    status = "On Hold"
                }

                CartItemResultLambda.REQUEST_INPROGRESS -> {
                    status = "Request in Progress"
                }

                else -> {
                    status = null
                }
            }

            binding.deliveryStatusTextView.text = status

        } else {
            // Without a task, the accepted-order layout depends only on the order status, with no
            // type check.
            AppUtils2.hide(binding.exchangeUplimLabel)
            AppUtils2.hide(binding.orderStatusLayout)
            if (order.getOrderStatus() == OrderStatus.ACCEPTED) {
                AppUtils2.show(binding.acceptedOrderLayout)
            } else {
                AppUtils2.hide(binding.acceptedOrderLayout)
            }

            AppUtils2.hide(binding.eveningListLayout)

            // A value with no matching entry falls back to UNDEFINED, which, like any entry not
            // listed here, is shown as "None".
            when (OrderDeliveryStatus.values().associateBy { it.value }[order.getGuestCount()] ?: OrderDeliveryStatus.UNDEFINED) {
                OrderDeliveryStatus.InTransit -> {
                    status = "In Transit"
                }

                OrderDeliveryStatus.Completed -> {
                    status = "Completed"
                }

                OrderDeliveryStatus.Confirmed -> {
                    status = "Confirmed"
                }

                OrderDeliveryStatus.Canceled -> {
                    status = "Canceled"
                }

                else -> {
                    status = "None"
                }
            }

            binding.deliveryStatusTextView.text = status
        }

        // When there is no delivery info, the title is set to null and the note section is hidden.
        val customerProfile = order.getDeliveryInfo()
        binding.titleTextView.text = customerProfile?.getLabel()
        val ordersnote = customerProfile?.getNote()
        if (ordersnote.isNullOrEmpty()) {
            AppUtils2.hide(binding.layoutItems)
        } else {
            AppUtils2.show(binding.layoutItems)
            binding.exchangeRefnoBody.text = ordersnote
        }
        // With US symbols the pattern uses comma grouping, a dot for decimals and at most two
        // fraction digits with no trailing zeros. For example, 15000 shows as "Rp. 15,000" and
        // 2500.456 shows as "Rp. 2,500.46".
        val tipamount = order.expectedTenderAmount
        if (tipamount == null) {
            AppUtils2.hide(binding.layoutTranscationInfo)
        } else {
            AppUtils2.show(binding.layoutTranscationInfo)

            val decimalFormatSymbol = DecimalFormatSymbols(Locale.US)

            val decimalFormat = DecimalFormat("#,###.##", decimalFormatSymbol)
            val formattedString = decimalFormat.format(tipamount)
            binding.txtIbrTranscationInfo.text = "Rp. " + formattedString
        }

    }


    override fun onMapReady(googleMap: GoogleMap) {

    }

    /**
     * Shows a toast and, only on a non-tablet device that is not in landscape, reports RESULT_OK
     * to the target fragment and goes back. On tablets or in landscape the fragment stays open.
     */
    override fun onCancelled() {
        Toast.makeText(requireContext(), "Successful update the delivery status", Toast.LENGTH_LONG)
            .show()
        if (!resources.getBoolean(R.bool.isTablet) && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            // The safe call skips the result when no target fragment was set, but the back
            // navigation still runs.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            requireActivity().onBackPressed()
        }
    }

    /**
     * Listeners are removed before the Realm closes because results cannot be used once their
     * Realm is closed. Setting the field to null keeps a closed instance from being reused.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        orders.removeAllChangeListeners()
        realm?.close()
        realm = null
    }
}
