/*
 * Converts one object into another, choosing the conversion by the kind fixed at construction.
 * Kind 0 wraps a byte array in a ByteBuffer, and kind 1 turns a local Uri into a File or null.
 * Kind 2 turns an HttpUrl into text, and kind 3 turns a resource id into an android.resource Uri.
 * Kind 4 rewrites a type/name resource Uri into its numeric form, and any other kind parses a
 * string into a Uri. map casts its input to the type the kind expects, so a mismatched input fails
 * with ClassCastException. Only kinds 3 and 4 use the PrinterDaoHolder, and they use only its
 * Context.
 */
package app.media.uri;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import app.media.request.PrinterDaoHolder;
import app.media.util.UriUtils;

import kotlin.text.StringsKt;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import okhttp3.HttpUrl;

public final class UriMapper {
    /**
     * Values 0 to 4 pick a specific conversion; any other value takes the string-parsing default.
     */
    public final int kind;

    public UriMapper(int i) {
        this.kind = i;
    }

    public final Object map(Object obj, PrinterDaoHolder printerDaoHolder) {
        try {
            switch (this.kind) {
                case 0:
                    // The buffer is backed by the same array, so later writes to the array show
                    // through it.
                    return ByteBuffer.wrap((byte[]) obj);
                case 1:
                    Uri fileUri = (Uri) obj;
                    File file = null;
                    // Special URIs, as judged by UriUtils, map to null.
                    if (!UriUtils.isSpecialUri(fileUri)) {
                        String scheme = fileUri.getScheme();
                        // Only a missing scheme or "file" can give a File; any other scheme
                        // returns null.
                        if (scheme == null || scheme.equals("file")) {
                            String path = fileUri.getPath();
                            if (StringsKt.startsWith(path == null ? "" : path, '/', false)
                                    && (String) CollectionsKt.firstOrNull(fileUri.getPathSegments()) != null) {
                                if (Intrinsics.areEqual(fileUri.getScheme(), "file")) {
                                    String filePath = fileUri.getPath();
                                    if (filePath != null) {
                                        file = new File(filePath);
                                    }
                                } else {
                                    // With no scheme, the whole Uri text is the path;
                                    // "/data/x.png" becomes File("/data/x.png").
                                    file = new File(fileUri.toString());
                                }
                            }
                        }
                    }
                    return file;
                case 2:
                    return ((HttpUrl) obj).toString();
                case 3:
                    int intValue = ((Number) obj).intValue();
                    Context context = printerDaoHolder.context;

                    try {
                        // An unknown id throws NotFoundException, which is caught below; a null
                        // entry name and the exception both return null.
                        if (context.getResources().getResourceEntryName(intValue) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException unused) {
                        return null;
                    }
                    return Uri.parse("android.resource://" + context.getPackageName() + '/' + intValue);
                case 4:
                    Uri uri = (Uri) obj;
                    if (!Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                        return null;
                    }

                    String authority = uri.getAuthority();
                    if (authority == null || StringsKt.isBlank(authority) || uri.getPathSegments().size() != 2) {
                        return null;
                    }

                    String authority2 = uri.getAuthority();
                    if (authority2 == null) {
                        authority2 = "";
                    }
                    // An authority naming no installed package throws NameNotFoundException, which
                    // the catch at the end rethrows unchecked.
                    Resources resourcesForApplication = printerDaoHolder.context.getPackageManager().getResourcesForApplication(authority2);
                    List<String> pathSegments = uri.getPathSegments();
                    // getIdentifier takes the name (second segment), the type (first segment) and
                    // the package, and returns 0 when no such resource exists.
                    int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), authority2);
                    if (identifier != 0) {
                        return Uri.parse("android.resource://" + authority2 + '/' + identifier);

                    } else {
                        // A well-formed Uri naming a resource that does not exist throws, unlike
                        // the malformed cases above, which return null.
                        throw new IllegalStateException(("Invalid android.resource URI: " + uri).toString());
                    }

                default:
                    // Any kind outside 0 to 4 expects a String input.
                    return Uri.parse((String) obj);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught exception propagates as itself.
        throw (T) thrown;
    }
}
