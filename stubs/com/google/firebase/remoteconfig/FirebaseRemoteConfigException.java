/*
 * Stand-in for Firebase Remote Config: the base of its errors.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public enum Code {
        UNKNOWN,
        CONFIG_UPDATE_STREAM_ERROR
    }
}
