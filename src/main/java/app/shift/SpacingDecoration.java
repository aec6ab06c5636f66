/*
 * Adds top spacing above every item and splits the horizontal gap in a two-column grid: even
 * adapter positions get half the spacing on the right, odd ones on the left.
 */
package app.shift;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        // Stays -1 when there is no holder; getAbsoluteAdapterPosition can also return -1. Since
        // -1 % 2 is -1 in Java, such items take the left offset.
        int position = -1;
        if (viewHolder != null) {
            if (parent != null) {
                position = viewHolder.getAbsoluteAdapterPosition();

            }
        }

        // Two columns: each side of the gap between them gets half the spacing.
        if (position % 2 == 0) {
            outRect.right = this.spacing / 2;
        }
        else {
            outRect.left = this.spacing / 2;
        }

        outRect.top = this.spacing;
    }
}
