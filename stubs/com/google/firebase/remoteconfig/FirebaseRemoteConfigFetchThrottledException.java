/*
 * Stand-in for Firebase Remote Config: a fetch refused because fetches came too often (named by the
 * app's copy of the fetch handler; the stand-in never throttles).
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigFetchThrottledException() {
        super("Fetch was throttled.");
    }
}
