/*
 * Shows a saved list and an available list of printers, and rebuilds the available list on resume
 * and on pull to refresh. That list starts with bonded Bluetooth devices, which need runtime
 * permissions on Android 12 and later. Next come attached USB devices whose first interface is the
 * printer class and whose maker is not Epson. Epson devices are then added one at a time through
 * accept, as Epson discovery reports them. discoveredPrinters is the shared state: refreshPrinters
 * clears and refills it, accept appends to it, and onPause clears it. A receiver for USB
 * permission broadcasts is registered in onCreate and removed in onDestroy.
 */
package tormevel.id.android.settings.printer

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks3.UnifiedCallback
import app.concurrent.CallbackDispatcher
import app.dispatch.AmountBinding
import app.navigation.EntityDao
import app.printer2.Printer2
import app.printer2.PrinterType
import app.printer3.PrinterDiscoveryClickListener
import app.printer3.PrinterDiscoveryListener
import app.printer3.PrinterDiscoveryStartedCollector
import app.receiver.MultiPurposeReceiver
import tormevel.id.android.R
import tormevel.id.android.activities.AutoLockActivity
import com.epson.epos2.Epos2Exception
import com.epson.epos2.discovery.DeviceInfo
import com.epson.epos2.discovery.Discovery
import com.epson.epos2.discovery.FilterOption
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.launch
import app.callbacks.SupplierLambda
import app.callbacks2.PrinterDao
import androidx.activity.result.ActivityResultCallback
import views.ViewFinder
import java.util.function.Consumer

class PrinterDiscoveryActivity : AutoLockActivity(), Consumer<DeviceInfo> {

