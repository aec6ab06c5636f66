package app.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** What the kitchen display shows while it loads (restart lambda: the first commit's `ScaffoldRenderer` 2). */
object PlaceholderComposables {
    @JvmStatic
    @Composable
    fun LoadingIndicator() {
        CircularProgressIndicator()
    }
}
