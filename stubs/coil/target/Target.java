// Stand-in for Coil's Target (not served here): told when a load starts, fails or succeeds.
package coil.target;

import android.graphics.drawable.Drawable;

public interface Target {
    default void onStart(Drawable placeholder) {
    }

    default void onError(Drawable error) {
    }

    default void onSuccess(Drawable result) {
    }
}
