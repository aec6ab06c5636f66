/*
 * Matches a scanned fingerprint against stored templates, creates and stores queued server tasks,
 * records the outcome of each task's network response, and turns a member JSON object into a
 * CacheEntry. A task comes from buildTask, which picks an endpoint from the task type, the fleet
 * preference and the order type, then saves the task in the default Realm before returning it.
 * handleResponse takes that task and its network result, runs one Realm transaction chosen by the
 * outcome, closes the realm, and only then calls the listener. matchFingerprint and parseMember
 * both fill CacheEntry with a user id in code, an e-mail in summary and a phone number in notes.
 */
package app.user

import unnamed.AnalyticsLogger
import android.content.Context
import android.graphics.Path
import android.util.Base64
import tormevel.id.android.R
import app.database.DialogButtonHandler
import app.database.DialogDismissHandler
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.model.CacheEntry
import app.model.DeliverySource
import app.model.UploadType as DeliveryStatus
import app.model.OrderType
import app.model.ErrorTransaction
import app.model.Order
import app.model.OrderCallback
import app.model.RemoteConfig
import app.model.ResponseListener
import app.model.StatusTransaction
import app.report2.FragmentPrefs
import app.report2.MatchRepository
import app.report2.getDoubleOrNull
import app.report2.getIntOrNull
import app.report2.getJsonObjectOrNull
import app.report2.getStringOrNull
import com.androidnetworking.error.ANError
import com.machinezoo.sourceafis.FingerprintMatcher
import com.machinezoo.sourceafis.FingerprintTemplate
import io.realm.Realm
import org.json.JSONObject
import com.androidnetworking.common.ANResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern

/**
 * The constructor stores only kind, and matchFingerprint reads no instance state.
 */
