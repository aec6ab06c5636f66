/*
 * One RecyclerView adapter serves two list kinds, chosen at construction. Kind 0 shows plain
 * strings in an icon-and-text row. Any other kind shows approval entries with the approver name,
 * the status text and a status icon tinted by that status. Callers set items to the matching List
 * before the list is shown and call refresh after replacing it.
 */
package app.listener;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.DeliveryPresenter;
import app.database.ViewHelpers;
import app.inventory.edit.ApprovalItem;
import app.inventory.edit.RelativeLayoutViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tormevel.id.android.R;

import java.util.List;
import java.util.Locale;

import widgets.MenuTarget;

import androidx.recyclerview.widget.RecyclerView;

public final class StatusListAdapter extends RecyclerView.Adapter {
    /**
     * Must be a List of CharSequence for kind 0 and a List of ApprovalItem otherwise. If it is
     * still null when the count is requested, size() throws NullPointerException.
     */
    public Object items;
    /**
     * Zero selects text rows; every other value selects approval rows, in all three adapter
     * methods.
     */
    public final int kind;

    public StatusListAdapter(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        switch (this.kind) {
            case 0:
                TextItemViewHolder textItemViewHolder = (TextItemViewHolder) baseViewHolder;
                CharSequence str = (CharSequence) ((List) this.items).get(i);
                ((TextView) textItemViewHolder.binding.childView).setText(str);
                return;
            default:
                RelativeLayoutViewHolder relativeLayoutViewHolder = (RelativeLayoutViewHolder) baseViewHolder;
                ApprovalItem approvalItem = (ApprovalItem) ((List) this.items).get(i);
                Intrinsics.checkNotNullParameter(approvalItem, "item");
                MenuTarget menuTarget = relativeLayoutViewHolder.binding;
                ((TextView) menuTarget.primary).setText(approvalItem.approverName);
                TextView textView = (TextView) menuTarget.secondary;
                String str2 = approvalItem.approvalStatus;
                textView.setText(str2);
                Context context = relativeLayoutViewHolder.itemView.getContext();
                // Compared in lower case with Locale.ROOT, so "Approved" or "APPROVED" gets
                // clr_success and any other status, such as "pending", gets clr_failed. A null
                // status throws here, after the text has been set.
                String lowerCase = str2.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                int color = context.getColor(lowerCase.equals("approved") ? R.color.clr_success : R.color.clr_failed);
                ((ImageView) menuTarget.extra).setColorFilter(color);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                // Each required child is looked up in turn, and i2 tracks the ID being checked, so
                // the thrown NullPointerException names the first view missing from the layout.
                View inflateLayout = ViewHelpers.inflateLayout(viewGroup, "parent", R.layout.item_text_with_icon, viewGroup, false);
                int i2 = R.id.rootItem;
                // rootItem, textIcon and view are only checked for presence; only the text view is
                // kept for binding.
                if (((RelativeLayout) ViewBindings.findChildViewById(inflateLayout, R.id.rootItem)) != null) {
                    i2 = R.id.text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflateLayout, R.id.text);
                    if (textView != null) {
                        i2 = R.id.textIcon;
                        if (((ImageView) ViewBindings.findChildViewById(inflateLayout, R.id.textIcon)) != null) {
                            i2 = R.id.view;
                            if (ViewBindings.findChildViewById(inflateLayout, R.id.view) != null) {
                                // A DeliveryPresenter in mode 12 holds the row's root and text
                                // view and serves as its binding.
                                return new TextItemViewHolder(new DeliveryPresenter(12, (ConstraintLayout) inflateLayout, textView));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(i2)));
            default:
                View inflateLayout2 = ViewHelpers.inflateLayout(viewGroup, "parent", R.layout.layout_approval_item, viewGroup, false);
                int i3 = R.id.approval_item_title;
                // Same lookup pattern as kind 0: i3 tracks the ID being checked, and all three
                // found views are kept in a MenuTarget as primary, secondary and extra.
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateLayout2, R.id.approval_item_title);
                if (textView2 != null) {
                    i3 = R.id.approval_status;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflateLayout2, R.id.approval_status);
                    if (textView3 != null) {
                        i3 = R.id.status_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateLayout2, R.id.status_icon);
                        if (imageView != null) {
                            return new RelativeLayoutViewHolder(new MenuTarget((RelativeLayout) inflateLayout2, textView2, textView3, imageView));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflateLayout2.getResources().getResourceName(i3)));
        }
    }

    /** Redraws every row after items was replaced. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
