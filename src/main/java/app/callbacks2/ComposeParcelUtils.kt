/*
 * Builds a Jetpack Compose settings screen and also holds a few unrelated static helpers for USB
 * device lookup, string unescaping and packing text ranges into a Long. SettingsScreen gathers the
 * context, the current employee, a result launcher and the QMS switch state. It builds an ordered
 * map of section titles to menu entries and hands it to SettingsContent. SettingsContent lays out
 * the top bar from SettingsButtons, the profile from ProfileHeader, one SettingsSection per map
 * entry, and then fixed logout and version rows, all in a scrolling column.
 * createFingerprintSensor2 relies on findUsbDeviceProductId for the product id of a matching
 * attached device.
 */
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
import tormevel.id.android.R

abstract class ComposeParcelUtils {

    companion object {

        /**
         * Stacks the whole screen in one vertically scrolling column: top bar, profile header, one
         * section per map entry, then the logout and version rows. Because sections is a
         * LinkedHashMap, sections appear on screen in the order their keys were first inserted.
         */
        @Composable
        @JvmStatic
        fun SettingsContent(
            sections: LinkedHashMap<String, List<MenuEntry>>,
            onNavigationClick: () -> Unit,
            onActionClick: () -> Unit,
            currentEmployee: Employee?,
            selectedOrganization: OrderColumnInfo?,
        ) = Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            SettingsButtons(onNavigationClick, onActionClick)
            ProfileHeader(currentEmployee, selectedOrganization)
            // An empty map yields no sections, so the profile header sits directly above the
            // logout row.
            sections.forEach { (title, items) ->
                SettingsSection(title, items)
            }
            // Logout label
            Row(
                modifier = Modifier
                    .padding(20.dp)
            ) {
                Text(
                    "Logout",
                    color = colorResource(R.color.cash_out),
                    fontFamily = FontFamily(Font(R.font.aktifgrotestd_bold))
                )
            }

            // Version info at bottom
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
            ) {
                Text(
                    "App Version: 1.8.25 (227)",
                    color = colorResource(R.color.inactive_text),
                    fontFamily = FontFamily(Font(R.font.aktifgrotestd_regular))
                )
            }
        }

        /**
         * Draws one titled group of menu rows, with the title in upper case and one row plus
         * divider per item; an empty list shows only the header.
         */
        @Composable
        @JvmStatic
        fun SettingsSection(
            title: String,
            items: List<MenuEntry>,
        ) {
            // Section Header
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
            ) {
                // Box stacks its children at the top-start corner, so this 10 by 18 dp coloured
                // bar sits under the start of the title, and the title's 20 dp horizontal padding
                // moves its text past the bar.
                Box(
                    modifier = Modifier
                        .width(10.dp)
                        .height(18.dp)
                        .background(colorResource(R.color.cash_in), RectangleShape)
                )
                Text(
                    text = title.uppercase(),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = colorResource(R.color.cash_in),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700)
                )
            }

            // Section Items
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 7.dp, end = 20.dp)
            ) {
                // Each row calls the entry's onClick when tapped anywhere in the row.
                items.forEach { item ->
                    Row(
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .clickable { item.onClick() }
                    ) {
                        Text(
                            text = item.label,
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.aktifgrotestd_regular))
                        )

                        // The weighted spacer takes all leftover width, which pushes whatever the
                        // when block draws to the row's end edge.
                        Spacer(modifier = Modifier.weight(1f))

                        // The trailing widget depends on the entry type: NEW_PAGE shows the
                        // ic_settings_next icon, RADIO draws nothing, and SWITCH draws a switch.
                        when (item.payload) {
                            MenuEntryType.NEW_PAGE -> {
                                Icon(
                                    painter = painterResource(R.drawable.ic_settings_next),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(20.dp)
                                        .padding(3.dp),
                                    tint = colorResource(R.color.drawer_row_text)
                                )
                            }

                            MenuEntryType.RADIO -> {
                            }

                            // Scale shrinks only what is drawn to 80 percent; the layout still
                            // reserves the switch's unscaled space.
                            MenuEntryType.SWITCH -> Box(modifier = Modifier.scale(0.8f)) {
                                // The checked value is the one captured when the entry was built,
                                // so the switch changes only when the caller recomposes with a new
                                // entry.
                                Switch(
                                    checked = item.checked,
                                    onCheckedChange = item.onCheckedChange,
                                    modifier = Modifier.height(20.dp),
                                    thumbContent = null,
                                    enabled = false,
                                    colors = SwitchDefaults.colors(
                                        checkedThumbColor = MaterialTheme.colorScheme.primary,
                                        checkedTrackColor = MaterialTheme.colorScheme.primaryContainer,
                                        uncheckedThumbColor = MaterialTheme.colorScheme.secondary,
                                        uncheckedTrackColor = MaterialTheme.colorScheme.secondaryContainer
                                    ),
                                    interactionSource = null
                                )
                            }
                        }
                    }
                    // The divider is emitted inside the loop, so it follows every item, the last
                    // one included.
                    HorizontalDivider(
                        color = colorResource(R.color.selected_cash_flow_row)
                    )
                }
            }
        }

        /**
         * Top bar with three columns spread by SpaceBetween: a back icon at the start, the
         * upper-cased title in the middle and a lock icon at the end. Only the two icons are
         * clickable, and each forwards to its callback. A full-width divider is drawn below the
         * row.
         */
        @Composable
        @JvmStatic
        fun SettingsButtons(
            onNavigationClick: () -> Unit,
            onActionClick: () -> Unit,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Icon(
                        painter = painterResource(R.drawable.ic_settings_back),
                        contentDescription = null,
                        modifier = Modifier.clickable { onNavigationClick() }
                    )
                }
                Column {
                    Text(
                        text = "Settings".uppercase(),
                        color = colorResource(R.color.report_header_text),
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.aktifgrotestd_bold))
                    )
                }
                Column {
                    Icon(
                        painter = painterResource(R.drawable.ic_settings_lock),
                        contentDescription = null,
                        modifier = Modifier.clickable { onActionClick() }
                    )
                }
            }
            HorizontalDivider(
                thickness = 1.dp
            )
        }

        /**
         * Assembles the section data and callbacks for SettingsContent. The section map and its
         * entries are rebuilt on every recomposition. The launcher and the collected state survive
         * recomposition because rememberLauncherForActivityResult and collectAsState keep them.
         */
        @Composable
        @JvmStatic
        fun SettingsScreen(
            navController: NavigationController,
            viewModel: KdsSettingsViewModel = hiltViewModel(),
        ) {
            val context = LocalContext.current
            // Registered during composition, before any entry is built, so the POS Mode entry
            // below can capture it; results are delivered to ResultCallback(context, 1).
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(context, 1))
            // Collecting kdsEnabled as State means that reading qmsModeEnabled.value below
            // subscribes this composable. Each emission then triggers a recomposition that
            // rebuilds the QMS entry with the new checked value.
            val qmsModeEnabled = viewModel.kdsEnabled.collectAsState()
            val currentEmployee = StoreSessionHelper.getEmployee(context)
            // A null employee, or one without POS_MANAGE_SETTINGS, yields false. That value hides
            // the KDS section and is also passed to the POS Mode entry.
            val canManagePos = currentEmployee?.hasPermission(Permission.POS_MANAGE_SETTINGS) ?: false
            // linkedMapOf keeps insertion order, so sections appear as General, POS and then, when
            // added, KDS Settings. All General entries after Change Account pass empty lambdas, so
            // tapping them does nothing.
            val sections = linkedMapOf(
                "General" to listOf(
                    MenuEntry("Change Account", MenuEntryType.NEW_PAGE, SettingsContextAction(context, 0)),
                    MenuEntry("Sync Data Settings", MenuEntryType.NEW_PAGE, {}),
                    MenuEntry("Auto Lock", MenuEntryType.RADIO, {}),
                    MenuEntry("Silent Mode", MenuEntryType.RADIO, {}),
                ),
                "POS" to listOf(
                    MenuEntry(
                        "POS Mode",
                        MenuEntryType.NEW_PAGE,
                        PosModeAction(context, launcher, canManagePos, currentEmployee)
                    )
                ),
            )
            // Assigning a new key to the LinkedHashMap appends it after POS, so KDS Settings
            // becomes the last section.
            if (canManagePos) {
                // The row's onClick builds a fresh QmsModeToggle and invokes it with null, while
                // the switch's change handler is a separate instance built the same way; both get
                // the same viewModel and state.
                sections["KDS Settings"] = listOf(
                    MenuEntry(
                        "QMS Mode",
                        MenuEntryType.SWITCH,
                        { QmsModeToggle(0, viewModel, qmsModeEnabled)(null) },
                        qmsModeEnabled.value,
                        QmsModeToggle(0, viewModel, qmsModeEnabled)
                    )
                )
            }
            // The back icon goes to NavigationAction(navController, 2) and the lock icon to
            // SettingsContextAction(context, 1); Change Account uses the same action type with 0.
            // getStore(context, true) supplies the organization shown under the name.
            SettingsContent(
                sections,
                NavigationAction(navController, 2),
                SettingsContextAction(context, 1),
                StoreSessionHelper.getEmployee(context),
                StoreSessionHelper.getStore(context, true),
            )
        }


        /**
         * Shows the employee's display name above the selected organization's name, and each falls
         * back to an empty string when its source is null. Example: name N with role value R gives
         * "N (R)", a null role gives just N, and a null employee gives an empty line.
         */
        @Composable
        @JvmStatic
        fun ProfileHeader(
            currentEmployee: Employee?,
            selectedOrganization: OrderColumnInfo?,
        ) {
            // This check is also true when currentEmployee itself is null, so the else branch only
            // runs with a non-null employee and a non-null role, which lets the smart cast drop
            // the safe call on name.
            val displayName = if (currentEmployee?.role == null) {
                currentEmployee?.name
            } else {
                "${currentEmployee.name} (${currentEmployee.role?.value})"
            }
            Column(
                modifier = Modifier
                    .padding(20.dp)
            ) {
                Row {
                    Text(
                        text = displayName ?: "",
                        fontSize = 24.sp,
                        fontFamily = FontFamily(Font(R.font.aktifgrotestd_regular))
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(top = 5.dp)
                ) {
                    Text(
                        text = selectedOrganization?.name ?: "",
                        color = colorResource(R.color.inactive_text),
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.aktifgrotestd_medium))
                    )
                }
            }
        }


        /**
         * Scans UsbManager.deviceList for a device with vendor id 6997 and product id 0x0120 or
         * 0x0124, and returns the product id of the first match or null when none is attached. If
         * both are attached, the map's iteration order decides which one is returned.
         */
        @JvmStatic
        fun findUsbDeviceProductId(context: Context): Int? {
            val usbManager =
                (context.getSystemService(Context.USB_SERVICE) as UsbManager).deviceList.values
            return usbManager.find { it.vendorId == 6997 && (it.productId == 0x0120 || it.productId == 0x0124) }?.productId
        }

        @JvmStatic
        fun unescapeJavaString(value: String): String {
            val sb = StringBuilder()
            var i = 0
            while (i < value.length) {
                val ch = value[i++]
                if (ch != '\\') {
                    sb.append(ch)
                    continue
                }
                // Found an escape sequence
                val nextChar = value[i++]
                // By this point i already points past the escape letter, so the unicode branch
                // reads the four characters that follow it.
                when (nextChar) {
                    '\\' -> sb.append('\\')
                    '"' -> sb.append('"')
                    'n' -> sb.append('\n')
                    'r' -> sb.append('\r')
                    't' -> sb.append('\t')
                    'u' -> {
                        // Unicode escape sequence
                        val hex = value.substring(i, i + 4)
                        // Advancing by four skips the hex digits just parsed. If fewer than four
                        // characters remain, substring throws; if they are not hex digits,
                        // parseInt throws.
                        i += 4
                        sb.append(Integer.parseInt(hex, 16).toChar())
                    }

                    else -> sb.append("\\").append(nextChar)
                }
            }
            return sb.toString()
        }

        /**
         * Packs two non-negative ints into one Long, with start in the high 32 bits and end in the
         * low 32 bits. Example: start 3 and end 7 give 3 shl 32 = 12884901888, or 7 = 12884901895.
         * Shifting right by 32 recovers start, and taking the low 32 bits recovers end.
         */
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            // The mask keeps end inside the low 32 bits so sign extension could never overwrite
            // start; with the checks above, it leaves a non-negative end unchanged.
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        /**
         * Builds a USB fingerprint sensor through FingprintFactory, passing the detected product
         * id under param.key.pid and the fixed vendor id 6997 under param.key.vid. The pid entry
         * is null when findUsbDeviceProductId finds no matching device, and the map is passed on
         * as it is.
         */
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
