// Stand-in for Fast Android Networking's ANError (library not served): the error a request hands to its listener.
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {

    /** The response body of a failed request. */
    private String errorBody;

    /** The HTTP status of a failed request, 0 when no response came. */
    private int errorCode;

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
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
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
