/*
 * Holds what the cache factory reads: the application context, the default image settings and a
 * new memory pool.
 */
package app.imageloading;

import android.content.Context;

import imageutil.MemoryPool;

import request.ImageSettings;

public final class ImageLoaderComponents {
    public final Context appContext;
    public final ImageSettings settings;
    public final MemoryPool bitmapPool;

    public ImageLoaderComponents(Context context) {
        // Keeps the application context rather than the context that was passed in.
        this.appContext = context.getApplicationContext();
        this.settings = imageutil.SettingsDefaults.DEFAULT;
        this.bitmapPool = new MemoryPool();
    }
}
