package app.media.util;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

/** Uri checks of the image mappers. */
public final class UriUtils {
    /** An app asset (file:///android_asset/...): read from the assets, never mapped to a File. */
    public static boolean isSpecialUri(Uri uri) {
        return "file".equals(uri.getScheme()) && "android_asset".equals(CollectionsKt.firstOrNull(uri.getPathSegments()));
    }
}
