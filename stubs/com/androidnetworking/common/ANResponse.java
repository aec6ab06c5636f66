// Stand-in for Fast Android Networking's ANResponse (library not served): the outcome of a blocking request.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;
import okhttp3.Response;

/**
 * Unlike the library, it offers no public way to build a failed response.
 */
public class ANResponse<T> {

    private final T result;

    private final ANError error;

    private final Response okHttpResponse;

    public ANResponse(T result) {
        this(result, null, null);
    }

    ANResponse(T result, ANError error, Response okHttpResponse) {
        this.result = result;
        this.error = error;
        this.okHttpResponse = okHttpResponse;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public ANError getError() {
        return error;
    }

    public Response getOkHttpResponse() {
        return okHttpResponse;
    }
}
