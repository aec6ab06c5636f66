/*
 * Saved state for a suspended ImageLoader.execute call, with fields that carry its locals across
 * suspension. invokeSuspend records the resumed result, sets the top bit of label, and calls
 * execute again with this object so execution resumes where it stopped.
 */
package app.imageloading;

import android.graphics.Bitmap;

import L9.c_2;

import request.ImageOptions;
import request.ImageRequest;

public final class LoadImageContinuation extends c_2 {
    public ImageLoader imageLoader;
    public ImageRequest request;
    public ImageOptions options;
    public ImageCache cache;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final ImageLoader loader;

    public LoadImageContinuation(ImageLoader loader, c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.execute(this.loader, (ImageRequest)null, 0, this);
    }
}
