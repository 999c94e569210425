/*
 * Declares a single Retrofit GET endpoint that returns an RxJava Observable of an empty-bodied
 * base response.
 */
package com.ralrevo.youpin.api

import com.lib.http.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface TestApi {
  @GET(USER_AGREEMENT)
  fun test(): Observable<BaseResponse<Void>>

  companion object {
    const val USER_AGREEMENT = "/xhzd/query"
  }
}
