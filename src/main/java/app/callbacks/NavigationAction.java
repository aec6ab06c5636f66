package app.callbacks;

import app.navigation2.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callback. Several kinds share a route: 0, 3 and 8 open settings, 6 and the default
 * open the queue, and 1 and 4 open preparing. Callers depend on these numbers.
 */
public final class NavigationAction implements Function0 {
    public final int kind;
    public final F_2 navigator;

    public NavigationAction(F_2 navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        F_2 navigator = this.navigator;
        switch (this.kind) {
            case 0:
                F_2.n(navigator, "settings");
                return unit;
            case 1:
                F_2.n(navigator, "index?selectedTab=".concat("preparing"));
                return unit;
            case 2:
                // Produces "index?selectedTab=" with an empty tab value.
                F_2.n(navigator, "index?selectedTab=".concat(""));
                return unit;
            case 3:
                F_2.n(navigator, "settings");
                return unit;
            case 4:
                F_2.n(navigator, "index?selectedTab=".concat("preparing"));
                return unit;
            case 5:
                F_2.n(navigator, "index?selectedTab=".concat("completed"));
                return unit;
            case 6:
                F_2.n(navigator, "queue");
                return unit;
            case 7:
                // Kind 7 calls p on the navigator instead of naming a route.
                navigator.p();
                return unit;
            case 8:
                F_2.n(navigator, "settings");
                return unit;
            default:
                F_2.n(navigator, "queue");
                return unit;
        }
    }
}
