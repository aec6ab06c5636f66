/*
 * Turns an integer action code, fixed when the listener is built, into one of the order screen's
 * click behaviours, run against the NewOrderFragment it holds. Most branches read the fragment's
 * current order. They then open a dialog, popup menu or activity keyed by the order number, toggle
 * a collapsible panel, or post JSON to an ordering endpoint and hand the response to a handler
 * object. Several branches act only when fragment.isOpenOrder() is true, and each server call
 * first shows the fragment's loading dialog. Any code without a branch pops the navigation back
 * stack.
 */
package app.report

import adapters.OrderTypeFragment
import adapters.PriceModeFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.callbacks2.DeliveryPresenter
import app.dialogs.PaxDialogFragment
import app.dialogs.TableNumberDialogFragment
import app.dialogs.VehicleNumberDialogFragment
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import androidx.appcompat.widget.PopupMenu
import app.dispatch.DispatchAdapter
import app.handlers.MultiTypeHandler
import app.install.InstallHelpers
import app.model.CheckoutError
import app.model.Employee
import app.model.MerchantSettings
import app.model.Order
import app.model.OrderChannel
import app.model.OrderStatus
import app.model.OrderType
import app.order.OrderUtils
import app.presenter.Handler2
import app.report2.AppUtils2
import app.report2.OrderSyncManager
import app.pos.ServiceFactory as DialogClickAction
import app.database.ViewHelpers
import tormevel.id.android.R
import tormevel.id.android.activities.LockScreenActivity
import tormevel.id.android.activities.MainActivity
import tormevel.id.android.activities.baseFragment.NewOrderFragment
import tormevel.id.android.members.MemberDetailActivity
import tormevel.id.android.members.SearchMemberActivity
import tormevel.id.android.order.CustomerDetailActivity
import tormevel.id.android.promotion.PromotionIndexActivity
import tormevel.id.android.redeem.RedemptionActivity
import io.realm.Realm
import org.json.JSONObject

/**
 * One instance is bound to one view and one action code, so each clickable view gets its own
 * listener holding the same fragment.
 */
