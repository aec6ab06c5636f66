package app.listener;

import app.model.CacheEntry;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

/**
 * Member, reward and voucher failures each have their own callback, separate from the general
 * showError.
 */
public interface MemberDetailView {
    void hideLoading();

    void onFinished();

    void refresh();

    void showError(ANError error);

    void showLoading();

    /**
     * Argument order matters: the first list, then the member, then the second list.
     */
    void showMemberData(ArrayList list, CacheEntry member, ArrayList otherList);

    void showMemberError(ANError error);

    void showRewardsError(ANError error);

    void showVoucherError(ANError error);
}
