/*
 * A screen that takes a manual discount, either a fixed amount or a percentage, and applies it
 * through PromotionHelper.applyManualDiscount to an order or to one cart item in it. onCreate
 * reads the order number, item name and promotion id from the intent, resolves them through
 * OrderUtils and Realm, and wires the input listeners. saveButtonOnClick reads the field chosen by
 * discountType, validates it and applies the discount. For web-channel orders it then sends the
 * order through OrderHandler and waits for the NetworkCallback methods below; other orders close
 * at once with RESULT_OK. The Realm instance opened in onCreate is closed in onDestroy.
 */
package tormevel.id.android.promotion

import adapters.NetworkCallback
import app.callbacks.SupplierLambda
import app.callbacks2.BindingAdapters
import app.callbacks2.OrderHandler
import app.dialogs.LoadingDialog2
import androidx.appcompat.app.AlertDialog
import app.listener.KeyboardHideClickListener
import app.model.CartItem
import app.model.Order
import app.model.OrderChannel
import app.model.Promotion
import app.order.OrderUtils
import app.promotion.PromotionHelper
import app.report2.DiscountType
import app.report2.ErrorDialogs
import app.report2.RangeInputFilter
import app.ui.adapters.EditorActionHandler
import databinding.ActivityManualDiscountBinding
import errors.ErrorHandler
import promotion.AmountTextWatcher
import promotion.ClickListener
import promotion.FocusChangeListener

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.Toast

import tormevel.id.android.R
import tormevel.id.android.activities.AutoLockActivity
import tormevel.id.android.core.InvalidPromo

import com.androidnetworking.error.ANError

import io.realm.Realm

