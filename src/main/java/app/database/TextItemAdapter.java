/*
 * Shows print lines in a RecyclerView, one TextView row per item. Items are diffed by the
 * ItemCallback passed in. Each bound item is cast to PrintOperation; its content becomes the row
 * text and its alignment sets the text gravity. onCreateViewHolder inflates item_print_line and
 * wraps the root TextView in a ContentInfoWrapper for a TextItemViewHolder.
 */
package app.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import app.printer2.PrintOperation;

import kotlin.NoWhenBranchMatchedException;

import tormevel.id.android.R;
import transport.channel.ContentInfoWrapper;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class TextItemAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public TextItemAdapter(DiffUtil.ItemCallback diffConfig) {
        super(diffConfig);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i3) {
        int i4;
        TextItemViewHolder textItemViewHolder = (TextItemViewHolder) baseViewHolder;
        // Items are stored as Object, so any item that is not a PrintOperation fails here with
        // ClassCastException, and a null item fails the checkNotNull below.
        PrintOperation printOperation = (PrintOperation) getItem(i3);
        Intrinsics.checkNotNull(printOperation);
        TextView appCompatTextView = (AppCompatTextView) textItemViewHolder.binding.target;
        appCompatTextView.setText(printOperation.content);
        // Alignment ordinal 0/1/2 maps to start, center and end gravity.
        int ordinal = printOperation.alignment.ordinal();
        if (ordinal == 0) {
            i4 = 8388611;
        } else if (ordinal == 1) {
            i4 = 17;
        } else if (ordinal == 2) {
            i4 = 8388613;
        } else {
            // Any ordinal above 2 throws NoWhenBranchMatchedException instead of keeping the
            // gravity left over from a recycled row.
            throw new NoWhenBranchMatchedException();
        }
        appCompatTextView.setGravity(i4);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i3) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int i4 = TextItemViewHolder.VIEW_TYPE;
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only for layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_print_line, viewGroup, false);
        if (inflate != null) {
            return new TextItemViewHolder(new ContentInfoWrapper((AppCompatTextView) inflate, 7));
        }
        throw new NullPointerException("rootView");
    }
}
