/*
 * Serves PromotionIndexActivity as both its activity-result callback and its pull-to-refresh
 * listener. A successful result carries a promotion code under extraString, which is looked up
 * among stored Promotion records. A match is passed to applyPromotion, and no match shows an error
 * dialog. A refresh turns on the spinner, shows the loading dialog and then starts a promotion
 * sync.
 */
package promotion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.database.ViewHelpers;
import app.report2.ErrorDialogs;
import app.model.Promotion;
import app.pos.ServiceFactory;
import app.report2.StoreSessionHelper;
import app.ui.binding.SwipeListBinding;
import reflection.DispatchHolder;

import kotlin.jvm.internal.Intrinsics;

import tormevel.id.android.R;
import tormevel.id.android.promotion.PromotionIndexActivity;

public final class PromotionIndexCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final PromotionIndexActivity activity;

    public PromotionIndexCallback(PromotionIndexActivity promotionIndexActivity) {
        this.activity = promotionIndexActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        String stringExtra;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = PromotionIndexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // Any result other than RESULT_OK, such as a cancel, is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            // A missing Intent or a missing extra falls back to an empty code rather than null.
            if (intent == null || (stringExtra = intent.getStringExtra("extraString")) == null) {
                stringExtra = "";
            }
            // Queries Promotion by its code field; a null result is treated as no match.
            Promotion promotion = (Promotion) ErrorDialogs.queryFirst("getDefaultInstance(...)", Promotion.class, "code", stringExtra, 1);
            PromotionIndexActivity promotionIndexActivity = this.activity;
            if (promotion == null) {
                ServiceFactory serviceFactory = new ServiceFactory(6);
                AlertDialog.Builder builder = new AlertDialog.Builder(promotionIndexActivity, R.style.AlertDialogTheme);
                builder.setMessage("Invalid promotion code, please try again");
                // Shows the message with a single OK button.
                ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
            } else {
                promotionIndexActivity.applyPromotion(promotion);
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        PromotionIndexActivity promotionIndexActivity = this.activity;
        SwipeListBinding swipeListBinding = promotionIndexActivity.binding;
        if (swipeListBinding != null) {
            // The spinner is turned on first, then the dialog is shown, and only then does the
            // sync start.
            swipeListBinding.refreshLayout.setRefreshing(true);
            Dialog dialog = promotionIndexActivity.loadingDialog;
            if (dialog != null) {
                dialog.show();
                // The DispatchHolder, built with the activity and 14, is passed to the sync along
                // with the activity.
                StoreSessionHelper.syncPromotions(promotionIndexActivity, new DispatchHolder(promotionIndexActivity, 14));
                return;
            }
            // Throws when loadingDialog was never set; by then the spinner is already on.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
