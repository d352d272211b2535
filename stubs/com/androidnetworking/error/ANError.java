/*
 * Stand-in for Fast Android Networking: a failed request. The detail says how it failed:
 * "connectionError", "responseFromServerError" (with the HTTP code and body) or "parseError".
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    private String errorBody;
    private int errorCode;
    private String errorDetail;

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable throwable) {
        super(throwable);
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
}
