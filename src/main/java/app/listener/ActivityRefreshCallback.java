package app.listener;

import tormevel.id.android.members.MemberCreationActivity;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/**
 * Member-form callback: mode 0 refreshes the age group and any other mode resets the regency
 * adapter. The argument is cast to RealmResults and is otherwise unused.
 */
public final class ActivityRefreshCallback implements RealmChangeListener {
    public final int mode;
    public final MemberCreationActivity activity;

    public ActivityRefreshCallback(MemberCreationActivity memberCreationActivity, int i) {
        this.mode = i;
        this.activity = memberCreationActivity;
    }

    @Override
    public final void onChange(Object obj) {
        int i = this.mode;
        MemberCreationActivity memberCreationActivity = this.activity;
        RealmResults realmHandle = (RealmResults) obj;
        int i2 = MemberCreationActivity.DEFAULT_VALUE;
        switch (i) {
            case 0:
                memberCreationActivity.updateAgeGroup();
                return;
            default:
                memberCreationActivity.setupRegencyAdapter();
                return;
        }
    }
}
