/*
 * Handles clicks on the member detail screen according to kind. Kind 0 opens AddMemberCardActivity
 * for the member, and any other value opens fingerprint handling. Both paths read the member from
 * the activity at click time, so they use the member it holds at that moment rather than one
 * captured when the listener was built.
 */
package app.listener;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.database.ViewHelpers;
import androidx.appcompat.app.AlertDialog;
import app.fingerprint.MemberFingerprintFragment;
import app.model.CacheEntry;
import app.pos.ServiceFactory;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import tormevel.id.android.R;
import tormevel.id.android.members.AddMemberCardActivity;
import tormevel.id.android.members.MemberDetailActivity;

public final class MemberDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final MemberDetailActivity activity;

    public MemberDetailClickListener(MemberDetailActivity memberDetailActivity, int kind) {
        this.kind = kind;
        this.activity = memberDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The member's notes value is passed as the user id under the user-id extra. A null
            // value fails the Kotlin parameter check before the activity starts.
            case 0:
                String str = this.activity.getMember().notes;
                Intrinsics.checkNotNullParameter(str, "userID");
                Intent intent = new Intent(this.activity, AddMemberCardActivity.class);
                intent.putExtra("user-id", str);
                this.activity.startActivity(intent);
                return;
            default:
                // API level 26 and above get the fingerprint fragment; lower levels get an
                // explanatory dialog instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CacheEntry member = this.activity.getMember();
                    MemberFingerprintFragment fragment = new MemberFingerprintFragment();
                    Bundle bundle = new Bundle();
                    // The member reaches the fragment through its arguments bundle, which requires
                    // CacheEntry to be Serializable.
                    bundle.putSerializable("member", member);
                    fragment.setArguments(bundle);
                    fragment.show(this.activity.getSupportFragmentManager(), fragment.getTag());
                    return;
                }
                ServiceFactory serviceFactory = new ServiceFactory(6);
                MemberDetailActivity memberDetailActivity = this.activity;
                Intrinsics.checkNotNullParameter(memberDetailActivity, "context");
                // The dialog uses the AlertDialogTheme style and is shown through
                // ViewHelpers.showConfirmDialog with the text OK.
                AlertDialog.Builder builder = new AlertDialog.Builder(memberDetailActivity, R.style.AlertDialogTheme);
                builder.setMessage("Unable to use fingerprint feature, minimum android version is Oreo (O)");
                ViewHelpers.showConfirmDialog(serviceFactory, builder, "OK");
                return;
        }
    }
}
