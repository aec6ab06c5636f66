package promotion;

import android.app.Dialog;
import android.content.Intent;

import B7.p_2;
import D2.j;
import T9.k;
import i.b_2;

import app.database.ViewHelpers;
import app.logging.ErrorDialogs;
import app.model.Promotion;
import app.pos.ServiceFactory;
import app.report2.StoreSessionHelper;
import app.ui.binding.SwipeListBinding;
import reflection.DispatchHolder;

import tormevel.id.android.promotion.PromotionIndexActivity;

/**
 * Handles the activity result carrying a promotion code; t() starts a promotion sync with a
 * refresh indicator.
 */
public final class PromotionIndexCallback implements j, f.b_2 {
    public final PromotionIndexActivity activity;

    public PromotionIndexCallback(PromotionIndexActivity promotionIndexActivity) {
        this.activity = promotionIndexActivity;
    }

    @Override // f.b_2
    public void e(Object obj) {
        String stringExtra;
        f.a_2 activityResult = (f.a_2) obj;
        int i = PromotionIndexActivity.DEFAULT_INDEX;
        k.f(activityResult, "it");
        // -1 is Activity.RESULT_OK; any other result is ignored.
        if (activityResult.a == -1) {
            Intent intent = activityResult.b;
            // A missing intent or extra is looked up as an empty code.
            if (intent == null || (stringExtra = intent.getStringExtra("extraString")) == null) {
                stringExtra = "";
            }
            Promotion promotion = (Promotion) ErrorDialogs.queryFirst("getDefaultInstance(...)", Promotion.class, "code", stringExtra, 1);
            PromotionIndexActivity promotionIndexActivity = this.activity;
            // With no promotion for the code the user gets an error dialog; otherwise the
            // promotion is applied.
            if (promotion == null) {
                ServiceFactory serviceFactory = new ServiceFactory(6);
                p_2 builder = new p_2(promotionIndexActivity, 2132082688);
                ((b_2) builder.c).f = "Invalid promotion code, please try again";
                ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
            } else {
                promotionIndexActivity.applyPromotion(promotion);
            }
        }
    }

    @Override // D2.j
    public void t() {
        PromotionIndexActivity promotionIndexActivity = this.activity;
        SwipeListBinding swipeListBinding = promotionIndexActivity.binding;
        if (swipeListBinding != null) {
            // binding and loadingDialog must be set before a refresh, or this throws.
            swipeListBinding.refreshLayout.setRefreshing(true);
            Dialog dialog = promotionIndexActivity.loadingDialog;
            if (dialog != null) {
                dialog.show();
                StoreSessionHelper.syncPromotions(promotionIndexActivity, new DispatchHolder(promotionIndexActivity, 14));
                return;
            }
            k.j("loadingDialog");
            throw null;
        }
        k.j("binding");
        throw null;
    }
}
