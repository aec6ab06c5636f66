/*
 * Turns a kind number into one navigation step on a NavController: most kinds navigate to a fixed
 * route string, and kind 7 pops the back stack. Several kinds share a destination: 0, 3 and 8 open
 * settings, 1 and 4 open the preparing tab, and 6 and the default open the queue.
 */
package app.callbacks;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0<Unit> {
    public final int kind;
    public final NavController navigator;

    public NavigationAction(NavController navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        NavController navigator = this.navigator;
        switch (this.kind) {
            case 0:
                navigator.navigate("settings");
                return unit;
            case 1:
                // The tab is appended as a query value, so the route here becomes
                // index?selectedTab=preparing.
                navigator.navigate("index?selectedTab=".concat("preparing"));
                return unit;
            case 2:
                // Appending the empty string yields index?selectedTab= with no tab value, so the
                // index route gets an empty selectedTab argument.
                navigator.navigate("index?selectedTab=".concat(""));
                return unit;
            case 3:
                navigator.navigate("settings");
                return unit;
            case 4:
                navigator.navigate("index?selectedTab=".concat("preparing"));
                return unit;
            case 5:
                navigator.navigate("index?selectedTab=".concat("completed"));
                return unit;
            case 6:
                navigator.navigate("queue");
                return unit;
            case 7:
                // Kind 7 goes back instead of naming a route.
                navigator.popBackStack();
                return unit;
            case 8:
                navigator.navigate("settings");
                return unit;
            default:
                // Any kind above 8 or below 0 also opens the queue.
                navigator.navigate("queue");
                return unit;
        }
    }
}
