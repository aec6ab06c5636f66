/*
 * Groups stateless helpers for notifications, QR code bitmaps, per-setting quantity caps, and
 * formatting dates, numbers and JSON. The object holds no fields, so each call depends only on its
 * arguments. For notifications it also reads the "preferences" SharedPreferences and the system
 * notification and audio services. Quantity checks change the caller's HashMap in place and may
 * show an AlertDialog, so they need a Context that can host a dialog.
 */
package app.report2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.database.ApiCompat
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.model.NotificationEvent
import app.model.Schedule
import tormevel.id.android.R
import tormevel.id.android.activities.MainActivity
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AppUtils {

    /**
     * Posts a high-priority, auto-cancelling notification on a channel named after event. Then,
     * when more than 50 notifications are active, it cancels the excess from among the ones that
     * are not ongoing.
     */
    fun showNotification(
        context: Context,
        title: String?,
        message: String?,
        silent: Boolean = false,
        event: NotificationEvent = NotificationEvent.UNDEFINED
    ) {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_IMMUTABLE gives every notification the same PendingIntent,
        // which reopens MainActivity and clears any activities above it.
        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val spe = sp.edit()
        // The notification stream is raised to its maximum volume only when silent mode is off in
        // "preferences" and notification policy access is granted. The flag 0 shows no volume UI.
        val enabledSilentMode = sp.getBoolean("enabledSilentMode", false)
        if (!enabledSilentMode && manager.isNotificationPolicyAccessGranted) {
            val mAudio =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            mAudio.setStreamVolume(
                AudioManager.STREAM_NOTIFICATION,
                mAudio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION),
                0
            )
        }
        // UPDATE_ORDER events play the bundled R.raw.order sound, and every other event uses the
        // system default notification tone.
        val sound: Uri = if (event == NotificationEvent.UPDATE_ORDER) {
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.order)
        } else {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        // The enum name serves as the channel id, so each NotificationEvent value posts on its own
        // channel.
        val builder = NotificationCompat.Builder(context, event.name)
        builder.setSmallIcon(R.drawable.logo)
        builder.setContentTitle(title)
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        builder.setContentText(message)
        builder.setAutoCancel(true)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setSound(sound, AudioManager.STREAM_NOTIFICATION)
        builder.setContentIntent(pendingIntent)
        // From Android O the sound comes from the channel rather than the builder, so a channel
        // with the same id and sound is registered here. Registering an id that already exists
        // does not change its sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            ApiCompat.prepareNotificationChannel()
            val channel = ApiCompat.createNotificationChannel(event.name, event.name)
            channel.setSound(sound, audioAttributes)
            manager.createNotificationChannel(channel)
        }
        // Silent notifications reuse id 10, so each one replaces the previous silent one. All
        // others use the current epoch milliseconds truncated to Int as their id.
        manager.notify(if (silent) 10 else Date().time.toInt(), builder.build())
        // Keep at most 50 notifications by cancelling the oldest dismissible ones
        val notifications = manager.activeNotifications
        if (notifications.size > 50) {
            val other: MutableList<StatusBarNotification> = ArrayList()
            for (not in notifications) {
                if (!not.isOngoing) {
                    other.add(not)
                }
            }
            // Ongoing notifications are never cancelled here. The rest are ordered by the
            // TaskRecord comparator, and the first size - 50 are cancelled; for example, 53 active
            // notifications give 3 cancellations.
            val noties = other.sortedWith(TaskRecord())
            for (i in 0 until notifications.size - 50) {
                manager.cancel(noties[i].id)
            }
        }
    }

    /**
     * Builds a new SimpleDateFormat in the device's default locale on every call. An invalid
     * pattern throws IllegalArgumentException.
     */
    fun formatDate(format: String, date: Date): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /**
     * Encodes code at error-correction level L into a square RGB_565 bitmap at least size pixels
     * wide. Each module is scaled by a whole-number factor and centred in white padding.
     */
    @JvmStatic
    fun createQrBitmap(size: Int, code: String): Bitmap {
        if (code.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val width = size
        val height = size
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Requested dimensions are too small: ${width}x$height")
        }

        val quietZone = 4
        val qrCode = Encoder.encode(code, ErrorCorrectionLevel.L, null)
        val input = qrCode.matrix
            ?: throw IllegalStateException()
        val inputWidth: Int = input.width
        val inputHeight: Int = input.height
        // For example, a 25-module matrix gives qrWidth 33. With size 100, multiple is 100 / 33 =
        // 3 and leftPadding is (100 - 75) / 2 = 12. A size of 0 falls back to qrWidth, with
        // multiple 1.
        val qrWidth = inputWidth + (quietZone shl 1)
        val qrHeight = inputHeight + (quietZone shl 1)
        val outputWidth = max(width, qrWidth)
        val outputHeight = max(height, qrHeight)
        val multiple = min(outputWidth / qrWidth, outputHeight / qrHeight)
        // Padding includes both the quiet zone and the extra white pixels to accommodate
        // the requested dimensions.
        val leftPadding: Int = (outputWidth - inputWidth * multiple) / 2
        val topPadding = (outputHeight - inputHeight * multiple) / 2
        if (outputWidth < 1 || outputHeight < 1) {
            throw IllegalArgumentException("Both dimensions must be greater than 0")
        }
        // One bit per pixel, 32 pixels per array element.
        val rowSize = (outputWidth + 31) shr 5
        // For example, an output width of 100 gives rowSize (100 + 31) shr 5 = 4 ints per row.
        val bits = IntArray(rowSize * outputHeight)
        var outputY = topPadding
        for (inputY in 0 until inputHeight) {
            var outputX = leftPadding
            for (inputX in 0 until inputWidth) {
                // A dark module sets a block of bits starting at the current output coordinates,
                // while a light module only advances outputX by multiple.
                if (input.get(inputX, inputY).toInt() == 1) {
                    // Fill a multiple x multiple block for this module.
                    if (outputY < 0 || outputX < 0) {
                        throw IllegalArgumentException("Left and top must be nonnegative")
                    }
                    if (multiple < 1 || multiple < 1) {
                        throw IllegalArgumentException("Height and width must be at least 1")
                    }
                    val right = outputX + multiple
                    val bottom = outputY + multiple
                    if (bottom > outputHeight || right > outputWidth) {
                        throw IllegalArgumentException("The region must fit inside the matrix")
                    }
                    for (y in outputY until bottom) {
                        val offset = y * rowSize
                        for (x in outputX until right) {
                            // Pixel x is stored in element x shr 5 at bit x and 31; for example, x
                            // = 37 is bit 5 of the row's second int.
                            bits[offset + (x shr 5)] = bits[offset + (x shr 5)] or (1 shl (x and 0x1f))
                        }
                    }
                }
                outputX += multiple
            }
            outputY += multiple
        }
        // Pixels are written one at a time using the same bit layout, with set bits drawn black
        // and clear bits drawn white.
        val bitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.RGB_565)
        for (x in 0 until outputWidth) {
            for (y in 0 until outputHeight) {
                val isSet = ((bits[y * rowSize + (x shr 5)] ushr (x and 0x1f)) and 1) != 0
                bitmap.setPixel(x, y, if (isSet) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    /**
     * Stores quantity for schedule, then sums the quantities of every schedule whose settings
     * share the same localId and compares the total with settings.height. A height of 0 disables
     * the cap. If the total is over the cap, an alert is shown and the previous quantity is
     * restored, or 0 if there was none.
     */
    fun enforceMaxQuantity(
        quantities: HashMap<Schedule, Int>,
        context: Context,
        schedule: Schedule,
        quantity: Int
    ) {
        val oldQuantity = quantities[schedule] ?: 0
        quantities[schedule] = quantity
        // The !! throws NullPointerException when schedule has no settings, after the new quantity
        // has already been stored.
        val settings = schedule.settings!!
        if (settings.height != 0) {
            val maxSettingQuantity = settings.height
            val totalQuantity =
                quantities.keys.filter { it.settings?.localId == settings.localId }
                    .sumOf { quantities[it] ?: 0 }
            // Example: with a cap of 5, another schedule with the same localId holding 3, and a
            // request of 4, the total is 7 > 5, so the dialog shows and the old value is put back.
            if (totalQuantity > maxSettingQuantity) {
                val name = settings.hint?.uppercase()
                AlertDialogBuilder(context, R.style.AppTheme_AlertDialog)
                    .setMessage("Max allowed quantity for $name is ${settings.height}")
                    .setPositiveButton("OK") { d, _ -> d?.cancel() }
                    .create().show()
                quantities[schedule] = oldQuantity
            }
        }
        // Entries equal to 0 are removed, including a reverted entry that had no earlier value, so
        // the map keeps only nonzero quantities.
        val it = quantities.iterator()
        while (it.hasNext()) {
            if (it.next().value == 0) it.remove()
        }
    }

    @JvmStatic
    fun formatNumber(number: Number): String {
        val locale = Locale.US
        val dc = DecimalFormat("#,###.##", DecimalFormatSymbols(locale))
        return dc.format(number)
    }

    /**
     * Recursively converts obj into a LinkedHashMap in the order obj.keys() yields. Nested objects
     * become maps, JSONObject.NULL becomes null, and other values pass through unchanged.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun jsonObjectToMap(obj: JSONObject): LinkedHashMap<String, Any?> {
        val keys = obj.keys().asSequence()
        return keys.associateTo(LinkedHashMap()) { key ->
            when (val it = obj.get(key)) {
                is JSONArray -> {
                    // An array is rebuilt as a JSONObject keyed "0", "1", ..., so its elements go
                    // through the same conversion, and only the converted values are kept, as a
                    // List.
                    val map = ((0 until it.length()).associate { index -> index.toString() to it.get(
                        index
                    ) })
                    key to jsonObjectToMap(
                        JSONObject(
                            map
                        )
                    ).values.toList()
                }
                is JSONObject -> key to jsonObjectToMap(
                    it
                )
                JSONObject.NULL -> key to null
                else -> key to it
            }
        }
    }
}
