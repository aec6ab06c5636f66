package app.lifecycle.compose;

import R.P_2;
import R.o_2;
import R.w_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.X_2;
import androidx.lifecycle.i0_2;

public abstract class ViewModelStoreCompose {
    public static final w_2 LocalViewModelStoreOwner = new w_2(P_2.f, NullLambda.instance);

    /**
     * Every composer.R call here is closed by exactly one composer.p(false), on the fallback
     * branch too, so keep each pair together when editing.
     */
    public static i0_2 currentViewModelStoreOwner(o_2 composer) {
        composer.R(-584162872);
        i0_2 owner = (i0_2) composer.k(LocalViewModelStoreOwner);
        // The View used for the fallback is read from the same composer.
        if (owner == null) {
            // No owner provided: fall back to the one attached to the current view tree.
            composer.R(1382572291);
            owner = X_2.h((View) composer.k(AndroidCompositionLocals_androidKt.f));
            composer.p(false);
        }
        composer.p(false);
        return owner;
    }
}
