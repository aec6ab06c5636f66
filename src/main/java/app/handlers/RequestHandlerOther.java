/*
 * Holds one of several unrelated roles in a single object, where kind names the role and owner and
 * payload carry that role's two objects, cast at each use. The roles are a java.util.logging
 * logger for HTTP/2 frames (Logger plus Level), a loader manager that looks up its LoaderStore and
 * can dump it, a growable int slot array with an optional list of positioned entries, an
 * interceptor array extended by header blocks, two Rects, a database with its task, a storage Uri,
 * and a state future fed by events. Each constructor fills owner and payload for one role. The
 * methods work only on an instance built for their role; otherwise their casts throw
 * ClassCastException.
 */
package app.handlers;

import frames.PrinterHolder;
import app.model.DataImporter;
import model.Order;
import app.model.PaymentStatus;
import operation.FailedState;
import operation.FingerprintRecord;
import operation.LayoutHolder;
import operation.RoomDaoHolder;
import reflect.ClassRef;
import reflect.ClassRefs;
import viewmodel.ModelFactory;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.E_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.v_2;
import androidx.work.impl.WorkDatabase_Impl;
import bytes.SourceFactory;
import bytes.TextBuffer;
import tormevel.id.android.activities.auth.LoginActivity;
import com.androidnetworking.error.ANError;
import com.google.android.material.card.MaterialCardView;
import app.order.OrderUtils;
import app.delivery.DeliveryCallback;
import app.dispatch2.MultiCallback;
import entries.HeaderInterceptor;
import entries.HeaderTables;
import entries.RequestInterceptor;
import extras.DefaultExtras;
import futures.StateFuture;
import io.realm.Realm;
import lazy.LazyValue3;
import loaders.LoaderEntry;
import loaders.LoaderObserver;
import loaders.LoaderStore;
import login.MenuTarget;
import naming.ClassNames;
import app.report2.AppUtils2;
import net.ErrorDialogs;
import app.report2.HttpClientBaseI;
import app.report2.PaymentMethod;
import app.report2.SharedPrefs;
import app.report2.StoreSessionHelper;
import paths.PathUtils;
import payment.PaymentEventListener;
import protocol.StreamError;
import providers.DatabaseTask;
import providers.OrderHandler;
import request.RequestBuilder;
import requests.Requests;
import spans.AppSettings;
import storage.Endpoints;
import support.DataLoader;
import support.SessionCallback;
import tables.TableSource;
import text.ExceptionFactory;
import transport.LazyValue;
import transport.TransportLog;
import unnamed.AnalyticsLogger;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

/** The library code (OkHttp's HTTP/2 frame logger and header table, the Loader manager's state and dump, a slot array of positions, WorkManager's database handle, Cloud Storage's URI, a logger level, view-model store lookups) merged into RequestHandler; kept apart, out of the build. */
public abstract class RequestHandlerOther {
    /**
     * Role selector: constructors set 0, 6, 7, 9 or 10 themselves or take it from the caller, and
     * only the int constructor and toString branch on it.
     */
    protected int kind;
    /**
     * First role object, e.g. the Logger, the int slot array, the E_2, the TableSource, the v_2
     * lifecycle owner, the base Uri or a Rect.
     */
    protected Object owner;
    /**
     * Second role object, e.g. the Level, an ArrayList of AppSettings entries, a
     * RequestInterceptor array, the StateFuture, the LoaderStore, the given Uri or a Rect.
     */
    protected Object payload;
    /**
     * Returns hex of the whole buffer up to 64 bytes, else hex of the first 64 bytes plus "...": a
     * 100-byte buffer yields the first 64 bytes and the ellipsis; in that branch Math.min always
     * gives 64.
     */
    public static String bufferPreview(TextBuffer buffer) {
        long bytes = buffer.size;
        return bytes <= 64L
                ? buffer.readAll().hex()
                : buffer.readBytes((int) Math.min(bytes, 64L)).hex() + "...";
    }

