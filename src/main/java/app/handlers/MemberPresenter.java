package app.handlers;

import android.view.View;

import app.delivery.DeliveryCallback;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

/**
 * Shared by several callers; here the view binding of the two-pane (tablet, landscape) cash flow
 * screen: the list pane and the detail pane beside it.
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

    public MemberPresenter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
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
