/*
 * Handles two RecyclerView item animation cases on a stored RecyclerView: a holder that appears in
 * the layout and a holder that persists across it. Each method first stops the holder from being
 * recycled and reads its pre-layout and post-layout positions. It then either hands a move to the
 * ItemAnimatorImpl or queues the holder in one of that animator's pending lists, and calls
 * recyclerView.V() whenever work was queued.
 */
package app.ui.binding;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.animation.ItemHolderInfo;
import app.recycler.BaseViewHolder;
import app.recycler.ItemAnimatorImpl;

/** The library code merged into ItemAnimatorHelper (RecyclerView ViewInfoStore.ProcessCallback: appearance and persistence animations); kept apart, out of the build. */
public abstract class ItemAnimatorHelperOther {
    private final RecyclerView recyclerView;

    // Moves the holder if its position changed, otherwise fades it in as an addition.
    public void animateAppearance(BaseViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        RecyclerView recyclerView = this.recyclerView;
        // Called first so the holder cannot be recycled while it waits in the animator's queues.
        viewHolder.setIsRecyclable(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.a0;
        boolean scheduled;
        appearance: {
            // With no pre-layout info the holder counts as new. postLayoutInfo is read only when
            // preLayoutInfo exists, so it must then be non-null. Example: pre (0,100) and post
            // (0,220) schedule a move of 120 down.
            if (preLayoutInfo != null) {
                int fromLeft = preLayoutInfo.left;
                int toLeft = postLayoutInfo.left;
                if (fromLeft != toLeft || preLayoutInfo.top != postLayoutInfo.top) {
                    scheduled = animator.animateMove(viewHolder, fromLeft, preLayoutInfo.top, toLeft, postLayoutInfo.top);
                    break appearance;
                }
            }
            animator.resetAnimation(viewHolder);
            // The queued addition starts from alpha 0.
            viewHolder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(viewHolder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.V();
        }
    }

    // Moves the holder if it is still present and shifted, otherwise queues it for removal.
    public void animatePersistence(BaseViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.c.l(viewHolder);
        recyclerView.h(viewHolder);
        viewHolder.setIsRecyclable(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.a0;
        int oldLeft = preLayoutInfo.left;
        int oldTop = preLayoutInfo.top;
        View itemView = viewHolder.itemView;
        // A null postLayoutInfo falls back to the view's current left and top. Example: old top
        // 100, no post info and a view top of 160 give a move from 100 to 160.
        int newLeft = postLayoutInfo == null ? itemView.getLeft() : postLayoutInfo.left;
        int newTop = postLayoutInfo == null ? itemView.getTop() : postLayoutInfo.top;
        boolean scheduled;
        // A removed holder, or one at the same spot, goes to the pending removals.
        if (!viewHolder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // The view is laid out at the new spot with its width and height kept, and the move
            // then runs from the old coordinates.
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            scheduled = animator.animateMove(viewHolder, oldLeft, oldTop, newLeft, newTop);
        } else {
            animator.resetAnimation(viewHolder);
            animator.pendingRemovals.add(viewHolder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.V();
        }
    }

    public ItemAnimatorHelperOther(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