    /**
     * Replaces payload with a copy one element longer, keeping order and placing the new
     * interceptor last, so payload must already hold an array (possibly empty); two interceptors
     * become three.
     */
    public void appendInterceptor(RequestInterceptor interceptor) {
        RequestInterceptor[] additionalInterceptors = new RequestInterceptor[((RequestInterceptor[]) this.payload).length + 1];
        System.arraycopy((RequestInterceptor[]) this.payload, 0, additionalInterceptors, 0, ((RequestInterceptor[]) this.payload).length);
        additionalInterceptors[((RequestInterceptor[]) this.payload).length] = interceptor;
        this.payload = additionalInterceptors;
    }

    /**
     * Takes the last entry of each of the six byte-array tables and passes them with headerBlock
     * to a new HeaderInterceptor, which is appended to payload; an empty table throws
     * ArrayIndexOutOfBoundsException.
     */
    public void addHeaderBlock(String headerBlock) {
        HeaderTables headers = (HeaderTables) ((TableSource) this.owner).tables;
        byte[][] headerMap = headers.queryParams;
        byte[] queryParams = headerMap[headerMap.length - 1];
        byte[][] headerMap3 = headers.pathParams;
        byte[] pathParams = headerMap3[headerMap3.length - 1];
        byte[][] headerMap5 = headers.cookies;
        byte[] cookie = headerMap5[headerMap5.length - 1];
        byte[][] headerMap7 = headers.authorizations;
        byte[] authorization = headerMap7[headerMap7.length - 1];
        byte[][] headerMap9 = headers.contentTypes;
        byte[] contentType = headerMap9[headerMap9.length - 1];
        byte[][] headerMap11 = headers.userAgents;
        byte[] userAgent = headerMap11[headerMap11.length - 1];
        headers.getClass();
        appendInterceptor(new HeaderInterceptor(this, headerBlock, queryParams, pathParams, cookie, authorization, contentType, userAgent));
    }

    /**
     * Marks every slot with the -1 empty value while keeping the array length, and drops the entry
     * list.
     */
    public void clearSlots() {
        if ((int[]) this.owner != null) {
            Arrays.fill((int[]) this.owner, -1);
        }
        this.payload = null;
    }

    /**
     * Writes nothing when the store holds no loaders; otherwise each loader gets a header line and
     * detail lines indented by prefix plus four or six spaces. mId, mArgs, mProcessingChange and
     * waiting are printed as fixed values, not read from the loader.
     */
    public void dump(String prefix, PrintWriter writer) {
        LoaderStore loaderManager = (LoaderStore) this.payload;
        if (loaderManager.loaders.size() <= 0) {
            return;
        }
        writer.print(prefix);
        writer.println("Loaders:");
        String innerPrefix = prefix + "    ";
        for (int i = 0; i < loaderManager.loaders.size(); i++) {
            LoaderEntry loader = (LoaderEntry) loaderManager.loaders.valueAt(i);
            writer.print(prefix);
            writer.print("  #");
            writer.print(loaderManager.loaders.keyAt(i));
            writer.print(": ");
            writer.println(loader.toString());
            writer.print(innerPrefix);
            writer.print("mId=");
            writer.print(0);
            writer.print(" mArgs=");
            writer.println((Object) null);
            writer.print(innerPrefix);
            writer.print("mLoader=");
            writer.println(loader.dataLoader);
            DataLoader impl = loader.dataLoader;
            String innerPrefix2 = innerPrefix + "  ";
            impl.getClass();
            writer.print(innerPrefix2);
            writer.print("mId=");
            writer.print(0);
            writer.print(" mListener=");
            writer.println(impl.listener);
            // These lines appear only when one of the two flags is set, which keeps output short
            // for idle loaders.
            if (impl.started || impl.contentChanged) {
                writer.print(innerPrefix2);
                writer.print("mStarted=");
                writer.print(impl.started);
                writer.print(" mContentChanged=");
                writer.print(impl.contentChanged);
                writer.print(" mProcessingChange=");
                writer.println(false);
            }
            if (impl.abandoned || impl.reset) {
                writer.print(innerPrefix2);
                writer.print("mAbandoned=");
                writer.print(impl.abandoned);
                writer.print(" mReset=");
                writer.println(impl.reset);
            }
            if (impl.task != null) {
                writer.print(innerPrefix2);
                writer.print("mTask=");
                writer.print(impl.task);
                writer.print(" waiting=");
                impl.task.getClass();
                writer.println(false);
            }
            if (impl.cancellingTask != null) {
                writer.print(innerPrefix2);
                writer.print("mCancellingTask=");
                writer.print(impl.cancellingTask);
                writer.print(" waiting=");
                impl.cancellingTask.getClass();
                writer.println(false);
            }
            if (loader.observer != null) {
                writer.print(innerPrefix);
                writer.print("mCallbacks=");
                writer.println(loader.observer);
                LoaderObserver loaderObserver = loader.observer;
                String innerPrefix3 = innerPrefix + "  ";
                loaderObserver.getClass();
                writer.print(innerPrefix3);
                writer.print("mDeliveredData=");
                writer.println(loaderObserver.deliveredData);
            }
            writer.print(innerPrefix);
            writer.print("mData=");
            DataLoader impl2 = loader.dataLoader;
            Object data = loader.currentData();
            impl2.getClass();
            // Prints the current data's identity through appendObjectIdentity, then closes it with
            // a brace.
            StringBuilder sb = new StringBuilder(64);
            OrderUtils.appendObjectIdentity(data, sb);
            sb.append("}");
            writer.println(sb.toString());
            writer.print(innerPrefix);
            writer.print("mStarted=");
            // Started means at least one active observer is counted.
            writer.println(loader.activeCount > 0);
        }
    }

