/*
 * Combines two navigation actions in one class, selected by kind. Kind 0 builds the NavHost graph.
 * It registers four routes: index with an optional selectedTab string argument, settings, details
 * with an id string argument, and queue. Each route is drawn by a NavComposableLambda with kinds 0
 * to 3. Any other kind treats its argument as a Checker and navigates to that checker's details
 * route. Both branches use the same captured NavController.
 */
package app.orders.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import app.model.Checker;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.NavController;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import androidx.navigation.NavArgumentBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.List;

public final class NavGraphLambda implements Function1 {
    public final int kind;
    public final NavController navController;

    public NavGraphLambda(NavController navigationController, int kind) {
        this.kind = kind;
        this.navController = navigationController;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                NavType navType = NavType.StringType;
                // Builds a string-typed navigation argument; the same navType is reused for the id
                // argument below.
                NavArgumentBuilder navArgumentBuilder = new NavArgumentBuilder();
                navArgumentBuilder.setType(navType);
                NavArgument selectedTabArgument = navArgumentBuilder.build();
                // The name must match the {selectedTab} placeholder in the route string, or the
                // value would not be bound.
                List selectedTabArguments = CollectionsKt.listOf(new NamedNavArgument("selectedTab", selectedTabArgument));
                NavController navigationController = this.navController;
                NavComposableLambda indexContent = new NavComposableLambda(navigationController, 0);
                // Registers the index route with no deep links; its content is wrapped by
                // composableLambdaInstance under a fixed key so the runtime can track it.
                NavGraphBuilderKt.composable(navGraphBuilder, "index?selectedTab={selectedTab}", selectedTabArguments, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1942047148, true, indexContent));
                NavComposableLambda settingsContent = new NavComposableLambda(navigationController, 1);
                NavGraphBuilderKt.composable(navGraphBuilder, "settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1729991061, true, settingsContent));
                // A separate builder is used so the id argument gets its own NavArgument instance.
                NavArgumentBuilder idArgumentBuilder = new NavArgumentBuilder();
                idArgumentBuilder.setType(navType);
                NavArgument idArgument = idArgumentBuilder.build();
                List idArguments = CollectionsKt.listOf(new NamedNavArgument("id", idArgument));
                NavComposableLambda detailsContent = new NavComposableLambda(navigationController, 2);
                // The {id} placeholder of this route is filled in by the Checker branch below.
                NavGraphBuilderKt.composable(navGraphBuilder, "details?id={id}", idArguments, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-687707340, true, detailsContent));
                NavComposableLambda queueContent = new NavComposableLambda(navigationController, 3);
                NavGraphBuilderKt.composable(navGraphBuilder, "queue", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1189561555, true, queueContent));
                return Unit.INSTANCE;
            default:
                // Expects a Checker; a null checker or null uuid throws through
                // checkNotNullParameter before any navigation.
                Checker checker = (Checker) arg;
                Intrinsics.checkNotNullParameter(checker, "it");
                String uuid = checker.getUuid();
                Intrinsics.checkNotNullParameter(uuid, "id");
                // Appends the uuid as is, so uuid abc123 navigates to details?id=abc123 without
                // any encoding.
                this.navController.navigate("details?id=".concat(uuid));
                return Unit.INSTANCE;
        }
    }
}
