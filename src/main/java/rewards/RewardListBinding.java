package rewards;

import android.view.View;

/** View binding of a reward row (R.layout.item_reward): the row, its redeem button, the reward's name and its stamps. */
public final class RewardListBinding {
    public final View root;
    public final View button;
    public final View nameView;
    public final View stampsView;

    public RewardListBinding(View root, View button, View nameView, View stampsView) {
        this.root = root;
        this.button = button;
        this.nameView = nameView;
        this.stampsView = stampsView;
    }
}