    /**
     * Afterwards the array is longer than capacity and every new cell holds -1. The first
     * allocation is max(capacity, 10) + 1, so capacity 4 gives 11 cells. Later growth doubles the
     * current length until it exceeds capacity: length 11 with capacity 30 goes 22, then 44.
     */
    public void ensureCapacity(int capacity) {
        int newCapacity;
        if ((int[]) this.owner == null) {
            this.owner = new int[Math.max(capacity, 10) + 1];
            Arrays.fill((int[]) this.owner, -1);
            return;
        }
        // Equal capacity still grows, because capacity must itself be a valid index.
        if (capacity < ((int[]) this.owner).length) {
            return;
        }
        int oldLength = ((int[]) this.owner).length;
        int n = oldLength;
        while (true) {
            newCapacity = n;
            if (newCapacity > capacity) {
                break;
            }
            n = newCapacity * 2;
        }
        int[] newArray = new int[newCapacity];
        // Old values are copied, then only the tail from oldLength is filled with -1.
        System.arraycopy((int[]) this.owner, 0, newArray, 0, oldLength);
        this.owner = newArray;
        Arrays.fill((int[]) this.owner, oldLength, newCapacity, -1);
    }

    /**
     * Guards every log method, so a message string is built only when the logger accepts the
     * level.
     */
    public boolean isLoggable2() {
        return ((Logger) this.owner).isLoggable((Level) this.payload);
    }

    /**
     * The line holds the direction name of streamId, then length after streamId=, inFinished after
     * endStream=, payloadLength after length= and a preview of data.
     */
    public void logData(int streamId, int length, TextBuffer data, int payloadLength, boolean inFinished) {
        if (isLoggable2()) {
            String msg = ExceptionFactory.directionName(streamId) + " DATA: streamId=" + length + " endStream=" + inFinished + " length=" + payloadLength + " bytes=" + bufferPreview(data);
            ((Logger) this.owner).log((Level) this.payload, msg);
        }
    }

    /**
     * debugData's size is read first, then its bytes are copied into a fresh TextBuffer because
     * bufferPreview takes a TextBuffer.
     */
    public void logGoAway(int streamId, int lastGoodStreamId, StreamError errorCode, SourceFactory debugData) {
        if (isLoggable2()) {
            String direction = ExceptionFactory.directionName(streamId);
            String code = String.valueOf(errorCode);
            int length = debugData.size();
            TextBuffer buffer = new TextBuffer();
            buffer.write(debugData);
            String msg = direction + " GO_AWAY: lastStreamId=" + lastGoodStreamId + " errorCode=" + code + " length=" + length + " bytes=" + bufferPreview(buffer);
            ((Logger) this.owner).log((Level) this.payload, msg);
        }
    }

