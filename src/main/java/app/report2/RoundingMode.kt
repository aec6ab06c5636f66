package app.report2

/** How totals are rounded (preference rounding, the server's store_settings.rounding). */
enum class RoundingMode(val id: Int) {
    TO_NEAREST_INTEGER(0);

    fun round(amount: Double): Double = Math.round(amount).toDouble()
}
