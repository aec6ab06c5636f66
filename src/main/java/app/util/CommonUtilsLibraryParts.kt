/*
 * Independent static helpers kept in a companion object, two of them as extension functions.
 * Trade_ turns an HTTP response into an s4.d_2 holding either a decoded Bitmap or an ANError.
 * setErrorResponse copies a failed response's body text and a code into an ANError.
 * rememberSaveable2 keeps one holder and one update lambda in the composer's slots across
 * recompositions. visitSemanticsNodes walks a semantics tree and reports each node that has an
 * action and a positive state value, together with its rounded bounds and depth.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.androidnetworking.error.ANError
import okhttp3.Response
import okio.BufferedSource
import okio.buffer
import java.io.IOException
import java.util.Arrays
import java.util.NoSuchElementException

/**
 * The part of CommonUtils that R8 merged into it from libraries (Compose's node, saveable state and
 * semantics, Navigation's graph walk, the networking library's bitmap and error responses): library code,
 * left out of the build.
 */
abstract class CommonUtilsLibraryParts {
    companion object {
        fun C0.b_2.isTailAttached(): Boolean {
            // Reads the z flag of the object reached through G6.b_2.v(this).H.e. The cast throws
            // ClassCastException if that object is not a C0.r0_2.
            val tail = G6.b_2.v(this).H.e as C0.r0_2
            return tail.z
        }

        /**
         * Follows the sequence that starts at this node and returns its last item.
         *
         * @throws NoSuchElementException if the sequence is empty.
         */
        @Suppress("UNCHECKED_CAST")
        fun app.navigation2.C_2.lastNode(): app.navigation2.A_2 {
            // Each item comes from applying k2.b_2.w to the previous one, and the sequence ends
            // when that function returns null. This node is the first item.
            val iterator = generateSequence<Any>(this, k2.b_2.w as (Any) -> Any?).iterator()
            if (!iterator.hasNext()) throw NoSuchElementException("Sequence is empty.")
            var last = iterator.next()
            // Keeps only the latest item, so a chain A to B to C returns C. If the function never
            // returns null, this loop never ends.
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            // Throws ClassCastException if the final item is not an A_2.
            return last as app.navigation2.A_2
        }

        fun Trade_(
            response: Response,
        ): s4.d_2 {
            val bmp: Bitmap?
            val options = BitmapFactory.Options()
            // Starts empty so a failed read leaves zero bytes. BitmapFactory then returns null,
            // and the error branch is taken.
            var imageBytes = ByteArray(0)
            try {
                // body!! throws NullPointerException when the response has no body, and the
                // IOException handler does not catch it.
                val source: BufferedSource = response.body!!.source()
                imageBytes = source.readByteArray()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

            // A null config lets BitmapFactory choose the pixel format itself.
            options.inPreferredConfig = null
            bmp = BitmapFactory.decodeByteArray(
                imageBytes,
                0,
                imageBytes.size,
                options,
            )
            // Bytes that do not decode to an image are reported as an ANError built from the
            // response, with errorCode 0.
            if (bmp == null) {
                val anError = ANError(response)
                anError.errorCode = 0
                return s4.d_2(anError)
            } else {
                return s4.d_2(bmp)
            }
        }

        fun setErrorResponse(
            error: ANError,
            request: s4.c_2,
            errorCode: Int,
        ) {
            // Every check and read sits inside the try, so any exception while reading the body is
            // printed and swallowed. In that case errorBody is left unchanged.
            try {
                if (error.response != null &&
                    error.response
                        .body != null &&
                    error.response
                        .body!!.source() != null
                ) {
                    val source =
                        error.response.body!!.source()
                            .buffer()
                    error.errorBody = source.readUtf8()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs even when reading the body failed, so the error always carries the given code.
            error.errorCode = errorCode
        }

        /**
         * Remembers a value that is saved and restored through the saveable state registry,
         * keyed by the composer's compound key hash.
         */
        @Suppress("UNCHECKED_CAST")
        fun rememberSaveable2(
            inputs: Array<out Any?>,
            saver: U2.p_2?,
            init: () -> Any?,
            composer: R.o_2,
            changed: Int,
            defaults: Int,
        ): Any? {
            // bit 1 of the defaults mask means no saver was passed
            val finalSaver = (if ((defaults and 2) != 0) a0.n_2.a else saver) as U2.p_2
            // The composer's P value in base 36 becomes the registry key; for example, 1295 gives
            // "zz".
            val key = composer.P.toString(36)
            val registry = composer.k(a0.l_2.a) as a0.j?
            var holder = composer.G()
            // R.k.a in the slot means nothing has been stored at this point yet. The holder is
            // then built from a value restored through the saver's c function, or from init() if
            // nothing was restored, and is stored with a0.
            if (holder === R.k.a) {
                val restored = registry?.b(key)?.let { (finalSaver.c as (Any?) -> Any?).invoke(it) }
                holder = a0.b_2(finalSaver, registry, key, restored ?: init(), inputs)
                composer.a0(holder)
            }
            val saveableHolder = holder as a0.b_2
            var value: Any? = null
            // The stored value is reused only when the new inputs equal the stored ones element by
            // element. Different inputs, or a null stored value, cause init() to run again.
            if (Arrays.equals(inputs, saveableHolder.e)) {
                value = saveableHolder.d
            }
            if (value == null) {
                value = init()
            }
            // Uses the non-short-circuit or, so all six composer checks run on every call, in this
            // fixed order.
            val changedAny = composer.h(saveableHolder) or composer.h(finalSaver) or
                composer.h(registry) or composer.f(key) or composer.h(value) or composer.h(inputs)
            var update = composer.G()
            // A new update lambda is built on the first call or when any check reports a change.
            // R.d_2.g then receives whichever lambda is current.
            if (changedAny || update === R.k.a) {
                update = a0.a_2(saveableHolder, finalSaver, registry, key, value, inputs)
                composer.a0(update)
            }
            R.d_2.g(update as () -> Unit, composer)
            return value
        }

        fun boundsOfLayout(coordinates: A0.r_2): j0.d_2 {
            val bounds = A0.e_2.d(coordinates)
            // Maps the corners (a, b) and (c, d) of the A0.e_2.d rectangle through coordinates.C.
            // The d and e parts of the first and then the second result build the returned j0.d_2.
            val p1 = coordinates.C(ba.a_2.c(bounds.a, bounds.b))
            val p2 = coordinates.C(ba.a_2.c(bounds.c, bounds.d))
            return j0.d_2(j0.c_2.d(p1), j0.c_2.e(p1), j0.c_2.d(p2), j0.c_2.e(p2))
        }

        fun visitSemanticsNodes(
            node: J0.n_2,
            depth: Int,
            visitor: I0.k,
        ) {
            // Starts from the children returned by g(false, false, false), without checking the
            // given node itself.
            val nodesToCheck = mutableListOf<J0.n_2>().apply { addAll(node.g(false, false, false)) }

            while (nodesToCheck.isNotEmpty()) {
                // Takes the last item pushed, so the list works as a stack and later children are
                // handled first.
                val currentNode = nodesToCheck.removeAt(nodesToCheck.size - 1)

                if (currentNode.c()?.U0() == true) {
                    continue
                }

                // Nodes whose config holds key J0.q_2.m or J0.q_2.i are skipped, and so are their
                // children.
                val keys = currentNode.d.a
                if (keys.containsKey(J0.q_2.m) || keys.containsKey(J0.q_2.i)) {
                    continue
                }

                val coordinator = currentNode.c()
                // A node without a coordinator is reported through I3.v_2.d0, and the walk then
                // stops with NullPointerException.
                if (coordinator == null) {
                    I3.v_2.d0("Expected semantics node to have a coordinator.")
                    throw NullPointerException()
                }

                val coordBounds = A0.e_2.d(coordinator)
                // Math.round rounds halves up, so 10.5 becomes 11 and 10.4 becomes 10.
                val left = Math.round(coordBounds.a)
                val top = Math.round(coordBounds.b)
                val right = Math.round(coordBounds.c)
                val bottom = Math.round(coordBounds.d)
                val nodeBounds = X0.i_2(left, top, right, bottom)

                // After rounding, an empty box is skipped along with its children. For example,
                // left 10.6 and right 10.4 round to 11 and 10.
                if (left >= right || top >= bottom) {
                    continue
                }

                // A node qualifies only if it has the J0.h_2.e action and a J0.q_2.p state whose b
                // function returns a number above 0. Otherwise its children are pushed at the same
                // depth, so depth grows only at reported nodes.
                val action = keys[J0.h_2.e] as Function2<*, *, *>?
                val nodeState = keys[J0.q_2.p] as J0.g?

                @Suppress("UNCHECKED_CAST")
                if (action == null || nodeState == null ||
                    !(((nodeState.b as () -> Any?).invoke() as Number).toFloat() > 0.0f)
                ) {
                    nodesToCheck.addAll(currentNode.g(false, false, false))
                    continue
                }

                // Reports the node one level deeper, then recurses into it, so a reported node's
                // children are reached through the recursion rather than through this stack.
                visitor.invoke(I0.m_2(currentNode, depth + 1, nodeBounds, coordinator))
                visitSemanticsNodes(currentNode, depth + 1, visitor)
            }
        }

    }
}
