package app.listener;

import tormevel.id.android.members.MemberCreationActivity;

import io.realm.I_2;
import io.realm.X_2;

/**
 * Member-form callback: mode 0 refreshes the age group and any other mode resets the regency
 * adapter. The argument is cast to X_2 and is otherwise unused.
 */
public final class ActivityRefreshCallback implements I_2 {
    public final int mode;
    public final MemberCreationActivity activity;

    public ActivityRefreshCallback(MemberCreationActivity memberCreationActivity, int i) {
        this.mode = i;
        this.activity = memberCreationActivity;
    }

    @Override
    public final void a(Object obj) {
        int i = this.mode;
        MemberCreationActivity memberCreationActivity = this.activity;
        X_2 realmHandle = (X_2) obj;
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
