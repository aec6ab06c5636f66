package app.handlers;

import android.content.Context;
import android.view.View;

import app.dispatch2.MultiCallback;
import app.callbacks3.UnifiedCallback;
import app.listener.CardType;
import app.listener.MemberDetailView;
import app.report2.AppUtils2;

import app.delivery.DeliveryCallback;

import app.login.MenuTarget;
import app.model.PaymentCallback;
import tormevel.id.android.activities.auth.LoginActivity;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import android.content.SharedPreferences;

import androidx.navigation.fragment.NavHostFragment;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared by several callers; here the view binding of the two-pane (tablet, landscape) cash flow
 * screen: the list pane and the detail pane beside it.
 */
public final class MemberPresenter implements JSONObjectRequestListener, PaymentCallback {
    public View root;
    public View addExpenseButton;
    public View emptyCashFlowLayout;
    public View detailContainer;
    public View listPane;
    public View recyclerView;

    public MemberPresenter(View root, View addExpenseButton, View emptyCashFlowLayout, View detailContainer, View listPane,
            View recyclerView) {
        this.root = root;
        this.addExpenseButton = addExpenseButton;
        this.emptyCashFlowLayout = emptyCashFlowLayout;
        this.detailContainer = detailContainer;
        this.listPane = listPane;
        this.recyclerView = recyclerView;
    }

    // Kind 13: the answer to "deliveries/cancel"; first is the delivery presenter, second the
    // delivery screen, told that the delivery was cancelled or that the request failed.
    public int kind;
    public Object first;
    public Object second;

    // Kind 2: the context its requests go out with, and the member screen they answer to.
    public Object context;
    public MemberDetailView view;

    public MemberPresenter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.context = first;
        if (second instanceof MemberDetailView) {
            this.view = (MemberDetailView) second;
        }
    }

    /** Looks a member up by card number (CARD) or phone (null type); the answer goes to the view. */
    public final void findMember(String number, CardType type) {
        JSONObject body = new JSONObject();
        try {
            body.put(type == CardType.CARD ? "card_number" : "phone", number);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        AppUtils2.postStampsJson((Context) this.context, "memberships/detail", body).getAsJSONObject(new UnifiedCallback(this, 3));
    }

    public final void fetchMember(String number, CardType type) {
        findMember(number, type);
    }

    /** Gives the member the card; the view hears onFinished, or the error. */
    public final void addMemberCard(String userId, String cardNumber) {
        JSONObject body = new JSONObject();
        try {
            body.put("user", userId);
            body.put("number", cardNumber);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        AppUtils2.postStampsJson((Context) this.context, "memberships/add-card", body).getAsJSONObject(new MultiCallback(this, 3));
    }

    /**
     * Kind 8, the sign-in screen's enterprise lookup by e-mail (first the sign-in presenter, second the e-mail): the
     * enterprise's servers (ordering system, stamps, fleet and its token), name, logo and merchant id are stored with
     * the e-mail (the keys the screen's reset clears), then the e-mail form shows.
     * Kind 13: the delivery was cancelled.
     */
    @Override
    public void onResponse(JSONObject response) {
        if (kind == 8) {
            LoginActivity activity = (LoginActivity) ((MenuTarget) first).activity;
            SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            try {
                editor.putString("employeeEmail", (String) second);
                editor.putString("orderingSystemURL", response.getString("ordering_system_url"));
                editor.putString("stampsURL", response.optString("stamps_url"));
                editor.putString("fleetURL", response.optString("fleet_url"));
                editor.putString("fleetToken", response.optString("fleet_token"));
                editor.putString("enterpriseName", response.getString("enterprise_name"));
                editor.putString("enterpriseLogoURL", response.optString("enterprise_logo_url"));
                editor.putString("omniMerchantID", response.optString("omni_merchant_id"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            editor.commit();
            activity.getLoadingDialog().dismissIfShowing();
            activity.showEmailForm();
            return;
        }
        ((DeliveryCallback) second).onCancelled();
    }

    /**
     * Kind 9, a new order's checkout without payment (first the new order screen, second the order): once the server
     * took the order, the screen asks whether to print the checker (UnifiedCallback 27: yes opens the print items
     * screen, no closes the order screen).
     */
    @Override
    public void onSuccess(JSONObject response) {
        NewOrderFragment fragment = (NewOrderFragment) first;
        fragment.loadingDialog.dismissIfShowing();
        app.dialogs.CancelDeliveryDialog confirm = new app.dialogs.CancelDeliveryDialog();
        confirm.content = new app.handlers.RequestHandler("Print checker?", "");
        confirm.presenter = new UnifiedCallback(fragment, 27);
        confirm.setCancelable(false);
        confirm.show(fragment.getChildFragmentManager(), confirm.getTag());
    }

    /** Kind 8 shows the lookup's error; kind 9 lets the checkout be tapped again; kind 13 tells the delivery screen. */
    @Override
    public void onError(ANError error) {
        if (kind == 8) {
            ((LoginActivity) ((MenuTarget) first).activity).showLoginError(error);
            return;
        }
        if (kind == 9) {
            NewOrderFragment fragment = (NewOrderFragment) first;
            fragment.loadingDialog.dismissIfShowing();
            fragment.bindingCombined.checkoutButton.setEnabled(true);
            app.report2.ErrorDialogs.showError(fragment.requireContext(), error);
            return;
        }
        ((DeliveryCallback) second).onUploadError(error);
    }
}
