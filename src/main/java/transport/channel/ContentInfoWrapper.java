package transport.channel;

import app.concurrent.CallbackDispatcher;
import app.delivery.ui.MultiHandler;
import app.dialogs.ConfirmListener;
import app.report2.ErrorHandler;
import app.report2.AppScope;
import app.report2.StoreSessionHelper;

import com.androidnetworking.error.ANError;

import io.realm.Realm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tormevel.id.android.delivery.add.AddDeliveryActivity;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * One class serves several roles; kind picks the branch. Kind 2 supplies App's singleton
 * component, with the application as its context module. Kind 3 resumes a suspended sync
 * (target is its continuation) when the request ends. Kind 10 empties the new delivery's lines
 * when the user confirms clearing them. Kind 15 is the out-of-stock picker's listener (target is the
 * variant's InventoryDetailActivity).
 */
public final class ContentInfoWrapper implements ComponentSupplier, ErrorHandler, ConfirmListener {
    public final Object target;
    public final int kind;

    public ContentInfoWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.activity = target;
    }

    public final Object activity;

    // The live tracking screen's binding (kind 6): its root and web view.
    public android.view.View root;
    public android.view.View webView;

    public ContentInfoWrapper(int kind, android.widget.RelativeLayout root, android.webkit.WebView webView) {
        this.kind = kind;
        this.target = root;
        this.activity = root;
        this.root = root;
        this.webView = webView;
    }

    @Override
    public final Object get() {
        if (this.kind == 2) {
            return new AppScope(new StoreSessionHelper(), new CallbackDispatcher(this.target, 2));
        }
        throw new AssertionError(this.kind);
    }

    @Override
    public void onSuccess() {
        ((Continuation<Unit>) this.target).resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onError(ANError error) {
        ((Continuation<Unit>) this.target).resumeWith(ResultKt.createFailure(error));
    }

    @Override
    public void onConfirm() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new MultiHandler(0));
        } finally {
            realm.close();
        }
        ((AddDeliveryActivity) this.target).reloadDeliveries();
    }

    @Override
    public void onCancel() {
    }
}
