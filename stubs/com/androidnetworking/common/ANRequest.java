// Stand-in for Fast Android Networking's ANRequest (library not served): a JSON request run by OkHttp,
// its answer handed to the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest {

    private final Request request;

    private final OkHttpClient client;

    ANRequest(Request request, OkHttpClient client) {
        this.request = request;
        this.client = client == null ? AndroidNetworking.getClient() : client;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ANError error = connectionError(e);
                main.post(() -> listener.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ANResponse<JSONObject> result = parse(response);
                main.post(() -> {
                    if (result.isSuccess()) {
                        listener.onResponse(result.getResult());
                    } else {
                        listener.onError(result.getError());
                    }
                });
            }
        });
    }

    public ANResponse<JSONObject> executeForJSONObject() {
        try {
            return parse(client.newCall(request).execute());
        } catch (IOException e) {
            return new ANResponse<>(null, connectionError(e), null);
        }
    }

    private static ANError connectionError(IOException e) {
        ANError error = new ANError(e);
        error.setErrorDetail("connectionError");
        return error;
    }

    private static ANResponse<JSONObject> parse(Response response) {
        try (Response closing = response) {
            String body = response.body() == null ? "" : response.body().string();
            if (response.code() >= 400) {
                ANError error = new ANError(response);
                error.setErrorBody(body);
                error.setErrorCode(response.code());
                error.setErrorDetail("responseFromServerError");
                return new ANResponse<>(null, error, response);
            }
            // An empty body gives an empty JSON object in this stub, unlike Fast Android
            // Networking, which fails to parse an empty body and reports a parseError.
            return new ANResponse<>(new JSONObject(body.isEmpty() ? "{}" : body), null, response);
        } catch (IOException | JSONException e) {
            ANError error = new ANError(e);
            error.setErrorDetail("parseError");
            return new ANResponse<>(null, error, response);
        }
    }

    public static class GetRequestBuilder {

        final Request.Builder builder = new Request.Builder();

        final HttpUrl.Builder query;

        OkHttpClient client;

        public GetRequestBuilder(String url) {
            this.query = HttpUrl.get(url).newBuilder();
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            query.addQueryParameter(key, value);
            return this;
        }

        public GetRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.url(query.build()).get().build(), client);
        }
    }

    public static class PostRequestBuilder {

        final Request.Builder builder = new Request.Builder();

        final HttpUrl.Builder query;

        String body = "{}";

        OkHttpClient client;

        public PostRequestBuilder(String url) {
            this.query = HttpUrl.get(url).newBuilder();
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public PostRequestBuilder addQueryParameter(String key, String value) {
            query.addQueryParameter(key, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject json) {
            body = json == null ? "{}" : json.toString();
            return this;
        }

        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        public ANRequest build() {
            RequestBody requestBody = RequestBody.create(body, MediaType.get("application/json; charset=utf-8"));
            return new ANRequest(builder.url(query.build()).post(requestBody).build(), client);
        }
    }
}
