// Stand-in for Coil's ImageLoader (not served here): loads a drawable resource or an image URL (over
// OkHttp) and hands it to the request's target on the main thread.
package coil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import coil.request.ImageRequest;
import coil.target.Target;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ImageLoader {
    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    ImageLoader(Context context) {
        this.context = context;
    }

    public void enqueue(ImageRequest request) {
        Object data = request.getData();
        if (data instanceof Integer) {
            deliver(request, context.getDrawable((Integer) data));
            return;
        }
        // A Target's onStart gets null here even when a placeholder is set, unlike Coil, which
        // passes the placeholder drawable.
        if (request.getTarget() instanceof Target) {
            ((Target) request.getTarget()).onStart(null);
        } else if (request.getTarget() instanceof ImageView && request.getPlaceholder() != 0) {
            ((ImageView) request.getTarget()).setImageDrawable(context.getDrawable(request.getPlaceholder()));
        }
        new Thread(() -> {
            Drawable drawable = null;
            try (Response response = client.newCall(new Request.Builder().url(String.valueOf(data)).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    byte[] bytes = response.body().bytes();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap != null) {
                        drawable = new BitmapDrawable(context.getResources(), bitmap);
                    }
                }
            } catch (Exception ignored) {
                // A failed download reaches the target as an error.
            }
            Drawable result = drawable;
            main.post(() -> deliver(request, result));
        }).start();
    }

    private void deliver(ImageRequest request, Drawable drawable) {
        Object target = request.getTarget();
        // The error drawable is used only for an ImageView; a Target's onError gets null here,
        // unlike Coil, which passes the error drawable.
        if (drawable == null && request.getError() != 0 && target instanceof ImageView) {
            drawable = context.getDrawable(request.getError());
        }
        if (target instanceof ImageView) {
            ((ImageView) target).setImageDrawable(drawable);
        } else if (target instanceof Target) {
            if (drawable != null) {
                ((Target) target).onSuccess(drawable);
            } else {
                ((Target) target).onError(null);
            }
        }
    }
}
