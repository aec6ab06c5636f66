package app.order.ui;

import androidx.appcompat.app.AlertDialog;

import app.database.ViewHelpers;
import app.dialog.DialogClickHandler;
import app.model.Promotion;
import app.report2.StoreSessionHelper;
import app.ui.binding.SwipeListBinding;
import app.util.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;
import reflection.DispatchHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

/**
 * PromotionFragment registers one instance as the callback of promoLauncher and another as the
 * refresh listener of refreshLayout.
 */
public final class PromotionResultListener implements f.b_2, D2.j {
    public final PromotionFragment fragment;

    public PromotionResultListener(PromotionFragment promotionFragment) {
        this.fragment = promotionFragment;
    }

    @Override // f.b_2
    public void e(Object obj) {
        f.a_2 result = (f.a_2) obj;
        String str;
        Intrinsics.checkNotNullParameter(result, "it");
        if (result.a == -1) {
            Intent intent = result.b;
            // A missing intent or a missing extra falls back to an empty code instead of failing.
            if (intent == null || (str = intent.getStringExtra("extraString")) == null) {
                str = "";
            }
            Promotion promotion = (Promotion) ErrorDialogs.findFirst("getDefaultInstance(...)", Promotion.class, "code", str, 1);
            // When no promotion has the returned code, an error dialog is shown and nothing is
            // applied.
            if (promotion == null) {
                Context context = this.fragment.d1();
                DialogClickHandler clickHandler = new DialogClickHandler(6);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, 2132082688);
                dialogBuilder.setMessage("Invalid promotion code, please try again");
                ViewHelpers.showConfirmDialog(clickHandler, dialogBuilder, "OK");
                return;
            }
            this.fragment.applyPromotion(promotion);
        }
    }

    @Override // D2.j
    public void t() {
        SwipeListBinding swipeListBinding = this.fragment.binding;
        if (swipeListBinding != null) {
            // The spinner and the loading dialog are shown before the sync starts. binding (set in
            // L0) and loadingDialog (set in X0) must already exist, or this throws.
            swipeListBinding.refreshLayout.setRefreshing(true);
            Dialog dialog = this.fragment.loadingDialog;
            if (dialog != null) {
                dialog.show();
                StoreSessionHelper.syncPromotions(this.fragment.d1(), new DispatchHolder(this.fragment, 12));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
