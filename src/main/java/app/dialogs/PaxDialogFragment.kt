/*
 * Edits the pax count of one order in a numeric dialog. onCreate finds the order from the
 * "order_number" argument and asserts that both the argument and the order are non-null.
 * onViewCreated prefills the field, raises the keyboard and attaches PaxDialogClickListener, with
 * index 0 for cancel and 1 for save.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.dispatch.AmountBinding
import app.model.Order
import app.order.OrderUtils
import app.database.ViewHelpers

class PaxDialogFragment: DialogFragment() {
    lateinit var binding: AmountBinding
    lateinit var order: Order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orderUuid = requireArguments().getString("order_number")
        // The order is resolved in onCreate so that it is set before onViewCreated reads
        // order.pax.
        order = OrderUtils.findOrderByNumber(orderUuid!!)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AmountBinding.inflate(inflater, container)
        ViewHelpers.setWindowBackground(0, dialog!!.window!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = "PAX"
        binding.input.hint = "Pax"
        binding.input.inputType = InputType.TYPE_CLASS_NUMBER
        // When pax is null the string is null, so setText leaves the field empty and the hint
        // shows.
        val pax: String? = order.pax?.toString()
        binding.input.setText(pax)

        val window = dialog!!.window!!
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        val context: Context = requireContext()
        // Focus is requested before showSoftInput, because the keyboard is shown for the focused
        // field.
        binding.input.requestFocus()
        val inputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.showSoftInput(
            binding.input, InputMethodManager.SHOW_IMPLICIT
        )

        // The listeners are attached after the field is prefilled, so a save made right away sees
        // the current pax.
        binding.cancelButton.setOnClickListener(PaxDialogClickListener(this, 0))
        binding.saveButton.setOnClickListener(PaxDialogClickListener(this, 1))
    }
}
