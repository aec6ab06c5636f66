/*
 * Row holder for a SummaryBinding that attaches its click handlers once, at creation. Clicks on
 * the content area go to a ClickHandler tagged 1 with the adapter and this holder. Clicks on the
 * icon go to a DispatchClickListener tagged 5.
 */
package app.inventory.edit;

import app.adapter.ClickHandler;
import app.dialogs.DispatchClickListener;
import app.listener.RecyclerAdapter;
import app.model.Product;
import app.model.Reminder;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.SummaryBinding;

public final class ApprovalViewHolder extends RecyclerView.ViewHolder {
    /**
     * Neither field is set here; both stay null until code outside this class assigns them.
     */
    public Reminder approvalStatusField;
    public Product approvalSheet;
    public final SummaryBinding binding;

    public ApprovalViewHolder(RecyclerAdapter clickListener, SummaryBinding binding) {
        super(binding.rootView);
        this.binding = binding;

        // The listeners receive this holder rather than a row's data, because a holder outlives
        // the rows it is bound to.
        binding.contentLayout.setOnClickListener(new ClickHandler(1, clickListener, this));
        binding.iconView.setOnClickListener(new DispatchClickListener(this, 5));
    }
}
