/*
 * Shows one CardBinding card for each MerchantSettings item in the list last given to submitList,
 * and binds the shared Navigator into every card. The diff callback counts two items as the same
 * item only when they are the same object, and compares their contents with equals. A list of
 * freshly loaded objects therefore counts every row as replaced, even when the new objects are
 * equal to the old ones.
 */
package app.navigation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MerchantSettings;
import app.ui.binding.CardBinding;
import tormevel.id.android.R;

/** The easy-access links: one card (item_custom_link) a link, opened through the navigator. */
public final class LinkAdapter extends ListAdapter<MerchantSettings, LinkAdapter.LinkHolder> {
    public final Navigator navigator;

    public LinkAdapter(Navigator navigator) {
        super(new DiffUtil.ItemCallback<MerchantSettings>() {
            @Override
            public boolean areItemsTheSame(MerchantSettings oldItem, MerchantSettings newItem) {
                // This is reference identity, so two separately loaded copies of one link count as
                // different items.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(MerchantSettings oldItem, MerchantSettings newItem) {
                // This is reached only for items already found to be the same object.
                return oldItem.equals(newItem);
            }
        });
        this.navigator = navigator;
    }

    @Override
    public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_custom_link, parent, false);
        return new LinkHolder(binding);
    }

    @Override
    public void onBindViewHolder(LinkHolder holder, int position) {
        // getItem reads from the list last given to submitList, so this position refers to that
        // list.
        holder.binding.viewModel = getItem(position);
        holder.binding.navigator = this.navigator;
        // Forces the new view model and navigator into the views before the card is shown.
        holder.binding.invalidateAll();
        holder.binding.executePendingBindings();
    }

    public static final class LinkHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public LinkHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
