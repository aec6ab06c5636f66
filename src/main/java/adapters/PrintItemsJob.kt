/*
 * Prints the rows the user picked in an OrderItemAdapter, choosing the printer call by the
 * activity's print type and, for checkers, by its printing option. Labels and all-items checkers
 * use only the selected items. Grouped checkers widen the selection to every row that shares a
 * group with a selected row. After the chosen branch, it shows a toast and finishes the activity.
 */
package adapters

import android.widget.Toast
import app.model.CartItem
import app.report2.CheckerPrintingOption
import tormevel.id.android.order.PrintItemsActivity

class PrintItemsJob(
    private val activity: PrintItemsActivity,
    private val source: OrderItemAdapter
) {
    suspend fun execute() {
        when (activity.type) {
            PrintType.LABEL -> activity.printer.collectItemLabelJobs(
                activity.order,
                source.selectedItems as ArrayList<CartItem>
            )

            PrintType.CHECKER -> {
                when (activity.printingOption) {
                    CheckerPrintingOption.ALL_ITEMS -> activity.printer.saveDocTypeRouteList(
                        activity.order,
                        source.selectedItems as ArrayList<CartItem>
                    )

                    CheckerPrintingOption.GROUPED_BY_CATEGORY -> {
                        val printer = activity.printer
                        val order = activity.order
                        // Collects the distinct non-null groups of the selected rows, so a
                        // selected row with a null group is not printed in this mode.
                        val itemsGroupedByStore = source.items.filterIsInstance<OrderItemRow>()
                            .filter { it.selected }
                            .mapNotNull { it.group }
                            .distinct()
                            .toList()
                        // Keeps every row, selected or not, whose group holds a selected row; for
                        // example, selecting one row of group A prints all of A's items. The `!!`
                        // cannot fail because null groups were excluded above, and rows without an
                        // item are dropped.
                        val mappedJobs = source.items.filterIsInstance<OrderItemRow>()
                            .filter { it.group in itemsGroupedByStore }
                            .groupBy { it.group!! }
                            .mapValues { it.value.mapNotNull(OrderItemRow::item) }
                        // groupBy keeps the groups in first-seen order, and the LinkedHashMap
                        // preserves that order for the printer.
                        printer.saveDocTypeRouteMap(order, LinkedHashMap(mappedJobs))
                    }
                }
            }
        }
        Toast.makeText(activity, "Checker printed", Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
