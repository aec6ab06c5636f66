package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.ViewModel
import com.androidnetworking.error.ANError
import com.google.android.gms.common.internal.Preconditions
import app.report2.AppUtils2 as JsonUtils
import io.realm.Realm
import app.model.Method2 as Voucher
import okhttp3.Response
import okio.BufferedSource
import okio.buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.NoSuchElementException

abstract class CommonUtils {
    companion object {
        const val ZERO: Int = 0

        fun C0.b_2.isTailAttached(): Boolean {
            val tail = G6.b_2.v(this).H.e as C0.r0_2
            return tail.z
        }

        /**
         * Argument order is message, then condition, the reverse of Kotlin's own require, so named
         * arguments keep the two from being swapped.
         */
        fun require(
            message: String,
            value: Boolean,
        ) {
            if (!value) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Throws NullPointerException, unlike requireNotNullArgument below, which throws
         * IllegalArgumentException for the same null input.
         */
        fun requireNotNull(
            value: Any?,
            message: String,
        ) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Zero passes; only negative values throw, and the exception carries no message.
         */
        fun checkNotNegative(x: Int) {
            if (x < 0) {
                throw IllegalArgumentException()
            }
        }

        fun requireNotNullArgument(
            value: Any?,
            name: String,
        ) {
            if (value == null) {
                throw IllegalArgumentException(name + " can not be null")
            }
        }

        inline fun intsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * Follows the sequence that starts at this node and returns its last item.
         *
         * @throws NoSuchElementException if the sequence is empty.
         */
        @Suppress("UNCHECKED_CAST")
        fun app.navigation2.C_2.lastNode(): app.navigation2.A_2 {
            // The sequence starts with this node and ends at the first null the step function
            // returns; a chain that never yields null keeps this loop running forever.
            val iterator = generateSequence<Any>(this, k2.b_2.w as (Any) -> Any?).iterator()
            if (!iterator.hasNext()) throw NoSuchElementException("Sequence is empty.")
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as app.navigation2.A_2
        }

        fun Trade_(
            response: Response,
        ): s4.d_2 {
            val bmp: Bitmap?
            val options = BitmapFactory.Options()
            var imageBytes = ByteArray(0)
            try {
                // A null body throws NullPointerException, which the IOException catch does not
                // take. A failed read leaves imageBytes empty, so decoding yields null and the
                // error path below runs.
                val source: BufferedSource = response.body!!.source()
                imageBytes = source.readByteArray()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

            // Null lets the decoder choose the pixel config for the image.
            options.inPreferredConfig = null
            bmp = BitmapFactory.decodeByteArray(
                imageBytes,
                0,
                imageBytes.size,
                options,
            )
            // Undecodable bytes become an ANError with code 0 rather than a thrown exception.
            if (bmp == null) {
                val anError = ANError(response)
                anError.errorCode = 0
                return s4.d_2(anError)
            } else {
                return s4.d_2(bmp)
            }
        }

        /**
         * Logs an error message
         */
        fun logError(
            error: Throwable?,
            format: String,
            vararg args: Any?,
        ) {
            // Nothing is logged unless the "Vision" tag is loggable at ERROR. At DEBUG the
            // throwable is passed whole, with its stack trace; otherwise only its toString is
            // appended, e.g. "x=5: java.io.IOException: eof", and a null error appends "null".
            if (Log.isLoggable("Vision", Log.ERROR)) {
                if (Log.isLoggable("Vision", Log.DEBUG)) {
                    Log.e("Vision", String.format(format, *args), error)
                } else {
                    val errorMessage = String.format(format, *args)
                    val exceptionMessage = error.toString()
                    Log.e(
                        "Vision",
                        java.lang.StringBuilder(errorMessage.length + 2 + exceptionMessage.length)
                            .append(errorMessage)
                            .append(": ")
                            .append(exceptionMessage)
                            .toString(),
                    )
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun findOrCreateVoucher(
            realm: Realm,
            entry: JSONObject,
        ): Voucher {
            // "number", "value", "status" and "type" must be present or JSONException is thrown;
            // "reference_number" may be missing, and a missing "voucher_code" becomes an empty
            // string.
            val id = entry.getString("number")
            val storeById = realm.where(Voucher::class.java)

            storeById.equalTo("id", id)
            var returnValue = storeById.findFirst()

            if (returnValue == null) {
                returnValue = Voucher()
                returnValue.methodId = id
            }

            returnValue.setLabel(JsonUtils.getStringOrNull(entry, "reference_number"))
            returnValue.setAmount(entry.getDouble("value"))
            returnValue.setFlags(entry.getInt("status"))
            returnValue.setSortOrder(entry.getInt("type"))
            returnValue.setIconUrl(JsonUtils.getStringOrNull(entry, "voucher_code") ?: "")

            return returnValue
        }

        inline fun describeUnsavable(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default" +
                " implementation only supports types which can be stored inside the Bundle. " +
                "Please consider implementing a custom Saver for this class and pass it to " +
                "rememberSaveable()."
        }

        fun setErrorResponse(
            error: ANError,
            request: s4.c_2,
            errorCode: Int,
        ) {
            // Reading the body consumes its stream, so errorBody can be filled only once; a failed
            // read is printed and skipped, and errorCode is set in every case.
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
            // Radix 36 keeps the key short: a hash of 1295 becomes "zz", and a negative hash keeps
            // its minus sign.
            val key = composer.P.toString(36)
            val registry = composer.k(a0.l_2.a) as a0.j?
            var holder = composer.G()
            // A holder is built only when the slot is empty; its value is the registry entry
            // passed through the saver, or init() when nothing was restored.
            if (holder === R.k.a) {
                val restored = registry?.b(key)?.let { (finalSaver.c as (Any?) -> Any?).invoke(it) }
                holder = a0.b_2(finalSaver, registry, key, restored ?: init(), inputs)
                composer.a0(holder)
            }
            val saveableHolder = holder as a0.b_2
            var value: Any? = null
            // The held value is reused only while inputs match element by element; after any
            // change, or when the held value is null, init runs again.
            if (Arrays.equals(inputs, saveableHolder.e)) {
                value = saveableHolder.d
            }
            if (value == null) {
                value = init()
            }
            // "or" does not short-circuit, so every h and f call runs even after an earlier one
            // returns true.
            val changedAny = composer.h(saveableHolder) or composer.h(finalSaver) or
                composer.h(registry) or composer.f(key) or composer.h(value) or composer.h(inputs)
            var update = composer.G()
            if (changedAny || update === R.k.a) {
                update = a0.a_2(saveableHolder, finalSaver, registry, key, value, inputs)
                composer.a0(update)
            }
            R.d_2.g(update as () -> Unit, composer)
            return value
        }

        /**
         * getDeclaredConstructor looks only for a no-argument constructor; a missing one, an
         * abstract class or an inaccessible constructor is rethrown as RuntimeException. An
         * exception thrown by the constructor itself arrives wrapped in InvocationTargetException,
         * which is not caught here.
         */
        inline fun createViewModel(className: Class<out ViewModel>): ViewModel {
            try {
                return className.getDeclaredConstructor().newInstance()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(
                    "Cannot create an instance of $className",
                    e,
                )
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Cannot create an instance of $className",
                    e,
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Cannot create an instance of $className",
                    e,
                )
            }
        }

        @Throws(IOException::class)
        fun saveFile(response: Response) {
            val buffer = ByteArray(2048)
            var input: InputStream? = null
            var output: FileOutputStream? = null
            try {
                input = response.body!!.source().inputStream()
                // directory and file name are null here, so creating the File throws
                val dir = File(null as String?)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(dir, null as String?)
                output = FileOutputStream(file)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } catch (e: Throwable) {
                if (input != null) {
                    try {
                        input.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                }
                if (output != null) {
                    try {
                        output.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                }
                throw e
            }
            try {
                input!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                output!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        fun boundsOfLayout(coordinates: A0.r_2): j0.d_2 {
            val bounds = A0.e_2.d(coordinates)
            val p1 = coordinates.C(ba.a_2.c(bounds.a, bounds.b))
            val p2 = coordinates.C(ba.a_2.c(bounds.c, bounds.d))
            return j0.d_2(j0.c_2.d(p1), j0.c_2.e(p1), j0.c_2.d(p2), j0.c_2.e(p2))
        }

        fun visitSemanticsNodes(
            node: J0.n_2,
            depth: Int,
            visitor: I0.k,
        ) {
            // The list works as a stack, so the last child added is checked first.
            val nodesToCheck = mutableListOf<J0.n_2>().apply { addAll(node.g(false, false, false)) }

            while (nodesToCheck.isNotEmpty()) {
                val currentNode = nodesToCheck.removeAt(nodesToCheck.size - 1)

                // Nodes matching this check or the key check below are skipped together with their
                // whole subtree.
                if (currentNode.c()?.U0() == true) {
                    continue
                }

                val keys = currentNode.d.a
                if (keys.containsKey(J0.q_2.m) || keys.containsKey(J0.q_2.i)) {
                    continue
                }

                val coordinator = currentNode.c()
                if (coordinator == null) {
                    I3.v_2.d0("Expected semantics node to have a coordinator.")
                    throw NullPointerException()
                }

                val coordBounds = A0.e_2.d(coordinator)
                // Bounds are rounded to whole units, e.g. 10.5 becomes 11 and 10.4 becomes 10; an
                // empty or inverted box skips the node and its children.
                val left = Math.round(coordBounds.a)
                val top = Math.round(coordBounds.b)
                val right = Math.round(coordBounds.c)
                val bottom = Math.round(coordBounds.d)
                val nodeBounds = X0.i_2(left, top, right, bottom)

                if (left >= right || top >= bottom) {
                    continue
                }

                // Nodes lacking either key, or whose state value is not above zero, are searched
                // through: their children are pushed at the same depth. A matching node is
                // reported at depth + 1, and the recursive call walks its subtree.
                val action = keys[J0.h_2.e] as Function2<*, *, *>?
                val nodeState = keys[J0.q_2.p] as J0.g?

                @Suppress("UNCHECKED_CAST")
                if (action == null || nodeState == null ||
                    !(((nodeState.b as () -> Any?).invoke() as Number).toFloat() > 0.0f)
                ) {
                    nodesToCheck.addAll(currentNode.g(false, false, false))
                    continue
                }

                visitor.invoke(I0.m_2(currentNode, depth + 1, nodeBounds, coordinator))
                visitSemanticsNodes(currentNode, depth + 1, visitor)
            }
        }

        fun getMapParcelable(
            key: String,
            bundle: Bundle,
        ): Parcelable? {
            // The class loader is set on both the outer and the "map_state" bundle before reading,
            // so parcelables of this app's classes can be unmarshalled; a missing "map_state"
            // gives null.
            val classLoader: ClassLoader? = CommonUtils::class.java.classLoader
            Preconditions.checkNotNull(classLoader)
            bundle.classLoader = classLoader
            val mapBundle = bundle.getBundle("map_state") ?: return null
            mapBundle.classLoader = classLoader
            return mapBundle.getParcelable(key)
        }

        fun copyMapOptions(
            src: Bundle?,
            dest: Bundle?,
        ) {
            // A null on either side copies nothing; only the three parcelables, "position" and the
            // low-bit ambient flag are carried over.
            if (src == null || dest == null) {
                return
            }

            getMapParcelable("MapOptions", src)?.let {
                putMapParcelable(dest, "MapOptions", it)
            }

            getMapParcelable("StreetViewPanoramaOptions", src)?.let {
                putMapParcelable(dest, "StreetViewPanoramaOptions", it)
            }

            getMapParcelable("camera", src)?.let {
                putMapParcelable(dest, "camera", it)
            }

            if (src.containsKey("position")) {
                dest.putString("position", src.getString("position"))
            }

            if (src.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                dest.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    src.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false),
                )
            }
        }

        fun putMapParcelable(
            bundle: Bundle,
            key: String,
            value: Parcelable,
        ) {
            val classLoader: ClassLoader? = CommonUtils::class.java.classLoader
            Preconditions.checkNotNull(classLoader)
            bundle.classLoader = classLoader

            // An existing "map_state" bundle is reused so its other entries survive; putting it
            // back is what stores a newly created one.
            val mapBundle = bundle.getBundle("map_state") ?: Bundle()
            mapBundle.classLoader = classLoader
            mapBundle.putParcelable(key, value)

            bundle.putBundle("map_state", mapBundle)
        }
    }
    abstract fun onValueChanged(value: Int)
    abstract fun onTypefaceChanged(
        typeface: Typeface,
        selectable: Boolean,
    )
}
