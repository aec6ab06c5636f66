package app.report2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class HttpClientHolder extends AppUtils2 {

    public static final OkHttpClient client;

    static {
        // One client serves all callers. Each of a, b and c is called with 180 seconds.
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder builder = baseClient.b();
        builder.a(180L, TimeUnit.SECONDS);
        builder.b(180L, TimeUnit.SECONDS);
        builder.c(180L, TimeUnit.SECONDS);
        client = new OkHttpClient(builder);
    }

}
