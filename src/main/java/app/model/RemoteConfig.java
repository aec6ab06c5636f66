/*
 * Realm-persisted description of an outbound request: a JSON body in config, an endpoint and a
 * mode code naming the delivery channel, plus a uuid, a linked Order, timestamps, counters, a
 * token and a timeout. buildClient turns the stored fields into an ANRequest. fetchBlocking runs
 * that request on a new thread and waits for it, while fetchAsync launches FetchSessionCoroutine
 * on the IO dispatcher and returns at once. Both paths hand the response, with the config record,
 * to MemberTemplateLoader's response handler. Alias accessors at the end expose the same fields
 * under other names, with fixed values for columns the model lacks.
 */
package app.model;

import android.content.Context;

import kotlin.collections.MapsKt;
import app.dispatch.PostRunnable;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import app.report2.AppUtils2;
import app.report2.HttpClientBase;
import app.report2.HttpClientHolder;
import app.report2.HttpClients;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import app.user.MemberTemplateLoader;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class RemoteConfig extends RealmObject {
    public String uuid;
    public int attempts;
    public int retries;
    public Date expiry;
    public String config;
    public String token;

    /**
     * buildClient looks this code up against DeliverySource.code; the constructor sets it to 1.
     */
    public int mode;
    public String endpoint;
    public Date fetchedAt;

    public Order session;
    public Integer timeout;

    public RemoteConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults applied to every new instance; buildClient parses config as a JSON object, so
        // config needs valid JSON text before a request is built.
        setMode(1);
        setEndpoint("");
        setConfig("");
    }

    public int getRetries() {
        return retries;
    }

    /**
     * Builds the request on the calling thread, executes it on a new thread through PostRunnable
     * and blocks in join until that thread ends, then handles the response on the calling thread.
     */
    public final void fetchBlocking(Context context, ResponseListener callback) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Ref.ObjectRef result = new Ref.ObjectRef();
            // If nothing replaces this placeholder, handleResponse receives an ANResponse wrapping
            // a bare Object.
            result.element = new ANResponse(new Object());
            ANRequest client = buildClient(context);
            Thread thread = new Thread(new PostRunnable(7, result, client));
            thread.start();
            thread.join();
            MemberTemplateLoader.Companion.handleResponse(context, this, (ANResponse) result.element, callback);
        } catch (Throwable th) {
            // Any throwable, including the checked InterruptedException from join and JSON parse
            // errors from buildClient, propagates unwrapped.
            throw rethrow(th);
        }
    }

    public final void fetchAsync(Context context, ResponseListener callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Ref.ObjectRef result = new Ref.ObjectRef();
        result.element = new ANResponse(new Object());
        Ref.ObjectRef clientRef = new Ref.ObjectRef();
        clientRef.element = buildClient(context);
        String uuid = getUuid();
        // A missing uuid throws UninitializedPropertyAccessException before anything is launched,
        // so the throw null line below is never reached.
        if (uuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uuid");
            throw null;
        }
        // Launched in GlobalScope with no parent job, so the fetch is not cancelled along with any
        // caller; the Continuation passed is null.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(),
 CoroutineStart.DEFAULT, new FetchSessionCoroutine(result, clientRef, context, uuid, callback, null));
    }

    public final ANRequest buildClient(Context context) {
        try {
            JSONObject json = new JSONObject(getConfig());
            DeliverySource[] values = DeliverySource.values();
            int capacity = MapsKt.mapCapacity(values.length);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap byCode = new LinkedHashMap(initialCapacity);
            for (DeliverySource value : values) {
                byCode.put(value.code, value);
            }
            // Example: with mode 1 the map yields the DeliverySource whose code is 1; a mode
            // matching no constant gives null, and checkNotNull then throws NullPointerException.
            DeliverySource source = (DeliverySource) byCode.get(getMode());
            Intrinsics.checkNotNull(source);
            // The constant's ordinal, not its code, picks the request builder: ordinals 0 to 3 map
            // to the ordering, stamps, stamps v2 and fleet posts, and any later constant throws
            // NoWhenBranchMatchedException.
            switch (source.ordinal()) {
                case 0: {
                    OkHttpClient httpClient = HttpClientHolder.client;
                    return AppUtils2.postOrderingJson(context, getEndpoint(), json);
                }
                case 1: {
                    OkHttpClient httpClient = HttpClients.client;
                    return AppUtils2.postStampsJson(context, getEndpoint(), json);
                }
                case 2: {
                    OkHttpClient httpClient = HttpClientBase.client;
                    return AppUtils2.postStampsV2(context, getEndpoint(), json);
                }
                case 3: {
                    OkHttpClient httpClient = HttpClientBase.client;
                    return AppUtils2.postFleetRequest(context, getEndpoint(), json);
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public int getMode() {
        return mode;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public Date getExpiry() {
        return expiry;
    }

    public String getConfig() {
        return config;
    }

    public void setFetchedAt(Date fetchedAt) {
        this.fetchedAt = fetchedAt;
    }

    public String getToken() {
        return token;
    }

    public Date getFetchedAt() {
        return fetchedAt;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public String getUuid() {
        return uuid;
    }

    public void setMode(int code) {
        mode = code;
    }

    public void setEndpoint(String apiName) {
        endpoint = apiName;
    }

    public void setExpiry(Date date) {
        this.expiry = date;
    }

    public void setConfig(String str) {
        config = str;
    }

    public void setAttempts(int value) {
        this.attempts = value;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public int getAttempts() {
        return attempts;
    }

    public Order getSession() {
        return session;
    }

    public void setTimeout(Integer duration) {
        timeout = duration;
    }

    public void setSession(Order session) {
        this.session = session;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setRetries(int value) {
        retries = value;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Under the names the module mediator's inline copy and insert read (io.realm.DefaultRealmModuleMediator): the columns of UploadTask (uuid, endpoint, payload, order, created, last attempt); it has no version, type, priority, count, maximum age or flags.
    public String getKey() {
        return uuid;
    }
    public String getId() {
        return uuid;
    }
    /**
     * getOrder and setOrder share the session field with getSession and setSession.
     */
    public Order getOrder() {
        return session;
    }
    public void setOrder(Order value) {
        this.session = value;
    }
    /**
     * title reads endpoint, value reads config, createdAt reads fetchedAt and updatedAt reads
     * expiry.
     */
    public String getTitle() {
        return endpoint;
    }
    public String getValue() {
        return config;
    }
    public Date getCreatedAt() {
        return fetchedAt;
    }
    /**
     * Milliseconds since the epoch of fetchedAt, or 0 when fetchedAt is unset.
     */
    public long getTimestamp() {
        return fetchedAt == null ? 0 : fetchedAt.getTime();
    }
    public Date getUpdatedAt() {
        return expiry;
    }
    public long getVersion() {
        return 0;
    }
    public String getType() {
        return null;
    }
    public Number getPriority() {
        return null;
    }
    public long getCount() {
        return 0;
    }
    public Number getMaxAge() {
        return null;
    }
    public boolean isEnabled() {
        return false;
    }
    public boolean isActive() {
        return false;
    }
}
