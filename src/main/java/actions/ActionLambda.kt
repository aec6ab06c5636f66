/*
 * Runs one of many small actions chosen by a fixed case index, casting the captured receiver and
 * payload, and in some cases the invoke argument, to the types that case expects. Realm cases
 * change orders, cart items, modifiers, order lines and checker items and need an open write
 * transaction, which only case 1 checks itself. Other cases update banners and adapters, open
 * dialogs, navigate, save a logo file, remove a Handler callback or unlock a Mutex. A value of the
 * wrong type for the chosen case throws ClassCastException.
 */
package actions

import adapters.MultiViewAdapter
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.database.OrderPresentation as Callback
import app.database.OrderPresentation
import app.callbacks3.UnifiedCallback
import app.kds.index.CheckerActionHandler
import app.kds.index.IndexViewModel
import tormevel.id.android.activities.MainActivity
import tormevel.id.android.activities.baseFragment.SettingFragment
import app.dialogs.CartItemFragment
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.callbacks.ItemIndexAccessor
import app.model.CartItem
import app.model.Checker
import app.model.CheckerItem
import app.model.ItemState
import app.model.Employee
import app.model.CacheEntry as Member
import app.model.Order
import app.model.OrderAction
import app.model.OrderLine
import app.model.OrderStatus
import app.model.Method2 as Payment
import app.model.Product
import app.model.SelectedModifier
import org.json.JSONObject
import app.ui.OrderListViewModel
import app.order.ui.FavoritesFragment
import app.order.ui.ItemSelectionFragment
import app.report2.OrderSyncManager
import app.report2.SharedPrefs
import app.pos.OrderRepository
import app.orders.ui.OrderItemsLambda
import app.order.OrderUtils

/**
 * Runs one of several captured actions, chosen by [caseIndex], using the
 * captured [receiver] and [payload] values.
 */
