package app.cashflow

import android.content.Context
import app.model.Cart
import app.model.Order
import app.model.Payment
import app.model.PaymentKind
import app.model.RealmCallback
import app.report2.AppUtils2
import io.realm.Realm
import java.util.Date

/**
 * Records a cash flow of the given kind on this terminal: stored, and counted into the totals of
 * the open shift (the shift named by "CurrentShift"), if any; within the caller's transaction when one is open
 * (the checkout's).
 */
fun Context.recordCashFlow(kind: PaymentKind, amount: Int, notes: String, order: Order? = null) {
    val shiftCode = getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("CurrentShift", "")
    val realm = Realm.getDefaultInstance()
    val shift = realm.where(Cart::class.java).equalTo("code", shiftCode).findFirst()
    val cashFlow = Payment()
    cashFlow.number = AppUtils2.randomString(10)
    cashFlow.kindCode = kind.code
    cashFlow.quantity = amount
    cashFlow.unit = notes
    cashFlow.date = Date()
    cashFlow.owner = order
    val record = Realm.Transaction { RealmCallback(it, cashFlow, shift, 0).invoke(it) }
    if (realm.isInTransaction) record.execute(realm) else realm.executeTransaction(record)
    realm.close()
}
