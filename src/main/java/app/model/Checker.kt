/*
 * Holds one queue ticket stored in Realm: its order, customer, creation and completion times, its
 * item lines and a queue status kept as an Int code. currentStatus turns that code back into a
 * ShowListener entry, and updateStatus writes it. Completion is tracked apart from status in
 * completedAt, which CheckerItem.updateState sets or clears.
 */
package app.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import java.util.UUID

open class Checker(
    var uuid: String = UUID.randomUUID().toString(),
    open var order: Order? = null,
    open var customerName: String? = null,
    var customer: Setting? = null,
    var createdAt: Date = Date(),
    open var completedAt: Date? = null,
    open var items: RealmList<CheckerItem> = RealmList(),
    private var status: Int = ShowListener.NOT_CALLED.code,
) : RealmObject() {

    /**
     * Reading this throws UninitializedPropertyAccessException while customerName is null, and
     * equals and hashCode read it.
     */
    val requireCustomerName: String
        get() = customerName ?: throw UninitializedPropertyAccessException("lateinit property customerName has not been initialized")

    val requireOrder: Order
        get() = order ?: throw UninitializedPropertyAccessException("lateinit property order has not been initialized")

    fun currentStatus(): ShowListener {
        // A stored code that matches no entry, for example one written through
        // setQueueStatusValue, reads as NOT_CALLED instead of failing.
        return ShowListener.entries.find { it.code == status } ?: ShowListener.NOT_CALLED
    }

    /** Still in the queue: not closed there yet (completedAt only says that the kitchen is done with it). */
    fun isActive(): Boolean = currentStatus() != ShowListener.COMPLETED

    /** Completed: the kitchen display lists it under its completed tickets. */
    val isCompleted: Boolean
        get() = completedAt != null

    /** The ticket's key: its id. */
    val key: String
        get() = getId()

    fun updateStatus(newStatus: ShowListener) {
        // Only the code is stored, so the entry comes back through the lookup in currentStatus.
        status = newStatus.code
    }

    fun allItemsDone(): Boolean {
        // Returns true for an empty items list, because all holds on no elements.
        return items.all { it.currentState() == ItemState.DONE }
    }

    // The fields under the names their Realm proxy (io.realm.CheckerRealmProxyImpl) overrides and reads.
    open fun getId(): String = uuid

    open fun setId(value: String) {
        uuid = value
    }

    open fun getCreated(): Date = createdAt

    open fun setCreated(value: Date) {
        createdAt = value
    }

    open fun getMemberCard(): Setting? = customer

    open fun setMemberCard(value: Setting?) {
        customer = value
    }

    open fun getQueueStatusValue(): Int = status

    open fun setQueueStatusValue(value: Int) {
        status = value
    }

    companion object {
        @JvmField
        val OPEN_STATUSES = listOf(
            OrderStatus.OPEN,
            OrderStatus.ACCEPTED,
            OrderStatus.NEW,
            OrderStatus.CONFIRMED,
            OrderStatus.COMPLETED,
        )
    }

    /**
     * Compares id, order, customer name, customer, creation time and items. Status and completedAt
     * are not compared, and comparing through requireOrder and requireCustomerName throws when
     * either side has a null order or customerName.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Checker

        if (uuid != other.uuid) return false
        if (requireOrder != other.requireOrder) return false
        if (requireCustomerName != other.requireCustomerName) return false
        if (customer != other.customer) return false
        if (createdAt != other.createdAt) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal tickets hash alike; it throws under the same null
     * conditions.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + requireOrder.hashCode()
        result = 31 * result + requireCustomerName.hashCode()
        result = 31 * result + customer.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }
}
