package com.lib.http.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts to a full URL and parses the reply with Gson into the given class; the callback runs on
 * the main thread. A request that fails or whose reply does not parse is logged and not called back.
 */
public class HttpCenter {
    private static final String TAG = "HttpCenter";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static HttpCenter instance;

    /**
     * One client for all requests, so they share its connection pool and dispatcher threads.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static synchronized HttpCenter getInstance() {
        if (instance == null) {
            instance = new HttpCenter();
        }
        return instance;
    }

    /**
     * Posts the JSON text as the body.
     */
    public void sendHttp(Context ctx, String url, String json, Class<?> clazz, OnHttpResponseBack callback) {
        post(url, RequestBody.create(JSON, json), clazz, callback);
    }

    /**
     * Posts the parameters as form fields.
     */
    public void sendFormHttp(Context ctx, String url, Map<String, ?> params, Class<?> clazz, OnHttpResponseBack callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // String.valueOf turns a null value into the text "null", so that field is still sent.
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        post(url, form.build(), clazz, callback);
    }

    /**
     * Posts the parameters as one JSON object.
     */
    public void sendHttpObject(Context ctx, String url, Map<String, ?> params, Class<?> clazz, OnHttpResponseBack callback) {
        // With Gson's default settings, map entries whose value is null are left out.
        post(url, RequestBody.create(JSON, gson.toJson(params)), clazz, callback);
    }

    /**
     * Returns at once; the callback runs later on the main thread, or not at all.
     */
    private void post(final String url, RequestBody body, final Class<?> clazz, final OnHttpResponseBack callback) {
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only logged: the caller never hears of this request again, so it must not wait
                // for the callback.
                Log.e(TAG, url, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body, which frees the connection, even when
                // reading or parsing throws.
                try (ResponseBody responseBody = response.body()) {
                    // Parsed whatever the HTTP status, so an error reply in JSON still reaches the
                    // callback; an empty body parses to null and is passed on.
                    final Object data = gson.fromJson(responseBody.string(), clazz);
                    // OkHttp runs onResponse on its own thread; posting moves the callback to the
                    // main thread so it can touch views.
                    mainHandler.post(() -> callback.OnResponse(data));
                } catch (IOException | JsonParseException e) {
                    Log.e(TAG, url, e);
                }
            }
        });
    }
}
