/*
 * Supplies the screen content for one navigation destination, chosen by kind. Kind 0 shows
 * ScreenContent, 1 shows SettingsScreen, 2 shows CheckoutComposables.checkerRoute, and any other
 * value shows OrderUtils.CheckerScreen. Each screen receives the captured NavController.
 * NavGraphLambda creates one instance per route, with kinds 0 to 3. Every branch checks that the
 * animated scope and back-stack entry are non-null, ignores the change flags, passes the same
 * fixed flag value of 8, and returns Unit.
 */
package app.orders.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.ComposeParcelUtils;
import app.checkout.ui.CheckoutComposables;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.order.OrderUtils;

import screens.ScreenContent;

import androidx.compose.animation.AnimatedContentScope;

public final class NavComposableLambda implements Function4 {
    public final int kind;
    /**
     * The one controller handed to every screen, so all destinations navigate through the same
     * NavController.
     */
    public final NavController navController;

    public NavComposableLambda(NavController navigationController, int kind) {
        this.kind = kind;
        this.navController = navigationController;
    }

    /**
     * Receives the animated scope, the back-stack entry, the composer and the change flags; the
     * entry is only null-checked here and its arguments are not read.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                AnimatedContentScope composableScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                ScreenContent.show(this.navController, null, composer, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope composableScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // Unlike the other screens, the settings call passes an extra trailing argument of
                // 2.
                ComposeParcelUtils.SettingsScreen(this.navController, null, composer, 8, 2);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope composableScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                CheckoutComposables.checkerRoute(this.navController, null, composer, 8);
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0, 1 or 2; NavGraphLambda uses 3 here for the queue
            // route.
            default: {
                AnimatedContentScope composableScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                OrderUtils.CheckerScreen(this.navController, null, composer, 8);
                return Unit.INSTANCE;
            }
        }
    }
}
