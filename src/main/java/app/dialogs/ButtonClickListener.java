/*
 * Handles clicks for a member dialog, with the action fixed by the mode given at construction:
 * mode 0 checks the typed PIN and either warns that it is empty or sends a redemption
 * authorization request, and every other mode calls closeDialog(false, false). For the request,
 * the member's notes value, the PIN, a fresh random UUID and a timeout of 1 are posted as JSON to
 * redemptions/authorize through the presenter's context, and the reply goes to a MultiRoleHandler
 * that also gets the same request id. The dialog's fields are read at click time: binding for any
 * mode-0 click, and loadingDialog, presenter and member as well when a PIN is present. Each one
 * that is unset throws UninitializedPropertyAccessException.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.alert.DialogParams;
import app.callbacks2.MultiRoleHandler;
import app.common.AppHelpers;
import app.report2.HttpClients;
import app.database.ViewHelpers;
import androidx.appcompat.app.AlertDialog;
import app.model.CacheEntry;
import app.pos.ServiceFactory;
import app.ui.support.RedemptionPresenter;
import app.views.MenuTarget;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class ButtonClickListener
        implements View.OnClickListener {
    /**
     * Chooses the action in onClick: 0 for the PIN submit path, and any other value for closing.
     */
    public final int mode;
    public final MemberDialog dialog;

    public ButtonClickListener(MemberDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            MemberDialog dialog = this.dialog;
            switch (mode) {
                case 0: {
                    MenuTarget binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // throwUninitializedPropertyAccessException always throws, naming the
                        // field, but Java cannot tell that from the call, so throw null ends the
                        // branch for flow analysis.
                        throw null;
                    }

                    String pin = ((EditText) binding.third).getText().toString();
                    // An empty PIN is stopped here with an alert and no request is sent; only the
                    // length is checked, so a PIN made of spaces is sent as typed.
                    if (pin.length() == 0) {
                        Context context = dialog.requireContext();
                        ServiceFactory factory = new ServiceFactory(6);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132082688);
                        ((DialogParams) builder.params).message = "Please input member PIN";
                        ViewHelpers.showConfirmDialog(factory, builder, "OK");
                    } else {
                        MenuTarget binding1 = dialog.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        AppHelpers.hide((TextView) binding1.second);
                        Dialog loadingDialog = dialog.loadingDialog;
                        if (loadingDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        // Nothing in this listener dismisses the loading dialog after the post;
                        // that is left to the response handling.
                        loadingDialog.show();
                        RedemptionPresenter presenter = dialog.presenter;
                        if (presenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }

                        CacheEntry member = dialog.member;
                        if (member == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("member");
                            throw null;
                        }

                        String account = member.notes;
                        JSONObject json = new JSONObject();
                        // A new id is made on every click, so two submits of the same PIN carry
                        // different request_id values; the same string is also handed to the
                        // MultiRoleHandler.
                        String requestId = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
                        json.put("user", account);
                        json.put("pin", pin);
                        json.put("request_id", requestId);
                        json.put("timeout", 1);
                        OkHttpClient client = HttpClients.client;
                        // The post uses the presenter's context, not the dialog's, and the object
                        // returned by postJson receives the handler through f.
                        AppHelpers.postJson((Context) presenter.context, "redemptions/authorize", json)
                                .f(new MultiRoleHandler(6, presenter, requestId));
                    }
                    return;
                }
                default:
                    // Every mode other than 0 lands here; for example, modes 1 and 5 both close
                    // the dialog.
                    dialog.closeDialog(false, false);
                    return;
            }
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException; it is rethrown as is through
            // sneakyThrow instead of being wrapped.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original Throwable leaves
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e), and no value is ever returned.
        throw (T) thrown;
    }
}
