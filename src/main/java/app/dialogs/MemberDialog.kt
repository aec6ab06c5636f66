/*
 * Confirmation dialog for a member passed in the "member" argument. Confirming sends the member's
 * phone to ActionDispatcher for code validation and shows a loading dialog until the dispatcher
 * answers through the RedemptionListener callbacks. Only two callbacks act here. A load error
 * hides the loader and shows the error message inline. A validated code is sent to the parent
 * fragment, which must implement MessageCallback, and then the dialog closes.
 */
package app.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.model.CacheEntry as Member
import app.model.Promotion
import app.model.Receipt
import app.redemption.RedemptionListener
import app.ui.support.ActionDispatcher
import app.report2.AppUtils2
import app.report2.ErrorDialogs
import app.dispatch.ManagerBinding
import com.androidnetworking.error.ANError

class MemberDialog : DialogFragment(), RedemptionListener {

    private lateinit var presenter: ActionDispatcher
    lateinit var binding: ManagerBinding
    private var member: Member? = null
    lateinit var loadingDialog: LoadingDialog2


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // From Android 13 the typed getSerializable overload is used; older versions use the
        // deprecated untyped call with a cast. Both paths throw if the argument is missing.
        member = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("member", Member::class.java)!!
        } else {
            @Suppress("DEPRECATION") requireArguments().getSerializable("member") as Member
        }

        loadingDialog = LoadingDialog2(requireActivity())
        // The dispatcher reports its results back to this dialog, which is passed as its listener.
        presenter = ActionDispatcher(requireActivity(), this)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            presenter.validateCode(member!!.phone)
            loadingDialog.show()
        }
        // The error text starts hidden; only onLoadError shows it.
        AppUtils2.hide(binding.errorText)
    }


    override fun onRedemptionError(anError: ANError) {}

    override fun onCodeLoaded(code: String) {}


    override fun onRedeemed(index: Int, promotion: Promotion) {}


    /**
     * The loader is dismissed first so that the inline error is visible.
     */
    override fun onLoadError(anError: ANError) {
        loadingDialog.dismissIfShowing()
        AppUtils2.show(binding.errorText)
        binding.errorText.text = ErrorDialogs.getErrorMessage(anError)
    }

    override fun onValidationError(anError: ANError) {}

    override fun onRewardUpdated(index: Int, promotion: Promotion) {}

    override fun onCodeValidated(valid: String) {
        loadingDialog.dismissIfShowing()
        (requireParentFragment() as MessageCallback).onMessageReceived(valid)
        dismiss()
    }

    override fun onErrorWithCode(anError: ANError, code: Int) {

    }

    override fun onOrderLoaded(receipt: Receipt) {

    }

}
