
/*
 * Static helpers live in one companion object, beside five abstract operations on AtomicFuture and
 * FutureWaiter that subclasses must supply. Most helpers read a Parcel field by field.
 * readFieldSize takes the payload size from the upper 16 bits of a header int, or from the next
 * int when those bits are all ones. Nullable readers return null for size 0; otherwise they read
 * the value, then seek to payload start plus size. Fixed-width readers demand an exact size.
 * readObjectHeader returns the end offset that checkAllBytesRead compares against. The rest cover
 * typeface styles, font temp files, memory-mapped URIs, emoji fonts, string escapes, text ranges
 * and Realm flows.
 */
package app.callbacks2

import actions.KdsSettingsViewModel
import actions.MenuEntry
import actions.MenuEntryType
import actions.PosModeAction
import actions.QmsModeToggle
import actions.SettingsContextAction
import app.callbacks.NavigationAction
import app.callbacks.ResultCallback
import app.contracts.ResultContract
import app.order.HexDigits
import app.database.sync.OrderColumnInfo
import app.model.Employee
import app.report2.Permission
import app.navigation2.NavigationController
import app.report2.StoreSessionHelper
import futures.AtomicFuture
import futures.FutureListener
import futures.FutureWaiter

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.inputmethod.ExtractedText

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.sp
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.hilt.navigation.compose.hiltViewModel

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.zkteco.android.biometric.core.device.TransportType
import com.zkteco.android.biometric.module.fingerprintreader.FingerprintSensor
import com.zkteco.android.biometric.module.fingerprintreader.FingprintFactory

import io.realm.DynamicRealm
import io.realm.Realm

import kotlinx.coroutines.flow.Flow

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/** The library code R8 merged into ComposeParcelUtils (Guava futures' atomic helper, Play services' SafeParcelReader, Compose text and drawing, typeface and emoji font files, Java string escapes, Realm's results as a flow); kept apart, out of the build. */
abstract class ComposeParcelUtilsOther {

    abstract fun putNext(waiter: FutureWaiter?, newValue: FutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter?, newValue: Thread?)

