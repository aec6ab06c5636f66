package navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.NavigationEvent;
import app.printer3.DocTypeHolder;
import app.printer3.PrinterRouteAssignment;
import app.printer3.PrinterRouteItem;
import app.printer3.PrintingConfigEntry;
import app.report2.DocType;
import app.ui.binding.RouteItemBinding;
import tormevel.id.android.R;

/**
 * The printing settings' lists, told apart by the callback that carries the screen: with a
 * PrintingConfigEntry the document types (0) or item groups (1) with their printers
 * (item_printing_config: the row opens that document type's or group's routes); with a NavigationEvent
 * (28 document type, 29 item group) every printer, marked when routed there
 * (item_printing_route_by_doc_type: the row routes or unroutes the printer).
 */
public final class EntityDao extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object callback;
    public final ArrayList<Object> items = new ArrayList<>();

    public EntityDao(Object callback) {
        this.callback = callback;
    }

    public void replaceItems(List<?> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (this.callback instanceof NavigationEvent) {
            return new DocTypeHolder((RouteItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_printing_route_by_doc_type, parent, false));
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_printing_config, parent, false);
        return new ConfigHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        if (holder instanceof DocTypeHolder) {
            RouteItemBinding row = ((DocTypeHolder) holder).source;
            row.state = (PrinterRouteAssignment) item;
            row.event = (NavigationEvent) this.callback;
            row.invalidateAll();
            row.executePendingBindings();
            return;
        }
        PrinterRouteItem routeItem = (PrinterRouteItem) item;
        ConfigHolder row = (ConfigHolder) holder;
        row.name.setText(routeItem.routeBy instanceof DocType ? ((DocType) routeItem.routeBy).label : String.valueOf(routeItem.routeBy));
        row.printers.setText(routeItem.printers);
        row.itemView.setOnClickListener(view -> ((PrintingConfigEntry) this.callback).invoke(routeItem));
    }

    /** A document type's or item group's row: its name and the names of its printers. */
    public static final class ConfigHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView printers;

        public ConfigHolder(View root) {
            super(root);
            this.name = root.findViewById(R.id.printing_config_name);
            this.printers = root.findViewById(R.id.printing_config_printers);
        }
    }
}
