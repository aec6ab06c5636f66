/*
 * Independent static helpers for composition, coroutine setup, colours, sizes, text and paths.
 * appContext and instantAppCache are the only state in the file, and they are read and written
 * here only inside the synchronized isInstantApp2. packFloatPair and halveSize both store two
 * floats in one long, with the first in the high 32 bits. createCoroutine, getIntercepted and
 * invokeWithReceiver each take a completion continuation; the first and last choose their wrapper
 * by whether its context is CoroutineContextHolder.instance.
 */
package app.utils;

import lambdas.CartItemResultLambda;
import tuples.NamedEntry;
import collections.CollectionUtils;
import firebase.InstallationContext;
import text.range.TextRangeUtils;
import M9.b_2;
import firebase.services.FirebaseInstance;
import firebase.services.FirebaseProvider;
import runtime.Composer;
import runtime.RestartScope;
import S9.Callback;
import kotlin.jvm.functions.Function2;
import Y1.G_2;
import L9.InterceptableContinuation;
import L9.a_2;
import app.callbacks3.UnifiedCallback;
import app.coroutines.context.Continuation2;
import app.coroutines.context.CoroutineContextHolder;
import app.coroutines.context.CoroutineContextRef;
import app.coroutines.start.ContextCoroutine;
import app.coroutines.start.ContextReceiverContinuation;
import app.coroutines.start.ProbeCoroutine;
import app.coroutines.start.ReceiverContinuation;
import kotlin.jvm.internal.Intrinsics;
import app.kotlin.TypeChecks;
import app.sync2.o_2;
import errors.ExceptionFactory;
import layout.ContentLayout;
import compat.ColorResources;
import graphics.ColorUtils;
import platform.SdkChecks;
import template.LinkRequestParams;
import template.RewardColumnInfo;
import template.TemplateFetcher;
import text.split.PackingUtils;
import text.split.StringUtils;
import textfield.TextFieldValue;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import java.util.Map;

/**
 * The part of AppUtilsKt that R8 merged into it from libraries (Compose drawing and text, coroutine
 * intrinsics, Material colours, Firebase instances, instant-app checks, paths): library code, left out of
 * the build. (Its cache for isInstantApp2 reuses the stored answer only while the caller's application
 * context is the one held in appContext.)
 */
public abstract class AppUtilsKtLibraryParts {
   /**
    * Holds the application context from the most recent isInstantApp2 computation, and
    * instantAppCache holds the answer for it.
    */
   public static Context appContext;
   public static Boolean instantAppCache;

