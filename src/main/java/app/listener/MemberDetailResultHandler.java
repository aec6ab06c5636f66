/*
 * Applies values handed to it as a Kotlin Function1 callback, according to kind. Kind 0 loads a
 * list into the activity's info adapter, and any other value shows a string message in a dialog.
 * Each call returns Unit.
 */
package app.listener;

import kotlin.text.StringsKt;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.database.ViewHelpers;
import androidx.appcompat.app.AlertDialog;
import app.pos.ServiceFactory;

import tormevel.id.android.R;
import tormevel.id.android.members.MemberDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MemberDetailResultHandler implements Function1 {
    public final int kind;
    public final MemberDetailActivity activity;

    public MemberDetailResultHandler(MemberDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The adapter's items list is cleared and refilled in place, then the whole list
                // is redrawn. An unset adapter raises the uninitialized-property error naming
                // fingerprintAdapter.
                List list = (List) obj;
                RecyclerAdapter recyclerAdapter = this.activity.infoAdapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fingerprintAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(list);
                ArrayList items = (ArrayList) recyclerAdapter.items;
                items.clear();
                items.addAll((Collection) list);
                recyclerAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // Null or whitespace-only messages are ignored and no dialog opens.
                if (str != null && !StringsKt.isBlank(str)) {
                    ServiceFactory serviceFactory = new ServiceFactory(6);
                    MemberDetailActivity memberDetailActivity = this.activity;
                    Intrinsics.checkNotNullParameter(memberDetailActivity, "context");
                    AlertDialog.Builder builder = new AlertDialog.Builder(memberDetailActivity, R.style.AlertDialogTheme);
                    builder.setMessage(str);
                    ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