    /**
     * ack=false is written as fixed text, and the ack argument is printed after bytes=.
     */
    public void logPing(int streamId, long ack) {
        if (isLoggable2()) {
            String msg = ExceptionFactory.directionName(streamId) + " PING: ack=false bytes=" + ack;
            ((Logger) this.owner).log((Level) this.payload, msg);
        }
    }

    /**
     * errorCode is printed after streamId= and byteCount after errorCode=.
     */
    public void logRstStream(int streamId, int errorCode, StreamError byteCount) {
        if (isLoggable2()) {
            String msg = ExceptionFactory.directionName(streamId) + " RST_STREAM: streamId=" + errorCode + " errorCode=" + byteCount;
            ((Logger) this.owner).log((Level) this.payload, msg);
        }
    }

    /**
     * Lists only the ids that settings marks as set, with their values. The EnumMap prints them in
     * enum declaration order regardless of the order they were set.
     */
    public void logSettings(int streamId, PrinterHolder settings) {
        if (isLoggable2()) {
            StringBuilder msgBuilder = new StringBuilder().append(ExceptionFactory.directionName(streamId)).append(" SETTINGS: ack=false settings=");
            EnumMap<LazyValue, Integer> printableSettings = new EnumMap<LazyValue, Integer>(LazyValue.class);
            for (LazyValue id : LazyValue.values()) {
                if (settings.isSet(id.code)) {
                    printableSettings.put(id, settings.values[id.code]);
                }
            }
            String msg = msgBuilder.append(printableSettings.toString()).toString();
            ((Logger) this.owner).log((Level) this.payload, msg);
        }
    }

    /**
     * windowSizeIncrement is printed after streamId= and increment after windowSizeIncrement=.
     */
    public void logWindowUpdate(int streamId, long increment, int windowSizeIncrement) {
        if (isLoggable2()) {
            String msg = ExceptionFactory.directionName(streamId) + " WINDOW_UPDATE: streamId=" + windowSizeIncrement + " windowSizeIncrement=" + increment;
            ((Logger) this.owner).log((Level) this.payload, msg);
        }
    }

    /**
     * The event goes to the E_2 first, then completes the future: a RoomDaoHolder becomes its
     * value, a FailedState sets its cause as the error, and any other event type leaves the future
     * untouched.
     */
    public void handleLoaderEvent(FingerprintRecord event) {
        ((E_2) this.owner).h(event);
        boolean succeeded = event instanceof RoomDaoHolder;
        StateFuture future = (StateFuture) this.payload;
        if (succeeded) {
            future.set((RoomDaoHolder) event);
            return;
        }
        if (event instanceof FailedState) {
            FailedState errorEvent = (FailedState) event;
            future.setError(errorEvent.cause);
        }
    }

    /**
     * Opens size empty slots at index by shifting later slots right; slots pushed past the end are
     * dropped. It does nothing when no array exists or index is beyond it. Example: length 11,
     * index 3, size 2 moves slots 3..8 to 5..10 and sets 3 and 4 to -1.
     */
    public void insertGap(int index, int size) {
        if ((int[]) this.owner == null || index >= ((int[]) this.owner).length) {
            return;
        }
        // ensureCapacity makes the length exceed index + size, so the copy count below is at least
        // one.
        int requiredCapacity = index + size;
        ensureCapacity(requiredCapacity);
        System.arraycopy((int[]) this.owner, index, (int[]) this.owner, index + size, (((int[]) this.owner).length - index) - size);
        Arrays.fill((int[]) this.owner, index, index + size, -1);
        // Entries at or after the gap move with their slots; an entry at position 3 becomes 5 in
        // the example above.
        if (this.payload != null) {
            for (int i = ((ArrayList) this.payload).size() - 1; i >= 0; i--) {
                AppSettings thisArrayMapEntry = (AppSettings) ((ArrayList) this.payload).get(i);
                if (thisArrayMapEntry.position >= index) {
                    thisArrayMapEntry.position += size;
                }
            }
        }
    }

    /**
     * Kind 0: owner is the database and payload a DatabaseTask built over it.
     */
    public RequestHandlerOther(WorkDatabase_Impl database) {
        this(0, database, new DatabaseTask(database, 9));
    }

