/*
 * Handles the member search dialog's two buttons. Kind 0 closes the dialog. Any other kind
 * attaches the found member to the order, closes the dialog and finishes the host search activity
 * if one is referenced.
 */
package app.fingerprint;

import app.model.CacheEntry;
import app.model.Order;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import tormevel.id.android.members.SearchMemberActivity;

import reflection.DispatchHolder;

public final class MemberSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchMemberFragment fragment;

    public MemberSearchClickListener(SearchMemberFragment searchMemberFragment, int i) {
        this.kind = i;
        this.fragment = searchMemberFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                // Without a found member the click does nothing, so the save button is inert until
                // showMemberData stores a non-null member.
                if (this.fragment.member != null) {
                    Order order = this.fragment.order;
                    if (order != null) {
                        Context context = this.fragment.requireContext();
                        CacheEntry member = this.fragment.member;
                        Intrinsics.checkNotNull(member);
                        // The member is set on the order before dismissing, so the order already
                        // carries it when the dialog and activity close.
                        order.setMember(context, member);
                        this.fragment.dismiss();
                        // The held target must be a SearchMemberActivity; a null reference leaves
                        // the activity open and only the dialog closes.
                        DispatchHolder holder = this.fragment.searchActivityRef;
                        if (holder != null) {
                            ((SearchMemberActivity) holder.target).finish();
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                return;
        }
    }
}
