/*
 * Collects static helpers in a companion: argument checks, error logging under the "Vision" tag,
 * mapping a JSON object onto a Realm Voucher, reflective ViewModel creation, streaming a response
 * body to a file, and keeping map Parcelables in a nested "map_state" Bundle. getMapParcelable and
 * putMapParcelable share that nested-bundle and class-loader convention, and copyMapOptions goes
 * through both. The abstract class itself only declares two callbacks for subclasses.
 */
package app.util

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.internal.Preconditions
import app.report2.AppUtils2 as JsonUtils
import io.realm.Realm
import app.model.Method2 as Voucher
import okhttp3.Response
import okio.buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

abstract class CommonUtils {
    companion object {
        const val ZERO: Int = 0

        /**
         * The message comes first here, unlike the other checks; a false value throws
         * IllegalArgumentException.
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
         * Throws NullPointerException, whereas requireNotNullArgument throws
         * IllegalArgumentException for the same null.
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
         * Zero passes; only negatives throw, with no message.
         */
        fun checkNotNegative(x: Int) {
            if (x < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * For name "id" the message is "id can not be null".
         */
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
         * Logs an error message
         */
        fun logError(
            error: Throwable?,
            format: String,
            vararg args: Any?,
        ) {
            // Nothing is logged unless "Vision" is loggable at ERROR. At DEBUG the throwable goes
            // to Log.e so its stack trace prints; otherwise only its toString is appended, so
            // format "code %d", arg 7 and IOException("x") give "code 7: java.io.IOException: x",
            // and a null error appends "null".
            if (Log.isLoggable("Vision", Log.ERROR)) {
                if (Log.isLoggable("Vision", Log.DEBUG)) {
                    Log.e("Vision", String.format(format, *args), error)
                } else {
                    val errorMessage = String.format(format, *args)
                    val exceptionMessage = error.toString()
                    // Capacity is both lengths plus 2 for ": ", so the builder never grows.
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
            // getString throws JSONException if "number" is absent, before any query runs.
            val id = entry.getString("number")
            val storeById = realm.where(Voucher::class.java)

            storeById.equalTo("id", id)
            var returnValue = storeById.findFirst()

            // A new Voucher is not added to the realm here; only an existing match is managed, and
            // setting its fields requires an open write transaction.
            if (returnValue == null) {
                returnValue = Voucher()
                returnValue.methodId = id
            }

            returnValue.setLabel(JsonUtils.getStringOrNull(entry, "reference_number"))
            // getDouble and getInt throw JSONException on missing keys, which can leave an
            // existing object with its label already changed.
            returnValue.setAmount(entry.getDouble("value"))
            returnValue.setFlags(entry.getInt("status"))
            returnValue.setSortOrder(entry.getInt("type"))
            // A null from getStringOrNull becomes an empty string here, while for reference_number
            // it is passed on as is.
            returnValue.setIconUrl(JsonUtils.getStringOrNull(entry, "voucher_code") ?: "")

            return returnValue
        }

        inline fun describeUnsavable(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default" +
                " implementation only supports types which can be stored inside the Bundle. " +
                "Please consider implementing a custom Saver for this class and pass it to " +
                "rememberSaveable()."
        }

        /**
         * Works only for ViewModel classes with a no-argument constructor; the three reflective
         * failures are each rethrown as RuntimeException keeping the cause.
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
            // The streams are closed in separate try blocks so a failing input close still lets
            // output close.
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

        fun getMapParcelable(
            key: String,
            bundle: Bundle,
        ): Parcelable? {
            // Both the outer and nested bundle get this class's loader before reading so app
            // Parcelable classes can be unmarshalled; returns null without a "map_state" bundle or
            // an entry under key.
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
            if (src == null || dest == null) {
                return
            }

            // Keys missing from src leave dest unchanged.
            getMapParcelable("MapOptions", src)?.let {
                putMapParcelable(dest, "MapOptions", it)
            }

            getMapParcelable("StreetViewPanoramaOptions", src)?.let {
                putMapParcelable(dest, "StreetViewPanoramaOptions", it)
            }

            getMapParcelable("camera", src)?.let {
                putMapParcelable(dest, "camera", it)
            }

            // position and the ambient flag live at the bundle's top level, not inside map_state.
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

            // Reusing an existing map_state keeps its other entries; putting it back is what
            // attaches a newly created one.
            val mapBundle = bundle.getBundle("map_state") ?: Bundle()
            mapBundle.classLoader = classLoader
            mapBundle.putParcelable(key, value)

            bundle.putBundle("map_state", mapBundle)
        }
    }
    /**
     * Nothing in the companion calls these callbacks; subclasses must implement both.
     */
    abstract fun onValueChanged(value: Int)
    abstract fun onTypefaceChanged(
        typeface: Typeface,
        selectable: Boolean,
    )
}
