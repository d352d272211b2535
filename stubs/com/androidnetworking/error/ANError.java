/*
 * Stand-in for Fast Android Networking: a failed request. An error answer of the server has the
 * message "responseFromServerError"; a connection or parse error carries its cause.
 */
package com.androidnetworking.error;

/**
 * Unlike the library's ANError, this one keeps no error code, body or detail.
 */
public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }
}
