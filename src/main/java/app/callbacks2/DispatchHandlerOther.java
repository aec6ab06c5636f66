/*
 * Holds two untyped slots, target and extra, whose meaning is set by the constructor and recorded
 * in kind. Each method casts the slots for its own use, so a method only works on an object built
 * for it. The uses are a cross-process file lock and its release, and a connectivity monitor that
 * tells listeners when the network is reachable. Others are mapping view points to window
 * coordinates, applying text edit command batches, action-mode menu callbacks, stack-trace
 * trimming and posting results to a handler. Only kind 15 has its own toString text.
 */
package app.callbacks2;
import kotlin.jvm.internal.Intrinsics;
import D.d0_2;
import D0.U_2;
import D0.p0_2;
import L0.K_2;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import app.api.ApiClient;
import app.report2.AppUtils2;
import app.api.CallbackRelay;
import app.api.SessionCallback;
import app.report2.StoreSessionHelper;
import app.auth.LoginView;
import app.ui.binding.CardBinding2;
import app.dialogs.ConfirmListener;
import app.entities.Order;
import app.model.Order2;
import app.model.Product2;
import app.model.SyncCallback;
import app.inventory.edit.RequestDraft;
import app.callbacks3.UnifiedCallback;
import adapters.NetworkCallback;
import app.model.ResponseListener;
import app.sync.TaskDispatcher;
import c9.i0_2;
import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.activities.auth.LoginActivity;
import tormevel.id.android.inventory.request.AcknowledgementConfirmationActivity;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.models.room.POSDatabase_Impl;
import com.androidnetworking.error.ANError;
import com.google.firebase.messaging.FirebaseMessaging;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import k0.D_2;
import k0.J_2;
import okhttp3.OkHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;
import t.G_2;
import unnamed.AnalyticsLogger;
import app.view2.S_2;
import app.view2.b0_2;

