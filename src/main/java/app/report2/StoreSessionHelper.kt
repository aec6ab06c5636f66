/*
 * Manages the signed-in store session and the settings that come with it. saveLoginSession writes
 * the login response's keys into the private "preferences" file, passes the body to saveSettings,
 * signs in to Firebase when a token is present, starts syncStore and sets analytics user
 * properties. saveSettings copies the receipt, delivery, POS, checker and KDS settings into shared
 * preferences and Realm, using a default for each missing optional field. The getters read the
 * store and employee codes back from the same preferences and look up matching Realm records,
 * while clearSession wipes the preferences and both databases and returns to LoginActivity. The
 * remaining helpers build printer alignment bytes and label command text, and find a paired
 * Bluetooth printer.
 */
package app.report2

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import actions.ActionLambda
import app.cache.disk.TaggedDispatcher
import app.core.AutoPrintMode
import coil.Coil
import coil.request.ImageRequest
import app.callbacks2.DeliveryPresenter
import app.callbacks2.MultiRoleHandler
import androidx.appcompat.app.AppCompatActivity
import app.database.DialogButtonHandler
import app.database.DialogDismissHandler
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.model.Badge
import app.model.MerchantSettings as CustomLink
import app.report2.TaxCalculation as Alignment
import app.report2.TaxCalculation
import app.model.Employee
import app.model.RealmCallback
import app.model.PaymentOption
import app.model.Product2
import app.printer2.Alignment as PrintAlignment
import app.printer2.PrintOperation
import app.printer2.Printer2
import app.ui.support.ActionDispatcher
import tormevel.id.android.R
import tormevel.id.android.activities.auth.LoginActivity
import tormevel.id.android.models.room.POSDatabase
import com.androidnetworking.error.ANError
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.realm.Realm
import io.realm.RealmList
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONException
import org.json.JSONObject
import unnamed.AnalyticsLogger
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both ErrorHandler callbacks are empty, so an instance acts as a handler that ignores results;
 * the working code lives in the companion's static methods.
 */
class StoreSessionHelper : ErrorHandler {
    override fun onSuccess() {
    }

    override fun onError(error: ANError) {
    }

