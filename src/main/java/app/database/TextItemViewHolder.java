/*
 * Holds one print-line row. The ContentInfoWrapper is kept so the adapter can rebind it later. Its
 * target, cast to AppCompatTextView, becomes the item view that RecyclerView recycles.
 */
package app.database;

import androidx.appcompat.widget.AppCompatTextView;

import transport.channel.ContentInfoWrapper;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ContentInfoWrapper binding;

    public TextItemViewHolder(ContentInfoWrapper contentInfoWrapper) {
        super((AppCompatTextView) contentInfoWrapper.target);
        this.binding = contentInfoWrapper;
    }
}
