package app.dispatch;

import com.androidnetworking.common.ANRequest;

import com.epson.epos2.discovery.DeviceInfo;

import java.util.function.Consumer;

import kotlin.jvm.internal.Ref;

/**
 * Runnable whose work is selected by kind. Kind 24: hands the discovered Epson printer (first) to the
 * printer discovery screen (second). Kind 7: runs the upload task's request on the calling
 * thread and keeps its response in the holder.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                // The discovery screen (second) takes the Epson printer found (first).
                ((Consumer<DeviceInfo>) second).accept((DeviceInfo) first);
                return;
            default:
                ((Ref.ObjectRef) first).element = ((ANRequest) second).executeForJSONObject();
        }
    }
}