    companion object {
        /**
         * Persists a login response and starts the post-login flow. session_key, stamps_token,
         * stamps_merchant_id and the user object with phone, name, id and email are read with
         * throwing getters, so a missing one raises JSONException partway through, after earlier
         * values are already committed. The Firebase sign-in is started without waiting for it,
         * and syncStore is sent before the analytics properties are set.
         */
        @JvmStatic
        fun saveLoginSession(
            context: LoginActivity,
            body: JSONObject,
            callback: ErrorHandler,
        ) {
            // All session values go into the single private "preferences" file that the getters
            // below and clearSession also read.
            val preferences =
                context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            val editor = preferences.edit()

            editor.putString("sessionKey", body.getString("session_key"))
            // commit() writes synchronously, so each value is on disk before the next key is read
            // from the body.
            editor.commit()

            editor.putString("stampsToken", body.getString("stamps_token"))
            editor.commit()

            editor.putString(
                "stampsMerchantID",
                body.getString("stamps_merchant_id"),
            )
            editor.commit()

            // phone and name go through get().toString(), so a JSON number is stored as its text
            // and a JSON null becomes the string "null".
            editor.putString(
                "masterAccountPhone",
                body.getJSONObject("user").get("phone").toString(),
            )
            editor.commit()

            editor.putString(
                "masterAccountName",
                body.getJSONObject("user").get("name").toString(),
            )
            editor.commit()

            // saveSettings reads pos_settings as a required object, so a login body without it
            // throws here, after the session keys above are already committed.
            StoreSessionHelper.saveSettings(context, body)

            val preferencesForPaymentMethod =
                context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            val editorForPaymentMethod = preferencesForPaymentMethod.edit()
            // The paymentMethod flag is set to true on every login.
            editorForPaymentMethod.putBoolean("paymentMethod", true)
            editorForPaymentMethod.commit()

            // Login to Firebase.
            val firebaseToken = body.getStringOrNull("firebase_token")

            // Sign-in runs only for a non-null, non-empty token; the returned task is not
            // observed, so its outcome does not affect the rest of the login.
            if (firebaseToken != null && firebaseToken.isNotEmpty()) {
                FirebaseAuth.getInstance().signInWithCustomToken(firebaseToken)
            }

            // The same callback given to saveLoginSession is handed on to the sync request's
            // response handler.
            syncStore(context, callback)

            // Set Firebase Analytics user data
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // The user object is fetched again here; id, email and phone are converted with
            // toString(), so analytics receives "null" for a JSON null.
            val user = body.getJSONObject("user")
            val userId = user.get("id").toString()
            firebaseAnalytics.setUserProperty("userId", userId)

            // Set user properties
            val email = user.get("email").toString()
            firebaseAnalytics.setUserProperty("email", email)

            val phone = user.get("phone").toString()
            firebaseAnalytics.setUserProperty("phone", phone)
        }

        @JvmStatic
        fun clearSession(context: Context) {
            // The email is read before the preferences are cleared below, so the log line still
            // names the account being signed out.
            val masterAccountEmail = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getString("masterAccountEmail", "")
            AnalyticsLogger.getInstance(context).log("Clearing session for $masterAccountEmail.")

            // The store must be looked up before the wipe, since getStore finds it through the
            // storeCode preference; showError false keeps the inactive-store dialog from appearing
            // during logout.
            val store = getStore(context, false)

            store?.let {
                // Unsubscribing from the topic named by the store's slug stops that topic's
                // messages reaching this device; a store with a null slug throws
                // NullPointerException at the !!.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(it.slug!!)
            }

            // clear() removes every key in the file, including the session key, store code and
            // synced settings, so the getters return their empty defaults afterwards.
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit()

            // Empties every table of POSDatabase while keeping its schema.
            POSDatabase.getDatabase(context).clearAllTables()

            val db = Realm.getDefaultInstance()
            // The deletion runs on Realm's background thread; the instance is closed on both
            // success and error, and an error is rethrown from the error callback after closing.
            db.executeTransactionAsync({ realm -> realm.deleteAll() }, { db.close() }, { db.close(); throw it })

            // NEW_TASK together with CLEAR_TASK discards the whole back stack, so Back from the
            // login screen cannot return to a signed-in screen.
            val intent = Intent(context, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // The context is then cast to Activity to finish it, so a non-Activity Context passed
            // in throws ClassCastException after the data is already wiped.
            context.startActivity(intent)
            (context as Activity).finish()
        }

        /**
         * Posts the device's ANDROID_ID as hardware_id and a fixed version string to stores/sync;
         * the JSON response is handled by ActionDispatcher built with code 10, the activity and
         * the optional callback. JSONObject.put can throw JSONException, which is declared for
         * Java callers.
         */
        @Throws(JSONException::class)
        @JvmStatic
        fun syncStore(context: AppCompatActivity, callback: ErrorHandler?) {
            val payloadObject = JSONObject()

            // ANDROID_ID is stable for this device, and from Android 8 also scoped to the app
            // signing key and user, so the server sees the same value across syncs from this
            // install.
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID,
            )
            payloadObject.put("hardware_id", androidId)

            // The version is a literal, so it changes only when this string is edited.
            payloadObject.put("version", "1.8.25 (227)")

            AppUtils2.postOrderingRequest(
                context,
                "stores/sync",
                payloadObject,
            ).getAsJSONObject(ActionDispatcher(10, context, callback, false))
        }

        /**
         * Requests inventories/sync for one store; a null storeCode falls back to the code saved
         * at login, which is the empty string when none is saved. The response goes to
         * DeliveryPresenter with code 10 and the callback.
         */
        @JvmStatic
        fun syncInventories(
            context: Context,
            callback: ErrorHandler?,
            storeCode: String?,
        ) {
            val payloadObject = JSONObject()
            if (storeCode == null) {
                payloadObject.put("store", getStoreCode(context))
            } else {
                payloadObject.put("store", storeCode)
            }

            AppUtils2.postOrderingRequest(
                context,
                "inventories/sync",
                payloadObject,
            ).getAsJSONObject(DeliveryPresenter(10, context, callback))
        }

        /**
         * Requests promotions/sync for the current store's id, with MultiRoleHandler code 8 on the
         * response. With no matching store, getStore shows its inactive-store dialog and the elvis
         * return skips the request, so the callback is not called in that case.
         */
        @JvmStatic
        fun syncPromotions(context: Context, callback: ErrorHandler?) {
            val payloadObject = JSONObject()
            getStore(context, true)?.let {
                payloadObject.put("store", it.getId())
            } ?: return
            AppUtils2.postOrderingRequest(
                context,
                "promotions/sync",
                payloadObject,
            ).getAsJSONObject(MultiRoleHandler(8, context, callback))
        }

        /**
         * Fetches and activates Remote Config and reports through the callback. A task failure is
         * wrapped in ANError so callers handle it through the same ErrorHandler interface as
         * network errors, and cancellation yields an ANError with a fixed message; a null callback
         * makes the call fire-and-forget.
         */
        @JvmStatic
        fun fetchRemoteConfig(context: Context, callback: ErrorHandler?) {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    callback?.onSuccess()
                }
                .addOnFailureListener {
                    callback?.onError(ANError(it))
                }
                .addOnCanceledListener {
                    callback?.onError(ANError("Operation canceled."))
                }
        }

