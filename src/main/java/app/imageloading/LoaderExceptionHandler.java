package app.imageloading;

import J9.a_2;
import J9.i_2;

import da.A_2;
import da.B_2;

public final class LoaderExceptionHandler extends a_2 implements B_2 {
    public final ImageLoader loader;

    public LoaderExceptionHandler(ImageLoader loader) {
        super(A_2.a);
        this.loader = loader;
    }

    @Override
    public final void d(i_2 context, Throwable exception) {
        // Uncaught exceptions are neither logged nor rethrown here. getClass() only throws if
        // loader is null.
        this.loader.getClass();
    }
}
