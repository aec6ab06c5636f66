/*
 * Lists an order's items for selection, grouped under header rows. Each element of items is an
 * OrderItemRow. A row with no cart item is a group header (view type 0, an ItemViewHolder); any
 * other row is an item line (view type 1, a DetailViewHolder). Display flags are read from shared
 * preferences when the adapter attaches. Clicks toggle a row's selected flag through
 * RowClickListener, and getSelectedItems returns the cart items of the ticked item lines.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import tormevel.id.android.R;
import tormevel.id.android.models.room.POSDatabase;

import app.report2.AppUtils2;
import app.report2.AttributeType;

import app.encoding.RedeemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.model.CartItem;
import app.model.Product;
import app.model.Store;

import app.ui.binding.IconTextBinding;

import app.database.ViewHelpers;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderItemAdapter extends RecyclerView.Adapter {
    /**
     * Read in onAttachedToRecyclerView; when true, item lines show "sku | code" in the price view
     * instead of hiding it.
     */
    public boolean showItemCode;
    /**
     * Read in onAttachedToRecyclerView; when true, lines whose taxable value is FALSE get a "
     * (NP)" suffix.
     */
    public boolean showNonTaxIndicators;
    /**
     * Every element is cast to OrderItemRow, so any other element type throws ClassCastException
     * on bind or type lookup. The constructor stores the caller's list itself, so after changing
     * it the caller must notify the adapter.
     */
    public final ArrayList items;

    public OrderItemAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type depends only on item. A row with item null is type 0. Any row with an item is
        // type 1, whether or not it also has a group.
        return ((OrderItemRow) this.items.get(position)).item == null ? 0 : 1;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The flags come from the "preferences" file and are read once per attach. A later change
        // to them shows only after the adapter is attached again.
        SharedPreferences sp = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        sp.edit();
        POSDatabase.pool.getInstance(context).getBannerDao();
        this.showItemCode = sp.getBoolean("showItemCode", false);
        this.showNonTaxIndicators = sp.getBoolean("show_non_tax_indicators", false);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int checkedIcon = R.drawable.checkbox_checked;
        List items = this.items;
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            OrderItemRow row = (OrderItemRow) items.get(position);
            Intrinsics.checkNotNullParameter(row, "item");
            Store group = row.group;
            // Header rows need a group; a null group throws here.
            Intrinsics.checkNotNull(group);
            IconTextBinding binding = itemHolder.binding;
            binding.textView.setText(group.getDisplayName());
            int icon = row.selected ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked;
            binding.imageView.setImageResource(icon);
            // Kind 0 makes the listener flip this row's selected flag and refresh the holder's
            // position.
            RowClickListener listener = new RowClickListener(row, itemHolder.adapter, itemHolder, 0);
            binding.rootView.setOnClickListener(listener);
        } else if (holder instanceof DetailViewHolder) {
            DetailViewHolder detailHolder = (DetailViewHolder) holder;
            OrderItemRow row = (OrderItemRow) items.get(position);
            Intrinsics.checkNotNullParameter(row, "item");
            CartItem cartItem = row.item;
            // Item lines need both a cart item and its product; if either is null the bind throws.
            Intrinsics.checkNotNull(cartItem);
            Product product = cartItem.getProduct();
            Intrinsics.checkNotNull(product);
            RedeemBinding binding = detailHolder.binding;
            ((TextView) binding.quantityView).setText(String.valueOf(cartItem.getQuantity()));
            // Only an explicit FALSE counts as non-taxable; a null taxable value adds no suffix.
            // Example: with the flag on and a described name of "Tea", the line shows "Tea (NP)".
            boolean nonTaxable = Intrinsics.areEqual(cartItem.getTaxable(), Boolean.FALSE);
            OrderItemAdapter adapter = detailHolder.adapter;
            String name = nonTaxable && adapter.showNonTaxIndicators
                    ? ViewHelpers.concat(cartItem.describe(AttributeType.VARIANT), " (NP)")
                    : cartItem.describe(AttributeType.VARIANT);
            TextView nameView = (TextView) binding.nameView;
            nameView.setText(name);
            TextView descriptionView = (TextView) binding.descriptionView;
            descriptionView.setText(cartItem.getDescription());
            String description = cartItem.getDescription();
            // A null or empty description sets the view to GONE, so it takes no space in the row.
            descriptionView.setVisibility(description != null && description.length() != 0 ? View.VISIBLE : View.GONE);
            Group timeGroup = (Group) binding.timeGroup;
            Date printingDate = row.printingDate;
            // The time group shows only for rows that have a printing date.
            timeGroup.setVisibility(printingDate != null ? View.VISIBLE : View.GONE);
            String time;
            if (printingDate != null) {
                // Formats as 24-hour hours and minutes in the default locale; a date at 2:05 pm
                // shows "14:05".
                time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(printingDate);
                Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            } else {
                time = null;
            }
            ((TextView) binding.timeView).setText(time);
            TextView priceView = (TextView) binding.priceView;
            // With showItemCode the price view is reused for product codes: sku "A1" and code
            // "100" give "A1 | 100". Otherwise the view is hidden.
            if (adapter.showItemCode) {
                AppUtils2.show(priceView);
                priceView.setText(product.getNonNullSku() + " | " + product.getNonNullCode());
            } else {
                AppUtils2.hide(priceView);
            }
            ImageView checkIcon = (ImageView) binding.checkIcon;
            // The check icon shows only on rows without a group. An item row that also carries a
            // group hides it, but it can still be toggled by clicking.
            checkIcon.setVisibility(row.group != null ? View.GONE : View.VISIBLE);
            checkIcon.setImageResource(!row.selected ? R.drawable.checkbox_unchecked : checkedIcon);
            // The strike-through is set or cleared on every bind, because a recycled view keeps
            // the paint flags of the row it showed before.
            for (TextView view : java.util.Arrays.asList(new TextView[]{(TextView) binding.quantityView, nameView, priceView, descriptionView})) {
                // Strike through the texts of removed items.
                view.setPaintFlags(cartItem.isRedeemed() ? view.getPaintFlags() | 0x10 : view.getPaintFlags() & ~0x10);
            }
            // Kind 1 toggles the row captured at bind. The position it refreshes is read from the
            // holder at click time.
            RowClickListener listener = new RowClickListener(row, adapter, detailHolder, 1);
            ((ConstraintLayout) binding.clickArea).setOnClickListener(listener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // missingId always holds the ID of the lookup in progress. When a lookup returns null, the
        // exception below names that view's resource. Its starting value is the first ID looked up
        // in both layouts.
        int missingId = 2131362060;
        // viewType 1 builds an item line and 0 a header; any other value throws
        // IllegalArgumentException.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalArgumentException("Invalid view type");
            }
            View view = inflater.inflate(R.layout.item_print_item, parent, false);
            ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362060);
            if (checkIcon != null) {
                missingId = 2131362531;
                TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131362531);
                if (nameView != null) {
                    missingId = 2131362737;
                    // Some views are only checked for presence and are not kept in the binding; if
                    // one is missing, creation still fails.
                    if (ViewBindings.findChildViewById(view, 2131362737) != null) {
                        missingId = 2131362756;
                        TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, 2131362756);
                        if (descriptionView != null) {
                            missingId = 2131362924;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362924) != null) {
                                missingId = 2131362934;
                                Group timeGroup = (Group) ViewBindings.findChildViewById(view, 2131362934);
                                if (timeGroup != null) {
                                    missingId = 2131362935;
                                    TextView timeView = (TextView) ViewBindings.findChildViewById(view, 2131362935);
                                    if (timeView != null) {
                                        missingId = 2131362968;
                                        TextView quantityView = (TextView) ViewBindings.findChildViewById(view, 2131362968);
                                        if (quantityView != null) {
                                            missingId = 2131362971;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362971) != null) {
                                                // The root layout is passed to RedeemBinding twice:
                                                // once as its root and once among the child views.
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                missingId = 2131363153;
                                                TextView priceView = (TextView) ViewBindings.findChildViewById(view, 2131363153);
                                                if (priceView != null) {
                                                    RedeemBinding binding = new RedeemBinding(layout, checkIcon, nameView,
                                                            descriptionView, timeGroup, timeView, quantityView, layout, priceView);
                                                    return new DetailViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup above returned null. getResourceName turns missingId into
            // that view's resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View view = inflater.inflate(R.layout.item_print_group, parent, false);
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362060);
        if (icon != null) {
            missingId = 2131362434;
            // As with item lines, this view must be present but is not kept in the header binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362434) != null) {
                missingId = 2131362435;
                TextView label = (TextView) ViewBindings.findChildViewById(view, 2131362435);
                if (label != null) {
                    IconTextBinding binding = new IconTextBinding((ConstraintLayout) view, icon, label);
                    return new ItemViewHolder(this, binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Works in two passes: first it keeps the rows whose selected flag is set, then it takes their
     * cart items. Selected header rows have no item and are dropped. The result holds only
     * CartItem objects in list order, and it is empty when nothing is selected.
     */
    public final ArrayList getSelectedItems() {
        ArrayList selectedRows = new ArrayList<>();
        for (Object element : this.items) {
            if (((OrderItemRow) element).selected) {
                selectedRows.add(element);
            }
        }

        ArrayList selectedItems = new ArrayList<>();
        for (Object element : selectedRows) {
            CartItem cartItem = ((OrderItemRow) element).item;
            if (cartItem != null) {
                selectedItems.add(cartItem);
            }
        }
        return selectedItems;
    }
}
