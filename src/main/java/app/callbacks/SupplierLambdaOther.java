/*
 * Runs one of two image-loader steps, chosen by kind. Kind 21 returns the value held by a
 * LazyHolder's lazy. Kind 24 decodes a DecodeRequest's source with BitmapFactory in stages: a
 * bounds-only pass and an optional EXIF pass each read through their own ReadAheadSource over the
 * peekable source. Decode options for config, color space, sampling and density scaling are then
 * set, and a full decode reads the peekable source directly. Any mirroring or rotation is drawn
 * onto a new bitmap, and the result comes back as a DecodedImage. After each pass, a read error
 * recorded on the SourceWrapper is thrown.
 */
package app.callbacks;
import actions.LogoutRedirect;
import actions.MenuEntry;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.lifecycle.LifecycleRegistry;
import app.callbacks2.CoroutineUtils;
import app.database.ApiCompat;
import app.database.ViewHelpers;
import app.dialogs.LoadingDialog2;
import app.dialogs.PaperWidthDialogFragment;
import app.dialogs.QrSizeDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.math.MathUtil;
import app.model.Employee;
import app.pos.OrderRepository;
import app.report2.DualLifecyclePresentation;
import app.report2.MatchRepository;
import app.report2.OrderSettingsStore;
import app.report2.OrderSyncManager;
import app.report2.SharedPrefs;
import app.storage.DatabasePool;
import tormevel.id.android.access.WebFragment;
import tormevel.id.android.activities.PINConfirmationActivity;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.activities.StoreIndexActivity;
import tormevel.id.android.activities.auth.LoginActivity;
import tormevel.id.android.activities.baseFragment.SettingFragment;
import tormevel.id.android.activities.nfc.CheckBalanceActivity;
import tormevel.id.android.activities.nfc.TopUpBalanceTapActivity;
import tormevel.id.android.members.MemberDetailActivity;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.order.SearchProductActivity;
import tormevel.id.android.order.SplitBillActivity;
import tormevel.id.android.order.modification.OrderModificationActivity;
import tormevel.id.android.order.payment_selection.PaymentMethodSelectionActivity;
import tormevel.id.android.promotion.ManualDiscountActivity;
import tormevel.id.android.settings.printer.PrintSettingsActivity;
import tormevel.id.android.settings.printer.PrinterDetailActivity;
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import exif.ExifReader;
import kotlin.jvm.functions.Function0;
import imageloader.LazyHolder;
import imageloader.decode.DecodeRequest;
import imageloader.decode.DecodedImage;
import imageloader.decode.DensityScale;
import imageloader.decode.ExifInfo;
import imageloader.decode.ExifStream;
import imageloader.decode.MimeTypes;
import imageloader.decode.Paints;
import imageloader.decode.SourceHolder;
import imageloader.decode.SourceWrapper;
import imageloader.metadata.SourceMetadata;
import imageloader.request.DecodeOptions;
import imageloader.request.ResolvedHolder;
import imageloader.size.Precision;
import imageloader.size.Scale;
import imageloader.util.DimensionUtil;
import io.realm.RealmQuery;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import app.login.MenuTarget;
import okhttp3.HttpUrl;
import streams.InputStreamAdapter;
import streams.PeekableSource;
import streams.ReadAheadSource;
import streams.SourceBuffer;
import streams.SourceFactory;
import unnamed.AnalyticsLogger;

/** The library code merged into SupplierLambda (kinds 21 and 24: the image loader's resolved-value lazy and its BitmapFactory decoder, made by the loader's own classes); kept apart, out of the build. */
public abstract class SupplierLambdaOther {
    /**
     * Only 21 and 24 are handled; any other value makes invoke throw IllegalArgumentException.
     */
    public int kind;