   public static final void drawWithContent(o_2 modifier, Callback onDraw, Composer composer, int changed) {
      composer.startRestartGroup(-932836462);
      int dirty;
      // When the caller leaves bits 6 unset, the composer decides whether modifier changed: 4
      // means changed and 2 means same. Bits 48 for onDraw work the same way, with 32 and 16.
      if ((changed & 6) == 0) {
         if (composer.changed(modifier)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int onDrawFlag;
         if (composer.changedInstance(onDraw)) {
            onDrawFlag = 32;
         } else {
            onDrawFlag = 16;
         }

         dirty |= onDrawFlag;
      }

      // Skip the body when neither argument changed and the composer allows skipping.
      if ((dirty & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ContentLayout.box(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // When the composer returns a restart scope, its block receives a lambda holding the same
         // modifier, changed flags and onDraw.
         scope.block = new CartItemResultLambda(modifier, changed, 10, onDraw);
      }

   }

   // Packs the first float into the high 32 bits and the second into the low 32 bits.
   public static final long packFloatPair(float first, float second) {
      long high = (long)Float.floatToRawIntBits(first);
      // The mask stops sign extension. Without it, a negative second value such as -1.0f would
      // fill the high half with ones. For example, 1.0f and 2.0f pack to 0x3F80000040000000.
      long low = (long)((long)Float.floatToRawIntBits(second) & 4294967295L);
      return low | high << 32;
   }

   public static final Object fetchTemplate(String template, LinkRequestParams params, InterceptableContinuation continuation) {
      // Builds a one-entry query with key "template" and hands it, with params, to a
      // TemplateFetcher. The fetcher's result for path base/template goes through the given
      // continuation.
      Map query = CollectionUtils.mapOf(new NamedEntry("template", template));
      UnifiedCallback callback = new UnifiedCallback(query, 1);
      TemplateFetcher fetcher = new TemplateFetcher(callback, params);
      return fetcher.fetch("base/template", new RewardColumnInfo(fetcher, null), continuation);
   }

   public static void checkNotNullElements(int count, Object[] elements) {
      int index = 0;

      // Checks only the first count elements: a count of 0 or less checks nothing, and a count
      // above the array length throws ArrayIndexOutOfBoundsException.
      for(int limit = count; index < limit; ++index) {
         if (elements[index] == null) {
            throw new NullPointerException(ExceptionFactory.withIndex(index, (new StringBuilder()).append("at index ").toString()));
         }
      }

   }

   public static Continuation2 createCoroutine(Continuation2 receiver, Continuation2 completion, Function2 block) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      Continuation2 result;
      // A block that is an a_2 creates its own continuation. Otherwise ProbeCoroutine is used when
      // the completion's context is exactly CoroutineContextHolder.instance, and ContextCoroutine
      // is used for any other context. The block does not start here.
      if (block instanceof a_2) {
         result = ((a_2)block).create(receiver, completion);
      } else {
         CoroutineContextRef context = completion.getContext();
         if (context == CoroutineContextHolder.instance) {
            result = new ProbeCoroutine(completion, receiver, block);
         } else {
            result = new ContextCoroutine(completion, context, block, receiver);
         }
      }

      return result;
   }

   public static final b_2 enumEntries(Enum[] entries) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      return new b_2(entries);
   }

   public static final long halveSize(long packedSize) {
      // This packed value marks an unspecified size.
      if (packedSize != 9205357640488583168L) {
         // Width is read from the high half and height from the low half, then each is halved and
         // the pair is packed again; for example, 100 by 40 becomes 50 by 20.
         float width = Float.intBitsToFloat((int)(packedSize >> 32)) / 2.0F;
         float height = Float.intBitsToFloat((int)(packedSize & 4294967295L)) / 2.0F;
         return PackingUtils.packFloats(width, height);
      } else {
         throw new IllegalStateException("Size is unspecified");
      }
   }

   public static int resolveThemeColor(int attr, int defaultColor, Context context) {
      Integer color;
      resolved: {
         // If G_2.B returns null, defaultColor is returned unchanged.
         TypedValue value = G_2.B(context, attr);
         if (value != null) {
            int resourceId = value.resourceId;
            // A non-zero resource id is looked up as a colour resource. Otherwise the attribute's
            // raw data is used as the colour.
            if (resourceId != 0) {
               color = ColorResources.getColor(context, resourceId);
            } else {
               color = value.data;
            }

            if (color != null) {
               defaultColor = color;
               break resolved;
            }
         }
      }

      return defaultColor;
   }

   public static int resolveViewColor(View view, int attr) {
      Context context = view.getContext();
      // Resolves the colour the same way as resolveThemeColor, but with no default. It passes the
      // view's canonical class name to G_2.D.
      TypedValue value = G_2.D(view.getContext(), attr, view.getClass().getCanonicalName());
      int resourceId = value.resourceId;
      if (resourceId != 0) {
         return ColorResources.getColor(context, resourceId);
      } else {
         return value.data;
      }
   }

   public static final FirebaseInstance getFirebaseDefaultInstance() {
      InstallationContext app = InstallationContext.getDefault();
      // Gets the FirebaseProvider component of the default InstallationContext. The Intrinsics
      // check throws NullPointerException if its getInstance returns null.
      FirebaseProvider provider = (FirebaseProvider)app.get(FirebaseProvider.class);
      FirebaseInstance instance = provider.getInstance();
      Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
      return instance;
   }

   public static Continuation2 getIntercepted(Continuation2 continuation) {
      Intrinsics.checkNotNullParameter(continuation, "<this>");
      InterceptableContinuation interceptable = null;
      if (continuation instanceof InterceptableContinuation) {
         interceptable = (InterceptableContinuation)continuation;
      }

      // Returns the intercepted continuation when one is available. Otherwise, including when the
      // continuation is not an InterceptableContinuation, the argument is returned as is.
      if (interceptable != null) {
         Continuation2 intercepted = interceptable.intercepted();
         if (intercepted != null) {
            continuation = intercepted;
         }
      }

      return continuation;
   }

   // Converts the color to CIE XYZ and returns true when its luminance (Y) is above 0.5.
   public static boolean isDarkColor(int color) {
      boolean result = false;
      // The value 0 returns false without any work, and alpha is ignored for every other colour.
      if (color != 0) {
         ThreadLocal cache = ColorUtils.TEMP_ARRAY;
         // Reuses one three-element array per thread, held in ColorUtils.TEMP_ARRAY, instead of
         // allocating a new one on each call.
         double[] xyz = (double[])cache.get();
         if (xyz == null) {
            xyz = new double[3];
            cache.set(xyz);
         }

         int red = Color.red(color);
         int green = Color.green(color);
         int blue = Color.blue(color);
         if (xyz.length == 3) {
            // Converts each channel from sRGB to linear light: values under 0.04045 are divided by
            // 12.92, and the rest go through the 2.4-power curve.
            double linearRed = (double)red / 255.0;
            if (linearRed < 0.04045) {
               linearRed /= 12.92;
            } else {
               linearRed = Math.pow((linearRed + 0.055) / 1.055, 2.4);
            }

            double linearGreen = (double)green / 255.0;
            if (linearGreen < 0.04045) {
               linearGreen /= 12.92;
            } else {
               linearGreen = Math.pow((linearGreen + 0.055) / 1.055, 2.4);
            }

            double linearBlue = (double)blue / 255.0;
            if (linearBlue < 0.04045) {
               linearBlue /= 12.92;
            } else {
               linearBlue = Math.pow((linearBlue + 0.055) / 1.055, 2.4);
            }

            xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * (double)100;
            double luminance = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * (double)100;
            xyz[1] = luminance;
            // X and Z are written to the shared array, but only Y decides the result. White gives
            // Y = 100, so the result is true. Mid-grey 128 gives about 21.6, so the result is
            // false.
            xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * (double)100;
            if (luminance / (double)100 > 0.5) {
               result = true;
            }

            return result;
         } else {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
         }
      } else {
         return false;
      }
   }

   public static synchronized boolean isInstantApp2(Context context) {
      Context applicationContext = context.getApplicationContext();
      Context cachedContext = appContext;
      if (cachedContext != null) {
         Boolean cached = instantAppCache;
         // The cached answer is reused only when the caller's application context is the same
         // object as the stored one.
         if (cached != null && cachedContext == applicationContext) {
            return cached;
         }
      }

      // Cleared first, so if the check throws, no earlier answer remains in the cache.
      instantAppCache = null;
      // From API 26 the PackageManager answers directly. Before that, the app counts as instant
      // only if its class loader can load the InstantAppsRuntime class.
      if (SdkChecks.isAtLeastO()) {
         instantAppCache = applicationContext.getPackageManager().isInstantApp();
      } else {
         try {
            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
            instantAppCache = true;
         } catch (ClassNotFoundException e) {
            instantAppCache = false;
         }
      }

      appContext = applicationContext;
      return instantAppCache;
   }

   public static int multiplyAlpha(float alpha, int background, int overlay) {
      // Scales the overlay's own alpha by the factor and rounds it, then composites the overlay
      // over the background. For example, overlay alpha 200 with factor 0.5 gives 100.
      return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round((float)Color.alpha(overlay) * alpha)), background);
   }

   public static String normalizePath(String path) {
      // Returns "" for a null or empty path. A path with no leading or trailing slash and no "//"
      // is returned unchanged.
      if (TextUtils.isEmpty(path)) {
         return "";
      } else if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
         return path;
      } else {
         StringBuilder builder = new StringBuilder();
         // The limit -1 keeps trailing empty segments, and empty segments are then dropped. So
         // "/a//b/" becomes "a/b", and "/" becomes "".
         String[] segments = path.split("/", -1);
         int count = segments.length;

         for(int index = 0; index < count; ++index) {
            String segment = segments[index];
            if (!TextUtils.isEmpty(segment)) {
               if (builder.length() > 0) {
                  builder.append("/");
                  builder.append(segment);
               } else {
                  builder.append(segment);
               }
            }
         }

         return builder.toString();
      }
   }

   public static final ExtractedText toExtractedText(TextFieldValue value) {
      ExtractedText extracted = new ExtractedText();
      extracted.text = value.annotatedString.text;
      extracted.startOffset = 0;
      extracted.partialEndOffset = value.annotatedString.text.length();
      // Reports the whole text rather than a partial change, with the text field's selection start
      // and end.
      extracted.partialStartOffset = -1;
      long selection = value.selection;
      extracted.selectionStart = TextRangeUtils.getStart(selection);
      extracted.selectionEnd = TextRangeUtils.getEnd(selection);
      // Sets flag 1 (single line) only when the text contains no newline.
      extracted.flags = StringUtils.containsChar(value.annotatedString.text, '\n') ^ true ? 1 : 0;
      return extracted;
   }

   public static Object invokeWithReceiver(Function2 block, Object receiver, Continuation2 completion) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      CoroutineContextRef context = completion.getContext();
      a_2 continuation;
      // Wraps the completion in ReceiverContinuation when its context is exactly
      // CoroutineContextHolder.instance, and in ContextReceiverContinuation for any other context.
      if (context == CoroutineContextHolder.instance) {
         continuation = new ReceiverContinuation(completion);
      } else {
         continuation = new ContextReceiverContinuation(completion, context);
      }

      // Checks that the block takes two arguments, then calls it directly with the receiver and
      // the wrapper and returns the block's own result.
      TypeChecks.checkArity(2, block);
      return block.invoke(receiver, continuation);
   }
}
