/*
 * Creates one shared image loader lazily with double-checked locking. The volatile field is read
 * without a lock, and only when it is null is it checked again and set while holding INSTANCE.
 */
package app.imageloading;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

public final class ImageLoaderHolder {
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();
    public static volatile ImageLoader imageLoader;

    public static final ImageLoader getImageLoader(Context context) {
        ImageLoader loader = imageLoader;
        if (loader == null) {
            ImageLoaderHolder lock = INSTANCE;
            synchronized (lock) {
                loader = imageLoader;
                if (loader == null) {
                    context.getApplicationContext();
                    loader = imageLoader = Coil.imageLoader(context);
                }

            }
        }

        return loader;
    }
}
