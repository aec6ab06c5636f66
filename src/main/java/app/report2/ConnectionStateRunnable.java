package app.report2;

import android.content.Context;
import android.widget.Toast;

/**
 * action picks the work: 0 and 1 show connection toasts (the library code merged as the other
 * actions is kept apart in ConnectionStateRunnableOther).
 */
public final class ConnectionStateRunnable implements Runnable {
    public final int action;
    public final Context context;

    public ConnectionStateRunnable(Context context, int kind) {
        this.action = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Toast.makeText(this.context, "Connected", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(this.context, "Not Connected", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
