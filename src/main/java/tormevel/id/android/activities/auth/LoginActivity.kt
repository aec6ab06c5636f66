/*
 * Runs the login screen: onCreate inflates the layout, checks the required views into a
 * ProfileBinding, wires a MenuTarget presenter and click listeners, then picks one of three screen
 * states from the shared "preferences" file. With no stored ordering system URL it calls
 * showMerchantSetup; with a URL and a master account email it calls openOtpScreen; with a URL
 * alone it calls showEmailForm. Each of these three shows exactly one of headerLayout, rootLayout
 * and refreshLayout. loginButtonOnClick posts the stored employee email, merchant id and typed
 * password to v2/auth/login. proceedToLogin, showLoginError, handleLoginError and the registration
 * callback each dismiss the loading dialog shown before a request.
 */
package tormevel.id.android.activities.auth

import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings as ViewFinder
import app.callbacks2.DeliveryPresenter
import app.database.ViewHelpers
import app.login.MenuTarget
import adapters.NetworkCallback
import app.model.Product2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.login.LoginClickListener
import app.login.LoginLaunchBlock
import app.login.LoginResultHandler
import coil.Coil
import coil.request.ImageRequest
import tormevel.id.android.R
import tormevel.id.android.activities.StoreIndexActivity
import com.androidnetworking.error.ANError
import app.report2.AppUtils2
import app.report2.ErrorDialogs
import app.report2.HttpClientHolder
import app.ui.binding.ProfileBinding
import app.dialogs.LoadingDialog2
import org.json.JSONObject
import okhttp3.OkHttpClient
import app.pos.ServiceFactory
import app.listener.KeyboardHideClickListener
import app.ui.adapters.EditorActionHandler
import app.callbacks.SupplierLambda
import app.handlers.RequestHandler
import unnamed.AnalyticsLogger
import java.util.Date