    abstract fun casListeners(future: AtomicFuture?, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun casValue(future: AtomicFuture?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: AtomicFuture?, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    companion object {

        @JvmStatic
        fun readStringArrayList(header: Int, parcel: Parcel): ArrayList<String?>? {
            // readFieldSize runs before dataPosition is taken, so any extra size int is already
            // consumed and dataPosition is the payload start. Seeking to start plus size
            // afterwards leaves the parcel on the next field even when the list used fewer bytes
            // than the size claims.
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val createStringArrayList: ArrayList<String?>? = parcel.createStringArrayList()
            parcel.setDataPosition(dataPosition + size)
            return createStringArrayList
        }

        @JvmStatic
        fun <T> readTypedArray(
            parcel: Parcel,
            header: Int,
            creator: Parcelable.Creator<T>,
        ): Array<T>? {
            // Follows the same steps as readStringArrayList: null for an empty field, otherwise
            // the creator's array, then a seek to the field's end.
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val createTypedArray: Array<T>? = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + size)
            return createTypedArray
        }

        @JvmStatic
        fun <T> readTypedArrayList(
            parcel: Parcel,
            header: Int,
            creator: Parcelable.Creator<T>,
        ): ArrayList<T>? {
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val arrayList: ArrayList<T>? = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + size)
            return arrayList
        }

        @JvmStatic
        fun defaultValueEquals(current: String, otherOption: String?): Boolean {
            // Returns true when the strings are equal, or when current is exactly one outer pair
            // of parentheses whose trimmed inside equals otherOption. "(0)" against "0" passes.
            // "((0))" strips only one level, so "(0)" is compared and fails. "(1)+(2)" closes its
            // first pair before the end and fails. An unbalanced "(0" fails on the final depth
            // check.
            if (current == otherOption) return true

            if (current.isEmpty()) return false

            // position counts the characters already read. When a ')' brings the depth back to
            // zero, position equals the length only if that ')' is the last character.
            var openParens = 0
            var position = 0
            for (char in current) {
                // Only the first character is tested here, so any string that does not start with
                // '(' is rejected at once.
                if (position++ == 0 && char != '('
                ) return false
                if (char == '(') openParens++
                else if (char == ')' && --openParens == 0 && position != current.length) {
                    // Not the single outer pair.
                    return false
                }
            }
            if (openParens != 0) return false

            // The string is balanced and wrapped, so the first and last characters are dropped and
            // the inside is trimmed: "( 0 )" becomes "0".
            return current.substring(1, current.length - 1).trim() == otherOption
        }

        /* Throws if we didn't read as much as we expected.  */
        @JvmStatic
        fun checkAllBytesRead(end: Int, parcel: Parcel) {
            // end normally comes from readObjectHeader. The position must match it exactly, so
            // stopping before end throws just as reading past it does.
            if (parcel.dataPosition() != end) {
                throw SafeParcelReader.ParseException("Overread allowed size end=$end", parcel)
            }
        }

        @JvmStatic
        fun getAndroidTypefaceStyle(
            weight: FontWeight,
            style: FontStyle,
        ): Int {
            // A weight of W600 or more counts as bold, so W500 with Italic gives ITALIC and W700
            // with Normal gives BOLD. The two flags combine into one of four Typeface constants.
            val isWeightBold = weight >= FontWeight.W600
            val isFontItalic = style == FontStyle.Italic
            return if (isWeightBold && isFontItalic) Typeface.BOLD_ITALIC
            else if (isWeightBold) Typeface.BOLD
            else if (isFontItalic) Typeface.ITALIC
            else Typeface.NORMAL
        }

        @JvmStatic
        fun getTempFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The process and thread ids in the prefix keep concurrent callers apart.
            // createNewFile returns true only when it created the file, so a taken name moves on
            // to the next suffix, from -0 to -99. Null is returned when cacheDir is null or every
            // attempt fails.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // Try up to 100 file names.
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // Continue trying other file names
                }
            }
            return null
        }

        @JvmStatic
        fun invalidateDraw(node: DrawModifierNode) {
            // Does nothing for a detached node. Otherwise it invalidates the layer of the node's
            // coordinator so the node is drawn again.
            if (node.node.isAttached) {
                node.requireCoordinator(Nodes.Any).invalidateLayer()
            }
        }

        @JvmStatic
        fun mapFileUri(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            return try {
                // Maps the whole file read-only, from offset 0 to its size. The use blocks close
                // the stream and the descriptor once the buffer exists, and a mapped buffer stays
                // valid after its channel is closed. Null is returned when the resolver gives no
                // descriptor or an IOException occurs; other exceptions propagate.
                contentResolver.openFileDescriptor(uri, "r", null)?.use { fd ->
                    FileInputStream(fd.fileDescriptor).use { stream ->
                        val fileChannel = stream.channel
                        val buffer =
                            fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size())
                        buffer
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        fun escapeJavaString(value: String?): String {
            // A null input gives the bare text null without quotes; any other input is wrapped in
            // double quotes. Backslash, quote, newline, CR and tab get their two-character
            // escapes, which the when checks before the control range. Any other code from 0 to 31
            // becomes \x plus two characters of HexDigits.CHARS indexed by its high and low
            // nibble, so code 27 uses indices 1 and 11. Characters from 0x20 up, including
            // non-ASCII, pass through unchanged.
            if (value == null) return "null"
            val sb = StringBuilder()
            sb.append('"')
            val builder = StringBuilder()
            for (ch in value) {
                when {
                    ch == '\\' -> builder.append("\\\\")
                    ch == '"' -> builder.append("\\\"")
                    ch == '\n' -> builder.append("\\n")
                    ch == '\r' -> builder.append("\\r")
                    ch == '\t' -> builder.append("\\t")
                    ch.code in 0.toInt()..31 -> {
                        // Use \x notation for control characters below 0x20
                        builder.append("\\x")
                        builder.append(HexDigits.CHARS[ch.code ushr 4 and 0xF])
                        builder.append(HexDigits.CHARS[ch.code and 0xF])
                    }

                    else -> builder.append(ch)
                }
            }
            sb.append(builder.toString())
            sb.append('"')
            return sb.toString()
        }

        @JvmStatic
        fun readBoolean(header: Int, parcel: Parcel): Boolean {
            // The field must be exactly 4 bytes, and any nonzero int reads as true.
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun readBooleanObject(header: Int, parcel: Parcel): Boolean? {
            // Size 0 means null, and any other size must be exactly 4. With the size fixed,
            // readInt ends exactly at the field end, so no seek is needed.
            val size: Int = readFieldSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun readByte(header: Int, parcel: Parcel): Byte {
            readAndCheckSize(parcel, header, 4)
            // Only the low 8 bits survive, so a stored 300 reads back as 44.
            return parcel.readInt().toByte()
        }

        @JvmStatic
        fun readDouble(header: Int, parcel: Parcel): Double {
            readAndCheckSize(parcel, header, 8)
            return parcel.readDouble()
        }

        @JvmStatic
        fun readDoubleObject(header: Int, parcel: Parcel): Double? {
            // Uses the same null rule as readBooleanObject but requires exactly 8 bytes.
            val size = readFieldSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 8)
            return parcel.readDouble()
        }

        @JvmStatic
        fun readFloat(header: Int, parcel: Parcel): Float {
            readAndCheckSize(parcel, header, 4)
            return parcel.readFloat()
        }

        @JvmStatic
        fun readFloatObject(header: Int, parcel: Parcel): Float? {
            val size = readFieldSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readFloat()
        }

        @JvmStatic
        fun readStrongBinder(header: Int, parcel: Parcel): IBinder? {
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val readStrongBinder: IBinder? = parcel.readStrongBinder()
            parcel.setDataPosition(dataPosition + size)
            return readStrongBinder
        }

        @JvmStatic
        fun readInt(header: Int, parcel: Parcel): Int {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun readIntObject(header: Int, parcel: Parcel): Int? {
            val size: Int = readFieldSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun readLong(header: Int, parcel: Parcel): Long {
            readAndCheckSize(parcel, header, 8)
            return parcel.readLong()
        }

        @JvmStatic
        fun readLongObject(header: Int, parcel: Parcel): Long? {
            val size = readFieldSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 8)
            return parcel.readLong()
        }

        @JvmStatic
        fun readFieldSize(header: Int, parcel: Parcel): Int {
            // If size > 0xffff, it was tagged as 0xffff and then the real size send as an integer
            return if ((header and -65536) != -65536) {
                // The upper 16 bits are shifted down and masked, so header 0x00080003 gives size
                // 8. A header such as 0xFFFF0003 takes the else branch and reads the size from the
                // next int, consuming 4 more bytes. The low 16 bits never affect the size.
                header shr 16 and 0xffff
            } else {
                parcel.readInt()
            }
        }

        @JvmStatic
        fun createTextDensity(context: Context): Density {
            val fontScale = context.resources.configuration.fontScale
            val density = context.resources.displayMetrics.density
            // Uses the converter from FontScaleConverterFactory when forScale returns one for this
            // scale. Otherwise text scales linearly by fontScale.
            return DensityWithConverter(
                density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale),
            )
        }

        @JvmStatic
        fun skipField(header: Int, parcel: Parcel) {
            // Moves past the payload without reading it. readFieldSize has already consumed any
            // extra size int, so the jump is measured from the payload start.
            val size: Int = readFieldSize(header, parcel)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        /**
         * Each of these three helpers throws on every call and never returns normally.
         */
        @JvmStatic
        fun throwIllegalArgumentException(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalStateException(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun failWithIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun readObjectHeader(parcel: Parcel): Int {
            // The size is read first, possibly consuming an extra int, before dataPosition is
            // captured, so the returned end is measured from the payload start. toChar keeps only
            // the low 16 bits of the header, and those must equal 0x4f45.
            val first: Int = parcel.readInt()
            val size = readFieldSize(first, parcel)
            val firstVal: Int = first.toChar().code
            val dataPosition: Int = parcel.dataPosition()
            if (firstVal != 0x4f45) {
                val sb = StringBuilder("Expected object header. Got 0x")
                sb.append(Integer.toHexString(first))
                throw SafeParcelReader.ParseException(sb.toString(), parcel)
            }
            val end = size + dataPosition
            // end < dataPosition catches a negative size or an int overflow from a huge one, and
            // end > dataSize catches a payload claiming bytes the parcel lacks. For example, a
            // payload at 4 with size 20 gives end 24, which is rejected when dataSize is 16.
            if (end < dataPosition || end > parcel.dataSize()) {
                val sb = StringBuilder("Size read is invalid start=")
                sb.append(dataPosition)
                sb.append(" end=")
                sb.append(end)
                throw SafeParcelReader.ParseException(sb.toString(), parcel)
            }
            return end
        }

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            // Reports the whole text: partialStartOffset -1 marks the content as complete rather
            // than a change. Taking the selection's min and max normalises a backwards selection,
            // so a selection from 5 to 2 reports start 2 and end 5. FLAG_SINGLE_LINE is set only
            // when the text has no newline.
            extractedText.text = value.text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = value.text.length
            extractedText.partialStartOffset = -1
            val selection = value.selection
            extractedText.selectionStart = selection.min
            extractedText.selectionEnd = selection.max
            val isSingleLine = !value.text.contains('\n')
            extractedText.flags = if (isSingleLine) ExtractedText.FLAG_SINGLE_LINE else 0
            return extractedText
        }

        @JvmStatic
        fun checkSize(parcel: Parcel, size: Int, expected: Int) {
            // Used when the size is already decoded. The message shows the size in decimal and
            // hex, for example "Expected size 4 got 8 (0x8)".
            if (size != expected) {
                val sb =
                    "Expected size $expected got $size (0x${Integer.toHexString(size)})"
                throw SafeParcelReader.ParseException(sb, parcel)
            }
        }

        @JvmStatic
        fun readAndCheckSize(parcel: Parcel, header: Int, expected: Int) {
            // Decodes the size itself, which suits the fixed-width readers that receive only the
            // header.
            val size = readFieldSize(header, parcel)
            if (size != expected) {
                val sb =
                    "Expected size $expected got $size (0x${Integer.toHexString(size)})"
                throw SafeParcelReader.ParseException(sb, parcel)
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument is ignored, and only IOException is swallowed; any other exception
            // from close still propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (_: IOException) {
                    // do nothing
                }
            }
        }

        @JvmStatic
        fun coerceTextRange(textLength: Int, range: Long): Long {
            // The range packs start into the upper 32 bits and end into the lower 32. Each is
            // clamped to 0..textLength. An unchanged range is returned as it is; otherwise the
            // clamped pair is packed again. For example, textLength 5 with start 2 and end 9 gives
            // the pair 2 and 5.
            val start = (range shr 32).toInt()
            val startIndex = start.coerceIn(0, textLength)
            val end = (range and 0xFFFFFFFFL).toInt()
            val endIndex = end.coerceIn(0, textLength)
            if (startIndex == start && endIndex == end) return range
            return packTextRange(startIndex, endIndex)
        }

        @JvmStatic
        fun clampMaxSize(preferredMaxSize: Int, maxAcceptedSize: Int): Int {
            // The check applies only to maxAcceptedSize. The result is the larger of the two
            // sizes, capped at 1073741823: preferred 100 with accepted 50 gives 100, and a
            // preferred size above the cap gives the cap.
            require(maxAcceptedSize <= 1073741823) {
                String.format(
                    "min (%s) must be less than or equal to max (%s)",
                    maxAcceptedSize,
                    1073741823
                )
            }

            return maxOf(maxAcceptedSize, preferredMaxSize).coerceAtMost(
                1073741823
            )
        }

        /** Copy the given resource to a temp file, returning `true` if successful. */
        @JvmStatic
        fun copyRawResourceToFile(file: File, res: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                // If openRawResource throws, inputStream is still null and closeQuietly ignores
                // it. Otherwise the stream is closed whether the copy succeeds, fails or throws.
                inputStream = res.openRawResource(id)
                return copyStreamToFile(file, inputStream)
            } finally {
                closeQuietly(inputStream)
            }
        }

        /** Write the contents of the given stream to a temp file, returning `true` if successful. */
        @JvmStatic
        fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
            // Disk writes are allowed on this thread during the copy. The outer finally restores
            // the previous StrictMode policy even when the copy throws.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            try {
                var outputStream: FileOutputStream? = null
                try {
                    // append=false truncates any existing file. The input is read in 1024-byte
                    // chunks until read returns -1 and is left open for the caller; only the
                    // output stream is closed here. After an IOException the file may hold a
                    // partial copy, and false is returned.
                    outputStream = FileOutputStream(file, false)
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    return true
                } catch (e: IOException) {
                    Log.e(
                        "TypefaceCompatUtil",
                        "Error copying resource contents to temp file: " + e.message
                    )
                    return false
                } finally {
                    closeQuietly(outputStream)
                }
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        @JvmStatic
        fun createEmojiFontConfig(context: Context): FontRequestEmojiCompatConfig? {
            // Chooses the helper variant by whether the device runs API 28 or later; the helper is
            // used below only for getSigningSignatures.
            val helper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
            } else {
                DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
            }

            val pm = context.packageManager

            // A null package manager throws NullPointerException with this message.
            Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")

            val fontProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val resolveInfos =
                pm.queryIntentContentProviders(fontProviderIntent, 0)

            // Takes the first resolved provider whose application has FLAG_SYSTEM set. Providers
            // without provider or application info are skipped, and when none qualifies the method
            // returns null.
            val providerInfo = resolveInfos.asSequence()
                .mapNotNull { it.providerInfo }
                .firstOrNull { info -> info.applicationInfo?.let { (it.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM } == true }

            // The provider authority, stored in the variable named query, becomes the first
            // FontRequest argument, the package the second and the fixed "emojicompat-emoji-font"
            // string the third. All signatures form one inner list, so the request carries a
            // single certificate set. A missing provider package is logged through Log.wtf and
            // yields null.
            val fontRequest: FontRequest? = providerInfo?.let { info ->
                try {
                    val query = info.authority
                    val providerPackage = info.packageName
                    val signatures =
                        helper.getSigningSignatures(pm, providerPackage)
                    val certificates = listOf(signatures.map { it.toByteArray() })
                    FontRequest(
                        query,
                        providerPackage,
                        "emojicompat-emoji-font",
                        certificates
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            }
            fontRequest?.let {
                return FontRequestEmojiCompatConfig(context, it)
            }
            return null
        }

        @JvmStatic
        fun readBigDecimal(header: Int, parcel: Parcel): BigDecimal? {
            // The payload holds the unscaled value as a byte array, which BigInteger reads as
            // big-endian two's complement, followed by the scale as an int. Bytes 0x04 0xD2 with
            // scale 2 give 1234 scaled to 12.34.
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val createByteArray = parcel.createByteArray()
            val scale: Int = parcel.readInt()
            parcel.setDataPosition(dataPosition + size)
            return BigDecimal(BigInteger(createByteArray), scale)
        }

        @JvmStatic
        fun readBundle(header: Int, parcel: Parcel): Bundle? {
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val readBundle: Bundle? = parcel.readBundle()
            parcel.setDataPosition(dataPosition + size)
            return readBundle
        }

        @JvmStatic
        fun readByteArray(header: Int, parcel: Parcel): ByteArray? {
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val createByteArray = parcel.createByteArray()
            parcel.setDataPosition(dataPosition + size)
            return createByteArray
        }

        @JvmStatic
        fun readByteArrays(header: Int, parcel: Parcel): Array<ByteArray?>? {
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // A count int comes first, and then that many arrays are read with createByteArray, so
            // the result's length always equals the count before the seek to the field end.
            val count: Int = parcel.readInt()
            val arrays = arrayOfNulls<ByteArray>(count)
            for (index in 0 until count) {
                arrays[index] = parcel.createByteArray()
            }
            parcel.setDataPosition(dataPosition + size)
            return arrays
        }

        @JvmStatic
        fun readIntArray(header: Int, parcel: Parcel): IntArray? {
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val createIntArray: IntArray? = parcel.createIntArray()
            parcel.setDataPosition(dataPosition + size)
            return createIntArray
        }

        @JvmStatic
        fun readParcelable(
            parcel: Parcel,
            header: Int,
            creator: Parcelable.Creator<*>,
        ): Parcelable? {
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // The creator may consume fewer bytes than the field holds. Seeking to dataPosition
            // plus size leaves the parcel on the next field regardless.
            val parcelable = creator.createFromParcel(parcel) as Parcelable?
            parcel.setDataPosition(dataPosition + size)
            return parcelable
        }

        @JvmStatic
        fun readString(header: Int, parcel: Parcel): String? {
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val readString: String? = parcel.readString()
            parcel.setDataPosition(dataPosition + size)
            return readString
        }

        @JvmStatic
        fun readStringArray(header: Int, parcel: Parcel): Array<String?>? {
            val size: Int = readFieldSize(header, parcel)
            val dataPosition: Int = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val createStringArray: Array<String?>? = parcel.createStringArray()
            parcel.setDataPosition(dataPosition + size)
            return createStringArray
        }
        @JvmStatic
        fun <E> toFlow(collection: io.realm.X_2<E>): Flow<*> {
            // Branches on the runtime type of collection.a. Realm and DynamicRealm each take the
            // flowFactory from their own configuration and throw UnsupportedOperationException
            // when it is null. Any other type throws IllegalStateException.
            return when (val realm = collection.a) {
                is Realm -> {
                    val flowFactory = realm.configuration.flowFactory
                        ?: throw UnsupportedOperationException("The coroutines framework is missing from the classpath. Remember to add it as an implementation dependency. See https://github.com/Kotlin/kotlinx.coroutines#android for more details")
                    flowFactory.from(realm, collection)
                }

                is DynamicRealm -> {
                    val flowFactory = realm.configuration.flowFactory
                        ?: throw UnsupportedOperationException("The coroutines framework is missing from the classpath. Remember to add it as an implementation dependency. See https://github.com/Kotlin/kotlinx.coroutines#android for more details")
                    flowFactory.from(realm, collection)
                }

                else -> throw IllegalStateException("Wrong type of Realm.")
            }
        }
    }
}

