/*
 * Handles the two buttons of the add-member-card screen. Mode 0 finishes the activity; any other
 * mode reads the card number from the form and rejects an empty one with an OK dialog. Otherwise
 * it shows the loading dialog and posts the number and the store code to "cards/create", and the
 * JSON reply goes to a TaskDispatcher in mode 2 bound to the member presenter. The activity's
 * binding, loadingDialog and presenter must be initialized before a submit click, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.database.ViewHelpers;
import app.sync.TaskDispatcher;
import app.handlers.MemberPresenter;
import app.pos.ServiceFactory;
import app.report2.AppUtils2;
import app.report2.HttpClients;
import app.ui.binding.FormBinding;
import tormevel.id.android.R;
import tormevel.id.android.members.AddMemberCardActivity;
import androidx.appcompat.app.AlertDialog;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AddMemberCardClickListener implements View.OnClickListener {
    /**
     * Zero selects the back branch; every other value selects submit.
     */
    public final int mode;
    public final AddMemberCardActivity activity;

    public AddMemberCardClickListener(AddMemberCardActivity addMemberCardActivity, int i) {
        this.mode = i;
        this.activity = addMemberCardActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.mode) {
                case 0:
                    AddMemberCardActivity addMemberCardActivity = this.activity;
                    int i = AddMemberCardActivity.NO_ERROR_CODE;
                    addMemberCardActivity.finish();
                    return;
                default:
                    AddMemberCardActivity addMemberCardActivity2 = this.activity;
                    FormBinding formBinding = addMemberCardActivity2.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String obj = formBinding.inputField.getText().toString();
                    // The text is stored on the activity before validation, so cardNumber holds
                    // the typed value even when the empty check rejects it.
                    addMemberCardActivity2.cardNumber = obj;
                    if (obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("card");
                        throw null;
                    }
                    if (obj.length() == 0) {
                        ServiceFactory serviceFactory = new ServiceFactory(6);
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(addMemberCardActivity2, R.style.CDialogTheme);
                        alertBuilder.setMessage("Please input Card ID");
                        ViewHelpers.showConfirmDialog(serviceFactory, alertBuilder, "OK");
                        return;
                    }
                    // Shown before the request is sent; this listener never hides it.
                    Dialog dialog = addMemberCardActivity2.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    dialog.show();
                    MemberPresenter memberPresenter = addMemberCardActivity2.presenter;
                    if (memberPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    String str = addMemberCardActivity2.cardNumber;
                    if (str != null) {
                        OkHttpClient client = HttpClients.client;
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("number", str);
                        Context context = (Context) memberPresenter.context;
                        // The store code is read from the "preferences" shared preferences, and a
                        // missing "storeCode" key sends an empty string.
                        jsonObject.put("store", context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("storeCode", ""));
                        AppUtils2.post(context, "cards/create", jsonObject).getAsJSONObject(new TaskDispatcher(memberPresenter, 2));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("card");
                        throw null;
                    }
            }
        } catch (Throwable throwable) {
            // Any error from the branches, including a JSONException from put, reaches the caller
            // as the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
