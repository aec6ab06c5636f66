package app.report

/**
 * The reports of the report index, in its row order. The report screen gets its type by ordinal:
 * ORDER_REPORT and ITEM_REPORT are tables, the others printer lines; EOD_CUSTOM prints the EOD_
 * types checked on it.
 */
enum class ReportType(@JvmField val value: String) {
    ORDER_REPORT("ORDER_REPORT"),
    ITEM_REPORT("ITEM_REPORT"),
    END_OF_DAY("END_OF_DAY"),
    EOD_ITEM("EOD_ITEM"),
    EOD_GROUP("EOD_GROUP"),
    EOD_ORDER_TYPE("EOD_ORDER_TYPE"),
    EOD_ORDER_PROMO("EOD_ORDER_PROMO"),
    EOD_ORDER_PAYMENT("EOD_ORDER_PAYMENT"),
    EOD_PAYMENT("EOD_PAYMENT"),
    EOD_SUMMARY("EOD_SUMMARY"),
    EOD_CUSTOM("EOD_CUSTOM");

    companion object {
        @JvmField
        val byKey: Map<Int, ReportType> = entries.associateBy { it.ordinal }
    }
}
