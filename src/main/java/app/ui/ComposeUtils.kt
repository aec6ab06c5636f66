package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import androidx.compose.ui.unit.dp
import app.callbacks.NavigationAction

/** The kitchen display's title and menu (restart lambdas: the first commit's `ScaffoldRenderer` 1, `PanelRenderer` 1). */
object ComposeUtils {
    @JvmStatic
    @Composable
    fun TopBar() {
        Text("Kitchen Display", fontWeight = FontWeight.Bold)
    }

    /** To the queue and to the settings. */
    @JvmStatic
    @Composable
    fun NavigationMenu(navController: NavController) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Button(onClick = NavigationAction(navController, 6)) { Text("Queue") }
            Button(onClick = NavigationAction(navController, 0)) { Text("Settings") }
        }
    }
}
