/*
 * Asks for a QR code size for the printer whose id comes in the "printer_id" argument. While the
 * dialog is at least started, StartedStateCollector and PrinterStateCollector watch that printer
 * through the DAO and feed each state to a ResponseCallback built with this dialog. Saving
 * launches SaveSizeCoroutine, which writes the entered number to the printer and then dismisses
 * the dialog. The DAO is fetched lazily from the app database on first use, so requireContext runs
 * only once the fragment is attached.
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
import tormevel.id.android.models.room.POSDatabase
import app.dispatch.AmountBinding
import kotlinx.coroutines.launch

class QrSizeDialog : DialogFragment() {

     lateinit var binding: AmountBinding
    var printerId: Int = 0
    val printerLazy: Lazy<PrinterDao> = lazy { POSDatabase.getInstance(requireContext()).tableDao }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AmountBinding.inflate(inflater, container)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Read before the collector is launched below, because both the collector and the save
        // step use printerId. A missing argument gives 0.
        printerId = requireArguments().getInt("printer_id")
        binding.titleText.text = "QR CODE SIZE"
        // Number input limits the field to digits, but it can still be empty. toIntOrNull then
        // gives null, which the save step stores as 0.
        binding.inputEdit.inputType = InputType.TYPE_CLASS_NUMBER
        binding.inputEdit.hint = "QR Code Size Here"
        binding.saveText.text = "SAVE"

        // This scope belongs to the fragment, not its view, and repeatOnLifecycle pauses
        // collection whenever the dialog is stopped.
        lifecycleScope.launch {
            StartedStateCollector(this@QrSizeDialog).run()
        }

        binding.cancelLayout.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            lifecycleScope.launch {
                SaveSizeCoroutine(this@QrSizeDialog, binding.inputEdit.text.toString().toIntOrNull()).run()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val context = requireContext()
        binding.inputEdit.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.inputEdit, InputMethodManager.SHOW_IMPLICIT)
    }

}