        /**
         * Builds the Crashlytics user id from the saved email, store code and employee code joined
         * by "|", skipping empty parts: email "m", store "S01" and employee "E7" give "m|S01|E7",
         * and no store gives "m|E7". It then attaches the saved account, employee, store and URL
         * preferences as custom keys, so it should run after those preferences are written.
         */
        @JvmStatic
        fun updateUserProperties(activity: AppCompatActivity) {
            val sharedPrefs = SharedPrefs(activity)
            val crashlytics = FirebaseCrashlytics.getInstance()

            // Create a custom ID for our particular use case
            var masterAccountID = sharedPrefs.getString("masterAccountEmail")

            // Append the store code, then the employee code
            val storeCode: String = getStoreCode(activity)
            if (storeCode.isNotEmpty()) {
                masterAccountID = "$masterAccountID|$storeCode"
            }

            val employeeCode: String = getEmployeeCode(activity)
            if (employeeCode.isNotEmpty()) {
                masterAccountID = "$masterAccountID|$employeeCode"
            }

            // Each account, store and employee combination appears as a distinct user id in crash
            // reports.
            crashlytics.setUserId(masterAccountID)

            val properties = CustomKeysAndValues.Builder()
                .putString("masterAccountName", sharedPrefs.getString("masterAccountName"))
                .putString("masterAccountPhone", sharedPrefs.getString("masterAccountPhone"))
                .putString("masterAccountEmail", sharedPrefs.getString("masterAccountEmail"))
                .putString("employeeCode", sharedPrefs.getString("employeeCode"))
                .putString("employeeName", sharedPrefs.getString("employeeName"))
                .putString("storeCode", sharedPrefs.getString("storeCode"))
                .putString("stampsURL", sharedPrefs.getString("stampsURL"))
                .putString("orderingSystemURL", sharedPrefs.getString("orderingSystemURL"))
                .putString("fleetURL", sharedPrefs.getString("fleetURL"))
                .build()

            crashlytics.setCustomKeys(properties)
        }