class ManualDiscountActivity : AutoLockActivity(),
    NetworkCallback {

    /**
     * saveButtonOnClick passes this, so one of the two Realm lookups in onCreate must have
     * assigned it before save is pressed.
     */
    lateinit var promotion: Promotion
    lateinit var binding: ActivityManualDiscountBinding
    lateinit var presenter: OrderHandler
    /**
     * Stays null when the intent has no "orderNumber" extra or no order matches; both discount
     * branches in saveButtonOnClick assert it non-null.
     */
    var order: Order? = null
    var item: CartItem? = null
    lateinit var loadingDialog: LoadingDialog2
    private lateinit var realm: Realm

    /**
     * Chooses which input field saveButtonOnClick reads. It starts as VALUE and only
     * onRadioButtonClicked changes it.
     */
    var discountType = DiscountType.VALUE

    init {
        lazy(SupplierLambda(this, 9))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Owned by this activity until onDestroy; the promotion queries below run on it.
        realm = Realm.getDefaultInstance()

        binding = ActivityManualDiscountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingDialog = LoadingDialog2(this)

        presenter = OrderHandler(this, this)
        order = intent.getStringExtra("orderNumber")?.let { OrderUtils.findOrderByNumber(it) }
        val itemName = intent.getStringExtra("itemId")

        // When an item name is given, exactly one item in the order must carry that name, because
        // single throws on zero or several matches. The promotion with type 8 is then taken as the
        // default and asserted to exist.
        if(!itemName.isNullOrEmpty()){
            item = order!!.requireItems().single { it.name == itemName }
            promotion = realm.where(Promotion::class.java)
                .equalTo("type", 8).findFirst()!!
        }

        binding.background.setOnClickListener(KeyboardHideClickListener(3))

        binding.discountValueEditText.onFocusChangeListener = FocusChangeListener(this, 0)
        binding.discountPercentageEditText.onFocusChangeListener = FocusChangeListener(this, 1)

        binding.discountValueEditText.setOnEditorActionListener(EditorActionHandler(3))

        binding.discountPercentageEditText.setOnEditorActionListener(EditorActionHandler(4))

        // The filter is given the bounds "0" and "100"; saveButtonOnClick still checks the parsed
        // percentage itself.
        binding.discountPercentageEditText
            .setFilters(arrayOf<InputFilter>(RangeInputFilter("0", "100")))

        binding.discountPercentageEditText.addTextChangedListener(AmountTextWatcher(this, 0))
        binding.discountValueEditText.addTextChangedListener(AmountTextWatcher(this, 1))

        binding.discountValueLayout.setOnClickListener(ClickListener(this, 0))
        binding.discountPercentageLayout.setOnClickListener(ClickListener(this, 1))

        // getInt returns 0 when the key is absent. A promotion found by this id replaces the
        // type-8 one set above, so this lookup has to stay after that block.
        val promotionId = intent.extras!!.getInt("promotionId")
        realm.where(Promotion::class.java)
            .equalTo("id", promotionId).findFirst()?.let {
                promotion = it
            }
    }

    /**
     * The view is focused first so that showSoftInput attaches the keyboard to it.
     */
    fun discountEditTextOnClick(view: View){
        view.requestFocus()

        val imm =  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.modal_slide_in,R.anim.modal_slide_out)
    }


    fun closeButtonOnClick(view: View){
        finish()
        overridePendingTransition(R.anim.modal_slide_in,R.anim.modal_slide_out)
    }


    /**
     * Each failed check shows a toast or a dialog and returns before the save button is disabled,
     * so the user can correct the value and press save again.
     */
    fun saveButtonOnClick(view: View){

        if(discountType == DiscountType.PERCENTAGE){

            try{
                if(binding.discountPercentageEditText.text.toString().trim().isNotEmpty()){
                    val discountPercentage = binding.discountPercentageEditText.text.toString().toDouble()

                    // For example, an entry of "12.5" passes and is applied as 12.5, while "0" or
                    // "150" only shows the toast.
                    if(discountPercentage > 0 && discountPercentage <= 100){
                        PromotionHelper.applyManualDiscount(
                            this,
                            order!!,
                            item,
                            promotion,
                            discountPercentage
                        )

                    } else {
                        Toast.makeText(this, "Discount percentage must be between 1 - 100%", Toast.LENGTH_SHORT).show()
                        return
                    }

                } else {
                    AlertDialog.Builder(this, R.style.DialogTheme)
                        .setMessage("Discount percentage cannot be empty.")
                        .setPositiveButton("OK") { _, _ ->

                        }.show()

                    return
                }

            } catch (e: InvalidPromo){

                // InvalidPromo thrown while applying the discount is shown with its message, or
                // "Invalid promo" when it has none.
                AlertDialog.Builder(this, R.style.DialogTheme)
                    .setMessage(e.message ?: "Invalid promo")
                    .setPositiveButton("OK") { _, _ ->

                    }.show()
                return
            }

        } else if(discountType == DiscountType.VALUE){

            try{
                val amount = if(binding.discountValueEditText.text.toString().trim().isNotEmpty()){

                    // Commas are stripped as grouping separators before parsing, so "15,000"
                    // becomes 15000.0.
                    if(binding.discountValueEditText.text.toString().contains(",")){
                        binding.discountValueEditText.text.toString().replace(",", "").toDouble()

                    } else {
                        binding.discountValueEditText.text.toString().toDouble()
                    }

                } else {

                    AlertDialog.Builder(this, R.style.DialogTheme)
                        .setMessage("Discount value cannot be empty.")
                        .setPositiveButton("OK") { _, _ ->

                        }.show()

                    return
                }

                // Zero is rejected here, so an entry of "0" shows the dialog and nothing is
                // applied.
                if(amount > 0){
                    PromotionHelper.applyManualDiscount(
                        this,
                        order!!,
                        item,
                        promotion,
                        amount = amount
                    )

                } else {
                    AlertDialog.Builder(this, R.style.DialogTheme)
                        .setMessage("Discount value must be bigger than 0")
                        .setPositiveButton("OK") { _, _ ->

                        }.show()

                    return
                }

            } catch (e: InvalidPromo){

                AlertDialog.Builder(this, R.style.DialogTheme)
                    .setMessage(e.message ?: "Invalid promo")
                    .setPositiveButton("OK") { _, _ ->

                    }.show()
                return
            }
        }

        // Disabled so the discount is not applied a second time while the update runs; the error
        // callbacks that dismiss the loading dialog enable it again.
        binding.saveButton.isEnabled = false

        val imm = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // Falls back to the item's customer when there is no order. If both are null, the
        // comparison below is false and the screen just closes with RESULT_OK.
        val getOrder = order ?: item?.customer
        // A web order is sent to the server and the screen stays open until onDone or an error
        // callback; any other source finishes right away.
        if(getOrder?.orderSource == OrderChannel.WEB){

            loadingDialog.show()
            presenter.updateOrder(getOrder)
        }
        else {
            setResult(RESULT_OK)
            finish()
            overridePendingTransition(R.anim.modal_slide_in,R.anim.modal_slide_out)
        }
    }

    /**
     * Switching mode shows one container, hides the other and clears the field that becomes
     * visible, so a value typed under the other mode is never read.
     */
    fun onRadioButtonClicked(view: View) {

        if (view is RadioButton) {
            val checked = view.isChecked

            when (view.id) {
                R.id.discount_value_radio_button ->
                    if (checked) {
                        binding.percentageContainer.visibility = View.GONE
                        binding.valueContainer.visibility = View.VISIBLE
                        binding.discountValueEditText.text.clear()
                        discountType = DiscountType.VALUE

                    }
                R.id.discount_percentage_radio_button ->
                    if (checked) {
                        binding.percentageContainer.visibility = View.VISIBLE
                        binding.valueContainer.visibility = View.GONE
                        binding.discountPercentageEditText.text.clear()
                        binding.discountPercentageEditText.requestFocus()
                        discountType = DiscountType.PERCENTAGE
                    }
            }
        }
    }

    /**
     * Hides the soft keyboard by using the decor view's window token, whichever field has focus.
     */
    override fun onPause() {
        super.onPause()
        val rootView = window.decorView.rootView
        val imm = rootView.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    /**
     * Closes the Realm instance opened in onCreate, then hides the keyboard the same way as
     * onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        realm.close()
        val rootView = window.decorView.rootView
        val imm = rootView.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    /**
     * Success path of the update started in saveButtonOnClick: the loading dialog is dismissed and
     * RESULT_OK is returned to the caller.
     */
    override fun onDone() {
        loadingDialog.dismissIfShowing()
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(R.anim.modal_slide_in,R.anim.modal_slide_out)
    }

    override fun onOrderLoaded(order: Order) {
        ErrorHandler.onOrderLoaded(order)
    }

    /**
     * Like onParseError, onConnectionError, onRequestError and onTimeout, this dismisses the
     * dialog and enables save again before passing the error on. onError and onFailure only pass
     * the error on.
     */
    override fun onServerError(anError: ANError) {
        loadingDialog.dismissIfShowing()
        binding.saveButton.isEnabled = true
        ErrorHandler.onServerError(anError)
    }

    override fun onParseError(anError: ANError) {
        loadingDialog.dismissIfShowing()
        binding.saveButton.isEnabled = true
        // A parse error is shown in a dialog on this screen instead of going through ErrorHandler.
        ErrorDialogs.showErrorDialog(this, anError) { _, _ ->

        }
    }

    override fun onError(anError: ANError) {
        ErrorHandler.onError(anError)
    }

    override fun onConnectionError(anError: ANError) {
        loadingDialog.dismissIfShowing()
        binding.saveButton.isEnabled = true
        ErrorHandler.onConnectionError(anError)
    }

    override fun onFailure(anError: ANError) {
        ErrorHandler.onFailure(anError)
    }

    override fun onRequestError(anError: ANError) {
        loadingDialog.dismissIfShowing()
        binding.saveButton.isEnabled = true
        ErrorHandler.onRequestError(anError)
    }

    override fun onTimeout(anError: ANError) {
        loadingDialog.dismissIfShowing()
        binding.saveButton.isEnabled = true
        ErrorHandler.onTimeout(anError)
    }

    /**
     * These callbacks have no work to do on this screen.
     */
    override fun onSuccess() {}
    override fun onOrdersFetched() {}
    override fun onFinish() {}
    override fun onStarted() {}
    override fun onCancelled() {}
    override fun onCompleted() {}

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
