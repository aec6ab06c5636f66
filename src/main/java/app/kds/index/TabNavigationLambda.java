package app.kds.index;

import app.callbacks2.CoroutineUtils;
import app.coroutines.CoroutineScope;
import app.coroutines.context.Continuation2;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.model.Routes;
import app.navigation2.NavigationController;
import app.queries.SaleQueries;
import app.runtime.SnapshotState;

/**
 * Effect body that navigates to "index?selectedTab=preparing" only while selectedTab holds true.
 */
public final class TabNavigationLambda extends SuspendLambda implements Function2 {

	public final NavigationController api;

	public final SnapshotState selectedTab;

	public TabNavigationLambda(NavigationController navigationController, SnapshotState snapshotState, Continuation2 continuation) {
		super(2, continuation);
		this.api = navigationController;
		this.selectedTab = snapshotState;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 continuation) {
		// Each launch gets a fresh instance with the same controller and state. The value argument
		// is ignored.
		SnapshotState state = this.selectedTab;
		return new TabNavigationLambda(this.api, state, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		TabNavigationLambda lambda = (TabNavigationLambda) this.create((CoroutineScope) scope, (Continuation2) continuation);
		Unit result = Unit.INSTANCE;
		// The body never suspends, so invoke runs it once and always returns Unit.
		// COROUTINE_SUSPENDED is never returned.
		lambda.invokeSuspend(result);
		return result;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure passed in as the resume value is rethrown before navigating.
		CoroutineUtils.throwOnFailure(value);
		if (((Boolean) this.selectedTab.getValue()).booleanValue()) {
			SaleQueries indexRoute = Routes.indexRoute;
			String route = "index?selectedTab=" + "preparing";
			NavigationController.navigate(this.api, route);
		}

		return Unit.INSTANCE;
	}

}