/** The library code merged into serves (see the note at its top); kept apart, out of the build. */
public abstract class DispatchHandlerOther implements p0_2, SessionCallback, j7.a_2 {
    int kind;
    Object target;
    Object extra;
    /**
     * Takes an exclusive lock on generatefid.lock in the app's files directory, and channel.lock()
     * blocks until the lock is free. On success the channel and lock come back together for
     * releaseLock. On IOException, Error or OverlappingFileLockException the failure is logged,
     * whatever was opened is released or closed, and null is returned.
     */
    public static DispatchHandler acquireFileLock(Context appContext) {
        FileLock lock_ = null;
        FileChannel fileChannel_ = null;
        try {
            File lockFile = new File(appContext.getFilesDir(), "generatefid.lock");
            @SuppressWarnings("resource")
            FileChannel channel = new RandomAccessFile(lockFile, "rw").getChannel();
            fileChannel_ = channel;
            FileLock lock = channel.lock();
            lock_ = lock;
            return new DispatchHandler(3, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }
        // This point is reached only after a caught failure, because success returns inside the
        // try. lock_ is set only once lock() has returned, so a failure inside lock() leaves just
        // the channel to close.
        if (lock_ != null) {
            try {
                lock_.release();
            } catch (IOException ignored) {
            }
        }
        if (fileChannel_ != null) {
            try {
                fileChannel_.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    @Override
    public void a(View descendant, float[] coords) {
        D_2.d(coords);
        mapToWindow(descendant, coords);
    }

    /**
     * Runs every command against the buffer in extra, in list order. It then builds the new value
     * from the buffer's text, selection and composition, stores it in target for the next batch
     * and returns it. A command that throws stops the batch, and the commands before it stay
     * applied. The RuntimeException thrown reports buffer length, composition, selection and the
     * whole batch, with the original exception as its cause.
     */
    public R0.y_2 applyEditCommands(List editCommands) {
        R0.i_2 command = null;
        try {
            int len = editCommands.size();
            for (int i = 0; i < len; i++) {
                command = (R0.i_2) editCommands.get(i);
                command.a((R0.j) extra);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((R0.j) extra).a.c();
            String composition = String.valueOf(((R0.j) extra).c());
            R0.j buffer = (R0.j) extra;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + K_2.g(TextRangePacker.packTextRange(buffer.b, buffer.c)) + "):");
            sb.append('\n');
            // At this point command still holds the command that threw; it is passed along with
            // this while the batch is written out one item per line.
            G9.m_2.S((Iterable) editCommands, sb, "\n", new d0_2(24, command, this), 60);
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(string, e);
        }
        L0.f_2 text = new L0.f_2(6, ((R0.j) extra).a.toString(), null);
        R0.j buffer = (R0.j) extra;
        long selection = TextRangePacker.packTextRange(buffer.b, buffer.c);
        K_2 selectionRange = new K_2(selection);
        K_2 from = selectionRange;
        // A collapsed previous selection keeps the new selection's ordered form.
        if (K_2.f(((R0.y_2) target).b)) {
            from = null;
        }
        // l is the packed selection stored in the new value. It is the buffer's selection as
        // packed, or, when the previous value's selection passes K_2.f, that selection repacked
        // from K_2.d and K_2.e.
        long l;
        if (from != null) {
            l = from.a;
        } else {
            l = TextRangePacker.packTextRange(K_2.d(selection), K_2.e(selection));
        }
        K_2 composition_ = ((R0.j) extra).c();
        R0.y_2 value = new R0.y_2(text, l, composition_);
        target = value;
        return value;
    }

    /**
     * Uses the Context in target. Having no active network counts the same as a network that
     * exists but is not connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager manager =
                (ConnectivityManager)((Context) target).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void finishActionMode(m.a_2 mode) {
        U2.g wrapper = (U2.g) target;
        m.e_2 bridge = wrapper.e(mode);
        // Let the callback know the action mode has been destroyed.
        ((ActionMode.Callback) wrapper.b).onDestroyActionMode(bridge);

        // Collapse the contextual action bar if it is showing.
        i.w_2 parent = (i.w_2) extra;
        if (parent.I != null) {
            parent.x.getDecorView().removeCallbacks(parent.J);
        }
        if (parent.H != null) {
            // Cancel any running fade and fade the action mode view out.
            b0_2 fadeAnim = parent.K;
            if (fadeAnim != null) {
                fadeAnim.b();
            }
            b0_2 fade = S_2.a(parent.H);
            fade.a(0.0f);
            parent.K = fade;
            fade.d(new i.n_2(this, 2));
        }
        parent.G = null;
        ViewGroup group = parent.N;
        WeakHashMap viewProperties = S_2.a;
        y1.D_2.c(group);
        parent.H();
    }

    @Override
    public StackTraceElement[] g(StackTraceElement[] stackTrace) {
        // Traces of up to 1024 frames come back as the same array. Longer ones go to the first
        // strategy in target, and if the result still has more than 1024 frames, to the trimmer in
        // extra. For example, 3000 frames cut to 1500 go on to the trimmer, while 3000 cut to 900
        // are returned as they are.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        j7.a_2[] strategies = (j7.a_2[]) target;
        StackTraceElement[] newTrace = stackTrace;
        // Only the first strategy is tried before falling back to the trimmer kept in extra.
        for (int i = 0; i < 1; i++) {
            j7.a_2 strategy = strategies[i];
            if (newTrace.length <= 1024) {
                break;
            }
            newTrace = strategy.g(stackTrace);
        }

        if (newTrace.length > 1024) {
            newTrace = ((J1.a_2) extra).g(newTrace);
        }
        return newTrace;
    }

    public boolean prepareMenu(m.a_2 mode, n.k menu) {
        ViewGroup group = ((i.w_2) this.extra).N;
        WeakHashMap viewProperties = S_2.a;
        y1.D_2.c(group);
        U2.g wrapper = (U2.g) target;
        m.e_2 bridge = wrapper.e(mode);
        G_2 menus = (G_2) wrapper.e;
        // Menu wrappers are cached in the wrapper's map, keyed by the menu, so each menu keeps one
        // wrapper across prepare calls. On a miss, a wrapper is built with the wrapper's context
        // and stored.
        Menu menuWrapper = (Menu) menus.get(menu);
        if (menuWrapper == null) {
            menuWrapper = new n.z_2((Context) wrapper.c, menu);
            menus.put(menu, menuWrapper);
        }
        return ((ActionMode.Callback) wrapper.b).onPrepareActionMode(bridge, menuWrapper);
    }

    public void postResult(v1.d_2 result) {
        // A result code of 0 posts the callback with result.a, and any other code posts it with
        // that code. Either way the callback runs on the handler's thread, not the caller's.
        int handlerMessage = result.b;
        Handler handler = (Handler) extra;
        CallbackRelay callback = (CallbackRelay) target;
        if (handlerMessage == 0) {
            handler.post(new ia.f_2(9, callback, result.a, false));
        } else {
            handler.post(new T1.h_2(callback, handlerMessage, 5));
        }
    }

    public void notifyReachability(boolean reachable) {
        // The list's own monitor is held while every listener runs, so a listener that blocks also
        // blocks anyone else locking the list.
        synchronized (((ArrayList) extra)) {
            for (C7.h_2 l : ((ArrayList<C7.h_2>) extra)) l.accept(reachable ? B7.n_2.REACHABLE : B7.n_2.UNREACHABLE);
        }
    }

    public void onForeground() {
        // Coming to the foreground only ever reports reachable; when there is no connection,
        // nothing is sent.
        v5.e_2.l(1, "AndroidConnectivityMonitor", "App has entered the foreground.");
        if (isNetworkConnected()) notifyReachability(true);
    }

    /**
     * Expects the lock in extra and the channel in target. The lock is released before the channel
     * is closed; if release throws, close is skipped and the error is only logged.
     */
    public void releaseLock() {
        try {
            ((FileLock) extra).release();
            ((FileChannel) target).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Maps recursively: the parent chain is mapped first, so the outermost offsets apply first and
     * this view's own matrix applies last. Each step fills the scratch points in target and hands
     * them to U_2.v together with coords.
     */
    public void mapToWindow(View descendant, float[] coords) {
        ViewParent parentView = descendant.getParent();
        float[] points = (float[]) target;
        if (parentView instanceof View) {
            mapToWindow((View) parentView, coords);

            // Inside a parent, the view is shifted back by its scroll and then forward by its left
            // and top; for example, left 10 with scrollX 4 moves x by 6.
            float scrollX = (float) descendant.getScrollX();
            float scrollY = (float) descendant.getScrollY();
            D_2.d(points);
            D_2.i(points, -scrollX, -scrollY);
            U_2.v(coords, points);

            float left = (float) descendant.getLeft();
            float top = (float) descendant.getTop();
            D_2.d(points);
            D_2.i(points, left, top);
            U_2.v(coords, points);
        } else {
            int[] location = (int[]) extra;
            // At the root, the view's window location replaces left and top, and it is read into
            // the reused two-int array in extra.
            descendant.getLocationInWindow(location);

            float scrollX = (float) descendant.getScrollX();
            float scrollY = (float) descendant.getScrollY();
            D_2.d(points);
            D_2.i(points, -scrollX, -scrollY);
            U_2.v(coords, points);

            float x = (float) location[0];
            float y = (float) location[1];
            D_2.d(points);
            D_2.i(points, x, y);
            U_2.v(coords, points);
        }

        Matrix m = descendant.getMatrix();
        // An identity matrix would add nothing, so only a transformed view gets this extra step.
        if (!m.isIdentity()) {
            J_2.x(m, points);
            U_2.v(coords, points);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                return "Bounds{lower=" + (p1.c_2) target +
                        " upper=" + (p1.c_2) extra + "}";
            default:
                break;
        }
        return super.toString();
    }

    /**
     * Kind 12, for g: the strategies go in target, and the J1.a_2 built with 15 goes in extra as
     * the last resort when a trace is still too long.
     */
    public DispatchHandlerOther(j7.a_2[] strategies) {
        this.kind = 12;
        this.target = strategies;
        this.extra = new J1.a_2(15);
    }

    public DispatchHandlerOther(i0_2 status, Object value) {
        this.kind = 9;
        U2.e_2.o(status, "status");
        this.target = status;
        this.extra = value;
    }

    /**
     * Kind 1, the connectivity monitor: target holds the context for isNetworkConnected, and extra
     * holds the listener list. The lifecycle and component callbacks share one foreground flag.
     * Network changes come from the default network callback when a ConnectivityManager exists,
     * and from the CONNECTIVITY_CHANGE broadcast otherwise.
     */
    public DispatchHandlerOther(Context context) {
        this.kind = 1;
        this.extra = new ArrayList<>();
        u0.c_2.B(context != null, "Context must be non-null");

        target = context;
        ConnectivityManager systemService =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Application appContext = (Application) context.getApplicationContext();
        AtomicBoolean isInForeground = new AtomicBoolean();
        appContext.registerActivityLifecycleCallbacks(
                new B7.i_2(this, isInForeground));
        appContext.registerComponentCallbacks(
                new B7.j(isInForeground));
        if (systemService != null) {
            systemService.registerDefaultNetworkCallback(new B7.k(this, 0));
        } else {
            context.registerReceiver(new B7.l_2(this, 0), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    /**
     * Kind 7: the watcher is added to the field and kept in extra. One editable factory is shared
     * by all fields, and the check is repeated under the lock so two threads cannot both build it.
     * A failed lookup of the change-watcher class is swallowed, and the factory is still
     * installed.
     */
    public DispatchHandlerOther(EditText textView) {
        this.kind = 7;
        this.target = textView;
        V1.h_2 watcher = new V1.h_2(textView);
        this.extra = watcher;
        textView.addTextChangedListener(watcher);
        if (V1.a_2.b == null) {
            Object object = V1.a_2.a;
            synchronized (object) {
                if (V1.a_2.b == null) {
                    V1.a_2 factory = new V1.a_2();
                    try {
                        V1.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, V1.a_2.class.getClassLoader());
                    } catch (Throwable throwable) {
                    }
                    V1.a_2.b = factory;
                }
            }
        }
        textView.setEditableFactory(V1.a_2.b);
    }

    /**
     * Kind 2, for mapToWindow: target is the scratch array passed in, and extra is a fresh two-int
     * array for window locations.
     */
    public DispatchHandlerOther(float[] points) {
        this.kind = 2;
        this.target = points;
        this.extra = new int[2];
    }

    /**
     * Kind 11, for the action-mode methods: the delegate goes in extra and the callback wrapper in
     * target.
     */
    public DispatchHandlerOther(i.w_2 delegate, U2.g wrapper) {
        this.kind = 11;
        this.extra = delegate;
        this.target = wrapper;
    }
}
