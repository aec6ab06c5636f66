/*
 * Shows Printer2 rows through data binding, with one of two row layouts chosen from the runtime
 * class of the callback passed to the constructor. replaceItems swaps the whole backing list and
 * redraws every row. onCreateViewHolder and onBindViewHolder must agree: the first picks the
 * layout from the callback's class, and the second tells the rows apart by the class of the
 * inflated binding, then casts the callback to the type that binding expects.
 */
package app.navigation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks3.UnifiedCallback;
import app.concurrent.CallbackDispatcher;
import app.printer2.Printer2;
import app.ui.binding.AbstractPrinterItemBinding;
import app.ui.binding.ImageRowBinding;
import tormevel.id.android.R;

/**
 * The printer discovery screen's two lists, told apart by the callback that carries the screen: with a
 * UnifiedCallback the saved printers (item_saved_printer: the row opens the printer, its icon acts on
 * it), with a CallbackDispatcher the printers found (item_available_printer: the row names and saves it).
 */
public final class EntityDao<T> extends RecyclerView.Adapter<EntityDao.RowHolder> {
    /**
     * Must be a UnifiedCallback or a CallbackDispatcher, because onBindViewHolder casts it to one
     * of them. Any other class gets the available-printer layout and then the CallbackDispatcher
     * cast.
     */
    public final Object callback;
    public final ArrayList<T> items = new ArrayList<>();

    public EntityDao(Object callback) {
        this.callback = callback;
    }

    /**
     * The list is cleared before the new items are added, and notifyDataSetChanged then redraws
     * all rows with no per-row diff.
     */
    public void replaceItems(List<? extends T> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row of one adapter gets the same layout, because viewType is ignored and the
        // choice depends only on the callback.
        int layout = this.callback instanceof UnifiedCallback ? R.layout.item_saved_printer : R.layout.item_available_printer;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new RowHolder(binding);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // The cast ignores T, so every item must be a Printer2 whatever type the adapter was
        // declared with.
        Printer2 printer = (Printer2) this.items.get(position);
        // The binding's class was fixed at inflation by the layout chosen in onCreateViewHolder,
        // so it decides which callback cast is made here.
        if (holder.binding instanceof ImageRowBinding) {
            ImageRowBinding row = (ImageRowBinding) holder.binding;
            row.printer = printer;
            row.handler = (UnifiedCallback) this.callback;
        } else {
            AbstractPrinterItemBinding row = (AbstractPrinterItemBinding) holder.binding;
            row.printer = printer;
            row.listener = (CallbackDispatcher) this.callback;
        }
        // invalidateAll followed by executePendingBindings applies the new printer and callback
        // before the row is shown, instead of on the next frame, so a recycled row does not keep
        // its old printer.
        holder.binding.invalidateAll();
        holder.binding.executePendingBindings();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public RowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
