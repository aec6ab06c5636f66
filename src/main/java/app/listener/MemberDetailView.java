package app.listener;

import app.model.CacheEntry;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

/**
 * Member, reward and voucher failures each have their own callback, separate from the general
 * showError. The screens that show no loading state or rewards leave those callbacks as they are.
 */
public interface MemberDetailView {
    default void hideLoading() {
    }

    void onFinished();

    void refresh();

    void showError(ANError error);

    default void showLoading() {
    }

    /**
     * Argument order matters: the first list, then the member, then the second list.
     */
    void showMemberData(ArrayList list, CacheEntry member, ArrayList otherList);

    void showMemberError(ANError error);

    default void showRewardsError(ANError error) {
    }

    void showVoucherError(ANError error);

    /** The member was looked up but has no membership. */
    default void showNoMembership() {
    }

    default void showLoadError(ANError error) {
    }
}
