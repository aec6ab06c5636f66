package app.report2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class HttpClientHolder extends AppUtils2 {

    public static final OkHttpClient client;

    static {
        // One client serves all callers. Connect, read and write each allow 180 seconds.
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder builder = baseClient.newBuilder();
        builder.connectTimeout(180L, TimeUnit.SECONDS);
        builder.readTimeout(180L, TimeUnit.SECONDS);
        builder.writeTimeout(180L, TimeUnit.SECONDS);
        client = new OkHttpClient(builder);
    }

}