class ActionLambda(
    private val caseIndex: Int,
    private val receiver: Any,
    private val payload: Any
) : (Any?) -> Unit {

    /**
     * p1 is ignored by cases 0, 2, 3, 7, 8, 12, 15, 16 and 19; there is no case 20, so 20,
     * negative values and values above 21 all run the else branch.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The State is read when this runs and its opposite is written, so true becomes
                // false; the write itself happens later, inside viewModelScope.
                val currentMode = (payload as State<*>).value as Boolean
                val newMode = !currentMode
                val vm = receiver as KdsSettingsViewModel
                vm.viewModelScope.launch(block = FlagUpdateCoroutine(vm, newMode))
            }
            1 -> {
                // The order's redemptions are deleted first (skipped when that list is null), then
                // an open transaction is required; an empty source list skips the insert.
                val realm = p1 as Realm
                (receiver as Order).getRedemptions()?.deleteAllFromRealm()
                if (!realm.isInTransaction) throw IllegalStateException("Changing Realm data can only be done from inside a transaction.")
                val source = payload as RealmList<RealmModel>
                if (!source.isEmpty()) {
                    realm.insertOrUpdate(source)
                }
            }
            2 -> {
                val realm = payload as Realm
                // Every item of the checker is set to DONE and written back by its own
                // copyToRealmOrUpdate call.
                for (checkerItem in (receiver as Checker).items) {
                    val item = checkerItem as CheckerItem
                    item.updateState(ItemState.DONE)
                    realm.copyToRealmOrUpdate(item)
                }
            }
            3 -> {
                val query = (receiver as Realm).where(SelectedModifier::class.java)
                // Matches modifiers through their item link by the cart item's id, so all
                // modifiers of that cart item are deleted.
                query.equalTo("item.id", (payload as CartItem).getId())
                query.findAll().deleteAllFromRealm()
            }
            4 -> {
                val realm = p1 as Realm
                val order = receiver as Order
                val payment = payload as Payment
                // This appends rather than replaces, so each run adds one more payment to the
                // order.
                order.getPayments().add(payment)
                // Paid time is the moment this runs; the order's payment method takes the payment's.
                order.setPaidAt(Date())
                order.setPaymentMethod(payment.sortOrder)
                realm.copyToRealmOrUpdate(order)
            }
            5 -> {
                val realm = p1 as Realm
                val employeeCode = (payload as Employee).getNonNullCode()
                val order = receiver as Order
                order.setEmployeeCode(employeeCode)
                order.touch()
                realm.copyToRealmOrUpdate(order)
            }
            6 -> {
                val realm = p1 as Realm
                val member = payload as Member
                val order = receiver as Order
                // Phone, name and email come from the member; the order is then touched and
                // written back as in case 5.
                order.setCustomerPhone(member.phone)
                order.setMemberName(member.name)
                order.setMemberEmail(member.email)
                order.touch()
                realm.copyToRealmOrUpdate(order)
            }
            7 -> {
                // Appends the second order's items to the first; the second order is kept, noted
                // with the first order's number and closed as cancelled.
                val firstOrder = receiver as Order
                val secondOrder = payload as Order
                firstOrder.getItems().addAll(secondOrder.getItems())
                // With a first order number of 42 the note reads "Merged with order 42"; the
                // status is stored as the CANCELED code.
                secondOrder.setNotes("Merged with order " + firstOrder.getOrderNumber())
                secondOrder.setOrderStatusCode(OrderStatus.CANCELED.code)
            }
            8 -> {
                val query = (receiver as Realm).where(OrderLine::class.java)
                // Every order line whose linked order has the captured order's number is deleted.
                query.equalTo("order.number", (payload as Order).getOrderNumber())
                query.findAll().deleteAllFromRealm()
            }
            9 -> {
                // Removes old orders (reporting how many) and entries left without a parent
                val realm = p1 as Realm
                val orderQuery = realm.where(Order::class.java)
                orderQuery.lessThan("created", receiver as Date)
                // lessThan keeps only orders created strictly before the cutoff Date; the count is
                // read before deleting because the live results are emptied by deleteAllFromRealm.
                val staleOrders = orderQuery.findAll()
                (payload as Ref.IntRef).element = staleOrders.size
                staleOrders.deleteAllFromRealm()
                // Realm sets a to-one link to null when its target is deleted, so cart items of
                // the deleted orders are caught here, and modifiers of those cart items are caught
                // by the next query; that is why the three deletes run in this order.
                val cartQuery = realm.where(CartItem::class.java)
                cartQuery.isNull("order")
                cartQuery.findAll().deleteAllFromRealm()
                val modifierQuery = realm.where(SelectedModifier::class.java)
                modifierQuery.isNull("item")
                modifierQuery.findAll().deleteAllFromRealm()
            }
            10 -> {
                val product = p1 as Product
                val selectionFragment = receiver as ItemSelectionFragment
                val action = selectionFragment.mode
                // Outside the three MODIFY_ stock-take, request and delivery modes the dialog
                // always opens; in those modes it opens only when isHiddenByCategory() is true,
                // otherwise a toast is shown.
                if (action != OrderAction.MODIFY_STOCK_TAKE_ITEM && action != OrderAction.MODIFY_REQUEST_ITEM && action != OrderAction.MODIFY_DELIVERY_ITEM) {
                    selectionFragment.showItemDialog(product)
                } else if (product.isHiddenByCategory()) {
                    selectionFragment.showItemDialog(product)
                } else {
                    Toast.makeText(selectionFragment.requireContext(), "Inventory for this item is not managed.", Toast.LENGTH_LONG).show()
                }
                (payload as RecyclerView).setFocusable(false)
            }
            11 -> {
                val variant = p1 as Product
                val action = OrderAction.ADD_ITEM
                val favoritesFragment = receiver as FavoritesFragment
                // Opens the "ADD ITEM" dialog for the tapped product with OrderAction.ADD_ITEM and
                // the fragment's order; the RecyclerView's context must be a MainActivity to reach
                // its fragment manager.
                val addItemDialog = CartItemFragment.newInstance(
                    "ADD ITEM", variant,
                    action, 1, null,
                    UnifiedCallback(favoritesFragment, 11), null,
                    favoritesFragment.order,
                    true, false
                )
                val context = (payload as RecyclerView).getContext()
                addItemDialog.show((context as MainActivity).supportFragmentManager, addItemDialog.tag)
            }
            12 -> {
                // The held object is copied into the repository's Realm and the managed copy
                // replaces it in the same Ref, so the caller reads the managed object afterwards.
                val realmInstance = (payload as OrderRepository).getRealm()
                val ref = receiver as Ref.ObjectRef<Any?>
                ref.element = realmInstance.copyToRealm(ref.element as RealmModel)
            }
            13 -> {
                val items = p1 as List<*>
                // An empty list shows only bannerDefault; a list of 3 items shows banners and
                // hides bannerDefault.
                val isEmpty = items.isEmpty()
                val presentation = receiver as OrderPresentation
                presentation.binding.banners.setVisibility(if (!isEmpty) View.VISIBLE else View.GONE)
                presentation.binding.bannerDefault.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
                val adapter = payload as MultiViewAdapter
                // The adapter gets its own ArrayList copy, so later changes to the emitted list do
                // not reach it; refreshItems runs before startLoading.
                adapter.items = ArrayList(items)
                adapter.refreshItems()
                adapter.startLoading(presentation)
            }
            14 -> {
                val items = p1 as List<*>
                val isEmpty = items.isEmpty()
                // Callback is an import alias of OrderPresentation, so this case takes the same
                // steps as case 13.
                val callback = receiver as Callback
                callback.binding.banners.setVisibility(if (!isEmpty) View.VISIBLE else View.GONE)
                callback.binding.bannerDefault.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
                val adapter = payload as MultiViewAdapter
                adapter.items = ArrayList(items)
                adapter.refreshItems()
                adapter.startLoading(callback)
            }
            // Takes a Runnable posted on the Handler off its queue (a delay cancelled on a Handler dispatcher).
            15 -> (receiver as android.os.Handler).removeCallbacks(payload as Runnable)
            16 -> {
                val path = payload as String
                // Only the text after the last slash is kept: "logos/shop/a.png" gives "a.png",
                // and a path with no slash is kept whole.
                val fileName = path.split("/").last()
                (receiver as SettingFragment).showUploadSuccess(fileName)
                Log.e("FireBaseStorage", "success upload to " + path)
            }
            17 -> {
                val realm = p1 as Realm
                // The captured HashMap is turned into a JSONObject and parsed into the given Realm
                // with the sync manager's context.
                OrderUtils.parseOrderJson(realm, JSONObject(receiver as HashMap<*, *>), (payload as OrderSyncManager).context)
            }
            18 -> {
                // Saves the bitmap as the receipt logo and stores its path ("" on failure)
                val bitmap = p1 as Bitmap
                val ctx = payload as Context
                val dir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // The fixed file name means each save replaces the previous logo; PNG is lossless,
                // so the quality value 100 has no effect.
                var savedFile: File? = File(dir, "receipt-logo.png")
                try {
                    FileOutputStream(savedFile).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                        fos.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    savedFile = null
                }
                val absPath = savedFile?.getAbsolutePath() ?: ""
                (receiver as SharedPrefs).putString("receiptLogoPath", absPath)
            }
            // Releases the Mutex for the owner that locked it.
            19 -> (receiver as kotlinx.coroutines.sync.Mutex).unlock(payload)
            21 -> {
                val checker = p1 as Checker
                val id = checker.uuid
                // The route carries the checker's uuid, so uuid abc gives "details?id=abc"; inputs
                // are cleared after navigation is requested.
                val route = "details?id=" + id
                (receiver as androidx.navigation.NavController).navigate(route)
                (payload as IndexViewModel).clearInputs()
            }
            else -> {
                val checker = p1 as Checker
                val id = checker.uuid
                // Builds the same route as case 21 but clears the OrderListViewModel afterwards.
                val route = "details?id=" + id
                (receiver as androidx.navigation.NavController).navigate(route)
                (payload as OrderListViewModel).clear()
            }
        }
    }
}
