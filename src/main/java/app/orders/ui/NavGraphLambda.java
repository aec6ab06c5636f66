package app.orders.ui;

import core.Unit;

import kotlin.jvm.internal.Intrinsics;
import app.model.Checker;
import app.navigation2.NamedNavArgument;
import app.navigation2.NavArgument;
import app.navigation2.NavGraphBuilder;
import app.navigation2.NavType;
import app.navigation2.NavTypes;
import app.navigation2.NavigationController;
import app.order.util.ListUtils;
import app.persistent.map.ComposableLambda;

import builders.BuilderHolder;

import navargs.NavArgumentBuilder;

import kotlin.jvm.functions.Function1;

import helpers.Composables;

import java.util.List;

/**
 * Kind 0 builds the navigation graph. Any other kind navigates to the details screen for a
 * Checker.
 */
public final class NavGraphLambda implements Function1 {
    public final int kind;
    public final NavigationController navController;

    public NavGraphLambda(NavigationController navigationController, int kind) {
        this.kind = kind;
        this.navController = navigationController;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                // Registers four routes: index with a selectedTab string argument, settings,
                // details with an id string argument, and queue. NavComposableLambda kinds 0 to 3
                // supply their content in that order.
                BuilderHolder builderHolder = new BuilderHolder(9);
                NavType navType = NavTypes.STRING;
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) builderHolder.builder;
                navArgumentBuilder.type = navType;
                NavArgument selectedTabArgument = navArgumentBuilder.build();
                // The argument name must match the {selectedTab} placeholder in the route string.
                List selectedTabArguments = ListUtils.singletonListOf(new NamedNavArgument("selectedTab", selectedTabArgument));
                NavigationController navigationController = this.navController;
                NavComposableLambda indexContent = new NavComposableLambda(navigationController, 0);
                Composables.composable(navGraphBuilder, "index?selectedTab={selectedTab}", selectedTabArguments, new ComposableLambda(1942047148, indexContent, true), 252);
                NavComposableLambda settingsContent = new NavComposableLambda(navigationController, 1);
                Composables.composable(navGraphBuilder, "settings", null, new ComposableLambda(1729991061, settingsContent, true), 254);
                // A fresh builder is used, so the id argument shares no state with selectedTab.
                NavArgumentBuilder idArgumentBuilder = (NavArgumentBuilder) new BuilderHolder(9).builder;
                idArgumentBuilder.type = navType;
                NavArgument idArgument = idArgumentBuilder.build();
                List idArguments = ListUtils.singletonListOf(new NamedNavArgument("id", idArgument));
                NavComposableLambda detailsContent = new NavComposableLambda(navigationController, 2);
                Composables.composable(navGraphBuilder, "details?id={id}", idArguments, new ComposableLambda(-687707340, detailsContent, true), 252);
                NavComposableLambda queueContent = new NavComposableLambda(navigationController, 3);
                Composables.composable(navGraphBuilder, "queue", null, new ComposableLambda(1189561555, queueContent, true), 254);
                return Unit.INSTANCE;
            default:
                Checker checker = (Checker) arg;
                Intrinsics.checkNotNullParameter(checker, "it");
                String uuid = checker.getUuid();
                Intrinsics.checkNotNullParameter(uuid, "id");
                // Example: a uuid of "a1" gives "details?id=a1", which matches the details route
                // registered in kind 0. A null uuid throws before navigating.
                NavigationController.navigate$default(this.navController, "details?id=".concat(uuid));
                return Unit.INSTANCE;
        }
    }
}
