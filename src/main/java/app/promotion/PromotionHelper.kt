/*
 * Applies manual discounts to an order, either to the whole order or to one cart item, and builds
 * stamp history records from server JSON. For an item discount, the item is updated in a Realm
 * transaction before the discount is recorded on the order.
 */
package app.promotion

import tormevel.id.android.core.InvalidPromo
import tormevel.id.android.promotion.ManualDiscountActivity
import app.model.CartItem
import app.model.Order
import app.model.Promotion
import app.model.CartUpdate
import app.report2.AppUtils2
import app.report2.DiscountType
import app.model.StampEvent
import io.realm.Realm
import io.realm.RealmList
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

abstract class PromotionHelper
{
  companion object {
    @JvmStatic
    @JvmOverloads
    fun applyManualDiscount(activity: ManualDiscountActivity?, order: Order, cartItem: CartItem?, promotion: Promotion?, discount: Double = 0.0, amount: Double = 0.0)
    {
      if (cartItem == null)
      {
        // With no cart item, the discount is recorded against the whole order and no Realm
        // instance is opened.
        Order.addDiscount(order, activity, promotion, null, amount, discount, null, 100)
        return
      }
      // The use block closes the Realm instance even when InvalidPromo is thrown.
      Realm.getDefaultInstance().use { realm ->
      if (promotion!!.getDiscountType() != DiscountType.MANUAL_ITEM_DISCOUNT) throw InvalidPromo("Invalid promotion type.", 0)
      // An item that already has a nonzero discount amount is rejected, so each item is discounted
      // only once.
      if (cartItem.discountAmount != 0.0)
      {
        throw InvalidPromo("Item already discounted ${cartItem.name}.")
      }
      // The item is updated inside the transaction before the order records the discount that
      // lists this item.
      AppUtils2.runInTransaction(realm, CartUpdate(cartItem, discount, amount, promotion, realm))
      Order.addDiscount(order, activity, promotion, null, amount, discount, RealmList(cartItem), 68)
      }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun parseStampHistory(json: JSONObject): StampEvent
    {
      val history = StampEvent()
      // getInt and getString throw JSONException when the key is missing or has the wrong type, so
      // id and merchantName must be present.
      json.getInt("id")
      history.type = json.getInt("type")
      val createdSeconds = json.getLong("created_timestamp")
      // The timestamp is in seconds; for example, 1000 becomes 1,000,000 milliseconds.
      history.createdAt = Date(createdSeconds * 1000L)
      json.getString("merchantName")
      // isNull is true both for an absent key and for JSON null, so such fields stay at their
      // defaults.
      if (!json.isNull("name")) {
        history.name = json.getString("name")
      }
      if (!json.isNull("stamps")) {
        history.stamps = json.getInt("stamps")
      }
      if (!json.isNull("store_display_name")) {
        history.storeDisplayName = json.getString("store_display_name")
      }
      if (!json.isNull("invoice_number")) {
        json.getString("invoice_number")
      }
      if (!json.isNull("transaction_number")) {
        json.getString("transaction_number")
      }
      if (!json.isNull("transaction_number")) {
        json.getString("transaction_number")
      }
      if (!json.isNull("amount")) {
        history.amount = json.getInt("amount")
      }
      if (!json.isNull("amount")) {
        history.amount = json.getInt("amount")
      }
      if (!json.isNull("balanceType")) {
        json.getInt("balanceType")
      }
      return history
    }

  }
}
