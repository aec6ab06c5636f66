package records;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The screen's view model producers (as viewModels() makes them): 0 the factory, 1 the store, 2 the creation extras. */
public final class RecordFactory implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public RecordFactory(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
