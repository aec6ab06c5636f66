package app.report2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class HttpClientBase extends AppUtils2 {
    /**
     * One client is built when the class loads and is shared by all subclasses. The connect, read and write
     * timeouts are each 180 seconds.
     */
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(180, TimeUnit.SECONDS);
        builder.readTimeout(180, TimeUnit.SECONDS);
        builder.writeTimeout(180, TimeUnit.SECONDS);

        client = new OkHttpClient(builder);
    }
}
