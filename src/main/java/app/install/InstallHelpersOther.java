/*
 * Routes an observer to the target held by an observer pair, choosing the call by the target's
 * type, and keeps a kind code that its constructor fixes. Each of two target types gets the
 * observer through its own call, and one of them also gets a fresh D_2 with it. Any other target
 * type ends in an exception.
 */
package app.install;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderAction;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import adapters.ItemCallback;
import kotlin.jvm.internal.Intrinsics;
import app.database.ViewHelpers;
import app.order.ui.ItemSelectionFragment;
import com.google.android.gms.dynamite.DynamiteModule;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import tormevel.id.android.promotion.PromotionIndexActivity;
import com.androidnetworking.error.ANError;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import profile.ProfileListener;
import io.realm.I_2;
import io.realm.internal.D_2;
import io.realm.internal.OsCollectionChangeSet;
import io.realm.internal.n_2;
import io.realm.t_2;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.LinkedHashMap;
import kotlin.NoWhenBranchMatchedException;
import org.json.JSONObject;
import okio.Buffer;
import okio.Path;
import com.google.gson.internal.ObjectConstructor;

/** The library code (Realm's observer pair callback and collection change set, which the Realm stand-in does not have) merged into InstallHelpers; kept apart, out of the build. */
public abstract class InstallHelpersOther {
    /**
     * Fixed at 15 by the only constructor.
     */
    private int kind;
    public void a(n_2 pair, Object observer) {
        // The pair is cast to io.realm.internal.k, so a pair of any other class throws
        // ClassCastException here, before any dispatch.
        Object target = ((io.realm.internal.k) pair).b;
        // The t_2 check comes first, so a target that is both a t_2 and an I_2 takes this branch.
        if (target instanceof t_2) {
            ((t_2) target).a(observer, new D_2());
        } else if (target instanceof I_2) {
            ((I_2) target).a(observer);
        } else {
            // Targets of any other type throw, with the target in the message.
            throw new RuntimeException(ViewHelpers.concatObject(target, "Unsupported listener type: "));
        }
    }
    /**
     * Only the kind code is set here; the change set is not stored.
     */
    public InstallHelpersOther(OsCollectionChangeSet changeSet) {
        this.kind = 15;
    }
}
