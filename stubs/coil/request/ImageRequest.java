// Stand-in for Coil's ImageRequest (not served here): what to load and where it goes.
package coil.request;

import android.content.Context;
import android.widget.ImageView;

import coil.target.Target;

public final class ImageRequest {
    private final Object data;
    private final Object target;

    private ImageRequest(Object data, Object target) {
        this.data = data;
        this.target = target;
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

        public Builder(Context context) {
        }

        public Builder data(Object data) {
            this.data = data;
            return this;
        }

        public Builder target(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        public Builder target(Target target) {
            this.target = target;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(data, target);
        }
    }
}
