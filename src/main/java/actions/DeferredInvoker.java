/*
 * Replays a composable call with arguments captured earlier. The constructor stores five values, a
 * flags word and a kind. When invoke is called with a Composer and an integer, it casts the stored
 * values to the types the chosen composable takes and calls it. Kind 0, kind 1 and every other
 * kind each pick one composable. The integer argument is unboxed but its value is not used.
 */
package actions;

import app.callbacks.NavigationAction;
import app.callbacks2.ComposeParcelUtils;
import app.callbacks2.CoroutineUtils;
import app.fingerprint.FingerprintRecord;
import app.model.Checker;
import app.model.Employee;
import app.model.Product2;
import app.model.Setting;
import app.navigation.ActionDispatcher;
import app.orders.ui.NavGraphLambda;
import app.report2.CheckerMode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition lambdas for composables, chosen by {@link #kind}. */
public final class DeferredInvoker implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own targets, and any other value runs the
     * default branch.
     */
    public final int kind;
    public final Serializable content;

    public final Object items;
    public final Object state;
    public final Object controller;
    public final Object settings;
    public final int flags;

    /**
     * Parameter names differ from field names: itemId is kept in state and source in settings.
     * Nothing is cast here, so a wrongly typed value only fails when invoke runs.
     */
    public DeferredInvoker(Serializable content, Object items, Object itemId, Object controller, Object source, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.items = items;
        this.state = itemId;
        this.controller = controller;
        this.settings = source;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Sets the lowest bit on the stored flags before normalising them, e.g. stored
                // flags 4 become updateChangedFlags(5).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeParcelUtils.SettingsContent((LinkedHashMap) this.content, (NavigationAction) this.items, (RealmObjectContext) this.state, (Employee) this.controller, (Product2) this.settings, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Content must be a String, state a List of Setting, controller a one-argument
                // function and settings a no-argument function; any mismatch throws
                // ClassCastException here.
                FingerprintRecord.section((String) this.content, (Setting) this.items, (List<Setting>) this.state, (Function1) this.controller, (Function0) this.settings, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) p0;
                ((Integer) p1).intValue();

                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Any kind other than 0 or 1 lands here, so a mistyped kind still calls this
                // composable and then fails on the casts.
                CoroutineUtils.content((CheckerMode) this.content, (List) this.items, (NavGraphLambda) this.state, (ActionDispatcher) this.controller, (Checker) this.settings, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
