package app.handlers;

import android.content.Context;
import android.view.View;

import app.app.dispatch2.MultiCallback;
import app.callbacks3.UnifiedCallback;
import app.delivery.DeliveryCallback;
import app.listener.CardType;
import app.listener.MemberDetailView;
import app.report2.AppUtils2;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared by several callers; here the view binding of the two-pane (tablet, landscape) cash flow
 * screen: the list pane and the detail pane beside it. Kind 2 is the member presenter of the member
 * screens: it looks members up and gives them cards on the loyalty server, and answers to view.
 */
public final class MemberPresenter implements JSONObjectRequestListener {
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
        AppUtils2.postStampsJson((Context) this.context, "memberships/detail", body).enqueue(new UnifiedCallback(this, 3));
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
        AppUtils2.postStampsJson((Context) this.context, "memberships/add-card", body).enqueue(new MultiCallback(this, 3));
    }

    @Override
    public void onResponse(JSONObject response) {
        ((DeliveryCallback) second).onCancelled();
    }

    @Override
    public void onError(ANError error) {
        ((DeliveryCallback) second).onUploadError(error);
    }
}
