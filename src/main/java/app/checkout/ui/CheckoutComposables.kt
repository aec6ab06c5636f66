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
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.callbacks.NavigationAction
import app.kds.index.CheckerActionHandler
import app.kds.index.IndexViewModel
import app.model.Checker
import app.model.ItemState

/** The kitchen display's ticket details (route details?id=): its items, each marked done or back in preparation on a tap. */
object CheckoutComposables {
    @JvmStatic
    @Composable
    fun checkerRoute(navController: NavController, viewModel: IndexViewModel?) {
        val model = viewModel ?: hiltViewModel<IndexViewModel>()
        val checker = model.tabsFlow.collectAsState().value as Checker?
        // The ticket's flow hands the same Realm object after a toggle: each tap draws the items again.
        val taps = remember { mutableIntStateOf(0) }
        Column(Modifier.fillMaxSize().padding(10.dp)) {
            Button(onClick = NavigationAction(navController, 7)) { Text("Back") }
            if (checker != null) {
                Text(checker.customerName.orEmpty(), Modifier.padding(vertical = 10.dp))
                key(taps.intValue) { checker.items.forEach { item ->
                    val state = if (item.currentState() == ItemState.DONE) "Done" else "Preparing"
                    Text("${item.item?.product?.name ?: item.item?.name.orEmpty()}: $state", Modifier.fillMaxWidth().clickable {
                        CheckerActionHandler(model, 0).invoke(item.itemName)
                        taps.intValue++
                    }.padding(vertical = 10.dp))
                } }
            }
        }
    }
}
