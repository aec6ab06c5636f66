/*
 * Draws a queue screen in Compose from a view model's state. QueueScreen takes the given view
 * model, or gets one from Hilt, and reads three of its flows as the entry list, the current date
 * and the pending entry. It passes these, with handler and navigation objects, to QueueContent,
 * which lays out two navigation buttons, the header and QueuePane. QueuePane draws one row per
 * Checker, with a status badge, the minutes elapsed since creation measured against the passed
 * date, and buttons that hand that row's Checker to the handlers.
 */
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.callbacks.CheckerViewModel
import app.callbacks.NavigationAction
import app.callbacks.QueueStatusHandler
import app.model.Checker
import app.model.QueueStatus
import app.model.ShowListener
import java.util.Date

/**
 * The kitchen display's queue (route queue): the tickets whose items are all done, each called and then closed
 * from here. Its restart lambdas are the first commit's `ListScreenRenderer` (QueueContent), `PaymentScreenRenderer`
 * (QueuePane), `PanelRenderer` 0 (QueueStatusBadge) and `ScaffoldRenderer` 0 (QueueHeader).
 */
object CallbacksUtils {
    @JvmStatic
    @Composable
    fun QueueScreen(navController: NavController, viewModel: CheckerViewModel?) {
        // A view model passed in is used as it is, and Hilt supplies one only when the argument is
        // null.
        val model = viewModel ?: hiltViewModel<CheckerViewModel>()
        // The casts throw if dateState does not hold a List or dateFlow does not hold a Date. The
        // cast on pending is safe, so a value that is not a Checker is passed as no selection.
        QueueContent(
            model.dateState.collectAsState().value as List<*>, QueueStatusHandler(model, 0), NavigationAction(navController, 7),
            NavigationAction(navController, 0), model.dateFlow.collectAsState().value as Date, model.pending.collectAsState().value as? Checker,
            QueueStatusHandler(model, 1), QueueStatusHandler(model, 2),
        )
    }

    /** The queue with its way back and to the settings. */
    @JvmStatic
    @Composable
    fun QueueContent(
        items: List<*>, onSelect: QueueStatusHandler, onBack: NavigationAction, onSettings: NavigationAction, date: Date,
        selected: Checker?, onCall: QueueStatusHandler, onComplete: QueueStatusHandler,
    ) {
        Column(Modifier.fillMaxSize().padding(10.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Button(onClick = onBack) { Text("Back") }
                Button(onClick = onSettings) { Text("Settings") }
            }
            QueueHeader()
            QueuePane(items, onSelect, onCall, onComplete, date, selected)
        }
    }

    @JvmStatic
    @Composable
    fun QueueHeader() {
        Text("Queue", Modifier.padding(vertical = 10.dp), fontWeight = FontWeight.Bold)
    }

    /** Each ticket: its customer, whether called, the minutes since it was made (at the clock's date), call and close. */
    @JvmStatic
    @Composable
    fun QueuePane(items: List<*>, onSelect: QueueStatusHandler, onCall: QueueStatusHandler, onComplete: QueueStatusHandler, date: Date, selected: Checker?) {
        // The list is untyped, so entries that are not Checker are skipped instead of failing.
        items.filterIsInstance<Checker>().forEach { checker ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // A row is bold when its uuid equals the selected entry's uuid.
                Text(checker.customerName.orEmpty(), Modifier.padding(vertical = 10.dp), fontWeight = if (checker.uuid == selected?.uuid) FontWeight.Bold else null)
                QueueStatusBadge(if (checker.currentStatus() == ShowListener.CALLED) QueueStatus.CALLED else QueueStatus.IN_QUEUE)
                // Elapsed time is clamped at zero and then floored to whole minutes. A ticket
                // created 150000 ms before date shows 2 min, and one created after date shows 0
                // min.
                Text("${(date.time - checker.createdAt.time).coerceAtLeast(0) / 60000} min", Modifier.padding(vertical = 10.dp))
                // Selection runs before the call handler, and both get the same Checker.
                Button(onClick = { onSelect.invoke(checker); onCall.invoke(checker) }) { Text("Call") }
                Button(onClick = { onComplete.invoke(checker) }) { Text("Complete") }
            }
        }
    }

    @JvmStatic
    @Composable
    fun QueueStatusBadge(status: QueueStatus) {
        // Every status other than CALLED, IN_QUEUE included, shows as Waiting.
        Text(if (status == QueueStatus.CALLED) "Called" else "Waiting", Modifier.padding(vertical = 10.dp))
    }
}
