// Stand-in for Coil's ImageRequest (not served here): what to load and where it goes.
package coil.request;

import android.content.Context;
import android.widget.ImageView;

import coil.target.Target;

public final class ImageRequest {
    private final Object data;
    private final Object target;
    private final int placeholder;
    private final int error;

    private ImageRequest(Object data, Object target, int placeholder, int error) {
        this.data = data;
        this.target = target;
        this.placeholder = placeholder;
        this.error = error;
    }

    /** The drawable shown while loading, 0 for none. */
    public int getPlaceholder() {
        return placeholder;
    }

    /** The drawable shown when the load fails, 0 for none. */
    public int getError() {
        return error;
    }

    public Object getData() {
        return data;
    }

    public Object getTarget() {
        return target;
    }

    public static final class Builder {
        private Object data;
        private Object target;
        private int placeholder;
        private int error;

        /**
         * The context is dropped here, unlike Coil, whose request keeps it.
         */
        public Builder(Context context) {
        }

        public Builder data(Object data) {
            this.data = data;
            return this;
        }

        /**
         * The ImageView is stored as it is, unlike Coil, which wraps it in an ImageViewTarget.
         */
        public Builder target(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        public Builder target(Target target) {
            this.target = target;
            return this;
        }

        public Builder placeholder(int drawableResId) {
            this.placeholder = drawableResId;
            return this;
        }

        public Builder error(int drawableResId) {
            this.error = drawableResId;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(data, target, placeholder, error);
        }
    }
}
