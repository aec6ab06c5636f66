/*
 * One Function1 class serves two unrelated lambdas, picked by kind. Kind 0 builds a
 * ClearEntryStateViewModel from CreationExtras. Any other kind returns the first element of a Pair
 * as a String. Both shared instances have arity 1.
 */
package n2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentNavigatorLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * clearEntryStateViewModelInitializer's invoke builds a new ClearEntryStateViewModel on every call;
     * firstOfPair's returns the first of its Pair argument, cast to String.
     */
    public static final FragmentNavigatorLambda clearEntryStateViewModelInitializer = new FragmentNavigatorLambda(1, 0);
    public static final FragmentNavigatorLambda firstOfPair = new FragmentNavigatorLambda(1, 1);
    public final int kind;

    /**
     * The arity is passed to Kotlin's Lambda base, which reports it; kind selects the branch in
     * invoke.
     */
    public FragmentNavigatorLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) p1;
                // extras is only checked for null; the view model is built without reading it.
                Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                return new ClearEntryStateViewModel();
            // Catches every kind other than 0, not only 1.
            default:
                kotlin.Pair it = (kotlin.Pair) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // The cast throws ClassCastException when the first element is not a String; a
                // null first element passes through as null.
                return (String) it.getFirst();
        }
    }
}
