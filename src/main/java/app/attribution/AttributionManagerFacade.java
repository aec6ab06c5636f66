package app.attribution;

import G6.e_2;

import app.callbacks2.RouteOverview;
import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherProvider;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.jvm.internal.Intrinsics;

import r2.a_2;
import r2.b_2;
import r2.c_2;
import r2.d_2;

/**
 * Each supported call starts a coroutine on a newly created scope over the shared dispatcher. It
 * returns that coroutine as a listenable future, so results arrive asynchronously.
 */
public final class AttributionManagerFacade {
    public final b_2 manager;

    public AttributionManagerFacade(b_2 attributionManager) {
        this.manager = attributionManager;
    }

    public e_2 deleteRegistrations(a_2 deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public e_2 getMeasurementApiStatus() {
        // A new scope is built on every call, so separate calls do not share a scope.
        return RouteOverview.asListenableFuture(
            CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherProvider.dispatcher), null, new RefreshRouteCoroutine(this, null), 3)
        );
    }

    public e_2 registerSource(Uri attributionSource, InputEvent event) {
        // Only the source URI is null-checked. The input event is handed on as given.
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        return RouteOverview.asListenableFuture(
            CoroutineLauncher.launch(
                CoroutineLauncher.createScope(DispatcherProvider.dispatcher),
                null,
                new HandleInputEventCoroutine(this, attributionSource, event, null),
                3
            )
        );
    }

    public e_2 registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        // The trigger URI is checked before the coroutine starts, so a null URI fails on the
        // calling thread.
        return RouteOverview.asListenableFuture(
            CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherProvider.dispatcher), null, new HandleUriCoroutine(this, trigger, null), 3)
        );
    }

    public e_2 registerWebSource(c_2 webSourceRequest) {
        Intrinsics.checkNotNullParameter(webSourceRequest, "request");
        throw null;
    }

    public e_2 registerWebTrigger(d_2 webTriggerRequest) {
        Intrinsics.checkNotNullParameter(webTriggerRequest, "request");
        throw null;
    }
}