    /**
     * The unchecked cast to T is erased at run time, so the throwable is thrown as it is, even a
     * checked exception, without invoke declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public final Object invoke(Object target) {
        switch (this.kind) {
                case 21:
                    // Kotlin's Lazy.getValue computes the value on first use and returns it after
                    // that; the result is cast to ResolvedHolder.
                    return (ResolvedHolder) ((LazyHolder) target).lazy.getValue();
                case 24: {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeRequest decodeRequest = (DecodeRequest) target;
                    SourceHolder sourceHolder = decodeRequest.source;
                    SourceBuffer sourceBuffer = sourceHolder.getBuffer();
                    // The wrapper is kept in its own variable so that its error field can be read
                    // after each pass; every stream below reads through it.
                    SourceWrapper sourceWrapper = new SourceWrapper(sourceBuffer);
                    PeekableSource peek = SourceFactory.wrap(sourceWrapper);
                    // First pass only reads the image bounds and mime type
                    options.inJustDecodeBounds = true;
                    PeekableSource boundsSource = SourceFactory.wrap(new ReadAheadSource(peek));
                    // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight and
                    // outMimeType (and outConfig on API 26 and up) and allocates no pixels.
                    BitmapFactory.decodeStream(new InputStreamAdapter(boundsSource, 1), null, options);
                    Exception boundsError = sourceWrapper.error;
                    if (boundsError != null) {
                        SupplierLambdaOther.<RuntimeException>rethrow(boundsError);
                    }
                    // Cleared so the final decode produces pixels; the out fields from the bounds
                    // pass stay on options and are read below.
                    options.inJustDecodeBounds = false;
                    Paint paint = Paints.DEFAULT;
                    String outMimeType = options.outMimeType;
                    Set mimeTypes = MimeTypes.SUPPORTED;
                    // Mode ordinal 0 skips EXIF, ordinal 1 reads it only for a mime type in
                    // MimeTypes.SUPPORTED, and ordinal 2 always reads it; any other ordinal
                    // throws.
                    int modeOrdinal = decodeRequest.mode.ordinal();
                    ExifInfo exif;
                    readExif: {
                        if (modeOrdinal != 0) {
                            if (modeOrdinal != 1) {
                                if (modeOrdinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else if (outMimeType == null || !MimeTypes.SUPPORTED.contains(outMimeType)) {
                                exif = ExifInfo.DEFAULT;
                                break readExif;
                            }
                            boolean debug = ExifReader.DEBUG;
                            PeekableSource exifSource = SourceFactory.wrap(new ReadAheadSource(peek));
                            InputStreamAdapter exifInput = new InputStreamAdapter(exifSource, 1);
                            ExifStream exifStream = new ExifStream(exifInput);
                            ExifReader exifReader = new ExifReader(exifStream);
                            int orientation = exifReader.getOrientation(1);
                            // Orientation codes 2, 4, 5 and 7 are mirrored; for example, code 5
                            // gives a mirrored image turned 270 degrees, code 6 gives 90 degrees
                            // unmirrored, and code 1 or any unlisted code gives 0.
                            boolean mirrored = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            // EXIF orientation codes mapped to rotation degrees
                            int rotation;
                            switch (exifReader.getOrientation(1)) {
                                case 3:
                                case 4:
                                    rotation = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotation = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotation = 90;
                                    break;
                                default:
                                    rotation = 0;
                                    break;
                            }
                            exif = new ExifInfo(rotation, mirrored);
                        } else {
                            exif = ExifInfo.DEFAULT;
                        }
                    }
                    // A read error from the EXIF pass is thrown here, before any decode options
                    // are set.
                    Exception exifError = sourceWrapper.error;
                    if (exifError != null) {
                        SupplierLambdaOther.<RuntimeException>rethrow(exifError);
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    DecodeOptions decodeOptions = decodeRequest.options;
                    // A requested color space is applied only on API 26 and up; without a request
                    // the platform default stays in place.
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = decodeOptions.colorSpace;
                        if (colorSpace != null) {
                            ApiCompat.setPreferredColorSpace(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = decodeOptions.premultiplied;
                    int degrees = exif.degrees;
                    Bitmap.Config config = decodeOptions.config;
                    boolean flipped = exif.flipped;
                    // A flipped or rotated image is later redrawn through a Canvas onto a new
                    // bitmap, so a null or hardware config is replaced by ARGB_8888.
                    if ((flipped || degrees > 0) && (config == null || CoroutineUtils.isHardware(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // A JPEG carries no alpha channel, so when the request allows it, ARGB_8888 is
                    // lowered to RGB_565.
                    if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source the bounds pass reported as RGBA_F16 is decoded as RGBA_F16, unless
                    // the chosen config is HARDWARE.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    SourceMetadata metadata = sourceHolder.getMetadata();
                    boolean hasDensity = metadata instanceof DensityScale;
                    Context context = decodeOptions.context;
                    Scale size = decodeOptions.scale;
                    // When the source reports a density and the default scale is asked for,
                    // BitmapFactory scales from that density to the screen's densityDpi without
                    // sampling; for example, 160 on a 480 dpi screen gives three times the size.
                    if (hasDensity && Intrinsics.areEqual(size, Scale.DEFAULT)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((DensityScale) metadata).density;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        // When the bounds are unknown (width or height not above zero), the image
                        // is decoded at full size with no scaling.
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                int srcWidth;
                                // For 90 and 270 degrees the source width and height swap, because
                                // the target size applies to the rotated image; 4000x3000 at 90
                                // degrees counts as 3000x4000.
                                if (degrees != 90 && degrees != 270) {
                                    srcWidth = outWidth;
                                } else {
                                    srcWidth = outHeight;
                                }
                                int srcHeight = outWidth;
                                if (degrees != 90 && degrees != 270) {
                                    srcHeight = outHeight;
                                }
                                boolean originalSize = Intrinsics.areEqual(size, Scale.DEFAULT);
                                Precision precision = decodeOptions.precision;
                                int dstWidth;
                                if (originalSize) {
                                    dstWidth = srcWidth;
                                } else {
                                    dstWidth = DimensionUtil.computeDimension(size.widthMode, precision);
                                }
                                int dstHeight;
                                if (Intrinsics.areEqual(size, Scale.DEFAULT)) {
                                    dstHeight = srcHeight;
                                } else {
                                    dstHeight = DimensionUtil.computeDimension(size.heightMode, precision);
                                }
                                // Each ratio rounds down to a power of two: 4000/1000 gives 4, and
                                // 3000/1000 = 3 gives 2. A ratio of 0, where the target is larger
                                // than the source, gives 0, which the clamp below raises to 1.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                                // Ordinal 0 takes the smaller sample and ordinal 1 the larger;
                                // with samples 4 and 2, ordinal 0 gives 2 and ordinal 1 gives 4.
                                int sampleOrdinal = precision.ordinal();
                                int sampleSize;
                                if (sampleOrdinal != 0) {
                                    if (sampleOrdinal != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    sampleSize = Math.min(widthSample, heightSample);
                                }
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sample = sampleSize;
                                // This is the scale still needed after sampling; 4000 wide to 1000
                                // with sample 2 gives 1000 / 2000 = 0.5. Ordinal 0 then takes the
                                // larger of the two scales and ordinal 1 the smaller, the reverse
                                // of the sample choice.
                                double widthScale = dstWidth / (srcWidth / sample);
                                double heightScale = dstHeight / (srcHeight / sample);
                                int scaleOrdinal = precision.ordinal();
                                double scale;
                                if (scaleOrdinal != 0) {
                                    if (scaleOrdinal != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    scale = Math.min(widthScale, heightScale);
                                } else {
                                    scale = Math.max(widthScale, heightScale);
                                }
                                // allowUpscale holds the request's allow-inexact-size flag: an
                                // inexact size is never scaled up, an exact one may be.
                                if (decodeOptions.allowUpscale && scale > 1.0) {
                                    scale = 1.0;
                                }
                                // Only an exact 1.0 turns density scaling off.
                                boolean unscaled = scale == 1.0;
                                options.inScaled = !unscaled;
                                if (!unscaled) {
                                    // BitmapFactory scales by inTargetDensity / inDensity, so one
                                    // side is pinned at Integer.MAX_VALUE and the other carries
                                    // the scale; for example, 0.5 sets inTargetDensity to about
                                    // half of Integer.MAX_VALUE.
                                    if (scale > 1.0) {
                                        options.inDensity = MathUtil.roundToInt(Integer.MAX_VALUE / scale);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = MathUtil.roundToInt(Integer.MAX_VALUE * scale);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // The full decode reads peek directly, with the options built above.
                        bitmap = BitmapFactory.decodeStream(new InputStreamAdapter(peek, 1), null, options);
                    } catch (Throwable th) {
                        // Both paths hand peek to the same call, with the throwable on failure and
                        // null on success, before the error is rethrown or checked.
                        android.support.v4.media.session.a_2.j(peek, th);
                        throw th;
                    }
                    android.support.v4.media.session.a_2.j(peek, null);
                    // A recorded read error takes precedence over the null-bitmap check below, so
                    // a failed read surfaces as its own exception.
                    Exception decodeError = sourceWrapper.error;
                    if (decodeError != null) {
                        SupplierLambdaOther.<RuntimeException>rethrow(decodeError);
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap is stamped with the screen density, which is the same density
                    // used as the target on the density path.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || degrees > 0) {
                        // The flip mirrors across the vertical center line and then rotates about
                        // the center; mapRect gives the moved bounds, and the translate brings
                        // them back to the origin. For example, a 400x300 bitmap turned 90 degrees
                        // maps to left 50, top -50, and is shifted by (-50, 50) into a 300x400
                        // frame.
                        Matrix matrix = new Matrix();
                        float width = bitmap.getWidth() / 2.0f;
                        float height = bitmap.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (degrees > 0) {
                            matrix.postRotate(degrees, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                        matrix.mapRect(rectF);
                        if (rectF.left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-rectF.left, -rectF.top);
                        }
                        Bitmap.Config bitmapConfig = bitmap.getConfig();
                        // The new bitmap swaps width and height for 90 and 270 degrees, and falls
                        // back to ARGB_8888 when the decoded bitmap reports no config.
                        Bitmap rotatedBitmap = (degrees == 90 || degrees == 270) ? Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmapConfig != null ? bitmapConfig : Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmapConfig != null ? bitmapConfig : Bitmap.Config.ARGB_8888);
                        new Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, Paints.DEFAULT);
                        // The decoded bitmap is recycled once it has been drawn, and only the
                        // redrawn one is returned.
                        bitmap.recycle();
                        bitmap = rotatedBitmap;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    // The flag is true whenever sampling or density scaling was on; the density
                    // path always sets inScaled, so it always reports true, even when the two
                    // densities match.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new DecodedImage(drawable, sampled);
                }
                default:
                    throw new IllegalArgumentException("No image loader step of kind " + this.kind);
        }
    }
}