        /**
         * Copies server settings into preferences and Realm. pos_settings is required, as are
         * certain fields inside objects that are present (receipt header and footer, delivery min,
         * max and fleet flag, two POS booleans); a missing one throws after earlier values are
         * committed. Other fields fall back to defaults. The logo download, banner import and KDS
         * loading run asynchronously and may finish after this method returns.
         */
        @Throws(JSONException::class)
        @JvmStatic
        fun saveSettings(context: Context, responseJson: JSONObject) {
            val sharedPrefs = SharedPrefs(context)
            // Every put below is followed by commit, so each value is on disk before the next
            // field is parsed.
            val editor = sharedPrefs.editor

            // has() is also true for an explicit JSON null, and getBoolean then throws
            // JSONException, so a null value is not treated as absent here.
            if (responseJson.has("inventory_is_enabled")) {
                editor.putBoolean(
                    "inventoryIsEnabled",
                    responseJson.getBoolean("inventory_is_enabled"),
                )
                editor.commit()
            }

            // When getJSONObjectOrNull returns null the whole receipt block is skipped, leaving
            // previously saved receipt values and the logo path unchanged.
            val receiptSettingsJson = responseJson.getJSONObjectOrNull("receipt_settings")

            receiptSettingsJson?.let {
                // header and footer are read with getString, so either one missing throws
                // JSONException.
                sharedPrefs.putString("receiptHeader", it.getString("header"))
                sharedPrefs.putString("receiptFooter", it.getString("footer"))

                // A missing service_charge stores SHOW_VALUE_AND_PERCENTAGE.value, so the key is
                // always written whenever receipt_settings is present.
                editor.putInt(
                    "receiptServiceCharge",
                    it.getIntOrNull("service_charge")
                        ?: ServiceChargeDisplay.SHOW_VALUE_AND_PERCENTAGE.value,
                )
                editor.commit()

                editor.putInt(
                    "receiptPhoneNumberDisplay",
                    it.getIntOrNull("phone_number_display") ?: PhoneNumberDisplay.FULL.value,
                )
                editor.commit()

                // A non-empty logo path is turned into a full URL by ServerUrls.buildApiUrl and
                // queued in Coil; the target is TaggedDispatcher wrapping ActionLambda 18 with
                // sharedPrefs and context, and it runs when Coil delivers the image, after enqueue
                // returns.
                val logo = it.getStringOrNull("logo")
                if (logo != null && logo.isNotEmpty()) {
                    val logoURL = ServerUrls.buildApiUrl(context, logo)
                    Coil.imageLoader(context)
                        .enqueue(
                            ImageRequest.Builder(context)
                                .data(logoURL)
                                .target(
                                    TaggedDispatcher(ActionLambda(18, sharedPrefs, context), 3),
                                )
                                .build(),
                        )
                } else {
                    // A null or empty logo removes receiptLogoPath, so a path saved earlier does
                    // not outlive the setting.
                    sharedPrefs.remove("receiptLogoPath")
                }
            }

            // isNull is true both for a missing key and for an explicit null, so either case skips
            // the delivery block; inside it, min_transaction_value, max_transaction_value and
            // fleet_is_enabled are required.
            if (!responseJson.isNull("delivery_settings")) {
                val deliverySettingsJson =
                    responseJson.getJSONObject("delivery_settings")
                // Readers of these two values must use the keys exactly as spelled here,
                // deliveryMinTranscation and deliveryMaxTranscation.
                editor.putInt(
                    "deliveryMinTranscation",
                    deliverySettingsJson.getInt("min_transaction_value"),
                )
                editor.commit()
                editor.putInt(
                    "deliveryMaxTranscation",
                    deliverySettingsJson.getInt("max_transaction_value"),
                )
                editor.commit()

                // delivery_time and free_delivery_tier are written only when present and non-null,
                // so an earlier value stays in place if the server omits them.
                if (!deliverySettingsJson.isNull("delivery_time")) {
                    editor.putInt(
                        "deliveryTime",
                        deliverySettingsJson.getInt("delivery_time"),
                    )
                    editor.commit()
                }

                if (!deliverySettingsJson.isNull("free_delivery_tier")) {
                    editor.putInt(
                        "freeDeliveryTier",
                        deliverySettingsJson.getInt("free_delivery_tier"),
                    )
                    editor.commit()
                }

                editor.putBoolean(
                    "fleetIsEnabled",
                    deliverySettingsJson.getBoolean("fleet_is_enabled"),
                )
                editor.commit()
            }

            // POS settings go through OrderSettingsStore's preferences wrapper; unlike the
            // delivery block, pos_settings is read with getJSONObject and must exist.
            val orderSettingsStore = OrderSettingsStore(context)
            val posSettingsJson = responseJson.getJSONObject("pos_settings")
            val posPrefs = orderSettingsStore.preferences

            // incoming_order_notification_enabled and product_creation_enabled use getBoolean and
            // are required; the fields after them use the OrNull readers with a default.
            posPrefs.editor.putBoolean(
                "incomingOrderNotificationEnabled",
                posSettingsJson.getBoolean("incoming_order_notification_enabled"),
            )
            posPrefs.editor.commit()
            posPrefs.editor.putBoolean(
                "productCreationEnabled",
                posSettingsJson.getBoolean("product_creation_enabled"),
            )
            posPrefs.editor.commit()
            posPrefs.editor.putBoolean(
                "showItemCode",
                posSettingsJson.getBooleanOrNull("show_item_code") ?: false,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putBoolean(
                "shiftIsMandatory",
                posSettingsJson.getBooleanOrNull("shift_is_mandatory") ?: false,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putBoolean(
                "show_non_tax_indicators",
                posSettingsJson.getBooleanOrNull("show_non_tax_indicators") ?: false,
            )
            posPrefs.editor.commit()
            // A missing QR code format is saved as the empty string.
            posPrefs.putString(
                "checker_qr_code_format",
                posSettingsJson.getStringOrNull("checker_qr_code_format") ?: "",
            )
            posPrefs.editor.putInt(
                "orderHistoryRetentionPeriod",
                posSettingsJson.getIntOrNull("order_history_retention_period") ?: 90,
            )
            posPrefs.editor.commit()
            // The email, SMS and WhatsApp receipt settings and the mode all default to 0 when
            // absent.
            posPrefs.editor.putInt(
                "emailReceiptSettings",
                posSettingsJson.getIntOrNull("email_receipt_settings") ?: 0,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "smsReceiptSettings",
                posSettingsJson.getIntOrNull("sms_receipt_settings") ?: 0,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "whatsappReceiptSettings",
                posSettingsJson.getIntOrNull("whatsapp_receipt_settings") ?: 0,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "posSettingsMode",
                posSettingsJson.getIntOrNull("mode") ?: 0,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "mergeIdenticalItems",
                posSettingsJson.getIntOrNull("merge_identical_items")
                    ?: MergeIdenticalItems.NEVER.code,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "roundOn",
                posSettingsJson.getIntOrNull("round_on")
                    ?: PaymentMode.ALWAYS.code,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "promptToPrintChecker",
                posSettingsJson.getIntOrNull("prompt_to_print_checker")
                    ?: CheckerPrintMode.NEVER.code,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "printCheckerOnCheckout",
                posSettingsJson.getIntOrNull("print_checker_on_checkout")
                    ?: AutoPrintMode.NEVER.raw,
            )
            posPrefs.editor.commit()
            // The JSON key print_on_item_cancelation and the preference key
            // printOnItemCancellation are spelled differently; each must stay as written to match
            // the server and the readers.
            posPrefs.editor.putInt(
                "printOnItemCancellation",
                posSettingsJson.getIntOrNull("print_on_item_cancelation")
                    ?: CancellationPrintMode.NEVER.code,
            )
            posPrefs.editor.commit()
            // manualQRISEnabled and, further down, orderManagementEnabled default to true, unlike
            // the other boolean flags here, so a response without these fields leaves both
            // enabled.
            posPrefs.editor.putBoolean(
                "manualQRISEnabled",
                posSettingsJson.getBooleanOrNull("manual_qris_enabled") ?: true,
            )
            posPrefs.editor.commit()
            // TaxCalculation is the same enum that is imported as Alignment and searched by
            // findByCode below.
            posPrefs.editor.putInt(
                "taxCalculation",
                posSettingsJson.getIntOrNull("tax_calculation")
                    ?: TaxCalculation.BEFORE_GRAND_TOTAL.code,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "inventoryDisplay",
                posSettingsJson.getIntOrNull("inventory_display")
                    ?: AttributeType.VARIANT.code,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putBoolean(
                "orderManagementEnabled",
                posSettingsJson.getBooleanOrNull("order_management_enabled") ?: true,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "paymentSubmissionMode",
                posSettingsJson.getIntOrNull("payment_submission_mode")
                    ?: PaymentSubmissionMode.ON_PAYMENT_COMPLETION.code,
            )
            posPrefs.editor.commit()
            // Reward, voucher and deduct-balance auth types all share the VoucherAuthType.NONE
            // default.
            posPrefs.editor.putInt(
                "rewardRedemptionAuthType",
                posSettingsJson.getIntOrNull("reward_redemption_auth_type")
                    ?: VoucherAuthType.NONE.code,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "voucherRedemptionAuthType",
                posSettingsJson.getIntOrNull("voucher_redemption_auth_type")
                    ?: VoucherAuthType.NONE.code,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "deductBalanceAuthType",
                posSettingsJson.getIntOrNull("deduct_balance_auth_type")
                    ?: VoucherAuthType.NONE.code,
            )
            posPrefs.editor.commit()

            // When auth_settings is missing both lookups are null, so delete-item and cancel-order
            // auth default to CancelOrderAuthType.PERMISSION_WITH_PIN.
            val authSettingsJson = posSettingsJson.getJSONObjectOrNull("auth_settings")
            posPrefs.editor.putInt(
                "deleteItemAuthType",
                authSettingsJson?.getIntOrNull("delete_item_auth_type")
                    ?: CancelOrderAuthType.PERMISSION_WITH_PIN.code,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "cancelOrderAuthType",
                authSettingsJson?.getIntOrNull("cancel_order_auth_type")
                    ?: CancelOrderAuthType.PERMISSION_WITH_PIN.code,
            )
            posPrefs.editor.commit()

            // putStringSet replaces the stored set as a whole: duplicate names collapse into one
            // entry, an empty array stores an empty set, and a missing array keeps the previous
            // set.
            posSettingsJson.getJSONArrayOrNull("payment_methods")?.let { paymentMethodsJson ->
                val paymentMethods = mutableSetOf<String>()

                for (i in 0 until paymentMethodsJson.length()) {
                    val paymentMethodValue = paymentMethodsJson.getString(i)
                    paymentMethods.add(paymentMethodValue)
                }

                posPrefs.editor.putStringSet("settings_paymentMethods", paymentMethods)
                posPrefs.editor.commit()
            }

            // Same conversion as the payment methods: an empty array stores an empty set and a
            // missing one keeps the old set.
            posSettingsJson.getJSONArrayOrNull("member_required_fields")
                ?.let { memberRequiredFieldsJson ->
                    val memberRequiredFields = mutableSetOf<String>()

                    for (i in 0 until memberRequiredFieldsJson.length()) {
                        val fieldValue = memberRequiredFieldsJson.getString(i)
                        memberRequiredFields.add(fieldValue)
                    }

                    posPrefs.editor.putStringSet("memberRequiredFields", memberRequiredFields)
                    posPrefs.editor.commit()
                }

            // The banner import runs on an IO coroutine in a new CoroutineScope that nothing
            // keeps, so saveSettings returns before it finishes and nothing here cancels it.
            posSettingsJson.getJSONArrayOrNull("banners")?.let { bannersJson ->
                CoroutineScope(Dispatchers.IO).launch { ItemsImporter(orderSettingsStore, bannersJson).run() }
            }

            // Checker settings fall back to defaults when the object is missing
            val checkerSettingsJson = posSettingsJson.getJSONObjectOrNull("checker_settings")
            posPrefs.editor.putBoolean(
                "checkerHideChildVariants",
                checkerSettingsJson?.getBooleanOrNull("hide_child_variants") ?: false,
            )
            posPrefs.editor.commit()
            posPrefs.editor.putInt(
                "checkerPrintingOption",
                checkerSettingsJson?.getIntOrNull("printing_option")
                    ?: CheckerPrintingOption.GROUPED_BY_CATEGORY.code,
            )
            posPrefs.editor.commit()

            // The base URL is the stored orderingSystemURL with "/api/mobilepos/" appended, or a
            // fixed default address when that preference is empty; toHttpUrl throws
            // IllegalArgumentException if the result is not a valid http or https URL.
            posSettingsJson.getJSONArrayOrNull("custom_links")?.let { customLinksJson ->
                val preferences = orderSettingsStore.context
                    .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                // The !! holds because getString returns the non-null default "" when the key is
                // missing.
                val orderingSystemURL = preferences.getString("orderingSystemURL", "")!!
                val omniURL = if (orderingSystemURL.isEmpty()) {
                    "https://orders.pos.example/api/mobilepos/"
                } else {
                    preferences.getString("orderingSystemURL", "")!! + "/api/mobilepos/"
                }

                val customLinks = RealmList<CustomLink>()
                val baseURL = omniURL.toHttpUrl()

                // The links replace those stored (RealmCallback 1: id, text, url, position, type, image).
                AppUtils2.runTransaction(Realm.getDefaultInstance(), RealmCallback(customLinksJson, customLinks, baseURL, 1))
            }

            // Each entry becomes a Badge labelled with its required name; copyToRealmOrUpdate
            // inserts or updates by the model's primary key, so entries not in the array stay in
            // Realm. use closes the instance even when a missing name throws and
            // executeTransaction cancels the transaction.
            posSettingsJson.getJSONArrayOrNull("additional_payment_methods")
                ?.let { additionalPaymentMethodsJson ->
                    Realm.getDefaultInstance().use { it.executeTransaction { realm ->
                        for (i in 0 until additionalPaymentMethodsJson.length()) {
                            val localPaymentMethod = Badge()
                                .apply {
                                    setLabel(
                                        additionalPaymentMethodsJson.getJSONObject(i)
                                            .getString("name"),
                                    )
                                }
                            realm.copyToRealmOrUpdate(localPaymentMethod)
                        }
                    } }
                }

            // Acquirers follow the same pattern with PaymentOption, setting only the title from
            // each entry's name.
            posSettingsJson.getJSONArrayOrNull("acquirers")?.let { acquirersJson ->
                Realm.getDefaultInstance().use { it.executeTransaction { realm ->
                    for (i in 0 until acquirersJson.length()) {
                        val acquirer = PaymentOption()
                            .apply {
                                setTitle(
                                    acquirersJson.getJSONObject(i)
                                        .getString("name"),
                                )
                            }
                        realm.copyToRealmOrUpdate(acquirer)
                    }
                } }
            }

            // kds_settings is read from the top level of the response, not from pos_settings, and
            // SettingsLoader handles it on an IO coroutine after this method returns.
            responseJson.getJSONObjectOrNull("kds_settings")?.let {
                CoroutineScope(Dispatchers.IO).launch { SettingsLoader(context, it).run() }
            }

            // syncSettings is written last, so it is set only when every synchronous step above
            // has parsed; the value is epoch milliseconds from Date.time.
            val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            val prefsEditor = prefs.edit()
            val now = Date()
            prefsEditor.putLong("syncSettings", now.time)
            prefsEditor.commit()
        }

        /**
         * Returns the empty string, never null, when no store code is saved; the !! holds because
         * the default is non-null.
         */
        @JvmStatic
        fun getStoreCode(context: Context): String {
            val preferences =
                context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            return preferences.getString("storeCode", "")!!
        }

        /**
         * Returns the first Product2 whose code equals the saved storeCode. With showError true
         * and no match it logs, shows an alert asking the user to log out and in again, with
         * DialogButtonHandler and DialogDismissHandler mode 2 on the button and dismiss, and
         * returns null, so the context must be able to host a dialog; with showError false a miss
         * returns null silently.
         */
        @JvmStatic
        fun getStore(context: Context, showError: Boolean): Product2? {
            val storeCode = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getString("storeCode", "")
            val currentStore = Realm.getDefaultInstance()
                .where(Product2::class.java)
                .equalTo("code", storeCode)
                .findFirst()

            if (showError && currentStore == null) {
                val alertDialogBuilder = AlertDialogBuilder(context, R.style.AlertDialogTheme)

                AnalyticsLogger.getInstance(context).log(
                    "It seems like your store is inactive. Please logout and login again.",
                )

                alertDialogBuilder.setMessage(
                    "It seems like your store is inactive. Please logout and login again.",
                )
                alertDialogBuilder.setPositiveButton("OK", DialogButtonHandler(context, 2))
                alertDialogBuilder.setOnDismissListener(DialogDismissHandler(context, 2))
                alertDialogBuilder.create().show()

                return null
            }
            return currentStore
        }

        /**
         * Shares getStoreCode's empty-string default; updateUserProperties uses the empty case to
         * skip the employee part of the user id.
         */
        @JvmStatic
        fun getEmployeeCode(context: Context): String {
            val preferences =
                context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            return preferences.getString("employeeCode", "")!!
        }

        /**
         * Returns the first Employee whose code equals the saved employeeCode, or null when none
         * matches, without showing any dialog.
         */
        @JvmStatic
        fun getEmployee(context: Context): Employee? {
            val employeeCode = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getString("employeeCode", "")
            return Realm.getDefaultInstance()
                .where(Employee::class.java)
                .equalTo("code", employeeCode)
                .findFirst()
        }

        // ESC a n: sets the printer's text justification
        @JvmStatic
        fun getAlignmentBytes(operation: PrintOperation): ByteArray = when (operation.alignment) {
            // The when covers every PrintAlignment value, so the result is always three bytes
            // whose last byte selects left, centre or right.
            PrintAlignment.LEFT -> byteArrayOf(27, 97, 0)
            PrintAlignment.CENTER -> byteArrayOf(27, 97, 1)
            PrintAlignment.RIGHT -> byteArrayOf(27, 97, 2)
        }

        /**
         * Returns the saved taxDisplay text, falling back to "Tax" when the key is missing or
         * empty.
         */
        @JvmStatic
        fun getTaxLabel(context: Context): String {
            var passedValue = "Tax"
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .apply {
                    getString("taxDisplay", "")?.let { taxDisplay ->
                        if (taxDisplay.isNotEmpty()) {
                            passedValue = taxDisplay
                        }
                    }
                }
            return passedValue
        }

        /**
         * A non-null getMaxPrice() on the current store wins; otherwise the integer
         * serviceChargePercentage preference is used, so that path gives only whole numbers, e.g.
         * 10 becomes 10.0, and a missing key gives 0.0. getStore is called with showError false,
         * so no dialog appears.
         */
        @JvmStatic
        fun getServiceChargePercentage(context: Context): Double {
            var passed = 0.0
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .apply {
                    // If a Store value is set for Service Charge Percentage, we use that. Otherwise, we use the one from the Login Session
                    val store = getStore(context, false)
                    val storeServiceCharge = store?.getMaxPrice()
                    if (storeServiceCharge != null) {
                        passed = storeServiceCharge
                    } else {
                        passed = getInt("serviceChargePercentage", 0).toDouble()
                    }
                }
            return passed
        }

        /**
         * Same order as getServiceChargePercentage but with the store's getMinPrice() first and
         * the integer taxPercentage preference as fallback, e.g. a stored 11 returns 11.0.
         */
        @JvmStatic
        fun getTaxPercentage(context: Context): Double {
            var passed = 0.0
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .apply {
                    // If a Store value is set for Tax Percentage, we use that. Otherwise, we use the one from the Login Session
                    val store = getStore(context, false)
                    val storeTax = store?.getMinPrice()
                    if (storeTax != null) {
                        passed = storeTax
                    } else {
                        passed = getInt("taxPercentage", 0).toDouble()
                    }
                }
            return passed
        }

        /**
         * Maps the stored rounding int to the RoundingMode whose id matches; a missing key reads
         * as 0, and an id with no matching entry returns TO_NEAREST_INTEGER. The id map is rebuilt
         * on each call.
         */
        @JvmStatic
        fun getRoundingMode(context: Context): RoundingMode {
            val roundingModes = RoundingMode.entries.associateBy { it.id }

            val preferences =
                context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            val editor = preferences.edit()

            val roundingModeInt = preferences.getInt("rounding", 0)

            val roundingMode = roundingModes[roundingModeInt]

            return roundingMode ?: RoundingMode.TO_NEAREST_INTEGER
        }

        /**
         * Returns the TaxCalculation entry, here under the alias Alignment, whose code matches, or
         * null when none does; if two entries shared a code, associateBy would keep the last.
         */
        @JvmStatic
        fun findByCode(code: Int): Alignment? {
            return Alignment.entries.associateBy { it.code }[code]
        }

        /**
         * Searches the adapter's paired devices for an exact, case-sensitive match on the
         * printer's address; first throws NoSuchElementException when the printer is not paired.
         * The MissingPermission suppression stops lint from requiring a check here, while
         * bondedDevices needs the Bluetooth connect permission on Android 12 and later.
         */
        @SuppressLint("MissingPermission")
        @JvmStatic
        fun findBondedPrinter(context: Context, printer: Printer2): BluetoothDevice {
            val tempBluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

            // Getting the paired devices
            val pairedDevices = tempBluetoothManager.adapter.bondedDevices

            return pairedDevices.first { device -> device.address == printer.address }
        }

        /**
         * Builds a printer command string for a 40 by 30 mm label: setup lines, then one TEXT
         * command per label at x 10 and y 10 plus 28 times the index, with font "3", rotation 0
         * and scale 1 by 1, then PRINT 1. For ["A", "B"] the TEXT lines are TEXT
         * 10,10,"3",0,1,1,"A" and TEXT 10,38,"3",0,1,1,"B".
         */
        @JvmStatic
        fun buildLabelCommands(labels: List<String>): String {
            // xOffset serves both as the x position of every line and as the y position of the
            // first.
            val xOffset = 10
            // One TEXT line per label, 28 dots apart
            val builder = buildList(labels.size) {
                // The list holds y positions: index 0 gives 10, 1 gives 38, 2 gives 66; an empty
                // labels list yields only the setup lines and PRINT 1.
                for (index in labels.indices) {
                    add(xOffset + (index * 28))
                }
            }

            val bufferedStringBuilder = StringBuilder().apply {
                append("SIZE 40 mm, 30 mm\n")
                append("GAP 3 mm, 3 mm\n")
                append("DIRECTION 1\n")
                append("CLS\n")
            }

            labels.forEachIndexed { index, item ->
                val command = StringBuilder()
                    .append("TEXT")
                    .append(" ")
                    .append(xOffset)
                    .append(",")
                    .append(builder[index])
                    .append(",")
                    .append("\"")
                    .append("3")
                    .append("\",")
                    .append(0)
                    .append(",")
                    .append(1)
                    .append(",")
                    .append(1)
                    .append(",")
                    .append("\"")
                    .append(item)
                    .append("\"")
                    .append("\n")

                bufferedStringBuilder.append(command.toString())
            }

            // All label strings go into one command block that ends with a single PRINT 1.
            bufferedStringBuilder.append("PRINT 1\n")

            return bufferedStringBuilder.toString()
        }
    }
}
