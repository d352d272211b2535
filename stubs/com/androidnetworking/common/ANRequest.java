/*
 * Stand-in for Fast Android Networking: a request. A POST sends its body parameters form-encoded;
 * getAsJSONObject runs the request on OkHttp and answers the listener on the main looper.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class ANRequest {
    private final String url;
    private final Map<String, String> bodyParameterMap;

    private ANRequest(PostRequestBuilder builder) {
        this.url = builder.url;
        this.bodyParameterMap = builder.bodyParameterMap;
    }

    public void getAsJSONObject(JSONObjectRequestListener requestListener) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> parameter : bodyParameterMap.entrySet()) {
            body.add(parameter.getKey(), parameter.getValue());
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(body.build()).build();
        } catch (IllegalArgumentException e) {
            deliverError(requestListener, new ANError(e));
            return;
        }
        AndroidNetworking.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(requestListener, new ANError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody != null ? responseBody.string() : "";
                    if (!response.isSuccessful()) {
                        // This stub keeps only the message, while the library's error for an
                        // unsuccessful answer also carries the status code and the response body.
                        deliverError(requestListener, new ANError("responseFromServerError"));
                        return;
                    }
                    JSONObject json = new JSONObject(text);
                    new Handler(Looper.getMainLooper()).post(() -> requestListener.onResponse(json));
                } catch (JSONException e) {
                    deliverError(requestListener, new ANError(e));
                } catch (IOException e) {
                    deliverError(requestListener, new ANError(e));
                }
            }
        });
    }

    private static void deliverError(JSONObjectRequestListener requestListener, ANError error) {
        new Handler(Looper.getMainLooper()).post(() -> requestListener.onError(error));
    }

    public static class PostRequestBuilder {
        private final String url;
        private final Map<String, String> bodyParameterMap = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameterMap.put(key, value);
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
