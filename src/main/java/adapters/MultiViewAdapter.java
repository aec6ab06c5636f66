package adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CacheEntry;
import app.model.Order;
import app.order.ui.ItemViewHolder;
import app.presenter.Handler2;
import app.printer2.Banner;
import app.report2.AppUtils2;
import app.scroll.ViewClickHolder;
import app.ui.binding.ThreeTextBinding;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import tormevel.id.android.R;

/**
 * The list adapter that several order screens share. With a list in extra it lists those orders to
 * pick one (merging orders; the pick goes to selection and then to callback). Otherwise it shows
 * items, the order list's day headers and orders; extra then holds the number of the order open
 * beside the list, which is highlighted.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object callback;
    public ArrayList items = new ArrayList();
    public Object extra;
    public Object selection;

    public Object mode;

    /** The customer display's banners (OrderPresentation): items are banners, shown as images once loaded. */
    private HashMap<String, Bitmap> bannerImages;

    /** The member search's suggestions (SearchMemberActivity): a row a member; a touch picks it for the order (ActionClickListener 17). */
    private boolean memberRows;

    /** Member rows: members are listed, order (extra) gets the one picked, the screen (selection) closes. */
    public static MultiViewAdapter forMembers(ArrayList members, Order order, Activity activity) {
        MultiViewAdapter adapter = new MultiViewAdapter((Object) null);
        adapter.items = members;
        adapter.extra = order;
        adapter.selection = activity;
        adapter.memberRows = true;
        return adapter;
    }

    public MultiViewAdapter() {
        this((Object) null);
        this.bannerImages = new HashMap<>();
    }

    public MultiViewAdapter(Object callback) {
        this.callback = callback;
    }

    /** The item pickers' product grid: a card a variant; a touch hands the variant to callback (a Function1). */
    public MultiViewAdapter(ArrayList items, Object mode, Object callback) {
        this.items = items;
        this.mode = mode;
        this.callback = callback;
    }

    public final void refreshItems() {
        notifyDataSetChanged();
    }

    private boolean picking() {
        return extra instanceof List;
    }

    @Override
    public int getItemCount() {
        return picking() ? ((List) extra).size() : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (bannerImages != null) {
            return 4;
        }
        if (memberRows) {
            return 5;
        }
        if (mode instanceof tormevel.id.android.inventory.stock_take.StockTakePreviewActivity) {
            return 6;
        }
        if (mode != null) {
            return 3;
        }
        return picking() ? 2 : ((OrderListItem) items.get(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 5) {
            View row = inflater.inflate(R.layout.item_member_suggestion, parent, false);
            return new ViewClickHolder(this, new ThreeTextBinding((ConstraintLayout) row,
                    row.findViewById(R.id.member_suggestion_name), row.findViewById(R.id.member_suggestion_phone)));
        }
        if (viewType == 6) {
            // The stock take preview: a counted line a row (the count screen's row, without its delete icon).
            View row = inflater.inflate(R.layout.item_stock_take_line, parent, false);
            row.findViewById(R.id.cart_line_action).setVisibility(View.GONE);
            return new RecyclerView.ViewHolder(row) {
            };
        }
        if (viewType == 4) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }
        if (viewType == 3) {
            // A card a variant, held by the product card holder, whose touch goes to callback (ActionClickListener 6).
            CardView card = new CardView(parent.getContext());
            card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tile = new TextView(parent.getContext());
            tile.setMinHeight(AppUtils2.dpToPx(64));
            tile.setPadding(AppUtils2.dpToPx(8), AppUtils2.dpToPx(8), AppUtils2.dpToPx(8), AppUtils2.dpToPx(8));
            card.addView(tile);
            return new ItemViewHolder(this, new Handler2(-1, card, tile));
        }
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_order_date, parent, false)) {
            };
        }
        OrderViewHolder holder = new OrderViewHolder(this, inflater.inflate(R.layout.item_order_row, parent, false));
        holder.itemView.setOnClickListener(view -> {
            if (picking()) {
                new ActionClickListener(8, this, holder.order).onClick(view);
            } else {
                new ActionClickListener(1, this, holder).onClick(view);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewClickHolder) {
            ViewClickHolder holder = (ViewClickHolder) viewHolder;
            holder.item = (CacheEntry) items.get(position);
            holder.binding.lblLine1.setText(holder.item.getName());
            holder.binding.lblLine2.setText(holder.item.getPhone());
            return;
        }
        if (bannerImages != null) {
            ((ImageView) viewHolder.itemView).setImageBitmap(bannerImages.get(((Banner) items.get(position)).imageUrl));
            return;
        }
        if (getItemViewType(position) == 6) {
            app.model.Receipt2 line = (app.model.Receipt2) items.get(position);
            View row = viewHolder.itemView;
            ((TextView) row.findViewById(R.id.name_text)).setText(line.getTerminal().getDisplayLabel(app.report2.AttributeType.VARIANT));
            ((TextView) row.findViewById(R.id.cart_line_code)).setText(line.getTerminal().getNonNullSku());
            ((TextView) row.findViewById(R.id.note_text)).setText(line.getMemo());
            ((TextView) row.findViewById(R.id.cart_line_qty_x)).setText(line.getLineCount() + "x ");
            return;
        }
        if (mode != null) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.item = (app.model.Product) items.get(position);
            ((TextView) holder.binding.secondary).setText(holder.item.getName() + "\n" + AppUtils2.formatAmount(holder.item.getPrice()));
            return;
        }
        if (!(viewHolder instanceof OrderViewHolder)) {
            OrderListItem header = (OrderListItem) items.get(position);
            ((TextView) viewHolder.itemView).setText(new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.US).format(header.date));
            return;
        }
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        Order order = picking() ? (Order) ((List) extra).get(position) : ((OrderListItem) items.get(position)).order;
        holder.order = order;
        holder.numberView.setText("#" + order.requireOrderNumber());
        String customer = order.getCustomerName();
        holder.customerView.setText(customer == null || customer.isEmpty() ? order.getTableNumber() : customer);
        holder.timeView.setText(new SimpleDateFormat("HH:mm", Locale.US).format(order.requireCreatedAt()));
        holder.statusView.setText(order.getStatusText());
        holder.totalView.setText("Rp " + AppUtils2.formatAmount(order.getGrandTotal()));
        boolean selected = order.requireOrderNumber().equals(picking() ? (selection instanceof Order ? ((Order) selection).requireOrderNumber() : null) : extra);
        holder.itemView.setSelected(selected);
        holder.unreadView.setVisibility(order.getReadStatusValue() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the images of the banners not loaded yet, off the main thread; each is shown as it
     * arrives unless the owner (the presentation) is destroyed by then. A banner that fails to
     * load stays blank.
     */
    public final void startLoading(LifecycleOwner owner) {
        ArrayList banners = new ArrayList(items);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (Object item : banners) {
                String url = ((Banner) item).imageUrl;
                boolean loaded;
                synchronized (bannerImages) {
                    loaded = bannerImages.containsKey(url);
                }
                if (loaded) {
                    continue;
                }
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    mainHandler.post(() -> {
                        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                            synchronized (bannerImages) {
                                bannerImages.put(url, bitmap);
                            }
                            notifyDataSetChanged();
                        }
                    });
                } catch (IOException e) {
                    Log.e("MultiViewAdapter", "banner " + url, e);
                }
            }
        }).start();
    }

    /** Redraws every row after the items were replaced. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}
