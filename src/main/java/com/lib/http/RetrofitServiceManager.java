package com.lib.http;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the shop backend. The backend address is the system property
 * {@value #BASE_URL_PROPERTY} (default {@value #DEFAULT_BASE_URL}), read when the Retrofit instance
 * is built; getInstance() builds a new one when the property no longer matches.
 */
public class RetrofitServiceManager {
    public static final String BASE_URL_PROPERTY = "shop.api";
    public static final String DEFAULT_BASE_URL = "http://api.shop.example:8083";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One OkHttpClient for every Retrofit instance, so a rebuilt instance still shares its
     * connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static RetrofitServiceManager instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitServiceManager(String baseUrl) {
        this.baseUrl = baseUrl;
        // The Api interfaces name absolute paths ("/app/api/..."), so only scheme, host and port
        // of the setting count; Retrofit wants the base to end with '/'.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitServiceManager getInstance() {
        // Read on every call, so setting the property at run time takes effect at the next
        // getInstance().
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Services already created keep the Retrofit instance, and so the base URL, they were made
        // from.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new RetrofitServiceManager(baseUrl);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The object (a map or a bean) as a JSON request body.
     */
    public static RequestBody getBody(Object o) {
        // A new Gson with default settings: null fields of a bean are left out of the JSON.
        return RequestBody.create(JSON, new Gson().toJson(o));
    }
}
