/*
 * Draws the kitchen order list with Jetpack Compose from two state flows of an OrderListViewModel,
 * the chosen tab and the visible orders, and recomposes whenever either one changes. The tab
 * buttons pass the model to StateUpdateAction, and nothing in this file writes the flows itself. A
 * tapped row looks up the Checker of its order in the default Realm and passes a detached copy to
 * the navigation callback.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.model.Checker
import app.model.Order
import app.model.OrderTab
import app.orders.ui.NavGraphLambda
import app.ui.ComposeUtils
import app.ui.OrderListViewModel
import app.ui.StateUpdateAction
import io.realm.Realm

/**
 * The kitchen display's order list (route index): the preparing and completed tabs, the orders of the
 * last day in the chosen tab, the queue and the settings. An order opens its kitchen ticket's details.
 */
object ScreenContent {
    /**
     * Renders the whole screen from the model's current state. Callers may pass null, and a Hilt
     * view model is then obtained inside the composition.
     */
    @JvmStatic
    @Composable
    fun show(navController: NavController, viewModel: OrderListViewModel?) {
        // hiltViewModel gives the view model scoped to the current navigation entry, so each
        // composition of this route reuses the same instance.
        val model = viewModel ?: hiltViewModel<OrderListViewModel>()
        val tab = model.statusState.collectAsState().value as OrderTab
        // The list is read untyped, so the header count below counts every element, while the rows
        // show only the elements that are Orders.
        val orders = model.visibleOrders.collectAsState().value as List<*>
        Column(Modifier.fillMaxSize().padding(10.dp)) {
            ComposeUtils.TopBar()
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // The Preparing button passes 2 and the Completed button passes 3. The model's tab
                // flow then changes and this composable recomposes.
                Button(onClick = { StateUpdateAction(model, 2).invoke() }) { Text("Preparing") }
                Button(onClick = { StateUpdateAction(model, 3).invoke() }) { Text("Completed") }
                ComposeUtils.NavigationMenu(navController)
            }
            // Any tab other than COMPLETED gets the preparation heading.
            Text((if (tab == OrderTab.COMPLETED) "Completed orders: " else "Orders in preparation: ") + orders.size, Modifier.padding(vertical = 10.dp))
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                orders.filterIsInstance<Order>().forEach { order -> OrderRow(order, NavGraphLambda(navController, 1)) }
            }
        }
    }

    @Composable
    private fun OrderRow(order: Order, openTicket: NavGraphLambda) {
        Column(Modifier.fillMaxWidth().clickable {
            // The Realm is opened only for the click and is closed by use. copyFromRealm detaches
            // the found Checker so it stays readable after that close. When no Checker has this
            // order number, the click does nothing.
            Realm.getDefaultInstance().use { realm -> realm.where(Checker::class.java).equalTo("order.number", order.number).findFirst()?.let { openTicket.invoke(realm.copyFromRealm(it)) } }
        }) {
            // An order without a customer name is shown as the guest's, as the order card does.
            Text("${order.number}  ${order.customerName.orEmpty().ifEmpty { "Guest" }}")
            // When a line has no product, its own name is shown, for example "2 x Iced tea".
            order.items.forEach { Text("${it.quantity} x ${it.product?.name ?: it.name}") }
            HorizontalDivider()
        }
    }
}
