package compose.lifecycle;

import app.functions.ActionCallback;
import app.kotlin.PrinterDaoHolder;

public final class MissingLifecycleOwnerProvider extends PrinterDaoHolder implements ActionCallback {
    public static final MissingLifecycleOwnerProvider instance = new MissingLifecycleOwnerProvider(0);

    public MissingLifecycleOwnerProvider(int i) {
        super(i);
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
