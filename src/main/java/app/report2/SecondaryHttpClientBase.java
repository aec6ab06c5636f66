package app.report2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class SecondaryHttpClientBase extends AppUtils2 {
    /**
     * One client is built when the class loads and is shared by all subclasses. Three builder
     * settings are each 180 seconds.
     */
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient().b();
        builder.a(180, TimeUnit.SECONDS);
        builder.b(180, TimeUnit.SECONDS);
        builder.c(180, TimeUnit.SECONDS);

        client = new OkHttpClient(builder);
    }
}
