/*
 * Swipe-to-refresh layout, created from XML through the two-argument constructor. Its progress
 * spinner cycles through three copies of the same row-background colour, so it shows one steady
 * colour instead of alternating.
 */
package tormevel.id.android.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.content.ContextCompat;
import tormevel.id.android.R;

public final class TormevelSwipeRefreshLayout extends SwipeRefreshLayout {
   public TormevelSwipeRefreshLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      int[] colors = new int[3];
      int color = ContextCompat.getColor(this.getContext(), R.color.row_background);
      colors[0] = color;
      colors[1] = color;
      colors[2] = color;
      this.setColorSchemeColors(colors);
   }
}
