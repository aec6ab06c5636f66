/*
 * Shows a numeric dialog for editing one printer's paper width. onCreateView reads the printer id
 * from the "printer_id" argument. It then launches a coroutine on the lifecycle scope that loads
 * that printer through the Room DAO and prefills the field. Cancel and save are wired to
 * ActionClickListener2 with indexes 0 and 1. onViewCreated focuses the field and asks for the soft
 * keyboard.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.callbacks2.PrinterDao
import app.printer2.Printer2
import tormevel.id.android.models.room.POSDatabase
import app.dispatch.AmountBinding
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PaperWidthDialogFragment: DialogFragment() {
    lateinit var binding: AmountBinding
    var printerId: Int = 0
    /**
     * The DAO is built lazily because requireContext only works once the fragment is attached; it
     * is first reached from loadPaperWidth.
     */
    val viewModel: Lazy<PrinterDao> = lazy {
        POSDatabase.getInstance(requireContext()).tableDao
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AmountBinding.inflate(inflater, container)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // getInt returns 0 when the key is absent. The id is set here, before the launch below,
        // because the load reads printerId.
        printerId = requireArguments().getInt("printer_id")
        binding.title.text = "PAPER WIDTH"
        binding.input.inputType = InputType.TYPE_CLASS_NUMBER
        binding.input.hint = "Paper width here"
        binding.saveText.text = "SAVE"
        lifecycleScope.launch {
            loadPaperWidth(this@PaperWidthDialogFragment)
        }
        binding.cancelButton.setOnClickListener(ActionClickListener2(this, 0))
        binding.saveButton.setOnClickListener(ActionClickListener2(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = dialog!!.window!!
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        val context: Context = requireContext()
        binding.input.requestFocus()
        val inputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.showSoftInput(
            binding.input, InputMethodManager.SHOW_IMPLICIT
        )
    }

    /** Fills the input with the printer's stored paper width; a missing printer leaves it empty. */
    private suspend fun loadPaperWidth(fragment: PaperWidthDialogFragment) {
        // The DAO's suspend method gets the continuation directly. The block either returns the
        // printer or suspends until the query resumes it with the printer, and that value is then
        // cast.
        val printer = suspendCoroutineUninterceptedOrReturn<Any?> {
            fragment.viewModel.value.getPrinterById(fragment.printerId, it)
        } as Printer2? ?: return
        // The width is written as decimal text, so a stored 80 shows as "80".
        fragment.binding.input.setText("${printer.width}")
    }
}
