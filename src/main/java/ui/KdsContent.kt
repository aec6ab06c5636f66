package ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.orders.ui.NavGraphLambda

/** The kitchen display's screens: the routes that NavGraphLambda registers, from the order list. */
object KdsContent {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Root() {
        val navController = rememberNavController()
        MaterialTheme {
            NavHost(navController, "index?selectedTab=preparing", builder = NavGraphLambda(navController, 0) as NavGraphBuilder.() -> Unit)
        }
    }
}
