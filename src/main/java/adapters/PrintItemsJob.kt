package adapters

import android.widget.Toast
import tormevel.id.android.order.PrintItemsActivity

class PrintItemsJob(
    private val activity: PrintItemsActivity,
    private val source: PrintItemsHolder
) {
    suspend fun execute() {
        when (activity.type) {
            // Labels are collected for the selected items only.
            PrintCustomerDialog.Type.Checker -> activity.printerUtils.collectItemLabelJobs(
                activity.order,
                source.selectedItems()
            )

            PrintCustomerDialog.Type.SupplierChecker -> {
                when (activity.printingOption()) {
                    PrintCustomerDialog.PrintingOption.AllItems -> activity.printerUtils.saveDocTypeRouteList(
                        activity.order,
                        source.selectedItems()
                    )

                    PrintCustomerDialog.PrintingOption.ItemsPerStore -> {
                        val printer = activity.printerUtils
                        val order = activity.order
                        // Groups with at least one selected row; rows without a group are dropped.
                        val itemsGroupedByStore = source.items()
                            .filter { it.selected }
                            .mapNotNull { it.group }
                            .distinct()
                            .toList()
                        // Every row in those groups is printed, selected or not; rows with a null
                        // item are skipped.
                        val mappedJobs = source.items()
                            .filter { it.group in itemsGroupedByStore }
                            .groupBy { it.group!! }
                            .mapValues { it.value.mapNotNull(OrderItemRow::item) }
                        printer.saveDocTypeRoutes(order, mappedJobs)
                    }
                }
            }
        }
        // The toast and finish run only after the printing branch returns.
        Toast.makeText(activity, "Checker printed", Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
