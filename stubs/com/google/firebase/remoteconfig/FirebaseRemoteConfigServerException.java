/*
 * Stand-in for Firebase Remote Config: an error answer of the Remote Config server (named by the
 * app's copy of the realtime client; the stand-in itself has no server).
 */
package com.google.firebase.remoteconfig;

/**
 * Unlike the Firebase class, which keeps the HTTP status and error code, this stub drops both.
 */
public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigServerException(int httpStatusCode, String detailMessage, Code code) {
        super(detailMessage);
    }
}
