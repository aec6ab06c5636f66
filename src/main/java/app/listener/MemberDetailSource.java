package app.listener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tormevel.id.android.members.MemberDetailActivity;

/**
 * Lazy value source for the member detail screen (its viewModels() producers): kind 0 returns the
 * view model factory, 1 the view model store, and any other value the creation extras.
 */
public final class MemberDetailSource extends Lambda implements Function0 {
    public final int kind;
    public final MemberDetailActivity activity;

    public MemberDetailSource(MemberDetailActivity memberDetailActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = memberDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
