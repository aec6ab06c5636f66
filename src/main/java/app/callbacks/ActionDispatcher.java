package app.callbacks;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.cashflow.ui.CashFlowDetailFragment;
import app.model.Cart;
import app.model.Payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tormevel.id.android.activities.baseFragment.CashFlowIndexFragment;
import tormevel.id.android.activities.baseFragment.ShiftIndexFragment;
import tormevel.id.android.cashflow.CashFlowDetailActivity;

/**
 * One-argument callbacks told apart by kind: 17 opens the picked cash flow (beside the list in
 * the two-pane layout, else in its own screen), 18 opens the picked shift.
 */
public final class ActionDispatcher implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object item) {
        switch (kind) {
            case 17: {
                CashFlowIndexFragment fragment = (CashFlowIndexFragment) target;
                Payment cashFlow = (Payment) item;
                if (fragment.landscapeBinding != null) {
                    CashFlowDetailFragment detail = new CashFlowDetailFragment();
                    detail.cashFlow = cashFlow;
                    fragment.getChildFragmentManager().beginTransaction().replace(2131362405, detail).commitAllowingStateLoss();
                } else {
                    fragment.startActivity(new Intent(fragment.requireContext(), CashFlowDetailActivity.class)
                            .putExtra("cashFlowNumber", cashFlow.requireNumber()));
                }
                break;
            }
            default:
                ((ShiftIndexFragment) target).openShiftDetail((Cart) item);
                break;
        }
        return Unit.INSTANCE;
    }
}
