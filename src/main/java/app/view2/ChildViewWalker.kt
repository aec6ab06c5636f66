package app.view2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ChildViewWalker(private val root: View) {
    // The root itself first, then every nested child view
    fun walk(): Sequence<View> = sequence {
        yield(root)
        // A plain View has no children, so only the root is yielded.
        if (root is ViewGroup) {
            yieldAll(root.descendants)
        }
    }
}
