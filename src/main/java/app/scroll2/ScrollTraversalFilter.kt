/*
 * Filters traversal nodes and records the result in a shared boolean. Mode 0 skips non-scrollable
 * subtrees and sets the flag on scrollable nodes. Mode 1 clears the flag and cancels on a
 * cancelled focus event. Any other mode returns the negated, accumulated flag.
 */
package app.scroll2

import androidx.compose.foundation.gestures.ScrollableContainerNode
import app.focus.FocusEvent
import app.sync.TaskDispatcher
import app.traversal.ScrollNode
import app.traversal.TraversalResult
import kotlin.jvm.internal.Ref

class ScrollTraversalFilter(
    private val state: Ref.BooleanRef,
    private val mode: Int
) : (Any?) -> Any? {

    // Only the state is kept; the dispatcher and target are not used by this filter.
    constructor(
        taskDispatcher: TaskDispatcher,
        target: TraversalTarget,
        state: Ref.BooleanRef
    ) : this(state, 0)

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                if (!(input as TraversalTarget).scrollable) return TraversalResult.SkipSubtreeAndContinueTraversal
                state.element = true
                return TraversalResult.ContinueTraversal
            }
            1 -> {
                if ((input as FocusEvent).cancelled) {
                    state.element = false
                    return TraversalResult.CancelTraversal
                }
                return TraversalResult.ContinueTraversal
            }
            else -> {}
        }
        // Once the flag is true it stays true, so the result is false from the first node with z
        // set onward.
        val n = input as ScrollNode
        val found = state.element || (n as ScrollableContainerNode).z
        state.element = found
        return !found
    }
}
