/*
 * Runs as a coroutine block that navigates to the index route with the preparing tab selected when
 * the given boolean state is true, and does nothing otherwise. create builds a fresh copy bound to
 * the new continuation. invoke runs that copy's invokeSuspend at once and returns Unit.
 */
package app.kds.index;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;

/**
 * Coroutine block that navigates to the preparing tab when the given boolean state is true.
 */
public final class TabNavigationLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	public final NavController api;

	public final MutableState selectedTab;

	public TabNavigationLambda(NavController navigationController, MutableState snapshotState, Continuation continuation) {
		super(2, continuation);
		this.api = navigationController;
		this.selectedTab = snapshotState;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		MutableState state = this.selectedTab;
		return new TabNavigationLambda(this.api, state, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// The block has no suspension point, so invokeSuspend finishes in this call and its result
		// is dropped.
		TabNavigationLambda lambda = (TabNavigationLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
		Unit result = Unit.INSTANCE;
		lambda.invokeSuspend(result);
		return result;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// throwOnFailure rethrows when the resume value is a failure result, so navigation only
		// runs on a normal start.
		ResultKt.throwOnFailure(value);
		// The state must hold a Boolean, or the cast throws.
		if (((Boolean) this.selectedTab.getValue()).booleanValue()) {
			String route = "index?selectedTab=" + "preparing";
			this.api.navigate(route);
		}

		return Unit.INSTANCE;
	}

}
