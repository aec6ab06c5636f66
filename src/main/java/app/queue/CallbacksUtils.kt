package app.queue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.callbacks.CheckerViewModel
import app.callbacks.NavigationAction
import app.callbacks.QueueStatusHandler
import app.model.Checker

/** The kitchen display's queue (route queue): the open tickets, each called and completed from here. */
object CallbacksUtils {
    @JvmStatic
    @Composable
    fun QueueScreen(navController: NavController, viewModel: CheckerViewModel?) {
        val model = viewModel ?: hiltViewModel<CheckerViewModel>()
        val checkers = model.dateState.collectAsState().value as List<*>
        Column(Modifier.fillMaxSize().padding(10.dp)) {
            Button(onClick = NavigationAction(navController, 7)) { Text("Back") }
            checkers.filterIsInstance<Checker>().forEach { checker ->
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text(checker.customerName.orEmpty(), Modifier.padding(vertical = 10.dp))
                    Button(onClick = { QueueStatusHandler(model, 1).invoke(checker) }) { Text("Call") }
                    Button(onClick = { QueueStatusHandler(model, 2).invoke(checker) }) { Text("Complete") }
                }
            }
        }
    }
}
