package com.lib.http.http;

/**
 * Receives the parsed reply of a HttpCenter request, on the main thread.
 */
public interface OnHttpResponseBack<T> {
    /**
     * data is the reply as Gson parsed it, or null for an empty body.
     */
    void OnResponse(T data);
}