    /**
     * Deletes size slots starting at index, pulls later slots left and fills the freed tail with
     * -1. Entries inside the range are removed and later ones shift down. Example: index 2, size 3
     * removes an entry at 4 and moves one at 6 to 3.
     */
    public void removeRange(int index, int size) {
        if ((int[]) this.owner == null || index >= ((int[]) this.owner).length) {
            return;
        }
        int endIndex = index + size;
        ensureCapacity(endIndex);
        System.arraycopy((int[]) this.owner, endIndex, (int[]) this.owner, index, (((int[]) this.owner).length - index) - size);
        Arrays.fill((int[]) this.owner, ((int[]) this.owner).length - size, ((int[]) this.owner).length, -1);
        if (this.payload != null) {
            // Iterating from the end lets remove(i) run without skipping the next entry.
            for (int i = ((ArrayList) this.payload).size() - 1; i >= 0; i--) {
                AppSettings thisArrayMapEntry = (AppSettings) ((ArrayList) this.payload).get(i);
                if (thisArrayMapEntry.position >= index) {
                    if (thisArrayMapEntry.position < endIndex) {
                        ((ArrayList) this.payload).remove(i);
                    } else {
                        thisArrayMapEntry.position -= size;
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 10 has its own text: "LoaderManager{", this object's identity hash in hex, "
        // in ", the owner's identity, then "}}"; every other kind uses Object's form.
        switch (this.kind) {
            case 10:
                StringBuilder sb = new StringBuilder(128);
                sb.append("LoaderManager{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" in ");
                OrderUtils.appendObjectIdentity((v_2) this.owner, sb);
                sb.append("}}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sets only kind, leaving owner and payload null until something assigns them.
     */
    public RequestHandlerOther(int kind, boolean ignoredParam) {
        this.kind = kind;
    }

    public RequestHandlerOther(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 7: payload keeps the given uri and owner becomes the base Uri. The builder adds "b" and
     * the encoded authority, and adds "o" plus the normalized path only when that path is
     * non-empty and not "/".
     */
    public RequestHandlerOther(Uri uri) {
        this(7, null, uri);
        Uri baseUri = Endpoints.BASE_URI;
        this.owner = baseUri;
        String authority = uri.getAuthority();
        Uri.Builder builder = baseUri.buildUpon().appendPath("b").appendEncodedPath(authority);
        String path = PathUtils.normalize(uri.getPath());
        // The built Uri is not kept
        (path.length() > 0 && !"/".equals(path) ? builder.appendPath("o").appendPath(path) : builder).build();
    }

    /**
     * Kind 6 gets two empty Rects. Any other kind gets an E_2 and a StateFuture, and both must be
     * assigned before INITIAL_STATE is sent through handleLoaderEvent, which reads them.
     */
    public RequestHandlerOther(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.owner = new Rect();
                this.payload = new Rect();
                break;
            default:
                this.owner = new E_2();
                this.payload = new StateFuture();
                handleLoaderEvent(LayoutHolder.INITIAL_STATE);
                break;
        }
    }

    /**
     * Kind 9: the logger is named after TransportLog's class, and level and logger are each
     * checked by NullChecks before being stored.
     */
    public RequestHandlerOther(Level level) {
        this(9, null, null);
        Logger logger = Logger.getLogger(TransportLog.class.getName());
        NullChecks.checkNotNull(level, "level");
        this.payload = level;
        NullChecks.checkNotNull(logger, "logger");
        this.owner = logger;
    }

    /**
     * Kind 10: owner is the lifecycle owner, and payload is the LoaderStore fetched from the store
     * under a key built from the class's qualified name, so each lookup for that class uses the
     * same key. A class without such a name throws IllegalArgumentException.
     */
    public RequestHandlerOther(v_2 owner, h0_2 store) {
        this(10, null, null);
        this.owner = owner;
        ModelFactory factory = LoaderStore.FACTORY;
        DefaultExtras defaultCreationExtras = DefaultExtras.INSTANCE;
        OrderHandler orderHandler = new OrderHandler(store, factory, defaultCreationExtras);
        ClassRef orderModel = ClassRefs.classOf(LoaderStore.class);
        String canonicalName = ClassNames.qualifiedName(orderModel);
        if (canonicalName != null) {
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            this.payload = (LoaderStore) orderHandler.getOrCreateViewModel(orderModel, key);
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
