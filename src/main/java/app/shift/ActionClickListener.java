/*
 * Click handler for a ShiftDetailFragment whose behaviour is fixed by the kind given at
 * construction. Kind 0 opens a CashPositionFragment dialog for the END position, with a
 * MultiCallback tied to the fragment. Any other kind launches a ShiftLoader coroutine in the
 * fragment's lifecycle scope.
 */
package app.shift;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.dialogs.CashPositionFragment;
import app.dialogs.PositionType;

import app.dispatch2.MultiCallback;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final ShiftDetailFragment owner;
    public ActionClickListener(ShiftDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0:
                PositionType type2 = PositionType.END;
                Fragment fragment = this.owner;

                final MultiCallback helper2 = new MultiCallback(fragment, 26);

                CashPositionFragment fragment3 = new CashPositionFragment();
                // callback and type are static fields, so they are set before show and apply to
                // whichever CashPositionFragment reads them next.
                CashPositionFragment.callback = helper2;
                CashPositionFragment.type = type2;

                fragment3.show(fragment.getParentFragmentManager(), fragment3.getTag());
            fragment3.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
            break;

            default:
                // Because the coroutine runs in the fragment's lifecycle scope, it is cancelled
                // when that lifecycle is destroyed.
                ShiftDetailFragment fragment2 = this.owner;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShiftLoader(fragment2, null));

                break;
        }
    }
}