class MemberTemplateLoader(
    val kind: Int
) : ResponseListener {

    /**
     * Decodes each stored record's Base64 hash into a template and stops at the first record that
     * scores high enough, so the order from fetchAllMatches decides the winner when several
     * qualify. An empty list or no match returns null and saves nothing. A hash that is not valid
     * Base64 makes decode throw, which ends the search.
     */
    suspend fun matchFingerprint(
      context: Context,
      fp: FingerprintTemplate
    ): CacheEntry? {
      val repository = MatchRepository(context)
      val list = repository.fetchAllMatches()

      // first stored template scoring at least 40 against the scanned one
      val matched = list.firstOrNull { fp2 ->
        val bytes = Base64.decode(fp2.hash, Base64.DEFAULT)
        val candidate = FingerprintTemplate(bytes)
        // Each stored template becomes the matcher and the scanned template is scored against it.
        // The test is inclusive, so a score of exactly 40.0 counts as a match.
        FingerprintMatcher(candidate)
          .match(fp) >= 40.0
      } ?: return null


      // The match time is stamped and saved before the result is built, so the stored record shows
      // this successful match.
      matched.lastMatched = Date()
      repository.saveMatch(matched)

      // Fields not set here keep their CacheEntry defaults.
      return CacheEntry().apply {
        code      = matched.userId
        summary = matched.email
        notes = matched.mobileNumber
      }
    }
    override fun onError(anError: ANError) {

    }

    override fun onSuccess(response: JSONObject) {

    }

    companion object {

        @Volatile var instance: MemberTemplateLoader? = null

        /**
         * A null epoch returns null. Otherwise the value is milliseconds since the epoch, so 0
         * gives 1970-01-01 UTC.
         */
        fun fromDate(epmoch: Long?): Date? =
            epmoch?.let { Date(it) }

         /**
          * The path is one open straight segment with no close.
          */
         fun linePath(ox: Float, oy: Float, ex: Float, ey: Float): Path =
            Path().apply {
                moveTo(ox, oy)
                lineTo(ex, ey)
            }

        /**
         * Builds a task from the type and amount codes and the order, stores it, and returns the
         * same object that was inserted.
         */
        fun buildTask(
            context: Context,
            type: DeliveryStatus,
            transactionType: String,
            amount: DeliverySource,
            order: Order?
        ): RemoteConfig {
            val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            // The flag defaults to false when it was never written, so delivery-task endpoints
            // apply only after fleet is turned on.
            val fleet = prefs.getBoolean("fleetIsEnabled", false)

            val task = RemoteConfig().apply {
                // Each call produces a new uuid and a fetch time of now.
                uuid = UUID.randomUUID().toString()
                fetchedAt = Date()
                retries = type.code
                attempts = 1
                config = transactionType
                mode = amount.code
                session = order

                // A null order gives false because null never equals DELIVERY.
                val isDelivery = fleet && order?.getOrderType() == OrderType.DELIVERY
                // With fleet on and a DELIVERY order, CompleteOrder gives
                // "delivery-tasks/complete". With fleet off, it gives "orders/complete". Types
                // without a case get an empty endpoint.
                endpoint = when (type) {
                    DeliveryStatus.StartShift               -> "shifts/start"
                    DeliveryStatus.EndShift                 -> "shifts/end"
                    DeliveryStatus.AdjustPointsBalance      -> "terminals/adjust"
                    DeliveryStatus.CancelRedemption         -> "redemptions/cancel"
                    DeliveryStatus.AcceptOrder              -> "orders/accept"
                    DeliveryStatus.RejectOrder              -> "orders/reject"
                    DeliveryStatus.CompleteOrder            -> if (isDelivery) "delivery-tasks/complete" else "orders/complete"
                    DeliveryStatus.MarkOrderInDelivery      -> if (isDelivery) "delivery-tasks/in-transit" else "orders/delivery-in-transit"
                    else                                    -> ""
                }
            }

            // The task is written before it is returned, so a stored record exists even if the
            // request never finishes.
            val realm = Realm.getDefaultInstance()
            realm.executeTransaction { r ->
                r.insertOrUpdate(task)
            }
            realm.close()
            return task
        }

        /**
         * Classifies the result, writes one transaction with a numeric code, closes the realm,
         * then calls onSuccess or onError. The listener therefore always runs after the write has
         * committed.
         */
        fun handleResponse(
            context: Context,
            task: RemoteConfig,
            result: ANResponse<*>,
            callback: ResponseListener
        ) {
            val realm = Realm.getDefaultInstance()
            // One timestamp is shared by whichever transaction runs.
            val timestamp = Calendar.getInstance().time

            if (result.error == null) {
                // The cast requires the successful result to be a JSONObject. Any other type
                // throws ClassCastException.
                val response = result.result as JSONObject
                realm.executeTransaction(
                    OrderCallback(
                        task,
                        response,
                        timestamp,
                        realm,
                        2
                    )
                )
                realm.close()
                callback.onSuccess(response)

            } else {
                val error: ANError = result.error!!
                // An errorCode of 0, which carries no HTTP status, goes to StatusTransaction 0.
                // Codes whose decimal form begins with "4" go to the inner when. All other codes
                // fall to the last branch.
                when {
                    error.errorCode == 0 -> {
                        realm.executeTransaction(
                            StatusTransaction(
                                task,
                                timestamp,
                                realm,
                                0
                            )
                        )
                    }

                    // any 4xx status
                    error.errorCode.toString()
                        .startsWith("4", false) -> {
                        // The prefix test accepts 404 and 429, but also 4 or 4000. Codes other
                        // than 403 and 404 get ErrorTransaction 1.
                        when (error.errorCode) {
                            // A 403 records ErrorTransaction 0, logs the message, and shows a
                            // dialog. Showing an AlertDialog needs a context that owns a window,
                            // such as an Activity.
                            403 -> {
                                realm.executeTransaction(
                                    ErrorTransaction(
                                        task,
                                        error,
                                        timestamp,
                                        realm,
                                        0
                                    )
                                )
                                val dialogBuilder = AlertDialogBuilder(context, R.style.AlertDialogStyle)
                                AnalyticsLogger.getInstance(context).log("It seems like your session has expired. Please logout and login again.")
                                dialogBuilder.setMessage("It seems like your session has expired. Please logout and login again.")
                                    .setPositiveButton("OK", DialogButtonHandler(context, 2))
                                    .setOnDismissListener(
                                        DialogDismissHandler(
                                            context,
                                            2
                                        )
                                    )
                                dialogBuilder.create().show()

                            }

                            // A 404 is stored as a status update with code 1, not as an error
                            // record.
                            404 -> {
                                realm.executeTransaction(
                                    StatusTransaction(
                                        task,
                                        timestamp,
                                        realm,
                                        1
                                    )
                                )
                            }

                            else -> {
                                realm.executeTransaction(
                                    ErrorTransaction(
                                        task,
                                        error,
                                        timestamp,
                                        realm,
                                        1
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        // Codes such as 500 or 302 land here with ErrorTransaction 2.
                        realm.executeTransaction(
                            ErrorTransaction(
                                task,
                                error,
                                timestamp,
                                realm,
                                2
                            )
                        )
                    }
                }
                // Every error branch ends here, including 403 after its dialog is shown.
                realm.close()
                callback.onError(error)
            }
        }
        @JvmStatic
        fun parseMember(obj: JSONObject): CacheEntry {
            // Accepts a wrapper with a "user" object or a bare user object. isNull is true for a
            // missing key, so a missing "user" also uses obj.
            val user = if (obj.isNull("user")) {
                obj
            } else {
                obj.getJSONObject("user")
            }

            return CacheEntry().apply {

                // getString coerces a numeric id, so both "42" and 42 give 42. A non-numeric id
                // throws NumberFormatException.
                code = user.getString("id").toInt()
                label = user.getString("name")

                // placeholder addresses of the form p.+<digits>@ are treated as no e-mail
                summary =
                    user.getStringOrNull("email")
                        ?.takeIf { em ->

                            val pattern = Pattern.compile("p\\.\\+\\d{8,}@")
                            !pattern.matcher(em).find()
                        }
                        ?: ""

                notes =
                    user.getStringOrNull("phone")
                        ?: ""

                user.getString("address")
                // Picks the first FragmentPrefs entry whose value equals the gender string. A
                // missing or unknown gender leaves meta null.
                meta =
                    FragmentPrefs.entries.find { t ->
                        t.value ==
                                user.getStringOrNull("gender")
                    }

                // A missing age_group gives note "" and null counts. min_age is stored in maxCount
                // and max_age in minCount.
                user
                    .getJsonObjectOrNull("age_group")
                    .let {

                        note = it
                            ?.getStringOrNull("name")
                            ?: ""
                        maxCount = it?.getIntOrNull("min_age")
                        minCount =
                            it?.getIntOrNull("max_age")
                    }


                // The birthday key is required. A JSON null reads back as the string "null" and is
                // skipped. "1990-05-17" parses to local midnight, and any other format throws
                // ParseException.
                val birthday = user.getString("birthday")
                if (birthday != "null") {
                    updatedAt =
                        SimpleDateFormat("yyyy-MM-dd").parse(birthday)
                }

                // membership may be a plain level string or an object
                val member =
                    if (obj.has("membership") &&
                        !obj.isNull("membership")
                    ) {
                        obj.get("membership")
                    } else null
                // A string membership such as "Gold" gives url "Gold" and balance 0.0. An object
                // such as {"level_text":"Gold","stamps":5,"balance":12.5} gives "Gold", 5 stamps
                // and 12.5.
                val membership =
                    member as? JSONObject
                url =
                    (member as? String)
                        ?: (membership?.getStringOrNull(
                            "level_text"
                        ) ?: "")
                // Stamps on the user take priority over membership stamps, and the value falls
                // back to 0 when neither has any.
                sortOrder =
                    (user.getIntOrNull("stamps")
                        ?: (membership?.getIntOrNull(
                            "stamps"
                        )) ?: 0)
                weight =
                    (membership?.getDoubleOrNull(
                        "balance"
                    ) ?: 0.0)
            }
        }

    }
}