class OrderActionClickListener(
    private val fragment: NewOrderFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * The view argument is never read; the branch is chosen only by the action code given at
     * construction.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.showNotesDialog()
            }

            1 -> {

                // Flips the summary panel and turns the arrow to match: shown gives rotation 0,
                // hidden gives 180. This is the opposite of the order-info toggle under code 9.
                fragment.bindingCombined.run {
                    summaryLayout.visibility =
                        if (summaryLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    if (summaryLayout.visibility == View.VISIBLE) {
                        collapsedBottomImage.rotation = 0F
                    } else {
                        collapsedBottomImage.rotation = 180F
                    }
                }
            }

            2 -> {
                fragment.showNotesDialog()
            }

            3 -> {
                // Without order management only an informational dialog is shown, and the order is
                // not touched.
                if (!fragment.settings.isOrderManagementEnabled()) {
                    val context = fragment.requireContext()
                    val listener = DialogClickAction(6)
                    val builder = AlertDialogBuilder(context, R.style.AlertDialogTheme)
                    builder.setMessage("Order management is not enabled")
                    ViewHelpers.showConfirmDialog(listener, builder, "OK")
                } else {
                    val order = fragment.order

                    // Only OPEN orders may change pricing mode. Any other status shows a toast
                    // that names the order's source channel label.
                    if (order.orderStatus == OrderStatus.OPEN) {
                        val currentMode = order.orderModeEnum
                        val dialog = PriceModeFragment()
                        dialog.initialPriceMode = currentMode
                        // The picker reports its choice through the fragment's orderObserver, so
                        // the fragment applies the new mode, not this listener.
                        dialog.callback = fragment.orderObserver
                        dialog.show(fragment.parentFragmentManager, dialog.tag)
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Changing pricing mode is not allowed for orders that are not created from POS (channel: ${order.orderSource.label})",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            4 -> {
                if (fragment.isOpenOrder()) {

                    val currentType = fragment.order.orderTypeEnum
                    val dialog = OrderTypeFragment()
                    dialog.initialType = currentType
                    // The chosen type comes back through notesCallback, the same callback object
                    // the fragment exposes for this dialog.
                    dialog.callback = fragment.notesCallback
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }

            5 -> {
                if (fragment.isOpenOrder()) {
                    // requireOrderNumber is called inside the isOpenOrder guard, so closed orders
                    // never reach it. The vehicle, table and pax dialogs below each receive only
                    // the number under the "order_number" key.
                    val number = fragment.order.requireOrderNumber()
                    val dialog = VehicleNumberDialogFragment()
                    val args = Bundle().apply { putString("order_number", number) }
                    dialog.arguments = args
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }

            6 -> {
                if (fragment.isOpenOrder()) {
                    val number = fragment.order.requireOrderNumber()
                    val dialog = TableNumberDialogFragment()
                    val args = Bundle().apply { putString("order_number", number) }
                    dialog.arguments = args
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }

            7 -> {
                if (fragment.isOpenOrder()) {
                    val number = fragment.order.requireOrderNumber()
                    val dialog = PaxDialogFragment()
                    val args = Bundle().apply { putString("order_number", number) }
                    dialog.arguments = args
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }

            8 -> {
                if (fragment.isOpenOrder()) {
                    val context = fragment.requireContext()
                    val order = fragment.order

                    val intent = Intent(
                        context,
                        CustomerDetailActivity::class.java
                    )
                    intent.putExtra("order_number", order.requireOrderNumber())

                    // The activity is started from the fragment's context with the order number as
                    // its only extra.
                    context.startActivity(intent)
                }
            }

            9 -> {

                // Order-info toggle: shown gives rotation 180, hidden gives 0. For example, a
                // visible panel becomes GONE and its arrow goes back to 0.
                fragment.bindingCombined.run {
                    orderInfoLayout.visibility =
                        if (orderInfoLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    if (orderInfoLayout.visibility == View.VISIBLE) {
                        collapsedTopImage.rotation = 180F
                    } else {
                        collapsedTopImage.rotation = 0F

                    }
                }
            }

            10 -> {
                val menu = PopupMenu(
                    fragment.requireContext(),
                    fragment.bindingCombined.employeeLayout
                )

                // The Realm stays open after this branch returns, because the menu's item listener
                // keeps the live employees result. It is closed only in the dismiss listener
                // below.
                val realm = Realm.getDefaultInstance()
                // Employees are sorted by name before the filters. The menu therefore lists them
                // in name order, limited to those with a non-empty code and name.
                val query = realm.where(Employee::class.java).findAll().sort("name").where()
                query.isNotEmpty("code")
                query.isNotEmpty("name")

                val sharedPreferences = fragment.requireContext().getSharedPreferences(
                    "preferences",
                    Context.MODE_PRIVATE
                )
                sharedPreferences.edit()

                // The store code comes from the "preferences" file, and the query is narrowed by
                // it on the "stores.code" path.
                val storeCode = sharedPreferences.getString("storeCode", "")!!

                query.e(1, "stores.code", storeCode)

                val employees = query.findAll()
                // Each menu item's id is the employee id and its order is the result index. The
                // click listener can therefore identify the chosen employee among the same
                // employees it receives.
                employees.forEachIndexed { employeesMenuItem, employee ->
                    menu.menu.add(0, employee.id, employeesMenuItem, employee.nonNullName)
                }

                menu.setOnMenuItemClickListener(DispatchAdapter(
                    27,
                    employees,
                    fragment
                ))
                // Closing here rather than right after show keeps the results valid while the user
                // picks an item.
                menu.setOnDismissListener { realm.close() }
                menu.show()
            }

            11 -> {
                fragment.openProductIndex()
            }

            12 -> {
                val order = fragment.order
                val channel = order.orderSource
                // Orders from online channels open the detail bottom sheet. All others need
                // deliveryInfo, otherwise only a toast is shown.
                if (Order.onlineChannels.contains(channel)) {
                    val nav = fragment.findNavController()
                    val bundle = bundleOf("order_number" to order.requireOrderNumber())
                    nav.navigate(R.id.detail_bottom_sheet, bundle)
                } else {

                    if (order.deliveryInfo == null) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Order has no delivery info.", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val nav = fragment.findNavController()
                        val bundle = bundleOf("order_number" to order.requireOrderNumber())
                        nav.navigate(R.id.deliveryAddressFragment, bundle)
                    }
                }
            }

            13 -> {
                val context = fragment.context
                val intent = Intent(
                    context,
                    SearchMemberActivity::class.java
                ).putExtra(
                    "orderNumber",
                    fragment.order.requireOrderNumber()
                )

                fragment.requireContext().startActivity(intent)
                // The slide transition is applied to the fragment's activity just after the search
                // activity is started from it.
                fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }

            14 -> {
                fragment.loadingDialog.show()

                val handler = fragment.orderPresenter
                val order = fragment.order
                val zoneSelected =
                    fragment.zoneSelector.value as String
                val params = JSONObject().apply {
                    put("order", order.requireOrderNumber())
                    put("employee", zoneSelected)
                }

                // The order number and the selected employee are posted to
                // orders/ready-for-pickup. The JSON reply goes to a DeliveryPresenter built with
                // the presenter's callback and this order.
                AppUtils2.postOrderingJson(
                    handler.context,
                    "orders/ready-for-pickup",
                    params
                ).getAsJSONObject(
                    DeliveryPresenter(
                        4, handler.callback, order
                    )
                )
            }

            15 -> {
                // Payment opens only when payment methods are enabled and the order is either a
                // POS order or not fully paid. Example: an online order with totalPaid 100 and
                // grandTotal 100 skips payment and is completed on the server. With totalPaid 60
                // it opens payment. A POS order always opens payment when payment methods are
                // enabled.
                if (fragment.isPaymentMethodEnabled()
                    && (fragment.order.orderSource == OrderChannel.POS
                            || !(fragment.order.totalPaid >= fragment.order.grandTotal))
                ) {
                    fragment.openPayment()
                } else {
                    fragment.loadingDialog.show()
                    val handler = fragment.orderPresenter
                    val order = fragment.order
                    val zoneSelected =
                        fragment.zoneSelector.value as String


                    val message =
                        "complete " + order.requireOrderNumber() + " by " + zoneSelected

                    // A line is logged through the presenter's third member before the request,
                    // naming the order number and employee.
                    handler.third.log(message)
                    val params = JSONObject().apply {
                        put("order", order.requireOrderNumber())
                        put("employee", zoneSelected)
                    }

                    AppUtils2.postOrderingJson(
                        handler.context,
                        "orders/complete",
                        params
                    ).getAsJSONObject(
                        Handler2(
                            3, order, handler
                        )
                    )
                }
            }

            16 -> {
                val order = fragment.order
                // A member cannot be removed while the order holds a redemption. The dialog names
                // the redeemed item, and item!! throws if the redemption has no item.
                val redemption = order.findRedemption()
                if (redemption != null) {
                    val context = fragment.requireContext()
                    val message =
                        "Please remove ${redemption.item!!.requireName()} before removing this member"
                    val listener = DialogClickAction(6)
                    val builder = AlertDialogBuilder(context, R.style.AlertDialogTheme)
                    builder.setMessage(message)
                    ViewHelpers.showConfirmDialog(listener, builder, "OK")
                } else {
                    try {
                        // Removal, refresh and sync run in this order so the synced order already
                        // has the member removed. An IllegalStateException from any of the three
                        // steps is shown as a dialog with its message, or with a fixed text when
                        // the message is null.
                        fragment.order.removeMember(fragment.requireContext())
                        fragment.refreshOrder()
                        val context = fragment.requireContext()
                        val presenter = OrderSyncManager(context)
                        presenter.syncOrder(fragment.order)
                    } catch (e: IllegalStateException) {
                        val context = fragment.requireContext()
                        val message = e.message ?: "Unkown error"
                        val listener = DialogClickAction(6)
                        val builder = AlertDialogBuilder(context, R.style.AlertDialogTheme)
                        builder.setMessage(message)
                        ViewHelpers.showConfirmDialog(listener, builder, "OK")
                    }
                }
            }

            17 -> {
                fragment.openProductIndex()
            }

            18 -> {

                val context = fragment.context
                val intent = Intent(
                    context,
                    RedemptionActivity::class.java
                ).putExtra("orderNumber", fragment.order.requireOrderNumber())

                // Unlike code 13, this starts from the fragment itself and sets no transition.
                fragment.startActivity(intent)

            }

            19 -> {
                fragment.loadingDialog.show()


                val handler = fragment.orderPresenter
                val order = fragment.order
                val zoneSelected =
                    fragment.zoneSelector.value as String


                val message =
                    "Accepting order " + order.requireOrderNumber() + " by employee: " + zoneSelected

                handler.third.log(message)
                val params = JSONObject().apply {
                    put("order", order.requireOrderNumber())
                    put("employee", zoneSelected)
                }
                // Accepting posts the same two fields as ready-for-pickup, but to orders/accept,
                // and a MultiTypeHandler handles the reply.
                AppUtils2.postOrderingJson(
                    handler.context,
                    "orders/accept",
                    params
                ).getAsJSONObject(
                    MultiTypeHandler(
                        3, order, handler
                    )
                )
            }

            20 -> {
                // 101 is the permission code for cancelling an order
                fragment.cancelLauncher.launch(
                    Intent(
                        fragment.requireContext(),
                        LockScreenActivity::class.java
                    ).putExtra(
                        "requiredPermission",
                        101
                    ), null
                )
            }

            21 -> {

                val order = fragment.order
                // buildMember returns null when the order has no member. In that case a toast asks
                // for one instead of opening the detail screen.
                val member = order.buildMember()
                if (member == null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please assign member to view member detail.", Toast.LENGTH_SHORT
                    ).show()
                } else {

                    val context = fragment.context
                    val intent = Intent(
                        context,
                        MemberDetailActivity::class.java
                    ).putExtra(
                        "member",
                        member
                    )

                    fragment.startActivity(intent)
                }
            }

            22 -> {
                val menu = PopupMenu(
                    fragment.requireContext(),
                    fragment.bindingCombined.stampsCalculationLayout
                )

                menu.inflate(R.menu.stamp_calculation_menu)
                // Clicks on the stamp menu go to a NewOrderActionListener with code 6, and the dot
                // menu below uses code 7.
                menu.setOnMenuItemClickListener(NewOrderActionListener(
                    fragment,
                    6
                ))
                menu.show()
            }

            23 -> {
                val menu = PopupMenu(
                    fragment.requireContext(),
                    fragment.bindingCombined.dotMenu
                )

                menu.inflate(R.menu.order_list_menu_dot_new)
                menu.menu.apply {
                    findItem(R.id.changeAllProductsToHelperProduct).isVisible =
                        fragment.isOpenOrder()

                    val order = fragment.order
                    // completeAndPayOrder and completeOrder use opposite tests, so exactly one is
                    // shown. With totalPaid 80 and grandTotal 100, only completeAndPayOrder is
                    // visible.
                    findItem(R.id.completeAndPayOrder).isVisible =
                        !(order.totalPaid >= order.grandTotal)

                    findItem(R.id.completeOrder).isVisible =
                        order.totalPaid >= order.grandTotal

                    findItem(R.id.add_paid_qty_to_product).isVisible =
                        fragment.settings.isOrderManagementEnabled()

                    // Unlike the employee menu, this Realm is closed right after the items are
                    // added. Only each setting's merchantId and merchantName are copied into the
                    // menu.
                    val settingsRealm = Realm.getDefaultInstance()
                    val type1Query = settingsRealm.where(MerchantSettings::class.java)
                    type1Query.g("typeValue", 2)
                    type1Query.w(1, "position")

                    val merchantList = type1Query.findAll()
                    merchantList.forEach {
                        // Merchant entries go into group 0 with order 0, using merchantId as the
                        // item id. Click handling can therefore match them by id.
                        add(
                            0,
                            it.merchantId,
                            0,
                            it.merchantName
                        )
                    }
                    settingsRealm.close()

                }

                menu.setOnMenuItemClickListener(NewOrderActionListener(
                    fragment,
                    7
                ))
                menu.show()
            }

            24 -> {

                val context = fragment.requireContext()
                val order = fragment.order

                val intent = InstallHelpers.createPromotionIntent(context, order, null)

                context.startActivity(intent)
                (fragment.context as MainActivity).overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }

            25 -> {

                val order = fragment.order
                // The order is recalculated before the checkout checks so they see current items
                // and totals.
                order.recalculate(fragment.requireContext())

                val prefs = fragment.requireContext().getSharedPreferences(
                    "preferences",
                    Context.MODE_PRIVATE
                )
                prefs.edit()
                // an order whose items are all removed counts as having no items
                val state: CheckoutError? = when {
                    // The first matching check wins. With checkout disabled and no items,
                    // CHECKOUT_DISABLED is reported. A missing preference counts as enabled, and
                    // an empty item list also gives NO_ITEMS, because all() is true on an empty
                    // list.
                    !prefs.getBoolean("checkoutIsEnabled", true) -> CheckoutError.CHECKOUT_DISABLED
                    order.items.all { it.isDeleted } -> CheckoutError.NO_ITEMS
                    // A credit top-up needs a customerId; both null and an empty string are
                    // rejected.
                    order.orderTypeEnum == OrderType.CREDIT_TOP_UP && order.customerId.isNullOrEmpty() ->
                        CheckoutError.CREDIT_TOP_UP_REQUIRES_MEMBER
                    else -> null
                }

                if (state != null) {
                    val context = fragment.requireContext()
                    val listener = DialogClickAction(6)
                    val builder = AlertDialogBuilder(context, R.style.AlertDialogTheme)
                    builder.setMessage(state.message)
                    ViewHelpers.showConfirmDialog(listener, builder, "OK")
                } else {


                    // With payment methods enabled checkout goes to the payment screen. Otherwise
                    // the order is finished locally in a Realm transaction.
                    if (fragment.isPaymentMethodEnabled()) {
                        fragment.openPayment()
                    } else {
                        // The button is disabled and the loading dialog shown before the
                        // transaction runs. executeTransaction runs synchronously on this thread.
                        fragment.bindingCombined.checkoutButton.isEnabled = false
                        fragment.loadingDialog.show()
                        val realm = Realm.getDefaultInstance()
                        val operation = DispatchAdapter(
                            28,
                            fragment,
                            realm
                        )
                        realm.executeTransaction(operation)

                        // The temporary number is cleared only after the transaction, and it uses
                        // the fragment's order as it stands once the transaction has run.
                        OrderUtils.clearTemporaryNumber(
                            fragment.requireContext(),
                            fragment.order.requireOrderNumber()
                        )
                    }

                }
            }

            else -> fragment.findNavController().popBackStack()
        }
    }
}
