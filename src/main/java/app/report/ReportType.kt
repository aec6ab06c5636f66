package app.report

import report.DateRangeMode

/**
 * The reports of the report index, in its row order. The report screen gets its type by ordinal:
 * ORDER_REPORT and ITEM_REPORT are tables, the others printer lines; EOD_CUSTOM prints the EOD_
 * types checked on it.
 */
enum class ReportType(
    @JvmField val value: String,
    /** The title the report screen shows. */
    @JvmField val label: String,
    /** END_OF_DAY covers only its start date's day; the others their date range. */
    @JvmField val dateMode: DateRangeMode = DateRangeMode.DATE_RANGE
) {
    ORDER_REPORT("ORDER_REPORT", "Order Report"),
    ITEM_REPORT("ITEM_REPORT", "Item Report"),
    END_OF_DAY("END_OF_DAY", "End of Day", DateRangeMode.SINGLE_DATE),
    EOD_ITEM("EOD_ITEM", "Item Sales"),
    EOD_GROUP("EOD_GROUP", "Group Sales"),
    EOD_ORDER_TYPE("EOD_ORDER_TYPE", "Order Type"),
    EOD_ORDER_PROMO("EOD_ORDER_PROMO", "Order Promotion"),
    EOD_ORDER_PAYMENT("EOD_ORDER_PAYMENT", "Order Payment"),
    EOD_PAYMENT("EOD_PAYMENT", "Payment"),
    EOD_SUMMARY("EOD_SUMMARY", "Summary"),
    EOD_CUSTOM("EOD_CUSTOM", "Custom");

    companion object {
        @JvmField
        val byKey: Map<Int, ReportType> = entries.associateBy { it.ordinal }
    }
}
