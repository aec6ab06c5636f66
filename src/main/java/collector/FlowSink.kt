// throws kotlinx.coroutines' own AbortFlowException, as its operators do
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collector

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * The collector of a flow operator. Kind 6 (transform): a is the downstream collector and b the
 * transform, run on it for each value. Kind 9 (take while): a is the predicate and b the
 * downstream collector; values pass while the predicate holds, then collection is aborted.
 */
class FlowSink(val kind: Int, val a: Any?, val b: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (b as suspend FlowCollector<Any?>.(Any?) -> Unit).invoke(a as FlowCollector<Any?>, value)
            else -> {
                if ((a as suspend (Any?) -> Boolean).invoke(value)) {
                    (b as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
        }
    }
}
