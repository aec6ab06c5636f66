package app.gms;

import com.google.android.gms.common.api.Api;

// Builds the clients of a Google Play services API; kind tells which API it serves.
public final class ApiClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }
}