class LoginActivity : AppCompatActivity() {
    @JvmField
    var selectedStore: Product2? = null
    /**
     * Kotlin's lazy computes the value from the SupplierLambda on first access and caches it; the
     * default mode synchronizes that first computation.
     */
    val lazyValue = lazy(SupplierLambda(this, 19))
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * both launchers are created as field initializers rather than later; results from this one go
     * to LoginResultHandler with selector 0.
     */
    val lockScreenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LoginResultHandler(this, 0)
    )
    /**
     * proceedToLogin launches StoreIndexActivity through this launcher, so that activity's result
     * reaches LoginResultHandler with selector 1.
     */
    val storeIndexLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LoginResultHandler(this, 1)
    )
    /**
     * These lateinit fields are all assigned in onCreate; touching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileBinding
    lateinit var loadingDialog: LoadingDialog2
    lateinit var deliveryPresenter: DeliveryPresenter
    lateinit var presenter: MenuTarget

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating with a null parent and attachToRoot false returns the layout root unattached;
        // it only joins the window through setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        // Look up every view of the layout; the id of the first missing one is reported
        var missingId = 2131361802
        // Each lookup either yields the view or returns null from the whole run block, so
        // viewBinding is non-null only when every lookup succeeded; missingId is set just before
        // each lookup and so still names the failed one.
        val viewBinding: ProfileBinding? = run {
            val constraintLayout = ViewFinder.findChildViewById(view, 2131361802) as ConstraintLayout? ?: return@run null
            missingId = 2131361949
            val button = ViewFinder.findChildViewById(view, 2131361949) as Button? ?: return@run null
            missingId = 2131361950
            val editText = ViewFinder.findChildViewById(view, 2131361950) as EditText? ?: return@run null
            missingId = 2131361951
            ViewFinder.findChildViewById(view, 2131361951) as TextView? ?: return@run null
            missingId = 2131361963
            val imageView = ViewFinder.findChildViewById(view, 2131361963) as ImageView? ?: return@run null
            missingId = 2131361970
            ViewFinder.findChildViewById(view, 2131361970) as Barrier? ?: return@run null
            missingId = 2131361998
            ViewFinder.findChildViewById(view, 2131361998) as Button? ?: return@run null
            missingId = 2131362003
            val secondButton = ViewFinder.findChildViewById(view, 2131362003) as Button? ?: return@run null
            missingId = 2131362124
            val relativeLayout = ViewFinder.findChildViewById(view, 2131362124) as RelativeLayout? ?: return@run null
            missingId = 2131362281
            val secondEditText = ViewFinder.findChildViewById(view, 2131362281) as EditText? ?: return@run null
            missingId = 2131362285
            ViewFinder.findChildViewById(view, 2131362285) as RelativeLayout? ?: return@run null
            missingId = 2131362287
            val thirdEditText = ViewFinder.findChildViewById(view, 2131362287) as EditText? ?: return@run null
            missingId = 2131362288
            ViewFinder.findChildViewById(view, 2131362288) as RelativeLayout? ?: return@run null
            missingId = 2131362289
            ViewFinder.findChildViewById(view, 2131362289) as ImageView? ?: return@run null
            missingId = 2131362290
            val secondRelativeLayout = ViewFinder.findChildViewById(view, 2131362290) as RelativeLayout? ?: return@run null
            missingId = 2131362291
            ViewFinder.findChildViewById(view, 2131362291) as ImageView? ?: return@run null
            missingId = 2131362336
            val textView = ViewFinder.findChildViewById(view, 2131362336) as TextView? ?: return@run null
            missingId = 2131362445
            val secondImageView = ViewFinder.findChildViewById(view, 2131362445) as ImageView? ?: return@run null
            missingId = 2131362546
            ViewFinder.findChildViewById(view, 2131362546) as TextView? ?: return@run null
            missingId = 2131362579
            val thirdImageView = ViewFinder.findChildViewById(view, 2131362579) as ImageView? ?: return@run null
            missingId = 2131362831
            ViewFinder.findChildViewById(view, 2131362831) as TextView? ?: return@run null
            missingId = 2131362843
            val fourthEditText = ViewFinder.findChildViewById(view, 2131362843) as EditText? ?: return@run null
            missingId = 2131362844
            ViewFinder.findChildViewById(view, 2131362844) as ImageView? ?: return@run null
            missingId = 2131362845
            ViewFinder.findChildViewById(view, 2131362845) as RelativeLayout? ?: return@run null
            missingId = 2131363025
            val secondTextView = ViewFinder.findChildViewById(view, 2131363025) as TextView? ?: return@run null
            // The inflated root is cast directly; a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException, not through the missingId path.
            val root = view as ConstraintLayout
            missingId = 2131363146
            val fourthImageView = ViewFinder.findChildViewById(view, 2131363146) as ImageView? ?: return@run null
            missingId = 2131363326
            val thirdTextView = ViewFinder.findChildViewById(view, 2131363326) as TextView? ?: return@run null
            missingId = 2131363327
            ViewFinder.findChildViewById(view, 2131363327) as TextView? ?: return@run null
            missingId = 2131363328
            ViewFinder.findChildViewById(view, 2131363328) as TextView? ?: return@run null
            missingId = 2131363367
            ViewFinder.findChildViewById(view, 2131363367) as ConstraintLayout? ?: return@run null
            missingId = 2131363439
            ViewFinder.findChildViewById(view, 2131363439) as RelativeLayout? ?: return@run null
            ProfileBinding(
                root, constraintLayout, button, editText, imageView,
                secondButton, relativeLayout, secondEditText, thirdEditText, fourthEditText,
                textView, secondImageView, thirdImageView, secondRelativeLayout, secondTextView,
                root, fourthImageView, thirdTextView
            )
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the missing view; throwing here aborts onCreate before any UI is set.
        if (viewBinding == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // binding must be assigned before setContentView and the listener setup below, since every
        // later step reads views through it.
        binding = viewBinding
        setContentView(view)

        val builder = StrictMode.ThreadPolicy.Builder();
        builder.permitAll();
        StrictMode.setThreadPolicy(builder.build());

        loadingDialog = LoadingDialog2(this)
        deliveryPresenter = DeliveryPresenter(this)
        // The presenter gets this activity as both its activity and its callback;
        // loginButtonOnClick later reads activity and logger back from it.
        val presenter = MenuTarget()
        presenter.activity = this
        presenter.callback = this
        presenter.lazyValue = lazy(SupplierLambda(presenter, 18))
        presenter.logger = AnalyticsLogger.getInstance(this)
        this.presenter = presenter
        // Click handling is delegated to LoginClickListener instances told apart by their integer
        // argument: 3 to 7 here, 0 in showEmailForm, and 1 and 2 in openOtpScreen.
        binding.containerLayout.setOnClickListener(KeyboardHideClickListener(9))
        binding.bottomLayout.setOnClickListener(LoginClickListener(this, 3))
        (binding.tabLayout as EditText).setOnEditorActionListener(EditorActionHandler(8))

        binding.actionButton.setOnClickListener(LoginClickListener(this, 4))
        binding.imageView.setOnClickListener(LoginClickListener(this, 5))
        binding.iconView.setOnClickListener(LoginClickListener(this, 6))
        binding.cardView.setOnClickListener(LoginClickListener(this, 7))

        val sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val orderingSystemURL = sharedPreferences.getString("orderingSystemURL", "")
        // A stored ordering system together with a master account leads to the master account login
        if (orderingSystemURL!!.isNotEmpty()) {
            val masterPreferences = getSharedPreferences("preferences", MODE_PRIVATE)
            masterPreferences.edit()
            val masterAccountEmail = masterPreferences.getString("masterAccountEmail", "")
            if (masterAccountEmail!!.isNotEmpty()) {
                openOtpScreen()
                return
            }
        }

        // Reached only when the master account check above did not return; a stored URL selects
        // the email form, and an empty or missing one selects merchant setup.
        val urlPreferences = getSharedPreferences("preferences", MODE_PRIVATE)
        urlPreferences.edit()
        if (urlPreferences.getString("orderingSystemURL", "")!!.isNotEmpty()) {
            showEmailForm()
        } else {
            showMerchantSetup()
        }
    }

    /**
     * Hides checkImage, headerLayout and refreshLayout, shows iconViewHeader and rootLayout, puts
     * the stored master account email into countText and then calls LoginLaunchBlock.start with
     * this activity.
     */
    fun openOtpScreen() {
        val i = View.GONE
        this.binding.checkImage.visibility = i
        binding.iconViewHeader.visibility = View.VISIBLE
        binding.headerLayout.visibility = i
        binding.rootLayout.visibility = View.VISIBLE
        binding.refreshLayout.visibility = i
        val sharedPreferences = this.getSharedPreferences("preferences", MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        val text = sharedPreferences.getString("masterAccountEmail", "") as CharSequence
        this.binding.countText.text = text as String?
        LoginLaunchBlock.start(this)
        // These listeners are set only in this state, so the selectors 1 and 2 apply only after
        // openOtpScreen has run.
        this.binding.iconViewHeader.setOnClickListener(LoginClickListener(this, 1))
        this.binding.subtitleText.setOnClickListener(LoginClickListener(this, 2))
    }

    /**
     * Shows the logo, header and headerLayout while hiding rootLayout and refreshLayout, then
     * fills the enterprise name and stored employee email from preferences.
     */
    fun showEmailForm() {
        val i = View.GONE
        this.binding.checkImage.visibility = View.VISIBLE
        binding.iconViewHeader.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.VISIBLE
        binding.rootLayout.visibility = i
        binding.refreshLayout.visibility = i
        var sharedPreferences = this.getSharedPreferences("preferences", MODE_PRIVATE)
        var edit = sharedPreferences.edit()
        val enterpriseName: CharSequence = sharedPreferences.getString("enterpriseName", "")!!
        this.binding.titleText.text = enterpriseName as String?
        sharedPreferences = this.getSharedPreferences("preferences", MODE_PRIVATE)
        edit = sharedPreferences.edit()
        val employeeEmail: CharSequence = sharedPreferences.getString("employeeEmail", "")!!
        (this.binding.bottomLayout as EditText).setText(employeeEmail)
        // Replaces any click listener that openOtpScreen may have set on iconViewHeader with
        // selector 0.
        this.binding.iconViewHeader.setOnClickListener(LoginClickListener(this, 0))
        sharedPreferences = this.getSharedPreferences("preferences", MODE_PRIVATE)
        edit = sharedPreferences.edit()
        var obj = sharedPreferences.getString("enterpriseLogoURL", "") as Any?
        if (obj!!.toString().isEmpty()) {
            obj = R.drawable.logo
            val imageLoader = Coil.imageLoader(this.binding.checkImage.context)
            val builder = ImageRequest.Builder(binding.checkImage.context)
            builder.data(obj)
            builder.target(binding.checkImage)
            val request = builder.build()
            imageLoader.enqueue(request)
            return
        } else {
            val imageLoader = Coil.imageLoader(binding.checkImage.context)
            val builder = ImageRequest.Builder(binding.checkImage.context)
            builder.data(obj)
            builder.target(binding.checkImage)
            val request = builder.build()
            imageLoader.enqueue(request)
            return
        }
    }

    /**
     * Shows refreshLayout alone of the three panels; iconViewHeader is made INVISIBLE rather than
     * GONE, so it keeps its space in the layout while hidden.
     */
    fun showMerchantSetup() {
        binding.checkImage.visibility = View.VISIBLE
        binding.iconViewHeader.visibility = View.INVISIBLE
        binding.headerLayout.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
        val imageLoader = Coil.imageLoader(binding.checkImage.context)
        val builder = ImageRequest.Builder(binding.checkImage.context)
        builder.data(R.drawable.logo)
        builder.target(binding.checkImage)
        imageLoader.enqueue(builder.build())
    }

    fun loginButtonOnClick(view: View) {
        // Flags 0 requests a plain hide of the soft keyboard for the window that holds
        // containerLayout.
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            this.binding.containerLayout.windowToken, 0
        )
        val sharedPreferences = this.getSharedPreferences("preferences", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The email sent is the one stored under employeeEmail, not the text currently in the
        // email field.
        val email = sharedPreferences.getString("employeeEmail", "")!!
        val passwordInput = this.binding.tabLayout as EditText
        val password = passwordInput.text.toString()

        // An empty password stops here with a dialog, before the loading dialog is shown or any
        // request is sent.
        if (password.isEmpty()) {
            val listener = ServiceFactory(6)
            val builder = AlertDialogBuilder(this, R.style.AlertDialogTheme)
            builder.setMessage("Please enter your password")
            ViewHelpers.showConfirmDialog(listener, builder, "OK")
            return
        }

        this.loadingDialog.show()
        val presenter = this.presenter
        AnalyticsLogger.prepare(presenter.logger as AnalyticsLogger)
        val json = JSONObject()
        json.put("email", email)
        val context: Context = presenter.activity as LoginActivity
        val merchantPreferences = context.getSharedPreferences("preferences", MODE_PRIVATE)
        merchantPreferences.edit()
        val merchantId = merchantPreferences.getString("omniMerchantID", "")!!
        // toIntOrNull maps "42" to 42 but an empty or non-numeric id to null, and Android's
        // JSONObject.put with a null value removes the key, so merchant_id is then left out of the
        // body.
        json.put("merchant_id", merchantId.toIntOrNull())
        json.put("password", password)
        val client: OkHttpClient = HttpClientHolder.client
        // The JSON reply goes to a RequestHandler with selector 8, built with the presenter and
        // the email used for this attempt.
        AppUtils2.postRequest(context, "v2/auth/login", json).getAsJSONObject(RequestHandler(8, presenter, email))
    }

    /**
     * Told when the POS name dialog after the store pick is closed without registering: the
     * loading dialog shown for the store pick goes.
     */
    fun getRegistrationCallback(): NetworkCallback = object : NetworkCallback {
        override fun onCancelled() {
            loadingDialog.dismissIfShowing()
        }
    }

    /**
     * Dismisses the loading dialog, stores the current time in epoch milliseconds under loginTime,
     * then opens StoreIndexActivity.
     */
    fun proceedToLogin() {

        loadingDialog.dismissIfShowing()

        val sharedPreferences = this.getSharedPreferences("preferences", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong("loginTime", Date().time)
        // commit writes synchronously, so loginTime is on disk before StoreIndexActivity starts
        // and can read it.
        editor.commit()

        val intent = Intent(this, StoreIndexActivity::class.java)
        storeIndexLauncher.launch(intent, null)
        return
    }

    /**
     * A body that does not parse, or has no error_code, falls through to the generic error dialog;
     * the two known codes get fixed messages instead.
     */
    fun showLoginError(anError: ANError) {
        val json_data = AppUtils2.parseJsonOrNull(anError.errorBody)
        var errorCode: String? = null
        if (json_data != null) {
            // With null as the fallback, optString yields null when error_code is absent, so
            // neither known-code branch matches.
            errorCode = json_data.optString("error_code", null)
        }
        if (errorCode == "email_and_mobile_number_empty") {
            val listener = ServiceFactory(6)
            val builder = AlertDialogBuilder(this, R.style.AlertDialogTheme)
            builder.setMessage("Email should be provided")
            ViewHelpers.showConfirmDialog(listener, builder, "OK")
        } else if (errorCode == "employee_not_found") {
            val listener = ServiceFactory(6)
            val builder = AlertDialogBuilder(this, R.style.AlertDialogTheme)
            builder.setMessage("This email is not registered")
            ViewHelpers.showConfirmDialog(listener, builder, "OK")
        } else {
            ErrorDialogs.showError(this, anError, ServiceFactory(6))
        }
        // Dismissed after whichever dialog was chosen, so every error path here clears the loading
        // state.
        loadingDialog.dismissIfShowing()
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun handleLoginError(activity: LoginActivity, anError: ANError) {
            ErrorDialogs.showError(activity, anError, ServiceFactory(6))
            activity.loadingDialog.dismissIfShowing()
        }
    }
}
