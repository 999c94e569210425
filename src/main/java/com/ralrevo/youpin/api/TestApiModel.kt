/*
 * Implements TestApi by delegating to a Retrofit service obtained from createService and passing
 * each Observable through callBackOnUi. One shared instance is kept in a holder object.
 */
package com.ralrevo.youpin.api

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import io.reactivex.rxjava3.core.Observable

class TestApiModel : BaseModel(),TestApi {

  private val api: TestApi = createService(TestApi::class.java)

  override fun test(): Observable<BaseResponse<Void>> {
    return callBackOnUi(api.test())
  }

  companion object {
    val instance = IHolder.i
  }

  private object IHolder {
    val i = TestApiModel()
  }
}
