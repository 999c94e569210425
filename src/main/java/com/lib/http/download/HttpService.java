/*
 * Declares a Retrofit call that fetches any absolute URL as a streamed ResponseBody Observable.
 */
package com.lib.http.download;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpService {

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

}
