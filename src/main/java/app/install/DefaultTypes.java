/*
 * Gives other code a DefaultTypes type with one mutable TypeBinding field, and ties its class
 * loading to SharedDefault. The static block reads SharedDefault.DEFAULT, a non-constant static
 * field, so initializing DefaultTypes makes SharedDefault run its own static initialization first
 * if it has not already done so. Nothing else happens at class load.
 */
package app.install;

import app.layout.SharedDefault;
import app.layout.TypeBinding;

public final class DefaultTypes {
    /**
     * Public and without an initializer, so it holds null on each new instance until a caller
     * assigns a binding.
     */
    public TypeBinding defaultType;

    static {
        // Runs once when DefaultTypes is initialized; this first read is what triggers
        // SharedDefault's initialization, and all 33 reads yield the same DEFAULT reference.
        SharedDefault sharedDefault = SharedDefault.DEFAULT;
        SharedDefault sharedDefault2 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault3 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault4 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault5 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault6 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault7 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault8 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault9 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault10 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault11 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault12 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault13 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault14 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault15 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault16 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault17 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault18 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault19 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault20 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault21 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault22 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault23 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault24 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault25 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault26 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault27 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault28 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault29 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault30 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault31 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault32 = SharedDefault.DEFAULT;
        SharedDefault sharedDefault33 = SharedDefault.DEFAULT;
    }
}
