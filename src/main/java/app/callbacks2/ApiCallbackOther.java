/*
 * A multi-purpose object whose constructor fixes its role. Each constructor stores a number in
 * kind and fills primary and secondary with that role's collaborators, and the methods cast those
 * fields without checking kind. Kind 9 collects key=value strings through addParam and prints them
 * in toString, and kind 13 prints a request url. Kind 14 keeps a size-bounded bitmap cache in
 * secondary and an overflow target in primary, used by n, s and w. Kind 2 holds a map fragment and
 * a service for registerFragment, and kind 3 holds a measurement service and its host for
 * logEvent. Calling a method on an object built for another role fails with ClassCastException.
 */
package app.callbacks2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseFragment2;
import app.model.Order;
import app.model.ProductCategory;
import app.model.Product;
import app.model.Receipt;
import app.model.Reminder;
import app.receiver.DeliveryReturnRealmProxy;
import I5.P_2;
import I5.g0_2;
import I5.m0_2;
import app.dialogs.ConfirmListener;
import app.ui.support.ActionDispatcher;
import app.redemption.RedemptionListener;
import androidx.appcompat.app.AppCompatActivity;
import app.order.modification.ResponseListener;
import app.report2.AppUtils2;
import app.report2.HttpClientHolder;
import app.report2.ErrorHandler;
import app.report2.ErrorDialogs;
import app.report2.StoreSessionHelper;
import app.callbacks3.UnifiedCallback;
import app.cache.disk.TaggedDispatcher;
import app.support.AppUtils;
import transport.channel.MultiTypeDelegate;
import transport.channel.ContentInfoWrapper;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.delivery.DeliveryInfoFragment;
import tormevel.id.android.inventory.request.InventoryRequestPreviewActivity;
import tormevel.id.android.models.room.POSDatabase_Impl;
import com.androidnetworking.error.ANError;
import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.measurement.zzdp;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import okhttp3.OkHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

/** The library code merged into ApiCallback (Google Maps fragment callback, measurement event interceptor, crash marker file, the image loader memory cache, an HTTP request and a field-list toString); kept apart, out of the build. */
public abstract class ApiCallbackOther implements DeliveryReturnRealmProxy, k4.f_2 {
    /**
     * Every constructor writes this role tag, but only toString reads it: it uses the kind 9 and
     * kind 13 formats and falls back to Object.toString for any other value.
     */
    public int kind;
    public Object primary;
    public Object secondary;

    /**
     * Appends one entry, made from key, "=" and String.valueOf(value), to the list in primary, so
     * a null value adds the text null. toString for kind 9 later joins the entries in insertion
     * order. Of the constructors here, only the kind 9 one puts an ArrayList in primary.
     */
    public void addParam(Object value, String key) {
        String entry = AppUtils.concatThree(key, "=", String.valueOf(value));
        ((ArrayList) this.primary).add(entry);
    }

