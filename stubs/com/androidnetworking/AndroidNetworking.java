/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which is not
 * served: a small replacement that hands each request on to OkHttp and the answer back to the
 * app's listener on the main looper.
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public final class AndroidNetworking {
    private static OkHttpClient client;

    private AndroidNetworking() {
    }

    /**
     * The context is ignored in this stub, while the library's initialize uses it to set up its
     * default client with a disk cache.
     */
    public static synchronized void initialize(Context context) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
    }

    /** The stand-in's OkHttp client, which runs every request. */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            initialize(null);
        }
        return client;
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
