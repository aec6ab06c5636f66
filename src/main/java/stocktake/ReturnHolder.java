package stocktake;

import app.adapter.ClickHandler;
import app.dialogs.DispatchClickListener;
import app.listener.RecyclerAdapter;
import app.model.Product;
import app.model.Receipt2;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.SummaryBinding;

/** A stock take line row: a click on the row edits the line, the icon deletes it. */
public final class ReturnHolder extends RecyclerView.ViewHolder {
    public Receipt2 stockTakeItem;
    public Product variant;
    public final SummaryBinding binding;

    public ReturnHolder(RecyclerAdapter adapter, SummaryBinding binding) {
        super(binding.rootView);
        this.binding = binding;

        binding.contentLayout.setOnClickListener(new ClickHandler(6, adapter, this));
        binding.iconView.setOnClickListener(new DispatchClickListener(this, 8));
    }
}