    /**
     * Creates an empty file named by primary inside the directory held in field c of the store in
     * secondary. An IOException is logged with the marker name and swallowed. If the file already
     * exists, createNewFile returns false and nothing is logged, so the caller gets no result in
     * either case.
     */
    public void createMarkerFile() {
        String markerName = (String) this.primary;
        try {
            g7.c_2 fileStore = (g7.c_2) this.secondary;
            // getClass() throws NullPointerException here when secondary is null, before any file
            // is touched, and the catch below does not handle it.
            fileStore.getClass();
            new File((File) fileStore.c, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
        }
    }

    public void registerFragment(DeliveryInfoFragment fragment) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Wraps the fragment in a D5.b_2, writes it into the parcel from service.zza(), then
            // sends that parcel with code 12 through service.zzc. A RemoteException on the way is
            // rethrown unchecked as RuntimeRemoteException.
            zza service = (E5.f_2) this.secondary;
            D5.b_2 callback = new D5.b_2(fragment);
            Parcel parcel = service.zza();
            zzc.zzg(parcel, callback);
            service.zzc(12, parcel);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Passes the event straight to the service in primary. If that call throws RemoteException,
     * the error is logged through field u of the host's a, or dropped silently when a is null.
     * Either way the caller never sees the failure.
     */
    public void logEvent(String name, String origin, Bundle bundle, long timestamp) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((zzdp) this.primary).zza(name, origin, bundle, timestamp);
        } catch (RemoteException e) {
            m0_2 config = ((AppMeasurementDynamiteService) this.secondary).a;
            if (config != null) {
                P_2 logger = config.u;
                m0_2.d(logger);
                logger.v.b("Event interceptor threw exception", e);
            }
        }
    }

    @Override
    public k4.b_2 n(k4.a_2 key) {
        // Returns a new k4.b_2 built from the stored entry's a and b fields, or null when the key
        // has no entry.
        k4.d_2 entry = (k4.d_2) ((g0_2) this.secondary).get(key);
        return entry != null ? new k4.b_2(entry.a, entry.b) : null;
    }

    @Override
    public void s(k4.a_2 key, Bitmap bitmap, Map map) {
        // A bitmap whose computed size is at most maxSize (an equal size still fits) is stored
        // with its map and size. A larger one first drops any entry already under the key, so n
        // cannot keep returning an older bitmap. It then goes to the overflow target in primary
        // with the same arguments.
        int size = I3.B_2.o(bitmap);
        t.n_2 cache = (g0_2) this.secondary;
        if (size <= cache.maxSize()) {
            cache.put(key, new k4.d_2(bitmap, map, size));
        } else {
            // Too large for the strong cache: hand it to the fallback cache instead
            cache.remove(key);
            ((B7.p_2) this.primary).m(key, bitmap, map, size);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                // Prints the simple class name of secondary, then the addParam entries in braces,
                // with ", " only between entries. For example, entries "a=1" and "b=2" on a Foo
                // give "Foo{a=1, b=2}", and no entries give "Foo{}".
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList list = (ArrayList) this.primary;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) list.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            case 13:
                // Kind 13 prints the value taken from the holder's first slot, using that value's
                // own toString inside Request{url=...}.
                return "Request{url=" + (i9.a_2) this.primary + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void w(int level) {
        t.n_2 cache = (g0_2) this.secondary;
        if (level >= 40) {
            cache.evictAll();
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    /**
     * Kind 2: registerFragment later reads the service from secondary, and the fragment goes into
     * primary after passing through J_2.j.
     */
    public ApiCallbackOther(SupportMapFragment fragment, E5.f_2 listener) {
        this.kind = 2;
        this.secondary = listener;
        J_2.j(fragment);
        this.primary = fragment;
    }

    public ApiCallbackOther(AppMeasurementDynamiteService service, zzdp measurementService) {
        this.kind = 3;
        this.secondary = service;
        this.primary = measurementService;
    }

    /**
     * Kind 9: the value's simple class name heads the toString output, and primary starts as an
     * empty, growable list that addParam fills.
     */
    public ApiCallbackOther(Object value) {
        this.kind = 9;
        J_2.j(value);
        this.secondary = value;
        this.primary = new ArrayList();
    }

    public ApiCallbackOther(MultiRoleHandler holder) {
        this.kind = 13;
        this.primary = (i9.a_2) holder.first;
        ContentInfoWrapper delivery = (ContentInfoWrapper) holder.second;
        // Throws NullPointerException when the holder's second slot is null, before the wrapper is
        // built.
        delivery.getClass();
        this.secondary = new MultiTypeDelegate(delivery);
    }

    /**
     * Kind 14: the cache in secondary is built from maxSize and this object. primary holds the
     * overflow target that s uses for bitmaps larger than maxSize.
     */
    public ApiCallbackOther(int maxSize, B7.p_2 fallbackCache) {
        this.kind = 14;
        this.primary = fallbackCache;
        this.secondary = new g0_2(maxSize, this);
    }

    /**
     * Any kind other than 17 gets immutable empty lists in both fields, so addParam fails on such
     * an object. Kind 17 leaves both fields null.
     */
    public ApiCallbackOther(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                break;
            default:
                this.primary = Collections.emptyList();
                this.secondary = Collections.emptyList();
                break;
        }
    }
}
