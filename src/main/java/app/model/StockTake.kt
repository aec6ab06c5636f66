/*
 * Holds one stock count stored in Realm: its code, the purchase lines it covers, the counted
 * quantity, batch, location and count time. equals and hashCode use every field. The accessors at
 * the end give the same values under other names.
 */
package app.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class StockTake(
    open var code: String = "",
    open var lines: RealmList<Purchase>? = RealmList(),
    open var quantity: Int? = null,
    open var batch: String? = null,
    open var location: String? = null,
    open var countedAt: Date? = null,
) : RealmObject() {

    /**
     * All six fields are compared, so two counts differ as soon as any one field differs; null
     * compares equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StockTake

        if (code != other.code) return false
        if (lines != other.lines) return false
        if (quantity != other.quantity) return false
        if (batch != other.batch) return false
        if (location != other.location) return false
        if (countedAt != other.countedAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + lines.hashCode()
        // For a null receiver, Kotlin's hashCode returns 0, so unset fields hash without throwing.
        result = 31 * result + quantity.hashCode()
        result = 31 * result + batch.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + countedAt.hashCode()
        return result
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the
    // columns of StockTake (code, mutations, created by, created at); it has no status and no closed flag.
    open fun getId(): String = code
    open fun getPurchases(): RealmList<Purchase>? = lines
    open fun getName(): String? = batch
    open fun getCount(): Number? = quantity
    /**
     * getDate and getCreatedAt both return countedAt, so both read as null until a count time is
     * set.
     */
    open fun getDate(): Date? = countedAt
    open fun getCreatedAt(): Date? = countedAt
    open fun getStatus(): String? = null
    open fun isClosed(): Boolean = false
}
