/*
 * Shows a dialog that captures a member's fingerprint through a ZKTeco sensor. onCreateView
 * inflates the layout, checks that every required child view exists and builds the binding;
 * onViewCreated then reads the binding, so it must run after. onViewCreated reads the member from
 * the arguments, creates the loading dialog, the sensor and the reader wrapper with its capture
 * callback, hooks up two buttons, leaves only btnManual visible, and opens the device before
 * starting capture. onDestroyView unregisters the reader's receiver and closes the reader.
 */
package app.fingerprint

import androidx.fragment.app.DialogFragment
import app.callbacks2.ComposeParcelUtils
import app.databinding.ActivityManualDiscountBinding
import app.dialogs.LoadingDialog2
import app.model.CacheEntry as Member
import app.reader.ListBinding
import androidx.viewbinding.ViewBindings as ViewLookup
import tormevel.id.android.R
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.machinezoo.sourceafis.FingerprintTemplate
import com.zkteco.android.biometric.module.fingerprintreader.FingerprintSensor

/**
 * Een Fragment voor het verwerken van vingerafdrukken van een lid.
 *
 * Dit fragment integreert met de ZKTeco vingerafdruk scanner.
 */
class MemberFingerprintFragment : DialogFragment() {

    // Lid waarvoor de vingerafdruk wordt verwerkt.
    lateinit var member: Member

    // Template voor de vingerafdruk.
    @JvmField
    var fingerprintTemplate: FingerprintTemplate? = null

    // Sensor voor het uitlezen van de vingerafdruk.
    lateinit var fingerprintSensor: FingerprintSensor

    // ZKTeco vingerafdruk scanner interface.
    lateinit var zkTecoFingerprint: ListBinding

    // Dialoogvenster voor het laden van een laadbalk.
    lateinit var loadingDialog: LoadingDialog2

    /**
     * Assigned only in onCreateView, and only after every required view was found.
     */
    lateinit var binding: ActivityManualDiscountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the view is not attached to the container here; it is handed
        // back through the return value.
        val inflated = inflater.inflate(R.layout.fragment_front_page, container, false)
        // Id van de view die als laatste werd gezocht, voor de foutmelding.
        var id = R.id.btnDashboard
        // The lookups run in a fixed order, and the first null ends the chain with id still set to
        // that view; for example, if btnDashboard exists but btnSale does not, id is btnSale and
        // the error names it.
        val dashboard = ViewLookup.findChildViewById<Button>(inflated, id)

        if (dashboard != null) {
            id = R.id.btnSale
            val sale = ViewLookup.findChildViewById<LinearLayout>(inflated, id)
            if (sale != null) {
                id = R.id.imgQuantity
                // Some views are only checked for presence and are not passed to the binding, but
                // they are still required.
                if (ViewLookup.findChildViewById<ImageView>(inflated, id) != null) {
                    id = R.id.lblDetailsQuantity
                    if (ViewLookup.findChildViewById<TextView>(inflated, id) != null) {
                        id = R.id.btnManual
                        val manual = ViewLookup.findChildViewById<LinearLayout>(inflated, id)
                        if (manual != null) {
                            id = R.id.cardFingerprint
                            if (ViewLookup.findChildViewById<RelativeLayout>(inflated, id) != null) {
                                id = R.id.imgFingerprint
                                if (ViewLookup.findChildViewById<View>(inflated, id) != null) {
                                    id = R.id.lblMessage
                                    if (ViewLookup.findChildViewById<TextView>(inflated, id) != null) {
                                        id = R.id.btnFingerprintCapture
                                        val capture = ViewLookup.findChildViewById<LinearLayout>(inflated, id)
                                        if (capture != null) {
                                            id = R.id.imgStaff
                                            if (ViewLookup.findChildViewById<ImageView>(inflated, id) != null) {
                                                id = R.id.btnStaffName
                                                val name = ViewLookup.findChildViewById<LinearLayout>(inflated, id)
                                                if (name != null) {
                                                    id = R.id.lblAccountNumber
                                                    val account = ViewLookup.findChildViewById<TextView>(inflated, id)
                                                    if (account != null) {
                                                        id = R.id.lblWeightColon
                                                        val weight = ViewLookup.findChildViewById<TextView>(inflated, id)
                                                        if (weight != null) {
                                                            id = R.id.btnSearch
                                                            val search = ViewLookup.findChildViewById<Button>(inflated, id)
                                                            if (search != null) {
                                                                // The layout root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                binding = ActivityManualDiscountBinding((inflated as ConstraintLayout), dashboard, sale, manual, capture, name, account, weight, search, 13)
                                                                return inflated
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
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This reads zkTecoFingerprint, which onViewCreated sets, so if onViewCreated failed
        // before that point this lateinit access throws; the receiver is unregistered before the
        // reader is closed.
        this.zkTecoFingerprint.context.unregisterReceiver(this.zkTecoFingerprint.receiver)
        this.zkTecoFingerprint.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val args = requireArguments()
        // On API 33 and later the typed getSerializable overload is used, and on older versions
        // the untyped one; a missing "member" entry makes the cast fail.
        member = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("member", Member::class.java) as Member
        } else {
            args.getSerializable("member") as Member
        }

        loadingDialog = LoadingDialog2(requireContext())
        // The sensor has to exist before the reader wrapper, which receives it.
        fingerprintSensor = ComposeParcelUtils.createFingerprintSensor2(requireContext())
        // The FingerprintCaptureCallback holds this fragment, so captures can report back to it.
        zkTecoFingerprint = ListBinding(
            requireContext(), fingerprintSensor, FingerprintCaptureCallback(
                this, 1
            )
        )

        // Both buttons use RegisterClickListener on this fragment, told apart only by the index
        // argument.
        binding.btnDashboard.setOnClickListener(RegisterClickListener(this, 0))

        binding.btnSearch.setOnClickListener(RegisterClickListener(this, 1))

        // Hides the loading dialog if it is showing; here it was just created.
        loadingDialog.dismissIfShowing()

        // btnSearch gets a listener above but starts hidden, along with btnStaffName,
        // btnFingerprintCapture and btnSale.
        binding.btnManual.visibility = View.VISIBLE
        binding.btnStaffName.visibility = View.GONE
        binding.btnFingerprintCapture.visibility = View.GONE
        binding.btnSale.visibility = View.GONE
        binding.btnSearch.visibility = View.GONE

        // The device is opened before capture starts.
        zkTecoFingerprint.openDevice()
        zkTecoFingerprint.startCapture()
    }
}
