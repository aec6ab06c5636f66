// Stand-in for Fast Android Networking's ANError (library not served): the error a request hands to its listener.
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {

    /** The response body of a failed request (the library's errorBody). */
    public String a;

    /** The HTTP status of a failed request, 0 when no response came (the library's errorCode). */
    public int b;

    private String errorDetail;

    private Response response;

    public ANError() {
    }

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public ANError(Response response) {
        this.response = response;
    }

    public String getErrorBody() {
        return a;
    }

    public void setErrorBody(String errorBody) {
        a = errorBody;
    }

    public int getErrorCode() {
        return b;
    }

    public void setErrorCode(int errorCode) {
        b = errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public Response getResponse() {
        return response;
    }
}
