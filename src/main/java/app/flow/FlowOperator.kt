// uses kotlinx.coroutines flow internals
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import collector.FlowSink
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * The id picks how collect() behaves, and l1 and l2 are cast to a different type for each id, so a
 * wrong pair fails with ClassCastException only when the flow is collected.
 */
class FlowOperator(id: Int, l1: Any, l2: Any) : Flow<Any?> {
   val id: Int
   val l1: Any
   val l2: Any

   init {
      this.id = id
      this.l1 = l1
      this.l2 = l2
   }

   override suspend fun collect(sink: FlowCollector<Any?>) {
      when (id) {
         // For id 0, the inner operator is collected through a FlowSink built from 6, the
         // downstream sink and l2.
         0 -> (l1 as FlowOperator).collect(FlowSink(6, sink, l2))
         1 -> {
            // runs the start action on a safe collector before collecting
            val safeCollector = SafeCollector(sink, coroutineContext)
            try {
               (l1 as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
            } finally {
               // This runs in finally so the safe collector is released even when the start action
               // throws; l2 is then collected straight into sink.
               safeCollector.releaseIntercepted()
            }
            (l2 as Flow<Any?>).collect(sink)
         }
         2 -> {
            // catchImpl returns the exception thrown upstream, or null when the upstream completed
            // normally; only then does the l2 handler run.
            val cause: Throwable? = (l1 as Flow<Any?>).catchImpl(sink)
            if (cause != null) {
               (l2 as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(sink, cause)
            }
         }
         // An element is dropped when l2(previous, new) returns true.
         3 -> (l1 as Flow<Any?>).distinctUntilChanged(l2 as (Any?, Any?) -> Boolean).collect(sink)
         4 -> {
            val flowSink = FlowSink(9, l2, sink)
            try {
               (l1 as Flow<Any?>).collect(flowSink)
            } catch (e: AbortFlowException) {
               // Only the abort raised by this flowSink ends collection quietly; aborts owned by
               // other collectors keep propagating.
               if (e.owner != flowSink) {
                  throw e
               }
            }
         }
         else -> {
            // combines the flows: each time any of them emits, the filter runs on the latest values
            val filter = l2 as suspend (Any?, Any?, Any?) -> Any?
            combine((l1 as Array<Flow<Any?>>).asIterable()) { values -> filter(values[0], values[1], values[2]) }.collect(sink)
         }
      }
   }
}
