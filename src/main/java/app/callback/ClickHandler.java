package app.callback;

import android.view.View;

/** A data-binding click: hands a view's click to its binding with the id the binding gave it. */
public final class ClickHandler implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(this.sourceId);
    }

    public interface Listener {
        void onClick(int sourceId);
    }
}
