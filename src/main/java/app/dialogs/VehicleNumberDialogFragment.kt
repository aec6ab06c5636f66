/*
 * Dialog for editing an order's vehicle number. onCreate looks the order up by the "order_number"
 * argument, onCreateView inflates the shared AmountBinding layout on a transparent window, and
 * onViewCreated relabels it, preloads the current vehicle number, opens the keyboard and wires
 * cancel and confirm to ReorderClickListener with the indexes 0 and 1.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.database.ViewHelpers
import app.dispatch.AmountBinding
import app.model.Order
import app.order.OrderUtils

class VehicleNumberDialogFragment : DialogFragment() {
	
	lateinit var binding: AmountBinding
	lateinit var order: Order
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requireArguments().run {
			// Both the argument and the order must exist; if either is missing, the non-null
			// assertion throws while the dialog is being created.
			val number = getString("order_number")!!
			order = OrderUtils.findOrderByNumber(number)!!
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		binding = AmountBinding.inflate(inflater, container)
		// The window is transparent, so only the layout's own background shows.
		ViewHelpers.setBackgroundColor(Color.TRANSPARENT, ViewHelpers.windowOf(dialog))
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.apply {
			(textField as TextView).text = "VEHICLE NUMBER"
			(inputField as EditText).hint = "Vehicle Number Here"
			
			(inputField as EditText).filters = (inputField as EditText).filters +
				InputFilter.LengthFilter(16)
			(inputField as EditText).setText(order.vehicleNumber)
			
			// The soft input mode asks the window to show the keyboard, and showSoftInput below
			// requests it for the focused field.
			val drawer = dialog!!.window!!
			drawer.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
			
			val context = requireActivity()
			val inputMethodManager =
				context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			(inputField as EditText).requestFocus()
			inputMethodManager.showSoftInput(
				inputField as EditText,
				InputMethodManager.SHOW_IMPLICIT
			)
			
			(cancelLayout as LinearLayout).setOnClickListener(
				ReorderClickListener(
					this@VehicleNumberDialogFragment,
					0
				)
			)
			(confirmLayout as RelativeLayout).setOnClickListener(
				ReorderClickListener(
					this@VehicleNumberDialogFragment,
					1
				)
			)
		}
	}
}
