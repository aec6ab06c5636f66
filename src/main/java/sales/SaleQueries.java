package sales;

import android.util.Log;

// The log that PDF table rows write to.
public final class SaleQueries {
    public final String tag;

    public SaleQueries(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }
}
