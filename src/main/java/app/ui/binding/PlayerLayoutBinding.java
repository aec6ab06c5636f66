/*
 * Holds the views of a player screen (root, frame, drawing surface and controls layout) plus one
 * nested binding object.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityManualDiscountBinding;

public final class PlayerLayoutBinding {
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout controlsLayout;
   public final FrameLayout playerFrame;
   /**
    * Another binding object rather than a view.
    */
   public final ActivityManualDiscountBinding playerState;
   public final SurfaceView surfaceView;

   public PlayerLayoutBinding(ConstraintLayout rootLayout, FrameLayout playerFrame, SurfaceView surfaceView, ActivityManualDiscountBinding playerState, ConstraintLayout controlsLayout) {
      this.rootLayout = rootLayout;
      this.playerFrame = playerFrame;
      this.surfaceView = surfaceView;
      this.playerState = playerState;
      this.controlsLayout = controlsLayout;
   }
}
