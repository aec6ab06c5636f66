@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import actions.KdsSettingsViewModel
import actions.MenuEntry
import actions.MenuEntryType
import actions.LockScreenLauncher as PosModeAction
import actions.ActionLambda as QmsModeToggle
import actions.LogoutRedirect as SettingsContextAction
import app.callbacks.NavigationAction
import app.callbacks.ResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.order.HexDigits
import app.model.Product2 as OrderColumnInfo
import app.model.Employee
import app.report2.Permission
import androidx.navigation.NavController as NavigationController
import app.report2.StoreSessionHelper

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

abstract class ComposeParcelUtils {

    companion object {

        @JvmStatic
        fun findUsbDeviceProductId(context: Context): Int? {
            val usbManager =
                (context.getSystemService(Context.USB_SERVICE) as UsbManager).deviceList.values
            // This returns the product id of the first attached device that matches the vendor and
            // either product id. It returns null when none is attached.
            return usbManager.find { it.vendorId == 6997 && (it.productId == 0x0120 || it.productId == 0x0124) }?.productId
        }

        @JvmStatic
        fun unescapeJavaString(value: String): String {
            val sb = StringBuilder()
            var i = 0
            while (i < value.length) {
                // Characters other than a backslash are copied as they are. Unknown escapes keep
                // both the backslash and the following character.
                val ch = value[i++]
                if (ch != '\\') {
                    sb.append(ch)
                    continue
                }
                // Found an escape sequence
                val nextChar = value[i++]
                when (nextChar) {
                    '\\' -> sb.append('\\')
                    '"' -> sb.append('"')
                    'n' -> sb.append('\n')
                    'r' -> sb.append('\r')
                    't' -> sb.append('\t')
                    'u' -> {
                        // Unicode escape sequence
                        val hex = value.substring(i, i + 4)
                        i += 4
                        sb.append(Integer.parseInt(hex, 16).toChar())
                    }

                    else -> sb.append("\\").append(nextChar)
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            // Start goes in the high 32 bits and end in the low 32 bits. For example, (3, 7) packs
            // to 0x0000000300000007. The mask stops end from sign-extending into the start half.
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun createFingerprintSensor2(context: Context): FingerprintSensor {
            return FingprintFactory.createFingerprintSensor(
                context, TransportType.USB, mapOf(
                    "param.key.pid" to findUsbDeviceProductId(context),
                    "param.key.vid" to 6997
                )
            )
        }

    }
}