    /**
     * Built on first access from SupplierLambda.
     */
    val printerRepository: PrinterDao by lazy(SupplierLambda(this, 14) as () -> PrinterDao)
    lateinit var binding: AmountBinding
    lateinit var availablePrinterAdapter: EntityDao<Printer2>
    /**
     * Created as a field, so it is registered before the activity reaches STARTED, as
     * registerForActivityResult requires; the results go to PrinterDiscoveryListener.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PrinterDiscoveryListener(this) as ActivityResultCallback<Map<String, Boolean>>)
    /**
     * Shared by refreshPrinters, accept and onPause; each refresh starts it over from empty.
     */
    val discoveredPrinters = mutableListOf<Printer2>()
    val usbReceiver = MultiPurposeReceiver(this, 3)
    lateinit var savedPrinterAdapter: EntityDao<Printer2>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and make sure every required view is present
        val view = layoutInflater.inflate(R.layout.activity_printer_discovery, null, false)
        // Holds the id currently being checked and moves forward after each successful lookup, so
        // on failure the exception names the first view that is absent.
        var missingId = 2131361889
        val actionButton = ViewFinder.findChildView(view, 2131361889) as Button?
        if (actionButton != null) {
            missingId = 2131361899
            if (ViewFinder.findChildView(view, 2131361899) as TextView? != null) {
                missingId = 2131361900
                if (ViewFinder.findChildView(view, 2131361900) as LinearLayout? != null) {
                    missingId = 2131361960
                    if (ViewFinder.findChildView(view, 2131361960) as TextView? != null) {
                        missingId = 2131361963
                        val backButton = ViewFinder.findChildView(view, 2131361963) as ImageView?
                        if (backButton != null) {
                            missingId = 2131362214
                            val availablePrinterList = ViewFinder.findChildView(view, 2131362214) as RecyclerView?
                            if (availablePrinterList != null) {
                                missingId = 2131362523
                                val addressInput = ViewFinder.findChildView(view, 2131362523) as EditText?
                                if (addressInput != null) {
                                    missingId = 2131362647
                                    if (ViewFinder.findChildView(view, 2131362647) as RelativeLayout? != null) {
                                        missingId = 2131363054
                                        if (ViewFinder.findChildView(view, 2131363054) as TextView? != null) {
                                            missingId = 2131363055
                                            if (ViewFinder.findChildView(view, 2131363055) as RelativeLayout? != null) {
                                                missingId = 2131363056
                                                val savedPrinterList = ViewFinder.findChildView(view, 2131363056) as RecyclerView?
                                                if (savedPrinterList != null) {
                                                    missingId = 2131363092
                                                    if (ViewFinder.findChildView<View>(view, 2131363092) != null) {
                                                        missingId = 2131363096
                                                        if (ViewFinder.findChildView<View>(view, 2131363096) != null) {
                                                            val layout = view as SwipeRefreshLayout
                                                            // This view has to exist but is not kept in the
                                                            // binding.
                                                            if (ViewFinder.findChildView(view, 2131363351) as TextView? != null) {
                                                                binding = AmountBinding(
                                                                    layout, actionButton, backButton, availablePrinterList,
                                                                    addressInput, savedPrinterList, layout
                                                                )
                                                                setContentView(layout)

                                                                // Both adapters are created here, before the lists
                                                                // are bound to them and before onResume first fills
                                                                // the available one.
                                                                savedPrinterAdapter = EntityDao(UnifiedCallback(this, 21))
                                                                availablePrinterAdapter = EntityDao(CallbackDispatcher(this, 22))

                                                                // Runs in the activity's lifecycle scope, so the
                                                                // collector is cancelled when the activity is
                                                                // destroyed.
                                                                lifecycleScope.launch(
                                                                    block =
                                                                    PrinterDiscoveryStartedCollector(this, null)
                                                                )

                                                                binding.savedPrinterList.adapter = savedPrinterAdapter
                                                                binding.availablePrinterList.adapter = availablePrinterAdapter
                                                                binding.swipeRefresh.setOnRefreshListener(PrinterDiscoveryListener(this))
                                                                binding.backButton.setOnClickListener(PrinterDiscoveryClickListener(this, 0))
                                                                binding.actionButton.setOnClickListener(PrinterDiscoveryClickListener(this, 1))

                                                                val filter = IntentFilter("omni.id.android.USB_PERMISSION")
                                                                // Marked not exported, so other apps cannot send
                                                                // this action to the receiver; it must be
                                                                // unregistered in onDestroy.
                                                                ContextCompat.registerReceiver(this, usbReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
                                                                return
                                                            }
                                                            missingId = 2131363351
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails; the receiver has not been registered by then.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made at the end of onCreate.
        unregisterReceiver(usbReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Drops everything found during this visit; refreshPrinters rebuilds the list from scratch
        // when the activity resumes.
        discoveredPrinters.clear()
        try {
            // Any Epos2Exception from stopping is ignored, so pausing goes ahead whatever state
            // discovery is in.
            Discovery.stop()
        } catch (e: Epos2Exception) {
            // ignore
        }
    }

    override fun onResume() {
        super.onResume()
        refreshPrinters()
    }

    fun refreshPrinters() {
        // This is the shared list itself, not a copy, so clearing it also clears what accept adds
        // to.
        var printers = discoveredPrinters
        printers.clear()
        
        try {
            // Stops any earlier discovery session before a new one is started at the end of this
            // method.
            Discovery.stop()
        } catch (e: Epos2Exception) {
            // ignore
        }

        // Collect Bluetooth printers
        val bluetoothPrinters = run {
            // On Android 12 (API 31) and up, Bluetooth access needs both permissions; if either is
            // missing, both are requested and Bluetooth contributes nothing until a later refresh.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val permissions = arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
                val permissionGranted = permissions.all { permission ->
                    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                }
                if (!permissionGranted) {
                    val permissions = arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN
                    )
                    // The null argument passes no launch options.
                    permissionLauncher.launch(permissions, null)
                    return@run mutableListOf<Printer2>()
                }
            }

            val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            // Only paired devices are listed; no Bluetooth scan is done.
            val devices = bluetoothManager.adapter.bondedDevices
            devices.map { device ->
                Printer2(device.address, device.name, PrinterType.BLUETOOTH)
            }.toMutableList()
        }
        printers.addAll(bluetoothPrinters)

        // Collect USB printers, excluding Epson devices
        val usbManager = getSystemService(USB_SERVICE) as UsbManager
        // A device passes if its first interface has the printer class and its maker is not
        // "epson" in any letter case; a null maker also passes. Epson USB devices are left to
        // Epson discovery.
        val usbPrinters = usbManager.deviceList.values
            .filter { device ->
                // 7 is the USB printer interface class
                device.interfaceCount > 0 &&
                device.getInterface(0).interfaceClass == 7 &&
                device.manufacturerName?.lowercase() != "epson"
            }
            .map { device ->
                val manufacturer = device.manufacturerName?.trim().orEmpty()
                val product = device.productName?.trim().orEmpty()
                // For example, "Acme" with "ACME" gives "Acme", "" with "P1" gives "P1", "Acme"
                // with "P1" gives "Acme P1", and two empty names give "Unknown Printer".
                val deviceName = when {
                    manufacturer.equals(product, ignoreCase = true) -> manufacturer
                    manufacturer.isEmpty() -> product
                    product.isEmpty() -> manufacturer
                    else -> "$manufacturer $product"
                }.ifEmpty { "Unknown Printer" }
                // The system's USB device name is the address, and that address is the key for
                // removing duplicates below.
                Printer2(device.deviceName, deviceName, PrinterType.GENERIC_USB)
            }
        printers.addAll(usbPrinters)

        // Filter duplicates by address
        val unique = printers.distinctBy { it.address }
        // distinctBy keeps the first entry for each address, so a Bluetooth entry wins over a
        // later one with the same address; the shared list itself is left unchanged.
        availablePrinterAdapter.replaceItems(unique)

        try {
            val filterOption = FilterOption()
            filterOption.setDeviceType(0)
            filterOption.setEpsonFilter(0)
            // Discovery runs after this returns, so its results arrive after the Bluetooth and USB
            // entries are already shown.
            Discovery.start(this, filterOption, PrinterDiscoveryListener(this))
        } catch (e: Epos2Exception) {
            // ignore
        }
    }

    /** An Epson printer found by discovery joins the found printers, once per target. */
    override fun accept(device: DeviceInfo) {
        // Checks against every entry in the shared list, Bluetooth and USB included, so a target
        // that equals any known address is skipped.
        if (discoveredPrinters.any { it.address == device.target }) return
        // Epson targets name their interface: "USB:..." for USB, "TCP:..." or "BT:..." otherwise.
        val type = if (device.target.startsWith("USB:")) PrinterType.EPSON_USB else PrinterType.EPSON
        discoveredPrinters.add(Printer2(device.target, device.deviceName, type))
        // Shows the whole shared list again, so the Bluetooth and USB entries from the last
        // refresh stay alongside the new Epson device.
        availablePrinterAdapter.replaceItems(discoveredPrinters)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }
}
