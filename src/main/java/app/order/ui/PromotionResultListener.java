/*
 * Serves the promotion screen as both its activity-result callback and its pull-to-refresh
 * listener, each instance holding the fragment it acts on. A successful result carries a promotion
 * code that is resolved to a stored Promotion and passed to the fragment's applyPromotion, while a
 * refresh shows progress and starts a promotion sync.
 */
package app.order.ui;

import androidx.appcompat.app.AlertDialog;

import app.database.ViewHelpers;
import app.pos.ServiceFactory;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.model.Promotion;
import app.report2.StoreSessionHelper;
import app.ui.binding.SwipeListBinding;
import app.report2.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;
import reflection.DispatchHolder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import tormevel.id.android.R;

public final class PromotionResultListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final PromotionFragment fragment;

    public PromotionResultListener(PromotionFragment promotionFragment) {
        this.fragment = promotionFragment;
    }

    @Override // ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        String str;
        Intrinsics.checkNotNullParameter(result, "it");
        // Results other than RESULT_OK are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // An absent result intent or extraString extra falls back to an empty string, so the
            // lookup always gets a non-null code.
            if (intent == null || (str = intent.getStringExtra("extraString")) == null) {
                str = "";
            }
            // The code is matched against the code field of stored Promotion records; no match
            // shows an alert and applies nothing.
            Promotion promotion = (Promotion) ErrorDialogs.findFirst("getDefaultInstance(...)", Promotion.class, "code", str, 1);
            if (promotion == null) {
                Context context = this.fragment.requireContext();
                ServiceFactory clickHandler = new ServiceFactory(6);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                dialogBuilder.setMessage("Invalid promotion code, please try again");
                ViewHelpers.showConfirmDialog(clickHandler, dialogBuilder, "OK");
                return;
            }
            this.fragment.applyPromotion(promotion);
        }
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        SwipeListBinding swipeListBinding = this.fragment.binding;
        if (swipeListBinding != null) {
            // Both the refresh spinner and the loading dialog are shown before the sync starts; a
            // DispatchHolder built around the fragment is passed as the sync's callback.
            swipeListBinding.refreshLayout.setRefreshing(true);
            Dialog dialog = this.fragment.loadingDialog;
            if (dialog != null) {
                dialog.show();
                StoreSessionHelper.syncPromotions(this.fragment.requireContext(), new DispatchHolder(this.fragment, 12));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
