/*
 * Callback contract for reward and redemption events. They cover rewards updated, a promo code
 * loaded or validated, a reward redeemed with a Promotion, a receipt loaded, and several error
 * paths carrying an ANError.
 */
package app.redemption;

import app.model.Promotion;
import app.model.Receipt;

import com.androidnetworking.error.ANError;

public interface RedemptionListener {
    void onRewardUpdated(int i, Promotion promotion);

    void onCodeLoaded(String str);

    void onCodeValidated(String str);

    void onValidationError(ANError aNError);

    void onRedeemed(int i, Promotion promotion);

    void onLoadError(ANError aNError);

    void onRedemptionError(ANError aNError);

    void onErrorWithCode(ANError aNError, int i);

    void onOrderLoaded(Receipt receipt);
}
