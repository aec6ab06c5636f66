/*
 * Adapts a MeasurementManager for Java callers by turning its suspending work into
 * ListenableFuture results. Each method that returns a future builds a new CoroutineScope on
 * Dispatchers.getDefault() and starts an async coroutine with an empty extra context and default
 * start. It then wraps the resulting Deferred with asListenableFuture, so the future completes or
 * fails the way the coroutine does. The coroutine bodies are separate classes that receive this
 * facade rather than the manager. The only state they share is the manager field.
 */
package app.attribution;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.jvm.internal.Intrinsics;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

public final class AttributionManagerFacade {
    /**
     * Held for the coroutine classes, which are handed this facade and not the manager itself.
     */
    public final MeasurementManager manager;

    public AttributionManagerFacade(MeasurementManager attributionManager) {
        this.manager = attributionManager;
    }

    public ListenableFuture deleteRegistrations(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    /**
     * The future's value is whatever RefreshRouteCoroutine produces; no argument is needed because
     * the coroutine gets everything from this facade.
     */
    public ListenableFuture getMeasurementApiStatus() {
        return CoroutineAdapterKt.asListenableFuture(
            BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshRouteCoroutine(this)), null
        );
    }

    /**
     * Only attributionSource is null-checked, so a null InputEvent is handed to
     * HandleInputEventCoroutine unchanged.
     */
    public ListenableFuture registerSource(Uri attributionSource, InputEvent event) {
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        // Every call makes its own scope, so concurrent registrations are independent and nothing
        // in this class cancels them.
        return CoroutineAdapterKt.asListenableFuture(
            BuildersKt.async(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new HandleInputEventCoroutine(this, attributionSource, event)
            ), null
        );
    }

    /**
     * Follows the same launch-and-wrap pattern as registerSource, with the trigger Uri as the only
     * input.
     */
    public ListenableFuture registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return CoroutineAdapterKt.asListenableFuture(
            BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleUriCoroutine(this, trigger)), null
        );
    }

    public ListenableFuture registerWebSource(WebSourceRegistrationRequest webSourceRequest) {
        Intrinsics.checkNotNullParameter(webSourceRequest, "request");
        throw null;
    }

    public ListenableFuture registerWebTrigger(WebTriggerRegistrationRequest webTriggerRequest) {
        Intrinsics.checkNotNullParameter(webTriggerRequest, "request");
        throw null;
    }
}
