package app.checkout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.callbacks.NavigationAction
import app.kds.index.CheckerActionHandler
import app.kds.index.IndexViewModel
import app.model.Checker
import app.model.CheckerItem
import app.model.ItemState

/**
 * The kitchen display's ticket details (route details?id=): its items, each marked done or back in preparation on a
 * tap. Restart lambdas: the first commit's `TabBodyLambda` (checkerItemList) and `TabHeaderLambda` (checkerItemRow).
 */
object CheckoutComposables {
    @JvmStatic
    @Composable
    fun checkerRoute(navController: NavController, viewModel: IndexViewModel?) {
        val model = viewModel ?: hiltViewModel<IndexViewModel>()
        val checker = model.tabsFlow.collectAsState().value as Checker?
        Column(Modifier.fillMaxSize().padding(10.dp)) {
            Button(onClick = NavigationAction(navController, 7)) { Text("Back") }
            if (checker != null) {
                Text(checker.customerName.orEmpty(), Modifier.padding(vertical = 10.dp))
                checkerItemList(checker, CheckerActionHandler(model, 0), true)
            }
        }
    }

    /** The ticket's items. */
    @JvmStatic
    @Composable
    fun checkerItemList(checker: Checker, handler: CheckerActionHandler, enabled: Boolean, modifier: Modifier = Modifier) {
        Column(modifier) {
            checker.items.forEach { item -> checkerItemRow(enabled, item, handler, Modifier.fillMaxWidth()) }
        }
    }

    /**
     * One item: its name and state; a tap toggles it. The ticket's flow hands the same Realm object after a toggle,
     * so the row keeps the state it shows and reads it again after the tap.
     */
    @JvmStatic
    @Composable
    fun checkerItemRow(enabled: Boolean, item: CheckerItem, handler: CheckerActionHandler, modifier: Modifier) {
        val state = remember(item) { mutableStateOf(item.currentState()) }
        val shown = if (state.value == ItemState.DONE) "Done" else "Preparing"
        Text("${item.item?.product?.name ?: item.item?.name.orEmpty()}: $shown", modifier.clickable(enabled) {
            handler.invoke(item.itemName)
            state.value = item.currentState()
        }.padding(vertical = 10.dp))
    }
}
