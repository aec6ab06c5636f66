package app.media.request;

import android.content.Context;

/** The options of one image load that the mappers read: the context it loads in. */
public final class PrinterDaoHolder {
    public final Context context;

    public PrinterDaoHolder(Context context) {
        this.context = context;
    }
}
