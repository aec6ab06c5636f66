/*
 * Coroutine exception handler keyed by CoroutineExceptionHandler.Key and tied to one loader.
 * handleException only reads the loader's class and neither rethrows nor records the exception.
 */
package app.imageloading;

import coil.ImageLoader;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageLoader loader;

    public LoaderExceptionHandler(ImageLoader loader) {
        super(CoroutineExceptionHandler.Key);
        this.loader = loader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        this.loader.getClass();
    }
}
