package app.summary

import app.model.CartItem

/** The totals of some order items, as the item group report prints them. */
class ItemSummary(val count: Int, val subtotal: Double, val discount: Double, val total: Double)

/** Sums the items' quantities, subtotals (none counts as 0) and item discounts; the total is the subtotal less the discount. */
fun List<CartItem>.summarize(): ItemSummary {
    val subtotal = sumOf { it.customPrice ?: 0.0 }
    val discount = sumOf { it.discountAmount }
    return ItemSummary(sumOf { it.quantity }, subtotal, discount, subtotal - discount)
}
