/*
 * Wraps a RequestHandler as a RecyclerView row holder, with the handler's owner, cast to
 * LinearLayout, as the row view.
 */
package app.report;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.RequestHandler;

public final class LinearLayoutHolder extends RecyclerView.ViewHolder {
    public final RequestHandler handler;

    public LinearLayoutHolder(RequestHandler handler) {
        super((LinearLayout) handler.owner);
        this.handler = handler;
    }
}
