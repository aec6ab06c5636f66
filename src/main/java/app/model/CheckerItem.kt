/*
 * Holds one line of a ticket, stored in Realm, with its state kept as an ItemState ordinal and the
 * time it was done. updateState writes the new state, then uses findOrder to find the ticket
 * holding this line and keeps that ticket's completedAt in step. completedAt is set once every
 * line is DONE and cleared again when a line is back in PREPARING.
 */
package app.model

import io.realm.RealmObject
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date

open class CheckerItem(
    var itemName: String = "",
    open var item: CartItem? = null,
    private var state: Int = ItemState.PREPARING.ordinal,
    open var doneAt: Date? = null,
) : RealmObject() {

    val requireItem: CartItem
        get() = item ?: throw UninitializedPropertyAccessException("lateinit property item has not been initialized")

    /**
     * A stored ordinal that matches no entry reads as PREPARING.
     */
    fun currentState() = ItemState.entries.find { it.ordinal == state } ?: ItemState.PREPARING

    /**
     * Opens the default Realm instance for the query. The caller must close it, as updateState
     * does through results.realm.
     */
    open fun findOrder(): RealmResults<Checker>? {
        // The tickets holding this line.
        return Realm.getDefaultInstance().where(Checker::class.java).equalTo("items.id", itemName).findAll()
    }

    fun updateState(newState: ItemState) {
        this.state = newState.ordinal

        // Check if checker is fully complete or not.
        if (currentState() == ItemState.DONE) {
            this.doneAt = Date()
            val results = findOrder() ?: return
            // Only the first matching ticket is checked, and the finally block closes the Realm on
            // every early return.
            try {
                val it = results.firstOrNull() ?: return
                // If any line is not yet DONE, the ticket stays open and completedAt is left
                // unset.
                if (!it.items.all { item -> item.currentState() == ItemState.DONE }) return

                // If every single item in a checker is completed then the entire checker is done.
                if (it.completedAt == null) it.completedAt = Date()
            } finally {
                results.realm.close()
            }
        } else {
            this.doneAt = null
            val results = findOrder() ?: return
            try {
                val it = results.firstOrNull() ?: return
                // The ticket is reopened only when at least one of its lines is PREPARING.
                if (it.items.none { item -> item.currentState() == ItemState.PREPARING }) return

                if (it.completedAt != null) it.completedAt = null
            } finally {
                results.realm.close()
            }
        }
    }

    // The fields under the names their Realm proxy (io.realm.CheckerItemRealmProxyImpl) overrides and reads.
    open fun getName(): String = itemName

    open fun setId(value: String) {
        itemName = value
    }

    open fun getStateCode(): Int = state

    open fun setStateCode(value: Int) {
        state = value
    }

    open fun getCompletedAt(): Date? = doneAt

    /**
     * Compares name, linked cart item and stored state but not doneAt; requireItem throws if
     * either side's item is null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckerItem

        if (itemName != other.itemName) return false
        if (requireItem != other.requireItem) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        var result = itemName.hashCode()
        result = 31 * result + requireItem.hashCode()
        result = 31 * result + state
        return result
    }
}
