/*
 * Lets the user edit a printer name in a small input dialog. It reuses the amount layout with its
 * own title, hint and button text, is prefilled from printerName and raises the keyboard. Saving
 * closes the dialog and passes the trimmed text to the PrinterConnection in the static instance,
 * which the caller must set beforehand. If no instance is set, the entry is dropped.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.dispatch.AmountBinding
import app.printer3.PrinterConnection

class PrinterNameDialog: DialogFragment() {

    private lateinit var binding: AmountBinding


    /**
     * Set by the caller before showing; null leaves the field empty.
     */
    @JvmField
    var printerName:String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AmountBinding.inflate(inflater, container)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here stops the dialog from coming back when its view is rebuilt, as after a
        // rotation. The state-loss variant avoids an exception if this runs after state has been
        // saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleText.text = "PRINTER NAME"
        binding.inputEdit.hint = "Printer name"
        binding.saveText.text = "SAVE"
        binding.inputEdit.setText(printerName)

        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        val context = requireContext()
        binding.inputEdit.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.inputEdit, InputMethodManager.SHOW_IMPLICIT)



        binding.cancelLayout.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {

            dismiss()
            instance?.onPrinterNameUpdated(binding.inputEdit.text.toString().trim())
        }

    }

    companion object{
        @JvmField
        var instance:PrinterConnection? = null
    }

}
