/*
 * Holds one OkHttpClient, built when the class loads, with connect, read and write timeouts of 180
 * seconds each, shared by all callers.
 */
package app.report2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class HttpClients extends AppUtils2 {
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;

        builder.connectTimeout(180L, unit);
        builder.readTimeout(180L, unit);
        builder.writeTimeout(180L, unit);

        client = new OkHttpClient(builder);
    }

}
